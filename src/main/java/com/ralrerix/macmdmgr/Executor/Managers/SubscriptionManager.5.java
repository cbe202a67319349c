package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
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
import com.ralrerix.web.objects.SimpleList;
import com.ralrerix.web.objects.WebFolder;
import com.ralrerix.web.objects.WebIServerSubscriptionTrigger;
import com.ralrerix.web.objects.WebObjectInfo;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebSubscription;
import com.ralrerix.web.objects.WebSubscriptionAddress;
import com.ralrerix.web.objects.WebSubscriptionContact;
import com.ralrerix.web.objects.WebSubscriptionsFilter;
import com.ralrerix.web.objects.WebSubscriptionsSource;
import com.ralrerix.web.objects.admin.users.WebUser;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

@Manager(Manager.Kind.JAVA)
public class SubscriptionManager extends WebManagerBase implements AlterCommand.AlterAction,
        CreateCommand.CreateAction, AddCommand.AddAction, ListCommand.ListAction, ListPropertiesCommand.ListPropertiesAction,
        RemoveCommand.RemoveAction, TriggerCommand.TriggerAction, DeleteCommand.DeleteAction,
        DeleteAllCommand.DeleteAllAction, TriggerAllCommand.TriggerAllAction {

    protected IServerConnection mIServerConnection;
    protected ProjectConnection mProjectSession;
    protected String mProject;

    private String mGUID;
    private String mSubscriptionName;
    private String mContentGUID;
    private String mContent;
    private String mFolder;
    private Integer mDeliveryType;
    private String mOwner;
    private String mScheduleName;
    private String mUser;
    private String mContact;
    private String mContactGroup;
    private String mAddress;
    private Boolean mAllSubscriptionsInProject; //all subscriptions in the project are targeted
    protected Boolean mManageAll;
    protected String mUserGroup;

    private List<WebSubscription> getSubscriptionsForContact(WebSubscriptionContact contact, WebSubscriptionsFilter filter) throws WebObjectsException, ExecutorException {
        List<WebSubscription> result = new ArrayList<WebSubscription>();
        int maximum = 500;
        int index = 0;
        SimpleList subscriptionsList = contact.getSubscriptions(filter, index, maximum);
        while (subscriptionsList.size() > 0) {
            for (Enumeration<?> e = subscriptionsList.elements(); e.hasMoreElements();) {
                result.add((WebSubscription)e.nextElement());
            }
            // Advances by the fixed page size, not by the rows returned; a page shorter than 500
            // still moves the offset on by 500 (e.g. 0 to 500 after 320 rows), and the loop ends
            // only on an empty page.
            index += maximum;
            subscriptionsList = contact.getSubscriptions(filter, index, maximum);
        }
        return result;
    }

    private String getContentFolder(WebSubscription subscription) throws ExecutorException {
        String result = "";
        ProjectConnection conn = mIServerConnection.getProjectConnection(mProject);
        int recType = -1;
        try {
            // Content type 3 is looked up with object type 3; every other content type is looked
            // up as type 55.
            if (subscription.getContent().getContentType() == 3) {
                recType = 3;
            } else {
                recType = 55;
            }
            WebObjectInfo contentObj = conn.getObject(subscription.getContent().getID(), recType);
            WebFolder folder = contentObj.getParent();
            // Builds the path from the innermost folder outward, prepending each name, and stops
            // before the root folder so the root name never appears.
            while ((folder != null) && !folder.isRoot()) {
                result = "\\" + folder.getName() + result;
                folder = folder.getParent();
            }
            // Content directly under the root, or with no parent, yields an empty path, which is
            // reported as a single backslash.
            if (result.trim().length() == 0) {
                result = "\\";
            }
        } catch (WebObjectsException e) {
            throw new ExecutorException(new ErrorHandler(8, e));
        }
        return result;
    }

    private WebSubscriptionsFilter getWebSubscriptionsFilter(
            WebSubscriptionsSource subscriptionsSource, String subscriptionName) {
        WebSubscriptionsFilter subscriptionFilter = subscriptionsSource.getNewSubscriptionsFilter();
        // Every subscription filter built here uses the same delivery type value, 28671, which
        // getSubscriptionsBySchedule also passes to the trigger.
        subscriptionFilter.setDeliveryType(28671);
        subscriptionFilter.setName(subscriptionName);
        return subscriptionFilter;
    }

    private List<WebSubscription> getSubscriptionsForUser(WebUser webUser, WebSubscriptionsFilter subscriptionFilter) throws WebObjectsException, ExecutorException {
        List<WebSubscription> result = new ArrayList<WebSubscription>();
        int maximum = 500;
        int index = 0;
        SimpleList subscriptionsList = webUser.getSubscriptions(subscriptionFilter, index, maximum);
        while (subscriptionsList.size() > 0) {
            // Advances by the number of rows actually returned, so a short page does not skip
            // rows; the loop ends only when a call returns an empty list.
            index = index + subscriptionsList.size();
            for (Enumeration<?> e = subscriptionsList.elements(); e.hasMoreElements();) {
                WebSubscription subscription = (WebSubscription) e.nextElement();
                // The user's list can hold subscriptions where the user is not a recipient, so
                // each one is kept only if the user's ID is among its recipients.
                if (hasRecipient(subscription, webUser.getID())) {
                    result.add(subscription);
                }
            }
            subscriptionsList = webUser.getSubscriptions(subscriptionFilter, index, maximum);
        }
        return result;
    }

    private List<WebSubscription> getSubscriptionsForAddress(WebSubscriptionAddress wsa)
            throws WebObjectsException, ExecutorException {
        List<WebSubscription> result = new ArrayList<WebSubscription>();
        int maximum = 500;
        int index = 0;
        SimpleList subscriptionsList = wsa.getSubscriptions(index, maximum);
        while (subscriptionsList.size() > 0) {
            for (Enumeration<?> e = subscriptionsList.elements(); e.hasMoreElements();) {
                result.add((WebSubscription) e.nextElement());
            }
            index += maximum;
            subscriptionsList = wsa.getSubscriptions(index, maximum);
        }
        return result;
    }

    private List<WebSubscription> getSubscriptionsForOwner(WebUser webUser,
            WebSubscriptionsFilter subscriptionFilter) throws WebObjectsException, ExecutorException {
        List<WebSubscription> result = new ArrayList<WebSubscription>();
        int maximum = 500;
        int index = 0;
        SimpleList subscriptionsList = webUser.getSubscriptions(subscriptionFilter, index, maximum);
        while (subscriptionsList.size() > 0) {
            index = index + subscriptionsList.size();
            for (Enumeration<?> e = subscriptionsList.elements(); e.hasMoreElements();) {
                WebSubscription subscription = (WebSubscription) e.nextElement();
                // Keeps only subscriptions whose owner abbreviation equals this user's, and drops
                // subscription type 3; the comparison is case-sensitive.
                if (subscription.getOwner().getAbbreviation().equals(webUser.getAbbreviation()) &&
                    (subscription.getSubscriptionType() != 3))
                {
                    result.add(subscription);
                }
            }
            subscriptionsList = webUser.getSubscriptions(subscriptionFilter, index, maximum);
        }
        return result;
    }

    private List<WebSubscription> getSubscriptionsBySchedule(WebIServerSubscriptionTrigger trigger) throws WebObjectsException, ExecutorException {
        List<WebSubscription> result = new ArrayList<WebSubscription>();
        int maximum = 500;
        int index = 0;
        SimpleList subscriptionsList = trigger.getSubscriptions(28671, index, maximum);
        while (subscriptionsList.size() > 0) {
            for (int i = 0; i < subscriptionsList.size(); i++) {
                WebSubscription subscription = (WebSubscription) subscriptionsList.item(i);
                /* skip subscriptions of type 3 */
                if (subscription.getSubscriptionType() != 3) {
                    result.add(subscription);
                }
            }

            index += maximum;
            subscriptionsList = trigger.getSubscriptions(28671, index, maximum);
        }

        return result;
    }

    @CommandDocumentation(
            samples = {"TRIGGER SUBSCRIPTION GUID F4475B4842D3E718E18DB8AE467E09C7 FOR PROJECT \"RalreRix Tutorial\";"},
            syntax = {"TRIGGER SUBSCRIPTION \"<subscription_name>\" [MANAGE ALL] [( USER \"<login_name>\" | GROUP \"<user_group_name>\" | CONTACT \"<contact_name>\" | OWNER \"<owner_name>\" | CONTENT (\"<report_or_document_name>\"  IN FOLDER \"<location_name>\" | GUID <report_or_document_guid>) )] FOR PROJECT \"<project_name>\";",
                    "TRIGGER SUBSCRIPTION GUID <subscription_GUID> FOR PROJECT \"<project_name>\";"}
    )
    @Override
    public void trigger() throws ExecutorException {
        mLogger.logMessage(23,"Enter SubscriptionManager.trigger()");
        ensureConnection(mIServerConnection);

        try {
            // Triggering is refused unless the project's cluster status is 0; a project that is
            // missing from the cluster or fails to load reports "not found" instead.
            if (mIServerConnection.getServerSession().getFactory().getProjectSource()
                    .getProjectsInCluster().itemByName(mProject, true).getStatus() != 0)
            {
                throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_PROJECT_WAS_NOT_ACTIVE", mProject);
            }
        } catch (IllegalArgumentException e) {
            throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_PROJECT_NOT_FOUND", mProject);
        } catch (WebObjectsException e) {
            throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_PROJECT_NOT_FOUND", mProject);
        }

        mProjectSession = mIServerConnection.getProjectConnection(mProject);
        WebSubscriptionsSource subscriptionsSource = mProjectSession.getObjectsFactory().getSubscriptionsSource();
        List<WebSubscription> pendingSubscription = new ArrayList<WebSubscription>();
        try {
            // Lookup order: a GUID wins outright; otherwise any recipient (user, group or contact)
            // wins over owner, owner over content, and content over a plain name lookup.
            if (mGUID != null) {
                pendingSubscription = getSubscriptionsByGUID(subscriptionsSource, mGUID);
            } else {
                WebSubscriptionsFilter subscriptionFilter = getWebSubscriptionsFilter(subscriptionsSource, mSubscriptionName);
                if ((mUser == null) && (mUserGroup == null) && (mContact == null)) {
                    if (mOwner != null) {
                        WebUser webUser = fetchUser(mProjectSession, mOwner);
                        pendingSubscription = getSubscriptionsForOwner(webUser, subscriptionFilter);
                    } else {
                        if ((mContent != null) || (mContentGUID != null)) {
                            WebObjectInfo content = fetchContent(mProjectSession, mContentGUID, mFolder, mContent, null);
                            pendingSubscription = getSubscriptionsByContent(subscriptionsSource, content, subscriptionFilter);
                        } else {
                            pendingSubscription = getSubscriptionsByName(mProjectSession, subscriptionsSource, mSubscriptionName);
                        }
                    }
                } else {
                    pendingSubscription = getSubscriptionForRecipients(subscriptionFilter);
                }
            }

            // An empty result is always an error; more than one match is an error unless MANAGE
            // ALL was given.
            if (pendingSubscription.size() == 0) {
                throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_SUBSCRIPTION_WITH_NAME_NOT_FOUND", mSubscriptionName);
            } else if ((pendingSubscription.size() > 1) && (!manageAll())) {
                throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_MORE_THAN_ONE_SUBSCRIPTION_FOUND", mSubscriptionName);
            }

            triggerSubscriptions(pendingSubscription);
        } catch (WebObjectsException e) {
            // This backend error code is reported as the recipient lacking the distribution
            // services privilege; any other failure becomes a generic error.
            if (e.getErrorCode() == -2147213784) {
                throw new ExecutorException(7, "IDS_CMDMGR_BACKEND_RECIPIENT_DOESNT_HAVE_USEDISTRIBUTIONSERVICES_PRIV");
            }
            throw new ExecutorException(new ErrorHandler(4, e));
        }
        // The success message is sent only after every pending subscription has been triggered
        // without an exception.
        mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_BACKEND_SUBSCRIPTION_TRIGGER_SUCCESSFULLY", null, this));
    }

    @Override
    public ErrorHandler validateTrigger() throws ExecutorException {
        mProject = getMandatoryString(35, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");

        // When a GUID is present, the name, MANAGE ALL and recipient options are not read at all,
        // so mManageAll stays unset on that path.
        if (mPropertyCollection.containsKey(299)) {
            mGUID = getMandatoryString(299, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_GUID");
        } else {
            mSubscriptionName = getMandatoryString(87, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_SUBSCRIPTION_NAME");
            if (mPropertyCollection.containsKey(313)) {
                mManageAll = Boolean.valueOf(true);
            } else {
                mManageAll = Boolean.valueOf(false);
            }

            //next check recipient info
            if (containsRecipients()) {
                validateRecipients();
            } else if (mPropertyCollection.containsKey(190)) {
                mOwner = getMandatoryString(190, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER_NAME");
            } else if (mPropertyCollection.containsKey(277)) {
                mContent = getMandatoryString(277, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_CONTENT_NAME");
                mFolder = getMandatoryString(54, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER");
            } else if (mPropertyCollection.containsKey(656)) {
                // The content GUID is optional here, so mContentGUID can stay null even though 656
                // was present.
                mContentGUID = getOptionalString(656);
            }
        }
        return ErrorHandler.SUCCESS;
    }

    private boolean containsRecipients() {
        boolean ret = false;
        // Any one of these recipient keys counts; validateRecipients decides which one is used.
        int recipients[] = {266, 269, 268, 113, 114};

        for (int i = 0; i < recipients.length; i++) {
            if (mPropertyCollection.containsKey(recipients[i])) {
                ret = true;
                break;
            }
        }

        return ret;
    }

    private void validateRecipients() throws ExecutorException {
        // If several recipient keys are given, only the first in this order is used: user, group,
        // contact, contact group, address.
        if (mPropertyCollection.containsKey(113)) {
            mUser = getMandatoryString(113, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER_NAME");
        } else if (mPropertyCollection.containsKey(114)) {
            mUserGroup = getMandatoryString(114, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_GROUP_NAME");
        } else if (mPropertyCollection.containsKey(266)) {
            mContact = getMandatoryString(266, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_CONTACT_NAME");
        } else if (mPropertyCollection.containsKey(268)) {
            mContactGroup = getMandatoryString(268, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_CONTACT_GROUP_NAME");
        } else if (mPropertyCollection.containsKey(269)) {
            mAddress = getMandatoryString(269, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_ADDRESS_NAME");
        } else {
            throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_ERROR_MISSING_RECIPIENT");
        }
        // A recipient selector always narrows the target, so the whole-project flag is cleared.
        mAllSubscriptionsInProject = false;
    }

    @Override
    public ErrorHandler validateTriggerAllObject() throws ExecutorException {
        mProject = getMandatoryString(35, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
        // Starts by targeting every subscription in the project; each branch below that sets a
        // narrower selector clears the flag.
        mAllSubscriptionsInProject = true;
        if (mPropertyCollection.containsKey(277)) {
            mContent = getMandatoryString(277, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_CONTENT_NAME");
            mFolder = getMandatoryString(54, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER");
            mAllSubscriptionsInProject = false;
        } else if (mPropertyCollection.containsKey(656)) {
            mContentGUID = getOptionalString(656);
            mAllSubscriptionsInProject = false;
        } else if (mPropertyCollection.containsKey(190) && (!mPropertyCollection.containsKey(276))) {
            mOwner = getMandatoryString(190, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER_NAME");
            mAllSubscriptionsInProject = false;
        } else if (mPropertyCollection.containsKey(270) && (!mPropertyCollection.containsKey(276))) {
            mDeliveryType = getOptionalInteger(270);
            mAllSubscriptionsInProject = false;
        } else if (containsRecipients() && (!mPropertyCollection.containsKey(276))) {
            validateRecipients();
        } else if (mPropertyCollection.containsKey(276)) {
            mScheduleName = getMandatoryString(276, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_SCHEDULENAME");
            // A schedule may be combined with at most one more selector, chosen in the order
            // owner, delivery type, recipients; any others are ignored.
            if (mPropertyCollection.containsKey(190) || mPropertyCollection.containsKey(270) || containsRecipients()) { //need more information
                if (mPropertyCollection.containsKey(190)) {
                    mOwner = getMandatoryString(190, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER_NAME");
                } else if (mPropertyCollection.containsKey(270)) {
                    mDeliveryType = getOptionalInteger(270);
                } else if (containsRecipients()) {
                    validateRecipients();
                }
            } //else, everything all right
            mAllSubscriptionsInProject = false;
        }
        return ErrorHandler.SUCCESS;
    }

    private void removeDifferentScheduleSubscriptions(List<WebSubscription> subscriptionList,
            String scheduleName) throws WebObjectsException
    {
        // Walks backwards so that removing index i does not shift the entries still to be checked.
        for (int i = subscriptionList.size() - 1; i >= 0; i--) {
            WebSubscription subscription = subscriptionList.get(i);
            // Schedule names are compared without regard to case.
            if (!subscription.getSubscriptionTrigger().getName().equalsIgnoreCase(scheduleName)) {
                subscriptionList.remove(i);
            }
        }
    }

    private void filterBySchedule(ProjectConnection conn, String scheduleName,
            List<WebSubscription> subscriptionList) throws ExecutorException, WebObjectsException
    {
        WebIServerSubscriptionTrigger schedule = fetchTrigger(conn, scheduleName);
        // Compares against the fetched trigger's display name rather than the text given, so a
        // name resolved by fetchTrigger matches what each subscription reports.
        removeDifferentScheduleSubscriptions(subscriptionList, schedule.getDisplayName());
    }
}
