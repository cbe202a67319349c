package com.ralrerix.macmdmgr.Executor.Managers;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AddCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AlterCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.CreateCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.DeleteAllCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.DeleteCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListPropertiesCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.RemoveCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.TriggerAllCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.TriggerCommand;
import com.ralrerix.macmdmgr.Executor.Environment.IServerConnection;
import com.ralrerix.macmdmgr.Executor.Environment.ProjectConnection;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.utilities.promtps.PromptAnswer;
import com.ralrerix.macmdmgr.Executor.utilities.promtps.PromptUtilities;
import com.ralrerix.web.objects.SimpleList;
import com.ralrerix.web.objects.WebConstantPrompt;
import com.ralrerix.web.objects.WebDimtyPrompt;
import com.ralrerix.web.objects.WebElementsPrompt;
import com.ralrerix.web.objects.WebExpressionPrompt;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebObjectsPrompt;
import com.ralrerix.web.objects.WebProjectInstance;
import com.ralrerix.web.objects.WebPrompt;
import com.ralrerix.web.objects.WebSubscription;
import com.ralrerix.web.objects.WebSubscriptionAddress;
import com.ralrerix.web.objects.WebSubscriptionComponent;
import com.ralrerix.web.objects.WebSubscriptionContact;
import com.ralrerix.web.objects.WebSubscriptionContacts;
import com.ralrerix.web.objects.WebSubscriptionContentDocument;
import com.ralrerix.web.objects.WebSubscriptionContentReport;
import com.ralrerix.web.objects.WebSubscriptionDevice;
import com.ralrerix.web.objects.WebSubscriptionNotification;
import com.ralrerix.web.objects.WebSubscriptionRecipientList;
import com.ralrerix.web.objects.WebSubscriptionsFilter;
import com.ralrerix.web.objects.WebSubscriptionsSource;
import com.ralrerix.web.objects.admin.users.WebSubscriptionUserAddresses;
import com.ralrerix.web.objects.admin.users.WebUser;
import com.ralrerix.web.objects.admin.users.WebUserEntity;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;

