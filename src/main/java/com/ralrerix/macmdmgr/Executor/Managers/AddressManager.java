/*
 * Carries out the ALTER, ADD and REMOVE ADDRESS commands against either a contact or a user,
 * chosen by the value under key 292. Each validate method copies command values from
 * mPropertyCollection into the fields, and the matching action method reads those fields, so
 * validation must run first on the same instance. The action methods look up the contact, which
 * must match exactly one result, or the user, then edit its address list. They keep one default
 * address per delivery mode and save the owner. Server WebObjectsExceptions are wrapped in
 * ExecutorException. The list and list-properties actions accept the command and do nothing.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AddCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AlterCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListPropertiesCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.RemoveCommand;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.Environment.IServerConnection;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.common.DeliveryTypeEnum;
import com.ralrerix.utils.StringUtils;
import com.ralrerix.web.objects.SimpleList;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebSubscriptionAddress;
import com.ralrerix.web.objects.WebSubscriptionContact;
import com.ralrerix.web.objects.WebSubscriptionContacts;
import com.ralrerix.web.objects.WebSubscriptionDevice;
import com.ralrerix.web.objects.WebSubscriptionsSource;
import com.ralrerix.web.objects.admin.users.WebSubscriptionUserAddresses;
import com.ralrerix.web.objects.admin.users.WebUser;

import java.util.ArrayList;
import java.util.List;

/**
 * Manages the adding, altering and removing of addresses.
 * 
 */
@Manager(Manager.Kind.JAVA)
public class AddressManager extends WebManagerBase implements AlterCommand.AlterAction, AddCommand.AddAction,
        RemoveCommand.RemoveAction, ListCommand.ListAction, ListPropertiesCommand.ListPropertiesAction {

    /**
     * Taken from the environment in the constructor. alterObject and addObject call
     * ensureConnection on it before use, and every action uses it to search contacts, retrieve
     * users and save them.
     */
    private IServerConnection mIServerConnection;

	/**
	 * Names and values taken from the command.
	 */
    private String mContactName, mAddressName, mPhysicalAddress, mDevice, mUserName, mAddressNewName;

	/**
	 * Specifies the delivery type of the address.
	 */
    private Integer mDeliveryType;

	/**
	 * Specifies whether this address is the default or not.
	 */
    private Boolean mSetDefault;

    /**
     * Keeps the server connection of the environment.
     * 
     * @param environmentMgr
     *            Parent Environment Manager
     * @throws ExecutorException
     *             Exception From Executor
     */
    public AddressManager(EnvironmentManager environmentMgr) throws ExecutorException {
        // The parent constructor runs first. mPropertyCollection, mOutputProcessor and mLogger,
        // used throughout, are inherited rather than declared here.
        super(environmentMgr);
        // The connection is cached once, so this manager keeps using the connection the
        // environment held at construction time.
        mIServerConnection = environmentMgr.getIServerConnection();
    }

    /**
     * Validates the alter address command.
     * 
     * @return ErrorHandler
     * @throws ExecutorException
     *             Exception From Executor
     */
    @Override
    public ErrorHandler validateAlterObject() throws ExecutorException {

        // cmdName goes with every retrieveMandatoryParameter call below, paired with the property
        // key being read.
        final String cmdName = "ALTER ADDRESS";

        // The address to alter is read unconditionally from key 19. resetPropertiesForAdderss
        // later matches list entries against mAddressName, not against its name argument.
        mAddressName = retrieveMandatoryParameter(
                19, cmdName);

        checkNonNullEmpty(mAddressName,
                "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_ADDRESS_NAME");

        // Optional keys are copied only when present, and absent ones leave the field as it was.
        // resetPropertiesForAdderss checks containsKey again for each one and falls back to the
        // target's current value.
        if (mPropertyCollection.containsKey(113)) {
            mUserName = retrieveMandatoryParameter(
                    113, cmdName);

            checkNonNullEmpty(mUserName,
                    "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER_NAME");
        }

        if (mPropertyCollection.containsKey(266)) {
            mContactName = retrieveMandatoryParameter(
                    266, cmdName);

            checkNonNullEmpty(mContactName,
                    "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_CONTACT_NAME");
        }

        if (mPropertyCollection.containsKey(19)) {

            mAddressName = retrieveMandatoryParameter(
                    19, cmdName);

            checkNonNullEmpty(mAddressName,
                    "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_NEW_ADDRESS_NAME");
        }

        // Key 87 holds the new name. It is used only by the rename step of
        // resetPropertiesForAdderss, which reads it again from the collection.
        if (mPropertyCollection.containsKey(87)) {

            mAddressNewName = retrieveMandatoryParameter(
                    87, cmdName);

            checkNonNullEmpty(mAddressNewName,
                    "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_NEW_ADDRESS_NAME");
        }

        // The physical address and device, keys 142 and 271, are checked for non-empty values
        // here. The device string is trimmed only later, when it is matched against device names.
        if (mPropertyCollection.containsKey(142)) {

            mPhysicalAddress = retrieveMandatoryParameter(
                    142, cmdName);

            checkNonNullEmpty(mPhysicalAddress,
                    "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_PHYSICAL_ADDRESS");
        }

        if (mPropertyCollection.containsKey(271)) {

            mDevice = retrieveMandatoryParameter(
                    271, cmdName);

            checkNonNullEmpty(mDevice,
                    "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_DEVICE");
        }

        // Keys 272 and 270 are stored without a non-empty check. mSetDefault is unboxed later only
        // inside a containsKey(272) branch, and mDeliveryType only inside a containsKey(270)
        // branch.
        if (mPropertyCollection.containsKey(272)) {
            mSetDefault = mPropertyCollection
                    .getBoolean(272);
        }

        if (mPropertyCollection.containsKey(270)) {
            mDeliveryType = mPropertyCollection
                    .getInteger(270);
        }

        return ErrorHandler.SUCCESS;
    }

    /**
     * Shared by both branches of alterObject. It takes the owner's address list, the owner name
     * for messages, and a type where 0 selects the contact messages and anything else the user
     * messages. It locates the single target address, rejects collisions, applies delivery mode,
     * default flag, name, device and value, and returns the target. It only changes address
     * objects in memory, so the caller must save the owner afterwards.
     */
    private WebSubscriptionAddress resetPropertiesForAdderss(WebSubscriptionsSource source,
            List<WebSubscriptionAddress> list, String name, int type) throws ExecutorException,
            WebObjectsException {
        // Counts name matches, ignoring case, but stops at the second. With entries "Home", "home"
        // and "Work" and mAddressName "HOME", the first match sets dupCount to 1 and the target.
        // The second raises it to 2 and breaks, and the check below then throws.
        int dupCount = 0;

        WebSubscriptionAddress targetAddress = null;
        for (WebSubscriptionAddress ad : list) {
            if (ad.getName().equalsIgnoreCase(mAddressName)) {
                if (dupCount != 0) {
                    dupCount++;
                    break;
                }
                dupCount++;
                targetAddress = ad;
            }
        }

        // No entry had the name, so the address-not-found message is raised with the address and
        // owner names.
        if (dupCount == 0) {
            throw new ExecutorException(
                    6,
                    "IDS_CMDMGR_MAEXEC_ADDRESS_NOT_FOUND",
                    mAddressName,
                    name);
        }

        // Two or more matches make the target ambiguous. type only selects the contact or user
        // wording.
        if (dupCount >= 2) {
            if (type == 0) {
                throw new ExecutorException(
                        6,
                        "IDS_CMDMGR_MAEXEC_ADDRESS_MORE_THAN_ONE_FOR_CONTACT",
                        mAddressName,
                        name);
            } else {
                throw new ExecutorException(
                        6,
                        "IDS_CMDMGR_MAEXEC_ADDRESS_MORE_THAN_ONE_FOR_USER",
                        mAddressName,
                        name);
            }
        }

        // jobNewDelivery always ends up on the command's delivery-type scale. When key 270 is
        // absent, the target's stored mode is converted back with getDeliveryType. The device
        // check and the value checks below compare jobNewDelivery on that scale.
        int jobNewDelivery = -1;
        if (mPropertyCollection.containsKey(270)) {
            jobNewDelivery = mPropertyCollection
                    .getInteger(270);
        } else {
            jobNewDelivery = DeliveryTypeEnum.getDeliveryType(targetAddress.getDeliveryMode());
        }

        // The device name and value fall back to the target's current ones. The collision check
        // below therefore compares the address as it will look after the change. For example,
        // altering only DEVICE keeps the old value.
        String jobNewDeviceName = mPropertyCollection
                .containsKey(271) ? mPropertyCollection
                .getString(271)
                : targetAddress.getDevice().getName();
        String jobNewPhysicalAddr = mPropertyCollection
                .containsKey(142) ? mPropertyCollection
                .getString(142)
                : targetAddress.getValue();

        // Rejects the change when a differently named address would have the same mode, value and
        // device. For example, renaming the device of "Work" to match "Home", which has the same
        // email value and mode, throws the existing-value error.
        for (WebSubscriptionAddress ad : list) {
            if (ad.getDeliveryMode() == DeliveryTypeEnum
                    .getDSSXMLDeliveryType(jobNewDelivery)
                    && ad.getValue().equalsIgnoreCase(jobNewPhysicalAddr)
                    && !ad.getName().equalsIgnoreCase(mAddressName)
                    && ad.getDevice().getName().equalsIgnoreCase(jobNewDeviceName)) {
                throw new ExecutorException(
                        6,
                        "IDS_CMDMGR_MAEXEC_EXISTING_ADDRESS_VALUE",
                        name,
                        jobNewPhysicalAddr);
            }
        }

        // The original default flag and delivery mode are captured before anything is modified.
        // sourceDeliveryMode is later used to tell whether the mode changed.
        boolean isDefault = targetAddress.isDefault();
        int newDefaultType = 0;
        boolean isNewDefault = false;
        int sourceDeliveryMode = targetAddress.getDeliveryMode();
        if (mPropertyCollection.containsKey(270)) {
            newDefaultType = DeliveryTypeEnum.getDSSXMLDeliveryType(mDeliveryType);
            // changing the delivery type needs both device and physical address
            if (newDefaultType != sourceDeliveryMode) {
                // A mode change is only accepted when both the device and the physical address are
                // given. Otherwise the complete-delivery-type error is thrown before anything is
                // modified.
                if (mPropertyCollection
                        .containsKey(271)
                        && mPropertyCollection
                                .containsKey(142)) {

                    // If the target was the default of its old mode, the first other address still
                    // in that mode becomes default, so the old mode does not lose its default when
                    // the target leaves.
                    if (isDefault) {
                        for (WebSubscriptionAddress ad : list) {
                            if (ad.getDeliveryMode() == sourceDeliveryMode
                                    && ad != targetAddress) {
                                ad.setDefault(true);
                                break;
                            }
                        }
                    }

                } else {
                    throw new ExecutorException(
                            6,
                            "IDS_CMDMGR_MAEXEC_ALTER_ADDRESS_COMPLETE_DELIVERY_TYPE");
                }
            }
            // The new mode is written even when it equals the old one. newDefaultType is on the
            // stored-mode scale in both branches of this if.
            targetAddress.setDeliveryMode(newDefaultType);
        } else {
            newDefaultType = targetAddress.getDeliveryMode();
        }
        // Without key 272, the old default flag is kept only if the mode is unchanged. For
        // example, moving a default email address to another mode without SETASDEFAULT leaves
        // isNewDefault false and goes to the fallback below.
        if (mPropertyCollection.containsKey(272)) {
            isNewDefault = mSetDefault;
        } else {
            if (newDefaultType == sourceDeliveryMode) {
                isNewDefault = isDefault;
            }
        }
        // When the target will not be default, its mode must still have one. If another address
        // already is default, the target is cleared. Otherwise the first other address in the mode
        // is promoted. If the target is alone in its mode, a warning is sent and the target is
        // forced to default.
        if (!isNewDefault) {
            boolean deliveryModeHasDefault = false;
            WebSubscriptionAddress anotherAddrWithDelMode = null;
            for (WebSubscriptionAddress ad : list) {
                if (ad.getDeliveryMode() == newDefaultType && ad != targetAddress) {
                    if (ad.isDefault()) {
                        deliveryModeHasDefault = true;
                        break;
                    } else if (anotherAddrWithDelMode == null) {
                        anotherAddrWithDelMode = ad;
                    }
                }
            }
            if (deliveryModeHasDefault) {
                targetAddress.setDefault(false);
            } else if (anotherAddrWithDelMode != null) {
                anotherAddrWithDelMode.setDefault(true);
            } else {
                if (type == 1) {
                    mOutputProcessor.processMessage(new Message(
                            2,
                            "IDS_CMDMGR_MAEXEC_ALTER_ONLY_ADDRESS_DEFAULT_USER",
                            new String[] { name }, this));
                } else {
                    mOutputProcessor.processMessage(new Message(
                            2,
                            "IDS_CMDMGR_MAEXEC_ALTER_ONLY_ADDRESS_DEFAULT_CONTACT",
                            new String[] { name }, this));

                }
                isNewDefault = true;
            }
        } else {
            // Making the target default first clears the flag on every other address of the same,
            // possibly new, mode, so only one default remains.
            for (WebSubscriptionAddress ad : list) {
                if (ad.getDeliveryMode() == newDefaultType && ad != targetAddress) {
                    ad.setDefault(false);
                }
            }
            targetAddress.setDefault(isNewDefault);
        }
        // This final write covers every branch, including the forced default and the case where
        // another address was promoted and the target stays non-default.
        targetAddress.setDefault(isNewDefault);

        // The rename scan includes the target itself. A new name equal to the current one,
        // ignoring case, is therefore rejected like any other duplicate.
        if (mPropertyCollection.containsKey(87)) {
            String newName = mPropertyCollection
                    .getString(87);
            boolean isDup = false;
            for (WebSubscriptionAddress ad : list) {
                if (ad.getName().equalsIgnoreCase(newName)) {
                    isDup = true;
                    break;
                }
            }

            if (isDup) {
                throw new ExecutorException(
                        6,
                        "IDS_CMDMGR_MAEXEC_ADDRESS_MULTIPLE_FOUND_IN_USER");
            }
            // The new name is applied only after the whole list has been checked.
            targetAddress.setName(newName);
        }

        // The device is resolved from all devices of the subscriptions source. The first device
        // whose name matches the trimmed mDevice, ignoring case, decides the outcome.
        if (mPropertyCollection.containsKey(271)) {
            SimpleList devices = source.getDevices();
            WebSubscriptionDevice device = null;

            boolean deviceFound = false;
            for (int i = 0; i < devices.size(); i++) {
                device = (WebSubscriptionDevice) devices.item(i);

                // A name match with the wrong delivery mode throws at once rather than continuing
                // to search. The mode is compared against jobNewDelivery converted to the stored
                // scale.
                if (device.getName().equalsIgnoreCase(mDevice.trim())) {
                    if (device.getDeliveryMode() == DeliveryTypeEnum
                            .getDSSXMLDeliveryType(jobNewDelivery)) {
                        deviceFound = true;
                        break;
                    } else {
                        throw new ExecutorException(
                                6,
                                "IDS_CMDMGR_MAEXEC_INVALID_DEVICE_FOR_DELIVERY_TYPE",
                                device.getName());
                    }
                }
            }
            // When no device matches the name, device still holds the last item scanned. The throw
            // here keeps that item from being set on the target.
            if (!deviceFound) {
                throw new ExecutorException(
                        6,
                        "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_DEVICE");
            }
            targetAddress.setDevice(device);
        }

        // The value is validated by the effective delivery type. Type 1 must look like an email
        // address, while types 4 and 2 are taken as given. For any other type the value is
        // silently not set.
        if (mPropertyCollection.containsKey(142)) {
            if (jobNewDelivery == 1) {
                String emailAddress = mPropertyCollection
                        .getString(142);
                if (emailAddress.matches(".+@.+\\..+")) {
                    targetAddress.setValue(emailAddress);
                } else {
                    throw new ExecutorException(
                            6,
                            "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_EMAIL_ADDRESS");
                }
            } else if (jobNewDelivery == 4) {
                targetAddress
                        .setValue(mPropertyCollection
                                .getString(142));
            } else if (jobNewDelivery == 2) {
                targetAddress
                        .setValue(mPropertyCollection
                                .getString(142));
            }
        }
        // The returned object is the same one held in the list, already modified. alterObject's
        // user branch passes it to saveAddress.
        return targetAddress;
    }

    /**
     * alter objects
     * 
     * @throws ExecutorException
     *             Exception From Executor
     */
    @Override
    @CommandDocumentation(
            syntax = "ALTER ADDRESS \"<address_name>\"  [NAME \"<new_address_name>\"] [PHYSICALADDRESS \"<physical_address>\"] [DELIVERYTYPE (EMAIL | FILE | PRINT)] [DEVICE \"<device_name>\"] [SETASDEFAULT (TRUE | FALSE)] FOR (CONTACT|USER) \"<login_name>\";",
            samples = "ALTER ADDRESS \"Business email address\"  DEVICE \"Microsoft Outlook\" SETASDEFAULT TRUE FOR USER \"demo\";")
    public void alterObject() throws ExecutorException {
        mLogger.logMessage(18, "Enter AddressManager.alterObject()");

        // The connection is ensured before getServerSession is called, since the subscriptions
        // source is taken from the session's factory.
        ensureConnection(mIServerConnection);
        WebSubscriptionsSource source = mIServerConnection.getServerSession().getFactory()
                .getSubscriptionsSource();

        // Key 292 equal to 1 selects the contact path. Any other value falls to the user path,
        // which relies on mUserName having been set during validation.
        if (mPropertyCollection
                .getInteger(292) == 1) {
            // update contact address
            try {
                WebSubscriptionContacts contacts = mIServerConnection
                        .searchContact(mContactName);
                // A null or empty search result means not found, and more than one result is
                // rejected below. Both use error code 8, like the rest of the contact branch.
                if (contacts == null || contacts.size() == 0) {
                    throw new ExecutorException(
                            8,
                            "IDS_CMDMGR_MAEXEC_CONTACT_NOT_FOUND",
                            mContactName);
                }
                // The contact name has to resolve to exactly one contact.
                if (contacts.size() > 1) {
                    throw new ExecutorException(
                            8,
                            "IDS_CMDMGR_MAEXEC_CONTACT_MULTIPLE_FOUND",
                            mContactName);
                }
                WebSubscriptionContact contact = contacts.get(0);

                // The returned address is not needed here. The contact is saved afterwards, and
                // type 0 selects the contact wording in the helper's messages.
                resetPropertiesForAdderss(source, contact.getAddreses(), mContactName, 0);

                // setIsAllInfo(true) is set on the contact before save, in the same order used by
                // the add and remove paths.
                contact.setIsAllInfo(true);
                contact.save();

                mOutputProcessor
                        .processMessage(new Message(
                                3,
                                "IDS_CMDMGR_MAEXEC_ADDRESS_HAS_BEEN_MODIFIED_FROM_CONTACT_SUCCESSFULLY",
                                new String[] { mAddressName, mContactName }, this));
            } catch (WebObjectsException e) {
                // Server errors on the contact path are wrapped with code 8, and errors on the
                // user path with code 4.
                throw new ExecutorException(
                        new ErrorHandler(
                                8,
                                e));
            }
        } else {
            // update user address
            try {
                // A null user is reported as not found before its addresses are touched.
                WebUser user = mIServerConnection.retrieveUserWithBasicInfo(mUserName);
                if (user == null) {
                    throw new ExecutorException(
                            6,
                            "IDS_CMDMGR_MAEXEC_USER_NOT_FOUND",
                            mUserName);
                }
                
                WebSubscriptionUserAddresses addresses = user.getAddresses();
                // The user's addresses are copied into a plain List so the shared helper can
                // iterate them with for-each. The address objects themselves are the ones held by
                // the user.
                List<WebSubscriptionAddress> existingAddresses = new ArrayList<WebSubscriptionAddress>();
                for (int i = 0; i < addresses.size(); i++) {
                    existingAddresses.add(addresses.get(i));
                }

                WebSubscriptionAddress target = resetPropertiesForAdderss(source,
                        existingAddresses,
                        mUserName,
                        1);
                
                // The modified address is saved through the user's address collection first, and
                // then the user object is saved.
                addresses.saveAddress(target);
                mIServerConnection.saveObject(user);

                mOutputProcessor.processMessage(new Message(3,
                        "IDS_CMDMGR_MAEXEC_ADDRESS_HAS_BEEN_MODIFIED_SUCCESSFULLY",
                        new String[] { mAddressName, mUserName }, this));
            } catch (WebObjectsException e) {
                throw new ExecutorException(
                        new ErrorHandler(
                                4,
                                e));
            }
        }
    }

    /**
     * Validates the add address command.
     * 
     * @return ErrorHandler
     * @throws ExecutorException
     *             Exception From Executor
     */
    @Override
    public ErrorHandler validateAddObject() throws ExecutorException {

        final String cmdName = "ADD ADDRESS";

        // ADD reads the address name from key 269, while ALTER reads it from key 19.
        mAddressName = retrieveMandatoryParameter(
                269, cmdName);

        checkNonNullEmpty(mAddressName,
                "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_ADDRESS_NAME");

        // retrieve physical address
        mPhysicalAddress = retrieveMandatoryParameter(
                142, cmdName);

        checkNonNullEmpty(mPhysicalAddress,
                "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_PHYSICAL_ADDRESS");


        // The device is mandatory for ADD. addObject still checks containsKey(271) before
        // resolving it.
        mDevice = retrieveMandatoryParameter(
                271, cmdName);

        checkNonNullEmpty(mDevice,
                "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_DEVICE");

        // retrieve USER name or CONTACT name
        if (mPropertyCollection.getInteger(292) == 2) {
            // retrieve USER name
            mUserName = retrieveMandatoryParameter(
                    113, cmdName);

            // The user or contact name is only read for key 292 values 2 and 1. For any other
            // value neither name is set, and addObject would take the user path with mUserName
            // unset.
            checkNonNullEmpty(mUserName,
                    "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER_NAME");

        } else if (mPropertyCollection.getInteger(292) == 1) {
            // retrieve CONTACT name
            mContactName = retrieveMandatoryParameter(
                    266, cmdName);

            checkNonNullEmpty(mContactName,
                    "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_CONTACT_NAME");
        }

        // The delivery type is read without a presence check. Both branches of addObject unbox
        // mDeliveryType, so a null here would fail there.
        mDeliveryType = mPropertyCollection
                .getInteger(270);

        // The default flag is optional. addObject reads mSetDefault only after confirming key 272
        // is present.
        if (mPropertyCollection.containsKey(272)) {
            mSetDefault = mPropertyCollection
                    .getBoolean(272);
        }

        return ErrorHandler.SUCCESS;
    }

    private void validateAddressExistence(final WebSubscriptionUserAddresses addresses,
            final String nameOfUser, final String nameOfAddress,
            final String physicalAddressValue, final String deviceName,
            final int deliveryType) throws ExecutorException, WebObjectsException {

        for (int i = 0; i < addresses.size(); ++i) {
            final WebSubscriptionAddress existedAddressObject = addresses.get(i);
            final String existedAddressName = existedAddressObject.getName();
            final int existedDeliveryMode = existedAddressObject.getDeliveryMode();
            if (existedAddressObject.getDevice().getName().equalsIgnoreCase(deviceName)
                    && existedDeliveryMode == DeliveryTypeEnum.getDSSXMLDeliveryType(deliveryType)) {
                if (existedAddressName.equalsIgnoreCase(nameOfAddress)) {
                    throw new ExecutorException(
                            6,
                            "IDS_CMDMGR_MAEXEC_EXISTING_ADDRESS_NAME",
                            nameOfUser,
                            nameOfAddress);
                } else if (existedAddressObject.getValue().equalsIgnoreCase(physicalAddressValue)) {
                    // The value clash is only checked when the names differ, so the name error
                    // takes precedence for an exact duplicate.
                    throw new ExecutorException(
                            6,
                            "IDS_CMDMGR_MAEXEC_EXISTING_ADDRESS_VALUE",
                            nameOfUser,
                            physicalAddressValue);
                }
            }
        }
    }

    /**
     * add objects
     * 
     * @throws ExecutorException
     *             Exception From Executor
     */
    @Override
    @CommandDocumentation(
            syntax = "ADD ADDRESS \"<address_name>\"  PHYSICALADDRESS \"<physical_address>\"  DELIVERYTYPE (EMAIL | FILE | PRINT) DEVICE \"<device_name>\" [SETASDEFAULT (TRUE|FALSE)] TO (CONTACT|USER) \"<login_name>\";",
            samples = {
                    "ADD ADDRESS \"Business email address\" PHYSICALADDRESS \"demo@company.example\" DELIVERYTYPE EMAIL DEVICE \"Generic email\" TO CONTACT \"demo\";",
                    "ADD ADDRESS \"Business email address\" PHYSICALADDRESS \"demo@company.example\" DELIVERYTYPE EMAIL DEVICE \"Generic email\" TO USER \"demo\";" })
    public void addObject() throws ExecutorException {

        mLogger.logMessage(18, "Enter AddressManager.createObject()");

        // The connection is ensured first. The source taken here is used for the device lookup on
        // the user path.
        ensureConnection(mIServerConnection);
        WebSubscriptionsSource source = mIServerConnection.getServerSession().getFactory()
                .getSubscriptionsSource();

        // Key 292 equal to 1 selects the contact path, and any other value the user path,
        // mirroring alterObject.
        if (mPropertyCollection.getInteger(292) == 1) { // contact
            // retrieve CONTACT
            WebSubscriptionContacts contacts = mIServerConnection.searchContact(mContactName);
            // The contact name must resolve to exactly one contact. Zero or null results and
            // multiple results use different messages.
            if (contacts == null || contacts.size() == 0) {
                throw new ExecutorException(
                        8,
                        "IDS_CMDMGR_MAEXEC_CONTACT_NOT_FOUND",
                        mContactName);
            } else if (contacts.size() > 1) {
                throw new ExecutorException(
                        8,
                        "IDS_CMDMGR_MAEXEC_CONTACT_MULTIPLE_FOUND",
                        mContactName);
            }
            WebSubscriptionContact contact = contacts.get(0);

            // reject an existing address and collect the current default addresses
            List<WebSubscriptionAddress> addresses = contact.getAddreses();
            // Collects the current defaults in the new address's delivery mode so they can be
            // cleared if the new address becomes default.
            List<WebSubscriptionAddress> defaultAddresses = new ArrayList<WebSubscriptionAddress>();
            // A contact with a null or empty address list skips the scan, so the new address is
            // forced to default below.
            if (addresses != null && addresses.size() > 0) { // contact is having at least one address

                for (WebSubscriptionAddress addr : addresses) {
                    try {
                        // Only addresses whose stored mode equals mDeliveryType as given are
                        // compared. The name must be unique in that mode, and the device-and-value
                        // pair must be too.
                        if (addr.getDeliveryMode() == mDeliveryType) {
                            // check existing address
                            if (StringUtils.isEqualIgnoreCase(addr.getName(), mAddressName)
                                    || (StringUtils.isEqualIgnoreCase(addr.getDevice().getName(),
                                        mDevice.trim())
                                    && StringUtils.isEqualIgnoreCase(addr.getValue(),
                                        mPhysicalAddress))) {
                                throw new ExecutorException(
                                        8,
                                        "IDS_CMDMGR_MAEXEC_ADDRESS_EXIST_IN_CONTACT",
                                        mAddressName,
                                        mPhysicalAddress,
                                        contact.getName());
                            } else {
                                // collect default
                                if (addr.isDefault()) {
                                    defaultAddresses.add(addr);
                                }
                            }
                        }
                    } catch (WebObjectsException e) {
                        // A failure while reading one address is printed and that address is
                        // skipped. The loop continues with the rest instead of aborting the
                        // command.
                        e.printStackTrace();
                    }
                }
            }

            // The new address comes from the subscriptions source of the connection's objects
            // factory, and devices are later listed from the same source.
            WebSubscriptionsSource subscriptionSource = mIServerConnection.getObjectsFactory()
                    .getSubscriptionsSource();
            WebSubscriptionAddress addr = null;
            try {
                addr = (WebSubscriptionAddress) subscriptionSource
                        .getNewObject(1006);
            } catch (WebObjectsException e) {
                throw new ExecutorException(
                        new ErrorHandler(
                                8,
                                e));
            }
            addr.setName(mAddressName);
            // The value is set only when key 142 is present. Unlike the user path, no email format
            // check is applied here.
            if (mPropertyCollection.containsKey(142)) {
                addr.setValue(mPhysicalAddress);
            }

            // set default
            boolean isDefault = mPropertyCollection
                    .containsKey(272) && mSetDefault;
            // When the mode has no default yet and none was requested, the new address is made
            // default anyway. For example, the first email address of a contact becomes its
            // default even without SETASDEFAULT.
            if (defaultAddresses.size() <= 0 && !isDefault) {
                isDefault = true;
            }
            // Making the new address default first clears every collected default, so the mode
            // keeps a single default.
            if (isDefault) {
                for (WebSubscriptionAddress a : defaultAddresses) {
                    a.setDefault(false);
                }
            }
            addr.setDefault(isDefault);

            // The command's delivery type is converted to the stored scale before being set on the
            // address.
            if (mPropertyCollection.containsKey(270)) {
                addr.setDeliveryMode(DeliveryTypeEnum.getDSSXMLDeliveryType(mDeliveryType));
            }

            if (mPropertyCollection.containsKey(271)) {
                SimpleList devices;
                try {
                    devices = subscriptionSource.getDevices();
                } catch (WebObjectsException e) {
                    throw new ExecutorException(
                            new ErrorHandler(
                                    8,
                                    e));
                }
                WebSubscriptionDevice device = null;

                boolean deviceFound = false;
                if (mPropertyCollection
                        .containsKey(271)) {
                    for (int i = 0; i < devices.size(); i++) {
                        device = (WebSubscriptionDevice) devices.item(i);

                        // As in ALTER, the first device whose name matches the trimmed input
                        // decides. A name match with the wrong mode throws immediately.
                        if (device.getName().equalsIgnoreCase(mDevice.trim())) {
                            if (device.getDeliveryMode() == DeliveryTypeEnum
                                    .getDSSXMLDeliveryType(mDeliveryType)) {
                                deviceFound = true;
                                break;
                            } else {
                                throw new ExecutorException(
                                        6,
                                        "IDS_CMDMGR_MAEXEC_INVALID_DEVICE_FOR_DELIVERY_TYPE",
                                        device.getName());
                            }
                        }
                    }
                }
                // Without a match, device holds the last scanned item. The throw keeps it from
                // being attached.
                if (!deviceFound) {
                    throw new ExecutorException(
                            6,
                            "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_DEVICE");
                }
                addr.setDevice(device);
            }

            // The address is attached only after the device has been resolved, and the contact is
            // saved with setIsAllInfo(true) as on the other contact paths.
            contact.addAddress(addr);

            try {
                contact.setIsAllInfo(true);
                contact.save();
            } catch (WebObjectsException e) {
                throw new ExecutorException(
                        new ErrorHandler(
                                8,
                                e));
            }

            mOutputProcessor.processMessage(new Message(
                    3,
                    "IDS_CMDMGR_MAEXEC_ADDRESS_CREATED_FOR_CONTACT_SUCCESSFULLY",
                    new String[] { mAddressName, mContactName }, this));
        } else { // user
            try {
                // Only basic user information is retrieved here, while removeObject retrieves full
                // information.
                final WebUser user = mIServerConnection.retrieveUserWithBasicInfo(mUserName);

                if (user == null) { // Can't find user
                    throw new ExecutorException(
                            6,
                            "IDS_CMDMGR_MAEXEC_USER_NOT_FOUND",
                            mUserName);
                }

                final WebSubscriptionUserAddresses addresses = user.getAddresses();

                // Collisions are checked before anything is added, so a rejected command leaves
                // the user's collection untouched.
                validateAddressExistence(addresses,
                        mUserName,
                        mAddressName,
                        mPhysicalAddress,
                        mDevice,
                        mDeliveryType);

                // The new address is created in the user's collection with mDeliveryType as given.
                // The steps that follow only fill in its fields.
                WebSubscriptionAddress addr = addresses.addNewAddress(mDeliveryType);

                // The name is read again from key 269 rather than from mAddressName, so it is not
                // trimmed here either.
                addr.setName(mPropertyCollection
                        .getString(269));

                // A device of subtype 3 accepts no physical address for delivery type 2
                boolean isPhoneNumber = true;
                if (mPropertyCollection
                        .containsKey(271)) {
                    final SimpleList devices = source.getDevices();
                    WebSubscriptionDevice device = null;
                    boolean deviceFound = false;
                    for (int i = 0; i < devices.size(); i++) {
                        device = (WebSubscriptionDevice) devices.item(i);

                        if (device.getName().equalsIgnoreCase(mDevice.trim())) {
                            // Here the device mode is compared with the command's delivery type
                            // directly, without conversion, unlike the contact path.
                            if (device.getDeliveryMode() == mDeliveryType.intValue()) {
                                if (device.getSubtype() == 3) {
                                    isPhoneNumber = false;
                                }
                                deviceFound = true;
                                break;
                            } else {
                                throw new ExecutorException(
                                        6,
                                        "IDS_CMDMGR_MAEXEC_INVALID_DEVICE_FOR_DELIVERY_TYPE",
                                        mDevice.trim());
                            }
                        }
                    }
                    if (!deviceFound) {
                        throw new ExecutorException(
                                6,
                                "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_DEVICE");
                    }
                    addr.setDevice(device);
                }

                // Delivery type 1 must pass the same email pattern as ALTER, and type 4 is taken
                // as given. Type 2 is accepted only when the matched device did not clear
                // isPhoneNumber. For other types no value is set.
                if (mPropertyCollection
                        .containsKey(142)) {
                    if (mDeliveryType.intValue() == 1) {
                        String email = mPropertyCollection
                                .getString(142);
                        // Simple email address verification
                        if (email.matches(".+@.+\\..+")) {
                            addr.setValue(email);
                        } else {
                            throw new ExecutorException(
                                    6,
                                    "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_EMAIL_ADDRESS");
                        }
                    } else if (mDeliveryType.intValue() == 4) {
                        addr.setValue(mPropertyCollection
                                .getString(142));
                    } else if (mDeliveryType.intValue() == 2) {
                        if (isPhoneNumber) {
                            addr.setValue(mPropertyCollection
                                    .getString(142));
                        } else {
                            throw new ExecutorException(
                                    6,
                                    "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_PHYSICAL_ADDRESS");
                        }
                    }
                }

                // isDefault is true only when SETASDEFAULT TRUE was given.
                boolean isDefault = mPropertyCollection
                        .containsKey(272)
                        && mSetDefault;

                // Lists the user's existing addresses in the same delivery mode, taken before this
                // address is saved.
                SimpleList sub = source.getAddressesByDeliveryMode(mDeliveryType.intValue(), user);
                // With no existing address in the mode, a warning is sent and the new address is
                // forced to default. For example, a user's first file address always becomes the
                // default.
                if (sub.isEmpty() && !isDefault) {
                    mOutputProcessor.processMessage(new Message(
                            2,
                            "IDS_CMDMGR_MAEXEC_FORCE_DEFAULT_ADDRESS",
                            new String[] { mUserName }, this));
                    isDefault = true;
                }
                // Clearing the other defaults in the mode keeps only one default once the new
                // address is saved.
                if (isDefault) {
                    for (int i = 0; i < sub.size(); i++) {
                        WebSubscriptionAddress delAddr = (WebSubscriptionAddress) sub.item(i);

                        if (delAddr.isDefault()) {
                            delAddr.setDefault(false);
                        }
                    }
                }
                // The new address is saved first and then the user, so both the flag changes and
                // the new address are written.
                addr.setDefault(isDefault);
                addr.save();
                mIServerConnection.saveObject(user);
                mOutputProcessor.processMessage(new Message(
                        3,
                        "IDS_CMDMGR_MAEXEC_ADDRESS_CREATED_SUCCESSFULLY",
                        new String[] { mAddressName, mUserName }, this));
            } catch (WebObjectsException e) {
                throw new ExecutorException(
                        new ErrorHandler(
                                4,
                                e));
            }
        }
    }

    /**
     * Validates the remove address command.
     * 
     * @return ErrorHandler
     * @throws ExecutorException
     *             Exception From Executor
     */
    @Override
    public ErrorHandler validateRemoveObject() throws ExecutorException {

        final String cmdName = "REMOVE ADDRESS";

        // REMOVE reads the address name from key 269, as ADD does.
        mAddressName = retrieveMandatoryParameter(
                269, cmdName);

        checkNonNullEmpty(mAddressName,
                "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_ADDRESS_NAME");

        // Neither owner key is required here. removeObject picks the contact or user path from key
        // 292 and uses whichever name was stored.
        if (mPropertyCollection.containsKey(113)) {
            mUserName = retrieveMandatoryParameter(
                    113, cmdName);

            checkNonNullEmpty(mUserName,
                    "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER_NAME");
        }
        if (mPropertyCollection.containsKey(266)) {
            mContactName = retrieveMandatoryParameter(
                    266, cmdName);

            checkNonNullEmpty(mContactName,
                    "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_CONTACT_NAME");
        }
        return ErrorHandler.SUCCESS;
    }

    /**
     * find and remove the object
     * 
     * @throws ExecutorException
     *             Exception From Executor
     */
    @Override
    @CommandDocumentation(
            syntax = "REMOVE ADDRESS \"<address_name>\"  FROM (CONTACT|USER) \"<login_name>\";",
            samples = { "REMOVE ADDRESS \"Business email address\"  FROM USER \"demo\";" })
    public void removeObject() throws ExecutorException {
        mLogger.logMessage(18, "Enter AddressManager.removeObject()");

        // These counters are shared by both branches. Only the second name match sets
        // addressDuplicated, after which the loop stops.
        int addressFoundedCount = 0;
        boolean addressDuplicated = false;

        if (mPropertyCollection.getInteger(292) == 1) { // contact
            WebSubscriptionContacts contacts = mIServerConnection.searchContact(mContactName);
            // A null or empty contact search result is reported with the contact-group-not-found
            // message, and more than one result is rejected.
            if (contacts == null || contacts.size() == 0) {
                throw new ExecutorException(
                        8,
                        "IDS_CMDMGR_MAEXEC_CONTACT_GROUP_NOT_FOUND",
                        mContactName);
            } else if (contacts.size() > 1) {
                throw new ExecutorException(
                        8,
                        "IDS_CMDMGR_MAEXEC_CONTACT_MULTIPLE_FOUND",
                        mContactName);
            }
            WebSubscriptionContact contact = contacts.get(0);
            WebSubscriptionAddress contactAddress = null;
            List<WebSubscriptionAddress> addresses = contact.getAddreses();
            // The first address whose name matches, ignoring case, becomes the candidate. A second
            // match marks the name as ambiguous.
            for (WebSubscriptionAddress ca : addresses) {
                if (ca.getName().equalsIgnoreCase(mAddressName)) {
                    if (addressFoundedCount != 0) {
                        addressDuplicated = true;
                        break;
                    }
                    addressFoundedCount++;
                    contactAddress = ca;
                }
            }
            if (addressFoundedCount == 0) {
                throw new ExecutorException(
                        6,
                        "IDS_CMDMGR_MAEXEC_ADDRESS_NOT_FOUND",
                        mAddressName,
                        mContactName);
            }
            if (addressDuplicated) {
                throw new ExecutorException(
                        6,
                        "IDS_CMDMGR_MAEXEC_ADDRESS_MORE_THAN_ONE_FOR_CONTACT",
                        mAddressName,
                        mContactName);
            }
            try {
                WebSubscriptionAddress newDefaultAddress = null;

                boolean listContainNewDefault = false;
                // Before removal, another address in the same mode is promoted when none of the
                // others is default. For example, removing the default "Home" email while "Work"
                // is a non-default email makes "Work" the default. This also happens when the
                // removed address itself was not default.
                int delMode = contactAddress.getDeliveryMode();
                for (WebSubscriptionAddress addr : addresses) {
                    if (addr.getDeliveryMode() == delMode && addr != contactAddress) {
                        if (addr.isDefault()) {
                            listContainNewDefault = true;
                            break;
                        } else if (newDefaultAddress == null) {
                            newDefaultAddress = addr;
                        }
                    }
                }
                if (!listContainNewDefault) {
                    if (newDefaultAddress != null) {
                        newDefaultAddress.setDefault(true);
                    }
                }
                // The address is removed only after the promotion, and then the contact is saved
                // with setIsAllInfo(true).
                contact.removeAddress(contactAddress);
                contact.setIsAllInfo(true);
                contact.save();
            } catch (WebObjectsException e) {
                throw new ExecutorException(
                        new ErrorHandler(
                                8,
                                e));
            }

            mOutputProcessor
                    .processMessage(new Message(
                            3,
                            "IDS_CMDMGR_MAEXEC_ADDRESS_HAS_BEEN_DELETED_FROM_CONTACT_SUCCESSFULLY",
                            new String[] { mAddressName, mContactName }, this));
        } else { // USER
            try {
                WebSubscriptionAddress userAddress = null;
                // Full user information is retrieved for removal, while alter and add use basic
                // information.
                final WebUser user = mIServerConnection.retrieveUserWithFullInfo(mUserName);
                if (user == null) {
                    throw new ExecutorException(
                            6,
                            "IDS_CMDMGR_MAEXEC_USER_NOT_FOUND",
                            mUserName);
                }

                WebSubscriptionUserAddresses addresses = user.getAddresses();

                for (int i = 0; i < addresses.size(); i++) {
                    WebSubscriptionAddress addr = addresses.get(i);
                    // The user path compares against the trimmed value of key 269, while the
                    // contact path compares against mAddressName untrimmed.
                    if (addr.getName().equalsIgnoreCase(
                            mPropertyCollection
                                    .getString(269)
                                    .trim())) {
                        if (addressFoundedCount != 0) {
                            addressDuplicated = true;
                            break;
                        }

                        userAddress = addr;
                        addressFoundedCount++;
                    }
                }

                if (addressFoundedCount == 0) {
                    throw new ExecutorException(
                            6,
                            "IDS_CMDMGR_MAEXEC_ADDRESS_NOT_FOUND",
                            mAddressName,
                            mUserName);
                }

                if (addressDuplicated) {
                    throw new ExecutorException(
                            6,
                            "IDS_CMDMGR_MAEXEC_ADDRESS_MORE_THAN_ONE_FOR_USER",
                            mAddressName,
                            mUserName);
                }

                // This uses the same promotion rule as the contact path, applied to the user's
                // collection before the address is removed.
                WebSubscriptionAddress newDefaultAddress = null;

                boolean listContainNewDefault = false;
                int delMode = userAddress.getDeliveryMode();
                for (int i = 0; i < addresses.size(); i++) {
                    WebSubscriptionAddress delAddr = addresses.get(i);
                    if (delAddr.getDeliveryMode() == delMode && delAddr != userAddress) {
                        if (delAddr.isDefault()) {
                            listContainNewDefault = true;
                            break;
                        } else if (newDefaultAddress == null) {
                            newDefaultAddress = delAddr;
                        }
                    }
                }
                if (!listContainNewDefault) {
                    if (newDefaultAddress != null) {
                        newDefaultAddress.setDefault(true);
                    }
                }
                // The address is removed from the user's collection, and saving the user writes
                // both the removal and any promoted default.
                addresses.remove(userAddress);
                mIServerConnection.saveObject(user);

                mOutputProcessor.processMessage(new Message(
                        3,
                        "IDS_CMDMGR_MAEXEC_ADDRESS_HAS_BEEN_DELETED_SUCCESSFULLY",
                        new String[] { mAddressName, mUserName }, this));
            } catch (WebObjectsException e) {
                throw new ExecutorException(
                        new ErrorHandler(
                                4,
                                e));
            }
        }
    }

    /**
     * Listing addresses is accepted without validation, and the list actions below perform no
     * work.
     */
    @Override
    public ErrorHandler validateListObjects() throws ExecutorException {
        return ErrorHandler.SUCCESS;
    }

    @Override
    public void listObjects() throws ExecutorException {
        // do nothing
    }

    @Override
    public ErrorHandler validateListObjectProperties() throws ExecutorException {
        return ErrorHandler.SUCCESS;
    }

    @Override
    public void listObjectProperties() throws ExecutorException {
        // do nothing
    }
}