@Manager(Manager.Kind.JAVA)
public class SubscriptionManager extends WebManagerBase implements
        AlterCommand.AlterAction, CreateCommand.CreateAction, AddCommand.AddAction, ListCommand.ListAction,
        ListPropertiesCommand.ListPropertiesAction, RemoveCommand.RemoveAction,
        TriggerCommand.TriggerAction, DeleteCommand.DeleteAction, DeleteAllCommand.DeleteAllAction,
        TriggerAllCommand.TriggerAllAction
{

    private void answerPrompt(WebPrompt prompt, Map<String, String> answers)
            throws ExecutorException, WebObjectsException {

        PromptAnswer promptAnswer = null;

        if(answers != null) {
            // Both lookup keys are lower-cased, so the keys in the answer map must already be
            // lower case or they will never match.
            promptAnswer = findAnswer(answers, prompt.getID().toLowerCase(), prompt.getDisplayName().toLowerCase());
        }

        // A prompt with no supplied answer falls back to its existing or default answer. It is
        // only an error when the prompt is required and has neither.
        if (promptAnswer == null) {
            closeOrAnswerWithDefault(prompt);
            return;
        }

        validatePrompt(prompt, promptAnswer);

        try {
            // The prompt type picks which concrete prompt class the prompt is cast to. Types
            // outside 1 to 5 are left unanswered and raise no error.
            switch (prompt.getPromptType()) {
                case 1:
                    PromptUtilities.answerConstantPrompt((WebConstantPrompt)prompt, promptAnswer);
                    break;
                case 2:
                    PromptUtilities.answerElementsPrompt((WebElementsPrompt)prompt, promptAnswer);
                    break;
                case 3:
                    PromptUtilities.answerExpressionPrompt((WebExpressionPrompt)prompt, promptAnswer);
                    break;
                case 4:
                    int retVal = PromptUtilities.answerObjectsPrompt((WebObjectsPrompt)prompt, promptAnswer);

                    // A positive return from the objects-prompt helper is only reported as a
                    // message, so execution continues with whatever parts of the answer could be
                    // resolved.
                    if (retVal > 0) {
                        mOutputProcessor.processMessage(new Message(1,
                                "IDS_CMDMGR_MAEXEC_UNABLE_TO_RESOLVE_PROMPT_ANSWERS", new String[0], null));
                    }
                    break;
                case 5:
                    PromptUtilities.answerDimtyPrompt((WebDimtyPrompt)prompt, promptAnswer);
                    break;
                default:
                    break;
            }
        } catch (WebObjectsException exception) {
            throw new ExecutorException(8,
                    "IDS_CMDMGR_MAEXEC_UNABLE_TO_RESOLVE_PROMPT_DETAILS",
                    prompt.getDisplayName(), exception.getLocalizedMessage());
        }
    }

    private PromptAnswer findAnswer(Map<String, String> answers, String promptID, String promptName) {

        // The prompt ID is checked before the display name, so the ID wins when both keys are
        // present. The matched key is removed from the caller's map, which means each answer is
        // used at most once. Whatever is left in the map afterwards shows which answers matched no
        // prompt.
        if (answers.containsKey(promptID)){
            String promptAnswer = answers.get(promptID);
            answers.remove(promptID);

            return new PromptAnswer(promptID, promptAnswer);
        } else if (answers.containsKey(promptName)) {
            String promptAnswer = answers.get(promptName);
            answers.remove(promptName);

            return new PromptAnswer(promptName, promptAnswer);
        } else {
            return null;
        }
    }

    private void closeOrAnswerWithDefault(WebPrompt prompt)
            throws ExecutorException, WebObjectsException {
        // A required prompt that already has an answer is validated as it stands. No new answer is
        // applied to it.
        if (prompt.isRequired() && prompt.hasAnswer()) {
            prompt.validate();
            return;
        }

        // An optional prompt, or a required prompt that has a default, passes through without any
        // answer being set.
        if (prompt.isRequired() && !prompt.hasDefaultAnswer()) {
            throw new ExecutorException(8,
                    "IDS_CMDMGR_MAEXEC_UNABLE_TO_FIND_FOR_PROMPT",
                    prompt.getName());
        }
    }

    protected WebSubscriptionAddress fetchAddressFromUser(WebUser user, String identifier, int deliveryType)
            throws ExecutorException {
        WebSubscriptionAddress address = null;

        try {
            WebSubscriptionUserAddresses addresses = user.getAddresses();

            for(int i = 0; i < addresses.size(); i++) {
                WebSubscriptionAddress candidate = addresses.get(i);

                // The address name is matched without regard to case, and the delivery mode must
                // also match. The first address that meets both conditions wins.
                if(identifier.equalsIgnoreCase(candidate.getName())) {
                    if(candidate.getDeliveryMode() == deliveryType) {
                        address = candidate;
                        break;
                    }
                }

            }

        } catch (WebObjectsException webException) {
            throw new ExecutorException(new ErrorHandler(4, webException));
        }

        // An address that is not found is reported as an error rather than returned as null, so
        // callers never receive null from this method.
        if(address == null) {
            throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_ADDRESS_NOT_FOUND",
                    identifier, user.getName());
        }

        return address;
    }

    protected WebSubscriptionAddress fetchAddressForUser(ProjectConnection session, String userWithMode, String address,
                                                         int deliveryType)
            throws ExecutorException, WebObjectsException {

        WebUser user = session.retrieveUserWithBasicInfo(userWithMode);

        if(user == null) {
            throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_USER_NOT_FOUND",
                    userWithMode);
        }

        WebSubscriptionContact contact = session.getObjectsFactory().getObjectSource()
                .getUserServicesSource().getContactsSource().getContact(user.getID());

        contact.populate();

        WebSubscriptionAddress candidate = fetchAddressForContact(contact, address, deliveryType);

        if(candidate == null) {
            throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_ADDRESS_NOT_FOUND",
                    address, userWithMode);
        }

        return candidate;
    }


    /**
     * The returned ID is the user's own ID when the user has addresses for the delivery mode.
     * Otherwise it is the ID of the first contact that has such addresses.
     */
    protected String fetchDefaultAddressForEnabledUser(ProjectConnection session, String userWithMode, int deliveryMode)
            throws ExecutorException, WebObjectsException {

        WebUser user = fetchEnabledUser(session, userWithMode);

        final WebSubscriptionsSource subscriptionsSource = mProjectSession.getObjectsFactory().getSubscriptionsSource();

        SimpleList addresses = subscriptionsSource.getAddressesByDeliveryMode(deliveryMode, user);

        if(addresses.isEmpty()) {
            WebSubscriptionContact contact = fetchContactForUser(user, deliveryMode);

            if(contact == null) {
                throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_DEFAULT_ADDRESS_NOT_FOUND",
                        user.getName());
            }

            return contact.getID();
        }

        return user.getID();
    }

    protected WebSubscriptionAddress fetchAddressForContact(WebSubscriptionContact contact, String address, int mode)
            throws ExecutorException {
        WebSubscriptionAddress result;

        try {
            Enumeration addresses = contact.getAddressesByDeliveryMode(mode).elements();

            while(addresses.hasMoreElements()) {
                result = (WebSubscriptionAddress)addresses.nextElement();
                // Unlike the user lookup, the contact address name is compared case-sensitively.
                if(result.getName().equals(address)) {
                    return result;
                }
            }

        } catch (WebObjectsException webException) {
            throw new ExecutorException(new ErrorHandler(4, webException));
        }

        // This is reached only when no address matches, so the method never returns null. The null
        // check in fetchAddressForUser therefore never fires.
        throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_ADDRESS_NOT_FOUND_FOR_CONTACT",
                address, fetchDeliveryTypeName(mode), contact.getName());
    }

    private WebSubscriptionContact fetchContactForUser(WebUser user, int mode)
            throws ExecutorException {
        try {
            String       name = user.getDisplayName();
            WebSubscriptionContacts contacts = user.getContacts();

            if(contacts != null) {

                for(int i = 0; i < contacts.size(); i++) {
                    WebSubscriptionContact contact = contacts.get(i);
                    // Contacts of type 2 are skipped. The first remaining contact with at least
                    // one address in the requested mode is chosen.
                    if((contact.getContactType() != 2) &&
                            (contact.getAddressesByDeliveryMode(mode).size() > 0)) {

                        return contact;
                    }
                }
            }

            // This throw sits inside the try block but is an ExecutorException, so the
            // WebObjectsException handler below does not catch it.
            throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_DEFAULT_CONNTACT_NOT_FOUND",
                    name);
        } catch (WebObjectsException webException) {
            throw new ExecutorException(new ErrorHandler(4, webException));
        }
    }


    protected WebSubscriptionContact fetchContactForUser(ProjectConnection session, String user, int deliveryMode)
            throws ExecutorException {

        WebUser webUser = session.retrieveUserWithBasicInfo(user);

        if(webUser == null) {
            throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_USER_NOT_FOUND",
                    user);
        }

        return fetchContactForUser(webUser, deliveryMode);
    }

    protected WebSubscriptionContact getContactForUser(ProjectConnection session, WebUserEntity user) {
        return session.getObjectsFactory().getObjectSource().getUserServicesSource().getContactsSource()
                .getContact(user.getID());
    }

    /**
     * The flag values depend on the target. For a bundle, the fenced option uses 256 and 128.
     * Otherwise it uses 32768 and 16384. For example, allowChanges=true and fencedExecution=true
     * without a bundle gives 1|32768|16384 = 49153. A null option leaves its bits untouched.
     */
    protected int buildExecutionFlags(Boolean allowChanges, Boolean fencedExecution, Boolean forBundle) {
        int         executionFlags  = 0;
        // the allow-changes flag is 1 for both flag sets
        int         allowChangeFlag = forBundle ? 1 : 1;
        int         useISFlag       = forBundle
                                        ? 256 : 32768;
        int         highPriorityFlag= forBundle
                                        ? 128 : 16384;

        if(allowChanges != null) {
            if(allowChanges) {
                executionFlags |= allowChangeFlag;
            } else {
                executionFlags &= ~allowChangeFlag;
            }
        }

        if(fencedExecution != null) {
            if(fencedExecution) {
                // Fenced execution always sets both the use-IS bit and the high-priority bit
                // together.
                executionFlags |= (useISFlag | highPriorityFlag);
            } else {
                executionFlags &= ~useISFlag;
                executionFlags &= ~highPriorityFlag;
            }
        }

        return executionFlags;
    }

    protected List<WebSubscription> getSubscriptionsByGUID(WebSubscriptionsSource subscriptionsSource, String guid)
            throws ExecutorException {
        List<WebSubscription> subscriptions = new ArrayList<WebSubscription>();
        WebSubscriptionComponent subscription;

        try {
            // Any lookup failure is reported as a GUID that was not found, whatever the underlying
            // cause.
            subscription = subscriptionsSource.getObject(guid, 1018, true);

        } catch(WebObjectsException exception) {
            throw new ExecutorException(4, "IDS_CMDMGR_MAEXEC_SUBSCRIPTION_GUID_NOT_FOUND",
                    guid);
        }

        subscriptions.add((WebSubscription)subscription);

        return subscriptions;
    }

    protected List<WebSubscription> getSubscriptionsByName(ProjectConnection session, WebSubscriptionsSource subscriptionsSource,
                                                           String name)
            throws ExecutorException {
        List<WebSubscription>       subscriptions = new ArrayList<WebSubscription>();
        final int                   BATCH_SIZE = 500;
        int                         nextIndex = 0;
        SimpleList                  subscriptionList;
        WebProjectInstance projectInstance;

        try {
            projectInstance = session.getWebProjectInstance();
            WebSubscriptionsFilter    subscriptionsFilter = getWebSubscriptionsFilter(subscriptionsSource, name);

            subscriptionList = projectInstance.getSubscriptions(subscriptionsFilter, nextIndex, BATCH_SIZE);

            // Paging stops at the first empty batch, so a filter that keeps matching yields every
            // match in steps of 500. nextIndex advances by the full batch size, not by the count
            // returned: start indexes run 0, 500, 1000 and so on.
            while(subscriptionList.size() > 0) {
                nextIndex += BATCH_SIZE;

                Enumeration enumeration = subscriptionList.elements();
                while(enumeration.hasMoreElements()) {
                    WebSubscription subscription = (WebSubscription)enumeration.nextElement();

                    // Subscriptions of type 3 are left out of name matches, so a name that matches
                    // only type-3 subscriptions ends in the not-found error below.
                    if(subscription.getSubscriptionType() != 3) {
                        subscriptions.add(subscription);
                    }
                }

                subscriptionList = projectInstance.getSubscriptions(subscriptionsFilter, nextIndex, BATCH_SIZE);
            }
        } catch(WebObjectsException exception) {
            throw new ExecutorException(new ErrorHandler(4, exception));
        }

        // An empty result is an error, so callers always get at least one subscription back.
        if(subscriptions.isEmpty()) {
            throw new ExecutorException(6,"IDS_CMDMGR_MAEXEC_SUBSCRIPTION_WITH_NAME_NOT_FOUND", name);
        }

        return subscriptions;
    }

    protected void arePromptsResolved(WebSubscription subscription)
            throws ExecutorException {
        try {
            switch (subscription.getContent().getType()) {
                case 0x00000003:
                    ((WebSubscriptionContentReport)subscription.getContent()).isResolved();
                    break;
                case 0x00003701:
                    ((WebSubscriptionContentDocument)subscription.getContent()).isResolved();
                    break;
                case 0x00000037:
                    ((WebSubscriptionContentDocument)subscription.getContent()).isResolved();
                    break;
            }
        } catch (WebObjectsException e) {
            throw new ExecutorException(new ErrorHandler(4, e));
        }
    }

    protected WebSubscriptionAddress fetchNotificationAddress(WebSubscriptionsSource subscriptionsSource,
                                                              String address,
                                                              String device,
                                                              WebUserEntity user)
            throws WebObjectsException, ExecutorException {

        // The device name is matched without regard to case against the devices for delivery mode
        // 1. An unknown or missing device stops the lookup before any address is searched for or
        // created.
        SimpleList devices = subscriptionsSource.getDevicesByDeliveryMode(1);
        String deviceID = null;

        // device is mandatory for fetchNotificationAddress but if not provided, a more user-friendly
        // message will suggest the user to provide one
        for (int i = 0; i < devices.size(); i++) {
            WebSubscriptionDevice availableDevice = (WebSubscriptionDevice)devices.item(i);
            if (availableDevice.getName().equalsIgnoreCase(device)) {
                deviceID = availableDevice.getID();
                break;
            }
        }
        if (deviceID == null || deviceID.isEmpty()) {
            throw new ExecutorException(6,
                    "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_DEVICE");
        }

        WebUser webUser;
        WebSubscriptionAddress waitingAddress = null;
        int deliveryMode;

        if (user != null) {
            webUser = (WebUser)user;

            // first of all we check if the same address exists for this user and return it if it does
            WebSubscriptionUserAddresses allAddresses = webUser.getAddresses();
            // An existing address is reused only when both its value (compared without case) and
            // its device ID match. This keeps repeated runs from creating duplicate addresses.
            for (int i = 0; i < allAddresses.size(); i++) {
                WebSubscriptionAddress candidateAddress = allAddresses.get(i);
                if (candidateAddress.getValue().equalsIgnoreCase(address)) {
                    if (candidateAddress.getDevice().getID().equals(deviceID)) {
                        return candidateAddress;
                    }
                }
            }

            // if nothing exists, add a new address to the user so we can return it and save it
            deliveryMode = 1;
            // With an owner, the new address is created in the owner's own address collection.
            // Without one, a standalone address object is created from the subscriptions source.
            waitingAddress = allAddresses.addNewAddress(deliveryMode);
        } else {
            deliveryMode = 1;
            SimpleList existingAddressList = subscriptionsSource.getAddressesByDeliveryMode(deliveryMode);
            for(int i = 0; i < existingAddressList.size(); i++) {
                WebSubscriptionAddress candidateAddress = (WebSubscriptionAddress)existingAddressList.item(i);
                if (candidateAddress.getValue().equalsIgnoreCase(address)) {
                    if (candidateAddress.getDevice().getID().equals(deviceID)) {
                        return candidateAddress;
                    }
                }
            }

            waitingAddress = (WebSubscriptionAddress)subscriptionsSource.getNewObject(1006);
        }

        // The name is set to the same text as the value, so later lookups by name for this address
        // match on the address text.
        waitingAddress.setValue(address);
        waitingAddress.setName(address);
        
        waitingAddress.setDevice(deviceID);
        // The address is saved before it is returned, so it persists even if the subscription that
        // uses it is never saved.
        waitingAddress.save();

        return waitingAddress;
    }

    private WebSubscriptionAddress fetchNotificationAddressByName(WebSubscriptionsSource subscriptionsSource, String addressName, WebUser webUser) throws ExecutorException, WebObjectsException {
        WebSubscriptionAddress address = null;

        // With no owner, the search covers every delivery-mode-1 address in the source by name and
        // returns null on no match. With an owner, fetchAddressFromUser throws instead of
        // returning null.
        if (webUser == null) {
            int deliveryMode = 1;
            SimpleList existingAddressList = subscriptionsSource.getAddressesByDeliveryMode(deliveryMode);
            for(int i = 0; i < existingAddressList.size(); i++) {
                WebSubscriptionAddress candidate = (WebSubscriptionAddress)existingAddressList.item(i);
                if (candidate.getName().equalsIgnoreCase(addressName)) {
                     return candidate;
                }
            }
        } else {
            address = fetchAddressFromUser(webUser, addressName, 1);
        }

        return address;
    }


    protected void validateSendNotification(WebSubscriptionsSource subscriptionsSource, WebSubscription subscription, WebSubscriptionNotification notification, String addressNameByOption, String addressValueByOption, String deviceByOption)
            throws WebObjectsException, ExecutorException {
        WebUserEntity owner = subscription.getOwner();
        // When the subscription has no owner, the current login name stands in as the owner name
        // for lookups and messages.
        String ownerName = owner != null ? owner.getName() : mIServerConnection.getLogin();

        // Address options only take effect when the single recipient is the owner. Otherwise they
        // are ignored with a warning and the notification address is left as it is.
        if (!isRecipientSameAsOwner(subscription)) {
            mOutputProcessor.processMessage(new Message(4, "IDS_CMDMGR_MAEXEC_WARNING_SEND_NOTIFICATION_ADDRESS_IGNORED",
                    new String[]{null}, this));
        }
        else if (addressNameByOption != null) {
            // The owner is cast to WebUser, which assumes the owner entity is a user rather than a
            // group.
            WebSubscriptionAddress definedAddress = fetchNotificationAddressByName(subscriptionsSource, addressNameByOption, (WebUser) owner);
            if (definedAddress == null) {
                throw new ExecutorException(4, "IDS_CMDMGR_MAEXEC_ADDRESS_NOT_FOUND", addressNameByOption, ownerName);
            }
            notification.setAddress(definedAddress);
        }
        else if (addressValueByOption != null) {
            notification.setAddress(fetchNotificationAddress(subscriptionsSource, addressValueByOption, deviceByOption, owner));
        }
        else { // defaults to email address
            try {
                fetchDefaultAddressForEnabledUser(mProjectSession, ownerName, 1);
            } catch(ExecutorException exception) {
                throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_NO_DEFAULT_EMAIL_ADDRESS_SEND_NOTIFICATION", ownerName);
            }
        }
    }

    protected boolean isRecipientSameAsOwner(WebSubscription subscription) throws WebObjectsException {
        WebSubscriptionRecipientList recipients = subscription.getRecipients();
        WebUserEntity owner = subscription.getOwner();
        String ownerName = owner != null ? owner.getName() : mIServerConnection.getLogin();

        boolean result = false;
        // This is true only for exactly one recipient whose contact name matches the owner name,
        // compared without case.
        if (recipients.size() == 1 && recipients.get(0).getContact().getName().equalsIgnoreCase(ownerName)) {
            result = true;
        }

        return result;
    }

    protected void validateEmailAddress(String address)
            throws ExecutorException {
        if (!address.matches(".+@.+\\..+")) {
            throw new ExecutorException(6,
                    "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_EMAIL_ADDRESS");
        }
    }

    protected IServerConnection mIServerConnection;
    protected ProjectConnection mProjectSession;
    private String              mUser;
    private String              mContact;
    private String              mAddress;

    private class UserAddress {
        String  mUser;
        String  mAddress;

        UserAddress(String user, String address) {
            mUser = user;
            mAddress = address;
        }
    }

    private class ContactAddress {
        String  mContact;
        String  mAddress;

        ContactAddress(String contact, String address) {
            mContact = contact;
            mAddress = address;
        }
    }
}
