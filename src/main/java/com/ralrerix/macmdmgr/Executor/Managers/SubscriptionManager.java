/*
 * Carries out subscription commands (alter, delete, delete all, list, list properties, trigger,
 * trigger all, add and remove recipients) against one project, using the server connection taken
 * from the parent environment. Each command runs in two calls on the same object. First a
 * validateX method reads numbered keys from mPropertyCollection into instance fields. Then the
 * matching action method reads those fields, opens the project connection, gathers the affected
 * subscriptions through one of the paging lookups (by GUID, name, content, owner, schedule,
 * delivery type, recipient or whole project) and acts on each one. Listings are built with
 * ResultSetBuilder: a common filler and one filler per delivery mode write the columns chosen by
 * the per-mode display-property arrays, while alterSubscription, validateCreateObject and
 * createObject only throw an invalid-call error in this class.
 */
package com.ralrerix.macmdmgr.Executor.Managers;
import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Annotations.EmbeddedResultSets;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.Annotations.ResultSet;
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
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.Environment.IServerConnection;
import com.ralrerix.macmdmgr.Executor.Environment.ProjectConnection;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.DeliveryFormatEnum;
import com.ralrerix.macmdmgr.Executor.common.DeliveryTypeEnum;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.macmdmgr.Executor.utilities.promtps.PromptAnswer;
import com.ralrerix.macmdmgr.Executor.utilities.promtps.PromptUtilities;
import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;
import com.ralrerix.utils.StringUtils;
import com.ralrerix.web.objects.SimpleList;
import com.ralrerix.web.objects.WebConstantPrompt;
import com.ralrerix.web.objects.WebContactsSource;
import com.ralrerix.web.objects.WebDimtyPrompt;
import com.ralrerix.web.objects.WebElementsPrompt;
import com.ralrerix.web.objects.WebExpressionPrompt;
import com.ralrerix.web.objects.WebFolder;
import com.ralrerix.web.objects.WebIServerSubscriptionTrigger;
import com.ralrerix.web.objects.WebObjectInfo;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebObjectsPrompt;
import com.ralrerix.web.objects.WebProjectInstance;
import com.ralrerix.web.objects.WebPrompt;
import com.ralrerix.web.objects.WebPrompts;
import com.ralrerix.web.objects.WebShortcut;
import com.ralrerix.web.objects.WebSubscription;
import com.ralrerix.web.objects.WebSubscriptionAddress;
import com.ralrerix.web.objects.WebSubscriptionComponent;
import com.ralrerix.web.objects.WebSubscriptionContact;
import com.ralrerix.web.objects.WebSubscriptionContacts;
import com.ralrerix.web.objects.WebSubscriptionContent;
import com.ralrerix.web.objects.WebSubscriptionContentDocument;
import com.ralrerix.web.objects.WebSubscriptionContentFormat;
import com.ralrerix.web.objects.WebSubscriptionContentReport;
import com.ralrerix.web.objects.WebSubscriptionDeliveryModeEmailProperties;
import com.ralrerix.web.objects.WebSubscriptionDeliveryModeFileProperties;
import com.ralrerix.web.objects.WebSubscriptionDeliveryModeHistoryListProperties;
import com.ralrerix.web.objects.WebSubscriptionDeliveryModeMobileProperties;
import com.ralrerix.web.objects.WebSubscriptionDeliveryModePrintProperties;
import com.ralrerix.web.objects.WebSubscriptionDevice;
import com.ralrerix.web.objects.WebSubscriptionLocation;
import com.ralrerix.web.objects.WebSubscriptionNotification;
import com.ralrerix.web.objects.WebSubscriptionRecipient;
import com.ralrerix.web.objects.WebSubscriptionRecipientList;
import com.ralrerix.web.objects.WebSubscriptionTrigger;
import com.ralrerix.web.objects.WebSubscriptionsFilter;
import com.ralrerix.web.objects.WebSubscriptionsSource;
import com.ralrerix.web.objects.admin.users.WebSubscriptionUserAddresses;
import com.ralrerix.web.objects.admin.users.WebUser;
import com.ralrerix.web.objects.admin.users.WebUserEntity;
import com.ralrerix.web.objects.admin.users.WebUserGroup;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements ten command-pattern action interfaces, each as a validateX and X pair. The pairs
 * share state through the instance fields below, so a validate method must run before its action
 * method on the same instance.
 */
@Manager(Manager.Kind.JAVA)
public class SubscriptionManager extends WebManagerBase
implements AlterCommand.AlterAction, CreateCommand.CreateAction, AddCommand.AddAction,
ListCommand.ListAction, ListPropertiesCommand.ListPropertiesAction,
RemoveCommand.RemoveAction, TriggerCommand.TriggerAction,
DeleteCommand.DeleteAction,DeleteAllCommand.DeleteAllAction, TriggerAllCommand.TriggerAllAction
{
    /**
     * Numbered subscription kinds 1 to 6. These are not the delivery-mode codes 1, 2, 4, 16, 64
     * and 128 that the switches in this class test; for example, the mobile kind is 6 here while
     * the mobile delivery mode is 128.
     */
    public static final int SUBSCRIPTION_TYPE_HISTORYLIST	= 1;
    public static final int SUBSCRIPTION_TYPE_EMAIL	        = 2;
    public static final int SUBSCRIPTION_TYPE_FILE          = 3;
    public static final int SUBSCRIPTION_TYPE_PRINT         = 4;
    public static final int SUBSCRIPTION_TYPE_CACHEUPDATE 	= 5;
    public static final int SUBSCRIPTION_TYPE_MOBILE        = 6;

    public static final int CONTENT_REPORT                  = 1;
    public static final int CONTENT_DOCUMENT                = 2;

    private static final DisplayPropertyEnum LIST_OBJECT_PROPERTIES[] =
    { DisplayPropertyEnum.NAME, DisplayPropertyEnum.GUID, DisplayPropertyEnum.CONTENT, DisplayPropertyEnum.SCHEDULE,
            DisplayPropertyEnum.SUBSCRIPTION_TYPE, DisplayPropertyEnum.RECIPIENT_RESULTSET,DisplayPropertyEnum.OWNER };

    /**
     * The first ten columns shared by every property listing. Static fields are initialised in
     * text order, so this array must stay above the per-mode arrays that pass it to
     * appendProperties; otherwise they would receive null and fail on its length.
     */
    private static final DisplayPropertyEnum COMMON_DISPLAY_PROPERTIES[] =
            {DisplayPropertyEnum.NAME, DisplayPropertyEnum.GUID, DisplayPropertyEnum.DESCRIPTION, DisplayPropertyEnum.CONTENT,
                    DisplayPropertyEnum.FOLDER, DisplayPropertyEnum.SCHEDULE, DisplayPropertyEnum.SUBSCRIPTION_TYPE,
                    DisplayPropertyEnum.RECIPIENT_RESULTSET, DisplayPropertyEnum.OWNER, DisplayPropertyEnum.EXPIRATIONDATE};

    /**
     * Email listing: the ten common columns followed by nineteen email ones, 29 in all. MESSAGE,
     * SENDNOTIFICATION, SENDPREVIEWNOW, DELIVERY_FORMAT, the times and the bursting columns are
     * written by fillCommonProperties. Most of the rest are written by fillEmailProperties.
     */
    private static final DisplayPropertyEnum EMAIL_DISPLAY_PROPERTIES[] =
            appendProperties(COMMON_DISPLAY_PROPERTIES,
                    new DisplayPropertyEnum[] {DisplayPropertyEnum.ZIPFILENAME, DisplayPropertyEnum.FILENAME,
                            DisplayPropertyEnum.DELIVERY_FORMAT, DisplayPropertyEnum.SUBJECT, DisplayPropertyEnum.MESSAGE,
                            DisplayPropertyEnum.COMPRESS_CONTENTS, DisplayPropertyEnum.INCLUDELINK,
                            DisplayPropertyEnum.INCLUDEDATA, DisplayPropertyEnum.SENDTOHISTORYLIST,
                            DisplayPropertyEnum.SENDNOTIFICATION, DisplayPropertyEnum.SENDPREVIEWNOW,
                            DisplayPropertyEnum.CREATEUPDATECACHE, DisplayPropertyEnum.RUNFRESH,
                            DisplayPropertyEnum.MODIFICATIONBYRECIPIENTS, DisplayPropertyEnum.CREATION_TIME,
                            DisplayPropertyEnum.MODIFICATION_TIME, DisplayPropertyEnum.BURSTING,
                            DisplayPropertyEnum.BURSTING_LOWER_LIMIT, DisplayPropertyEnum.BURSTING_UPPER_LIMIT});

    /**
     * File listing: 10 common and 14 file columns, 24 in all. DELIVERY_FORMAT is read from the
     * content's format by fillCommonProperties and is written as -1 when the content has no
     * format.
     */
    private static final DisplayPropertyEnum FILE_DISPLAY_PROPERTIES[] =
            appendProperties(COMMON_DISPLAY_PROPERTIES,
                    new DisplayPropertyEnum[] {DisplayPropertyEnum.COMPRESS_CONTENTS,DisplayPropertyEnum.FILENAME,
                            DisplayPropertyEnum.DELIVERY_FORMAT, DisplayPropertyEnum.ZIPFILENAME, DisplayPropertyEnum.SENDNOTIFICATION,
                            DisplayPropertyEnum.SENDPREVIEWNOW, DisplayPropertyEnum.CREATEUPDATECACHE,
                            DisplayPropertyEnum.RUNFRESH, DisplayPropertyEnum.MODIFICATIONBYRECIPIENTS,
                            DisplayPropertyEnum.CREATION_TIME, DisplayPropertyEnum.MODIFICATION_TIME,
                            DisplayPropertyEnum.BURSTING,DisplayPropertyEnum.BURSTING_LOWER_LIMIT,
                            DisplayPropertyEnum.BURSTING_UPPER_LIMIT});

    /**
     * History-list listing: 10 common and 11 extra columns. Here CREATEUPDATECACHE and RUNFRESH
     * come from the history-list delivery mode's own getters, not from execution flag bits as they
     * do for email, file and print.
     */
    private static final DisplayPropertyEnum HISTORY_DISPLAY_PROPERTIES[] =
            appendProperties(COMMON_DISPLAY_PROPERTIES,
                    new DisplayPropertyEnum[] {DisplayPropertyEnum.OVERWRITE_OLDER_VERSION, DisplayPropertyEnum.HISTORY_LINK_URL,
                            DisplayPropertyEnum.HISTORY_LINK_WEBSERVER, DisplayPropertyEnum.CREATEUPDATECACHE,
                            DisplayPropertyEnum.RUNFRESH, DisplayPropertyEnum.MODIFICATIONBYRECIPIENTS,
                            DisplayPropertyEnum.CREATION_TIME, DisplayPropertyEnum.MODIFICATION_TIME,
                            DisplayPropertyEnum.BURSTING, DisplayPropertyEnum.BURSTING_LOWER_LIMIT,
                            DisplayPropertyEnum.BURSTING_UPPER_LIMIT});

    /**
     * Print listing: 10 common and 11 print columns. Unlike the email, file and history arrays it
     * has no bursting columns.
     */
    private static final DisplayPropertyEnum PRINT_DISPLAY_PROPERTIES[] =
            appendProperties(COMMON_DISPLAY_PROPERTIES,
                    new DisplayPropertyEnum[] {DisplayPropertyEnum.COLLATE, DisplayPropertyEnum.NUMBER_OF_COPIES,
                            DisplayPropertyEnum.START_PAGE, DisplayPropertyEnum.TO_PAGE, DisplayPropertyEnum.SENDNOTIFICATION,
                            DisplayPropertyEnum.SENDPREVIEWNOW, DisplayPropertyEnum.CREATEUPDATECACHE,
                            DisplayPropertyEnum.RUNFRESH, DisplayPropertyEnum.MODIFICATIONBYRECIPIENTS,
                            DisplayPropertyEnum.CREATION_TIME, DisplayPropertyEnum.MODIFICATION_TIME});

    /**
     * Cache listing: 10 common and 5 extra columns. Of all fifteen, only SUBSCRIPTION_TYPE and
     * USE_DATASET_CACHE fall through to fillCacheProperties; the others are handled by
     * fillCommonProperties.
     */
    private static final DisplayPropertyEnum CACHE_DISPLAY_PROPERTIES[] =
            appendProperties(COMMON_DISPLAY_PROPERTIES,
                    new DisplayPropertyEnum[] {DisplayPropertyEnum.DELIVERY_FORMAT, DisplayPropertyEnum.SENDNOTIFICATION,
                            DisplayPropertyEnum.CREATION_TIME, DisplayPropertyEnum.MODIFICATION_TIME,
                            DisplayPropertyEnum.USE_DATASET_CACHE});

    /**
     * Mobile listing: 10 common and 7 mobile columns. DEVICE_TYPE is written as the raw integer
     * client type.
     */
    private static final DisplayPropertyEnum MOBILE_DISPLAY_PROPERTIES[] =
            appendProperties(COMMON_DISPLAY_PROPERTIES,
                    new DisplayPropertyEnum[] {DisplayPropertyEnum.DEVICE_TYPE, DisplayPropertyEnum.OVERWRITE_OLDER_VERSION,
                            DisplayPropertyEnum.CREATEUPDATECACHE, DisplayPropertyEnum.RUNFRESH,
                            DisplayPropertyEnum.MODIFICATIONBYRECIPIENTS, DisplayPropertyEnum.CREATION_TIME,
                            DisplayPropertyEnum.MODIFICATION_TIME});

    /**
     * Page size used by getAllSubscriptions when a block index is given. Block n starts at n × 20,
     * so index 2 covers positions 40 to 59.
     */
    private final static Integer CLOUDOM_BLOCK_SIZE					= Integer.valueOf(20);
    /**
     * Column set chosen for the subscription being listed in listObjectProperties. The field is
     * static, so every instance shares it, and it is overwritten for each row.
     */
    private static DisplayPropertyEnum mValidDisplayProperties[];
    /**
     * Returns a new array holding staticArray's entries followed by dynamicArray's; neither input
     * is changed. The index carries on from the first loop into the second. Example: 10 common and
     * 19 email entries give a 29-slot array, with the email entries at positions 10 to 28.
     */
    private static DisplayPropertyEnum[] appendProperties(DisplayPropertyEnum[] staticArray,
                                                     DisplayPropertyEnum[] dynamicArray)
    {
        final DisplayPropertyEnum resultarray[] = new DisplayPropertyEnum[staticArray.length + dynamicArray.length];
        int index = 0;
        for (int i = 0; i < staticArray.length; i++) {
            resultarray[index++] = staticArray[i];
        }
        for (int i = 0; i < dynamicArray.length; i++) {
            resultarray[index++] = dynamicArray[i];
        }
        return resultarray;
    }

    /**
     * Server connection taken from the parent environment. Every action method calls
     * ensureConnection on it before opening the project.
     */
    protected IServerConnection mIServerConnection;
    /**
     * Project connection, set at the start of each action method from mProject. Helpers such as
     * getSubscriptionForRecipients and fetchDefaultAddressForEnabledUser read it, so they only
     * work after that step.
     */
    protected ProjectConnection mProjectSession;
    /**
     * Project name, read from key 35 by every validate method.
     */
    protected String mProject;

    /**
     * A contact name paired with an optional address name from an ADD or REMOVE CONTACT list.
     * mAddress is null when no address was given after the contact.
     */
    private class ContactAddress {
        String mContact;
        String mAddress;

        ContactAddress(String contact, String address){
            mContact = contact;
            mAddress = address;
        }
    }

    /**
     * A user login paired with an optional address name, built from the ADD or REMOVE USER list in
     * the same way.
     */
    private class UserAddress{
        String mUser;
        String mAddress;

        UserAddress(String user, String address){
            mUser = user;
            mAddress = address;
        }
    }

    /**
     * The fields from here on are filled by the validate methods and read by the action method
     * that follows. Each validate branch sets only the fields it reaches, and no method in this
     * class resets them to null.
     */
    private String mSubscriptionName;

    private String mGUID;

    private String mContent;

    private String mContentGUID;

    private String mFolder;

    /**
     * Delivery type from key 270. It is passed through DeliveryTypeEnum.getDSSXMLDeliveryType
     * before querying, and only the list, delete-all and trigger-all validators set it.
     */
    private Integer mDeliveryType;

    private String mScheduleName;

    private String mOwner;

    private String mUser;

    private String mContact;
    private String mContactGroup;

    /**
     * Address name from key 269. When it is set, getSubscriptionForRecipients looks the address up
     * among the connected login's own contact addresses.
     */
    private String mAddress;

    /**
     * Boxed flag. deleteObject and triggerAllObject unbox it directly, so their validators must
     * have assigned it; deleteAllObject also checks it for null.
     */
    private Boolean mAllSubscriptionsInProject;

    /**
     * Filled from key 376 by validateAddAndRemove. Only one of this list and the three lists below
     * is set for a command, and addition and removal test them in the order users, groups,
     * contacts, contact groups.
     */
    private List<UserAddress> mUserAddresses;

    private List<ContactAddress>  mContactAddresses;

    private List<String>  mContactGroups;

    protected String mOriginalName;

    /**
     * Null when the command's validator never read MANAGE ALL. manageAll() treats null as false.
     */
    protected Boolean mManageAll;

    protected String mOriginalGUID;

    protected String mUserGroup;

    private List<String> mUserGroups;


    /**
     * Optional block index from key 655. When it is set, listObjects wraps its rows with a total
     * count, and the whole-project listing returns one block of 20.
     */
    private Integer mBlockIndex;


    /**
     * Takes the server connection from the parent once. The project connection is opened later by
     * each action method, because the project is only known after validation.
     */
    public SubscriptionManager(EnvironmentManager parent) throws ExecutorException {
        super(parent);
        mIServerConnection = parent.getIServerConnection();
    }

    // Property ids: 19 subscription name, 313 manage all, 299 subscription GUID, 35 project
    @Override
    public ErrorHandler validateAlterObject() throws ExecutorException {
        // A name under key 19 takes precedence over a GUID under key 299, and with neither the
        // command is rejected. MANAGE ALL is read only on the name path, because a GUID lookup
        // yields a single subscription.
        if (mPropertyCollection.containsKey(19)) {
            mOriginalName = getMandatoryString(19,
                    "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_SUBSCRIPTION_NAME");
            mManageAll = getOptionalBoolean(313);
        } else if (mPropertyCollection.containsKey(299)) {
            mOriginalGUID = getOptionalString(299);
        } else {
            throw new ExecutorException(6,
                    "IDS_CMDMGR_MAEXEC_BACKEND_MISSING_SUBSCRIPTION_IDENTIFIER");
        }

        // The project is read after the identifier branch, so a missing identifier is reported
        // before a missing project.
        mProject = getMandatoryString(35,
                "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
        return ErrorHandler.SUCCESS;
    }


    /**
     * Finds the subscriptions to change and hands each one to alterSubscription. A GUID lookup
     * returns one subscription or throws. A name lookup throws when nothing matches and needs
     * MANAGE ALL when several match; in that case every match is altered, in list order.
     */
    @Override
    @CommandDocumentation(syntax = {
            "ALTER HISTORYLISTSUBSCRIPTION (\"<subscription_name>\" [MANAGE ALL] | GUID <subscription_GUID>) [NAME \"<new_subscription_name>\"] [OWNER \"<new_login_name>\"] [SCHEDULE \"<new_schedule_name>\"]  [USER \"<new_login_name>\"|GROUP \"<new_group_name>\")] [CONTENT (\"<new_report_or_document_name>\" IN FOLDER \"<new_location_name>\" | GUID <new_report_or_document_guid>) [CONTENTTYPE (REPORT|DOCUMENT)]] IN PROJECT \"<project_name>\"  [OVERWRITEOLDERVERSION [(TRUE | FALSE)]] [HISTORYLINKURL \"<new_historylinkurl>\"] [HISTORYLINKWEBSERVER \"<new_historylinkwebserver>\"] [EXPIRATIONDATE mm/dd/yyyy] [SENDNOTIFICATION (TRUE | FALSE)] [(SENDNOTIFICATION_ADDRESS \"<address_name>\" |PHYSICALADDRESS \"<physical_address>\" DEVICE \"<device_name>\")] [MODIFICATIONBYRECIPIENTS (TRUE|FALSE)];",
            "ALTER EMAILSUBSCRIPTION (\"<subscription_name>\" [MANAGE ALL] | GUID <subscription_GUID>) [NAME \"<new_subscription_name>\"] [OWNER \"<new_login_name>\"] [SCHEDULE \"<new_schedule_name>\"]  [(ADDRESS \"<new_address_name>\" | USER \"<new_login_name>\" | CONTACT \"<new_contact_name>\"  [ADDRESS \"<new_address_name>\"] | CONTACTGROUP \"<new_contact_group_name>\")] [CONTENT (\"<new_report_or_document_name>\" IN FOLDER \"<new_location_name>\" | GUID <new_report_or_document_guid>) [CONTENTTYPE (REPORT|DOCUMENT)]] IN PROJECT \"<project_name>\"  [DELIVERYFORMAT (( CSV | PLAINTEXT [TEXTDELIMITER (COMMA | SPACE | TAB | SEMICOLON | COLON | OTHER \"<custom_delimiter>\")] | EXCEL | PDF | FLASH) [FILENAME \"<new_file_name>\"] [COMPRESSCONTENTS ZIPFILENAME \"<new_zip_file_name>\"  [ZIPFILEPASSWORD \"<new_zip_file_password>\"]] | HTML )] [EXPIRATIONDATE mm/dd/yyyy] [SUBJECT \"<new_subject>\" ] [MESSAGE \"<new_message>\" ] [SENDTOHISTORYLIST(TRUE|FALSE)] [INCLUDELINK (TRUE|FALSE)] [HISTORYLINKWEBSERVER \"<historylinkwebserver>\"] [SENDPREVIEWNOW (TRUE | FALSE)] [INCLUDEDATA (TRUE | FALSE)] [MODIFICATIONBYRECIPIENTS (TRUE|FALSE)];",
            "ALTER FILESUBSCRIPTION  (\"<subscription_name>\" [MANAGE ALL] | GUID <subscription_GUID>) [NAME \"<new_subscription_name>\"] [OWNER \"<new_login_name>\"] [SCHEDULE \"<new_schedule_name>\" ] [(ADDRESS \"<new_address_name>\" | USER \"<new_login_name>\"  | CONTACT \"<new_contact_name>\"  [ADDRESS \"<new_address_name>\"] | CONTACTGROUP \"<new_contact_group_name>\")] [CONTENT (\"<new_report_or_document_name>\" IN FOLDER \"<new_location_name>\" | GUID <new_report_or_document_guid>) [CONTENTTYPE (REPORT|DOCUMENT)]] IN PROJECT \"<project_name>\"  [DELIVERYFORMAT (CSV | PLAINTEXT [TEXTDELIMITER (COMMA | SPACE | TAB | SEMICOLON | COLON | OTHER \"<custom_delimiter>\")] | EXCEL | HTML | PDF | FLASH)] [COMPRESSCONTENTS ZIPFILENAME \"<new_zip_file_name>\"  [ZIPFILEPASSWORD \"<new_zip_file_password>\"]]  [EXPIRATIONDATE mm/dd/yyyy] [FILENAME \"<new_file_name>\"] [SENDPREVIEWNOW (TRUE|FALSE)] [SENDNOTIFICATION (TRUE | FALSE)] [(SENDNOTIFICATION_ADDRESS \"<address_name>\" |PHYSICALADDRESS \"<physical_address>\" DEVICE \"<device_name>\")] [MODIFICATIONBYRECIPIENTS (TRUE|FALSE)];",
            "ALTER PRINTSUBSCRIPTION (\"<subscription_name>\" [MANAGE ALL] | GUID <subscription_GUID>) [NAME \"<new_subscription_name>\"]  [OWNER \"<new_login_name>\"] [SCHEDULE \"<new_schedule_name>\"]  [(ADDRESS \"<new_address_name>\" | USER \"<new_login_name>\"  | CONTACT \"<new_contact_name>\"  [ADDRESS \"<new_address_name>\"] | CONTACTGROUP \"<new_contact_group_name>\")] [CONTENT (\"<new_report_or_document_name>\" IN FOLDER \"<new_location_name>\" | GUID <new_report_or_document_guid>) [CONTENTTYPE (REPORT|DOCUMENT)]] IN PROJECT \"<new_project_name>\"  [PRINTRANGE (PAGES FROM <start_page> TO <end_page>| ALL)] [COPIES <number_of_copies>] [COLLATE (TRUE|FALSE)] [SENDPREVIEWNOW(TRUE|FALSE)] [SENDNOTIFICATION (TRUE | FALSE)] [(SENDNOTIFICATION_ADDRESS \"<address_name>\"|PHYSICALADDRESS \"<physical_address>\" DEVICE \"<device_name>\")] [MODIFICATIONBYRECIPIENTS (TRUE|FALSE)];",
            "ALTER CACHEUPDATESUBSCRIPTION (\"<subscription_name>\" [MANAGE ALL] | GUID <subscription_GUID>) [NAME \"<new_subscription_name>\"] [OWNER \"<new_login_name>\"] [SCHEDULE \"<new_schedule_name>\"]  [USER \"<new_login_name>\" |GROUP \"<new_group_name>\")]  [CONTENT (\"<new_report_or_document_name>\" IN FOLDER \"<new_location_name>\" | GUID <new_report_or_document_guid>) [CONTENTTYPE (REPORT|DOCUMENT)]] IN PROJECT \"<project_name>\" [DELIVERYFORMAT (EXCEL | PDF | HTML | FLASH)] [SENDNOTIFICATION (TRUE | FALSE)] [(SENDNOTIFICATION_ADDRESS \"<address_name>\" |PHYSICALADDRESS \"<physical_address>\" DEVICE \"<device_name>\")] [RUNFRESH (TRUE|FALSE)] [CREATEUPDATECACHE (TRUE|FALSE)];",
            "ALTER MOBILESUBSCRIPTION (\"<subscription_name>\" [MANAGE ALL] | GUID <subscription_GUID>) [NAME \"<new_subscription_name>\"] [OWNER \"<new_login_name>\"] [SCHEDULE \"<new_schedule_name>\"]  [USER \"<new_login_name>\"|GROUP \"<new_group_name>\")]  [CONTENT (\"<new_report_or_document_name>\" IN FOLDER \"<new_location_name>\" | GUID <new_report_or_document_guid>) [CONTENTTYPE (REPORT|DOCUMENT)]] IN PROJECT \"<project_name>\" [EXPIRATIONDATE mm/dd/yyyy] [MODIFICATIONBYRECIPIENTS (TRUE|FALSE)] [DEVICE (PHONE | BLACKBERRY | TABLET)];"
    }, samples = {
            "ALTER HISTORYLISTSUBSCRIPTION \"My first history list subscription\" NAME  \"My altered subscription\" SCHEDULE \"Monday Morning\" USER \"demo\" CONTENT \"Yearly Revenue Growth by Customer Region\" IN FOLDER \"\\Public Objects\\Reports\\Subject Areas\\Customer Analysis\"  IN PROJECT \"Ralrerix Tutorial\" OVERWRITEOLDERVERSION FALSE ;",
            "ALTER EMAILSUBSCRIPTION \"My first email subscription\" OWNER \"demo\" SCHEDULE \"Monday Morning\" CONTACT \"Contact2\" CONTENT \"Yearly Revenue Growth by Customer Region\" IN FOLDER \"\\Public Objects\\Reports\\Subject Areas\\Customer Analysis\" IN PROJECT \"RalreRix Tutorial\"  SUBJECT \"My altered subscription\" MESSAGE \"My alter message\" INCLUDELINK TRUE SENDPREVIEWNOW FALSE INCLUDEDATA FALSE;",
            "ALTER FILESUBSCRIPTION \"My first file subscription\" SCHEDULE \"Monday Morning\" CONTACT \"Contact2\" CONTENT \"Yearly Revenue Growth by Customer Region\" IN FOLDER \"\\Public Objects\\Reports\\Subject Areas\\Customer Analysis\" IN PROJECT \"RalreRix Tutorial\" DELIVERYFORMAT HTML COMPRESSCONTENTS ZIPFILENAME \"zip.txt\" ZIPFILEPASSWORD \"password\" FILENAME \"My file subscription\" SENDPREVIEWNOW TRUE SENDNOTIFICATION TRUE;",
            "ALTER PRINTSUBSCRIPTION GUID 238D1A1548A02CC1B8ED948F66B312AE OWNER \"demo\" SCHEDULE \"Monday Morning\" CONTACT \"contact1\" CONTENT \"Customer Income Analysis\" IN FOLDER \"\\Public Objects\\Reports\\Subject Areas\\Customer Analysis\"  IN PROJECT \"Ralrerix Tutorial\" PRINTRANGE PAGES FROM 1 TO 50 COPIES 100 COLLATE FALSE SENDPREVIEWNOW TRUE SENDNOTIFICATION FALSE;",
            "ALTER CACHEUPDATESUBSCRIPTION \"My first cache subscription\" NAME \"Name changed\" IN PROJECT \"RalreRix Tutorial\" DELIVERYFORMAT HTML SENDNOTIFICATION TRUE;",
            "ALTER MOBILESUBSCRIPTION \"My first mobile subscription\"   IN PROJECT \"RalreRix Tutorial\";"
    })
    public void alterObject()
            throws ExecutorException {
        mLogger.logMessage(23, "Enter SubscriptionManager.alterObject()");

        ensureConnection(mIServerConnection);
        mProjectSession = mIServerConnection.getProjectConnection(mProject);
        WebSubscriptionsSource subSource = mProjectSession.getObjectsFactory().getSubscriptionsSource();

        List lookedUpSubscriptions = null;

        if (mOriginalGUID != null) {
            lookedUpSubscriptions = getSubscriptionsByGUID(subSource, mOriginalGUID);
        }
        else {
            lookedUpSubscriptions = getSubscriptionsByName(mProjectSession, subSource, mOriginalName);

            if ((lookedUpSubscriptions.size() > 1) && (!manageAll())) {
                throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_MORE_THAN_ONE_SUBSCRIPTION_FOUND", mOriginalName);
            }
        }
        // This check applies to the GUID path, because the name lookup already throws on an empty
        // result.
        if (lookedUpSubscriptions.size() == 0) {
            throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_SUBSCRIPTION_NOT_FOUND");
        }
        for (int i = 0; i < lookedUpSubscriptions.size(); i++) {
            WebSubscription alterSubscription = (WebSubscription) lookedUpSubscriptions.get(i);
            alterSubscription(subSource, alterSubscription);
        }
    }

    /**
     * Per-subscription alteration step, called once by alterObject for each matched subscription.
     * In this class it only throws the invalid-call error, so unless it is overridden every ALTER
     * ends here with that error.
     */
    protected void alterSubscription(WebSubscriptionsSource subscriptionsSource, WebSubscription subscription)
            throws ExecutorException {
        throw new ExecutorException(7, "IDS_CMDMGR_BACKEND_INVALID_METHOD_CALL");
    }

    /**
     * Both create entry points throw the invalid-call error in this class.
     */
    @Override
    public ErrorHandler validateCreateObject()
            throws ExecutorException {
        throw new ExecutorException(7, "IDS_CMDMGR_BACKEND_INVALID_METHOD_CALL");
    }

    /**
     * Returns the contact's address, for the given delivery mode, whose name matches exactly (case
     * included), or null when none does. addToSubscription reports the null as a warning instead
     * of failing.
     */
    private WebSubscriptionAddress getAddressForContact(WebSubscriptionContact contact, String addressName, int deliveryMode) throws WebObjectsException {
        WebSubscriptionAddress result = null;
        SimpleList addresses = contact.getAddressesByDeliveryMode(deliveryMode);
        for (Enumeration<WebSubscriptionAddress> addressesEnumeration = addresses.elements(); addressesEnumeration.hasMoreElements(); ) {
            WebSubscriptionAddress address = addressesEnumeration.nextElement();
            if (address.getName().equals(addressName)) {
                result = address;
                break;
            }
        }
        return (result);
    }

    @Override
    public void createObject()
            throws ExecutorException {
        throw new ExecutorException(7, "IDS_CMDMGR_BACKEND_INVALID_METHOD_CALL");
    }

    /**
     * Translates the command's format code with DeliveryFormatEnum.getWebDeliveryFormat. It
     * returns the first of the content's available formats with that type, or null when the
     * content offers none, so callers must handle null.
     */
    protected WebSubscriptionContentFormat getValidDeliveryFormat(WebSubscription subscription, int format)
            throws WebObjectsException, ExecutorException {
        SimpleList availableFormats = subscription.getContent().getAvailableFormats();
        int webFormat = DeliveryFormatEnum.getWebDeliveryFormat(format);

        for (int i = 0; i < availableFormats.size(); i++) {
            WebSubscriptionContentFormat availableFormat = (WebSubscriptionContentFormat) availableFormats.item(i);
            if (availableFormat.getType() == webFormat) {
                return availableFormat;
            }
        }
        return null;
    }

    /**
     * Checks a supplied answer against the prompt's limits before answerPrompt applies it. A
     * required prompt with neither a stored nor a supplied answer fails first. Min and max are
     * strings parsed as integers: for prompt types 2 and 4 they bound answer.size(), while for
     * types 3 and 5 a minimum of 1 or more only requires that some answer exists.
     */
    private void validatePrompt(WebPrompt prompt, PromptAnswer answer) throws ExecutorException {
        if ((prompt.isRequired()) && (!prompt.hasAnswer()) && (answer == null)) {
            throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_PROMPT_IS_REQUIRED_ANSWER_NOT_PROVIDED", prompt.getDisplayName());
        }

        if (prompt.getMin() != null) {
            String minQntyString = prompt.getMin();

            switch (prompt.getPromptType()) {
                case 2:
                case 4:
                    // Example: min "2" with an answer of size 1 fails. Min "0" skips the check,
                    // because only values of at least 1 are enforced.
                    int minQnty = Integer.parseInt(minQntyString);

                    if (minQnty >= 1) {
                        if (answer == null) {
                            throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_MINIMUM_LIMIT_NOT_MEET", prompt.getDisplayName());
                        }

                        if (answer.size() < minQnty) {
                            throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_MINIMUM_LIMIT_NOT_MEET", prompt.getDisplayName());
                        }
                    }
                    break;
                case 3:
                case 5:
                    if ((Integer.parseInt(minQntyString) >= 1) && (answer == null)) {
                        throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_MINIMUM_LIMIT_NOT_MEET", prompt.getDisplayName());
                    }
                    break;
            }
        }

        if (prompt.getMax() != null) {
            String maxQntyString = prompt.getMax();

            switch (prompt.getPromptType()) {
                case 2:
                case 4:
                    // Example: max "3" with four answers fails. The max check has no branch for
                    // types 3 and 5, so their max is not tested here.
                    int maxQnty = Integer.parseInt(maxQntyString);

                    if (maxQnty >= 1) {
                        if (answer == null) {
                            throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_MINIMUM_LIMIT_NOT_MEET", prompt.getDisplayName());
                        }

                        if (answer.size() > maxQnty) {
                            throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_MAXIMUM_LIMIT_NOT_MEET", prompt.getDisplayName());
                        }
                    }
                    break;
            }
        }
    }

    /*** ---------------------------------------------- ***/
    /*** Begin -  DELETE SUBSCRIPTION Implementation ***/
    /*** ---------------------------------------------- ***/


    /**
     * Validates input for method deleteObject
     */
    @Override
    public ErrorHandler validateDeleteObject() throws ExecutorException
    {
        // Chooses one identification mode. A GUID under 299 comes first. Otherwise a name under 87
        // is used, narrowed by at most one of: recipients, owner (190), content by name (277 with
        // folder 54) or content GUID (656). Otherwise a schedule under 276 is used, which needs a
        // user or group and a content. With none of the three keys, no identifier is set and
        // deleteObject finds nothing to delete.
        mProject = getMandatoryString( 35, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME" );

        if ( mPropertyCollection.containsKey( 299 ) )
        {
            mGUID = getMandatoryString( 299, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_GUID" );
        }
        else if ( mPropertyCollection.containsKey( 87 ) )
        {
            mSubscriptionName = getMandatoryString( 87, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_SUBSCRIPTION_NAME" );

            if( containsRecipients() )
            {
                validateRecipients();
            }
            else if( mPropertyCollection.containsKey( 190 ) )
            {
                mOwner = getMandatoryString(190, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER_NAME");
            }
            else if ( mPropertyCollection.containsKey( 277 ) )
            {
                mContent = getMandatoryString( 277, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_CONTENT_NAME" );
                mFolder = getMandatoryString( 54, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER" );
            }
            else if ( mPropertyCollection.containsKey( 656 ) )
            {
                mContentGUID = getOptionalString( 656 );
            }
        }
        else if ( mPropertyCollection.containsKey( 276 ) )
        {
            mScheduleName = getMandatoryString( 276, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_SCHEDULENAME" );
            mUser = getOptionalStringNotEmpty( 113, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER_NAME" );
            mUserGroup = getOptionalStringNotEmpty( 114, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_GROUP_NAME" );

            if (mUser == null && mUserGroup == null)
            {
                throw new ExecutorException(6, "IDS_CMMGR_MAEXEC_RECIPIENT_NOT_ADDED");
            }

            // Content by name takes precedence. Otherwise the content GUID is read, which leaves
            // mContentGUID null when no content was given; fetchContent then falls back to the
            // name lookup, which throws IllegalArgumentException for a null name.
            if (mPropertyCollection.containsKey(277)) 
            {
                mContent = getMandatoryString(277, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_CONTENT_NAME");
                mFolder = getMandatoryString(54, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER");
            }
            else 
            {
                mContentGUID = getOptionalString(656);
            }
        }

        // MANAGE ALL (key 313) is what lets deleteObject remove more than one match. It is read
        // for every form, including the GUID form, where there can only be one match.
        mAllSubscriptionsInProject = (mPropertyCollection.containsKey( 313 )) ? true : false;

        return ErrorHandler.SUCCESS;
    }

    /**
     * Gathers the subscriptions selected by validateDeleteObject. It refuses an empty result, and
     * refuses several matches unless MANAGE ALL was given. It then deletes them one by one and
     * reports the count. Deletion stops at the first server error, and subscriptions deleted
     * before that error stay deleted.
     */
    @CommandDocumentation
    (
        syntax =
        {
            "DELETE SUBSCRIPTION SCHEDULE \"<schedule_name>\"  (USER \"<login_name>\" | GROUP \"<user_group_name>\") CONTENT (\"<report_or_document_name>\" IN FOLDER \"<location_name>\" | GUID <report_or_document_guid>)  [MANAGE ALL] FROM PROJECT \"<project_name>\";",
            "DELETE SUBSCRIPTION GUID <subscription_GUID> FROM PROJECT \"<project_name>\";",
            "DELETE SUBSCRIPTION \"<subscription_name>\"  [MANAGE ALL] [(USER \"<login_name>\" | GROUP \"<user_group_name>\" | CONTACT \"<contact_name>\" | OWNER \"<owner_name>\" | CONTACTGROUP \"<contact_group_name>\" | CONTENT (\"<report_or_document_name>\" IN FOLDER \"<location_name>\" | GUID <report_or_document_guid>))] FROM PROJECT \"<project_name>\";"
        },
        samples =
        {
            "DELETE SUBSCRIPTION GUID F4475B4842D3E718E18DB8AE467E09C7 FROM PROJECT \"RalreRix Tutorial\";"
        }
    )
    /**
     * Executes method DELETE SUBSCRIPTION
     */
    @Override
    public void deleteObject() throws ExecutorException
    {
        mLogger.logMessage( 23, "Enter SubscriptionManager.deleteObject()" );

        ensureConnection( mIServerConnection );
        mProjectSession = mIServerConnection.getProjectConnection( mProject );
        WebSubscriptionsSource source = mProjectSession.getObjectsFactory().getSubscriptionsSource();

        List<WebSubscription> subscriptions = new ArrayList<WebSubscription>();

        try
        {
            if ( mGUID != null )
            {
                subscriptions = getSubscriptionsByGUID( source, mGUID );
            }
            else if ( mSubscriptionName != null )
            {
                // The name filter narrows the recipient, owner and content lookups to
                // subscriptions with this name.
                WebSubscriptionsFilter subFilter = getWebSubscriptionsFilter( source, mSubscriptionName );

                // mAddress counts as a recipient here because validateRecipients may set it
                // instead of a user, group, contact or contact group.
                if( mUser != null || mContact != null || mContactGroup != null || mUserGroup != null || mAddress != null)
                {
                    subscriptions = getSubscriptionForRecipients( subFilter );
                    // the address lookup takes no filter, so its subscriptions are narrowed to the name here
                    for( int i = subscriptions.size() - 1; mAddress != null && i >= 0; i-- )
                    {
                        if( !StringUtils.isEqualIgnoreCase( subscriptions.get( i ).getName(), mSubscriptionName ) )
                        {
                            subscriptions.remove( i );
                        }
                    }
                }
                else if ( mOwner != null)
                {
                    subscriptions = getSubscriptionsForOwner( fetchUser( mProjectSession, mOwner ), subFilter );
                }
                else if (mContent != null || mContentGUID != null)
                {
                    subscriptions = getSubscriptionsByContent( source, fetchContent( mProjectSession, mContentGUID, mFolder, mContent, null ), subFilter );
                }
                else
                {
                    // With only a name, the project-wide name lookup is used, and it already
                    // throws when nothing matches.
                    subscriptions = getSubscriptionsByName( mProjectSession, source, mSubscriptionName);
                }
            }
            else if ( mScheduleName != null )
            {
                // Schedule form: every subscription on the trigger is fetched, then the loop below
                // keeps those whose content ID and recipient both match. The recipient is the user
                // when one was given, otherwise the group. The content resolves by GUID or by
                // folder and name.
                WebIServerSubscriptionTrigger trigger = fetchTrigger( mProjectSession, mScheduleName );
                WebUserEntity recipient = mUser != null ? fetchUser( mProjectSession, mUser ) : fetchGroup( mProjectSession, mUserGroup );
                WebObjectInfo objectInfo = fetchContent( mProjectSession, mContentGUID, mFolder, mContent, null );

                subscriptions = getSubscriptionsBySchedule( trigger );

                // keep only subscriptions for the given content and recipient
                for( int i = subscriptions.size() - 1; i >= 0; i-- )
                {
                    WebSubscription subscription = subscriptions.get( i );
                    if( !subscription.getContent().getID().equals( objectInfo.getID() ) || !hasRecipient( subscription, recipient.getID() ) )
                    {
                        subscriptions.remove( i );
                    }
                }
            }
        }
        catch (WebObjectsException e)
        {
            throw new ExecutorException(new ErrorHandler(4, e));
        }


        // An empty list, and more than one match without MANAGE ALL, are both refused before
        // anything is deleted, so these checks guard the whole batch.
        if ( subscriptions.size() == 0 )
        {
            throw new ExecutorException( 6, "IDS_CMDMGR_BACKEND_NO_SUBSCRIPTION_FOUND_IN_PROJECT" );
        }
        else if ( subscriptions.size() > 1 && !mAllSubscriptionsInProject )
        {
            throw new ExecutorException( 6, "IDS_CMDMGR_MAEXEC_MORE_THAN_ONE_SUBSCRIPTION_FOUND_FOR_PARAMETERS" );
        }


        // The count is taken before deleting, so the total message reflects what was selected. The
        // loop either deletes all of them or throws partway through.
        int countSubsriptions = subscriptions.size();

        for ( WebSubscription sub : subscriptions )
        {
            try
            {
                sub.delete();
            }
            catch ( WebObjectsException e )
            {
                throw new ExecutorException( new ErrorHandler( 4, e ) );
            }
        }

        mOutputProcessor.processMessage( new Message( 4, "IDS_CMDMGR_BACKEND_SUBSCRIPTIONS_DELETE_TOTAL", new String[] { Integer.toString( countSubsriptions ) }, this ) );
        mOutputProcessor.processMessage( new Message( 3, "IDS_CMDMGR_BACKEND_SUBSCRIPTION_DELETE_SUCCESSFULLY", null, this ) );
    }

    /*** ---------------------------------------------- ***/
    /*** End -  DELETE SUBSCRIPTION Implementation ***/
    /*** ---------------------------------------------- ***/


    /*** ----------------------------------------------- ***/
    /*** Begin - LIST [ALL] SUBSCRIPTIONS Implementation ***/
    /*** ------------------------------------------------ ***/

    /**
     * Validates input for method listObjects
     */
    @Override
    public ErrorHandler validateListObjects() throws ExecutorException
    {
        // Picks one listing mode, in this order: content by name, delivery type (270), owner
        // (190), recipients, name (87), schedule (276), content GUID (656). With none of them, the
        // whole project is listed. The flag is reset to false first so that only the last branch
        // turns it on.
        mProject = getMandatoryString( 35, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME" );

        mAllSubscriptionsInProject = false;

        if (mPropertyCollection.containsKey(277))
        {
            mContent = getMandatoryString(277, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_CONTENT_NAME");
            mFolder = getMandatoryString(54, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER");
        }
        else if ( mPropertyCollection.containsKey( 270 ) )
        {
            mDeliveryType = getOptionalInteger( 270 );
        }
        else if ( mPropertyCollection.containsKey( 190 ) )
        {
            mOwner =  getMandatoryString( 190, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER_NAME" );

        }
        else if ( containsRecipients() )
        {
            validateRecipients();
        }
        else if ( mPropertyCollection.containsKey( 87 ) )
        {
            mSubscriptionName = getMandatoryString( 87, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_SUBSCRIPTION_NAME" );
         }
        else if ( mPropertyCollection.containsKey( 276 ) )
        {
            mScheduleName = getMandatoryString( 276, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_SCHEDULENAME" );
        }
        else if ( mPropertyCollection.containsKey( 656 ) )
        {
            mContentGUID = getOptionalString( 656 );
        }
        else
        {
            mAllSubscriptionsInProject = true;
        }

        // Read for every mode. listObjects uses it to add the count wrapper, and
        // getAllSubscriptions uses it to fetch a single block.
        mBlockIndex = getOptionalInteger( 655 );

        return ErrorHandler.SUCCESS;
    }

    /**
     * Fetches subscriptions for the mode chosen in validateListObjects and writes one row for
     * each. Without a block index the rows go straight into the top result set. With one, the rows
     * go into a nested result set, and the top result holds a single row containing that nested
     * set and a total count.
     */
    @CommandDocumentation
    (
        syntax =
        {
            "LIST [ALL] SUBSCRIPTIONS FOR CONTENT (\"<report_or_document_name>\"  IN FOLDER \"<location_name>\" | GUID <report_or_document_guid>) FOR PROJECT \"<project_name>\";",
            "LIST [ALL] SUBSCRIPTIONS FOR PROJECT \"<project_name>\";",
            "LIST [ALL] SUBSCRIPTIONS FOR DELIVERYTYPE (EMAIL | FILE | PRINT | HISTORYLIST | CACHE | MOBILE ) FOR PROJECT \"<project_name>\";",
            "LIST [ALL] SUBSCRIPTIONS FOR OWNER \"<login_name>\" FOR PROJECT \"<project_name>\";",
            "LIST [ALL] SUBSCRIPTIONS FOR SCHEDULE \"<schedule_name>\" FOR PROJECT \"<project_name>\";",
            "LIST [ALL] SUBSCRIPTIONS FOR RECIPIENTS (CONTACT \"<contact_name>\"  | ADDRESS \"<address_name>\" | CONTACTGROUP \"<contact_group_name>\" | USER \"<login_name>\" | GROUP \"<user_group_name>\") FOR PROJECT \"<project_name>\";",
            "LIST [ALL] SUBSCRIPTIONS FOR NAME \"<subscription_name>\" FOR PROJECT \"<project_name>\";"
        },
        samples =
        {
            "LIST ALL SUBSCRIPTIONS FOR PROJECT \"RalreRix Tutorial\";",
            "LIST ALL SUBSCRIPTIONS FOR DELIVERYTYPE EMAIL FOR PROJECT \"RalreRix Tutorial\";",
            "LIST ALL SUBSCRIPTIONS FOR OWNER \"demo\" FOR PROJECT \"RalreRix Tutorial\";"
        }
    )
    @ResultSet
    (
        names =
        {
            "Name",
            "GUID",
            "Content",
            "Schedule",
            "Subscription Type",
            "Recipients",
            "Owner"
        },
        types =
        {
            ResultSet.Type.STRING,
            ResultSet.Type.STRING,
            ResultSet.Type.STRING,
            ResultSet.Type.STRING,
            ResultSet.Type.STRING,
            ResultSet.Type.RESULTSET,
            ResultSet.Type.STRING
        }
    )
    @EmbeddedResultSets
    (
        names =
        {
            "Recipients"
        },
        resultSets =
        {
            @ResultSet
            (
                names =
                {
                    "Recipient Type",
                    "Recipient",
                    "Recipient Address"
                },
                types =
                {
                    ResultSet.Type.STRING,
                    ResultSet.Type.STRING,
                    ResultSet.Type.STRING
                }
            )
        }
    )
    /**
     * Executes method listObjects
     */
    @Override
    public void listObjects() throws ExecutorException
    {
        mLogger.logMessage( 23, "Enter SubscriptionManager.listObjects()" );

        ensureConnection( mIServerConnection );
        mProjectSession = mIServerConnection.getProjectConnection( mProject );
        WebSubscriptionsSource source = mProjectSession.getObjectsFactory().getSubscriptionsSource();
        // A filter with no name, so the content, owner and recipient lookups below apply only the
        // filter's delivery-type value.
        WebSubscriptionsFilter subFilter = getWebSubscriptionsFilter( source, null );

        List<WebSubscription> subs = null;
        // The count wrapper is added whenever a block index was given, whatever the listing mode.
        boolean addSubscriptionCount = mBlockIndex != null;
        int totalSubscriptionCount = 0;
        try
        {
            if ( mDeliveryType != null )
            {
                subs = getSubscriptionsByDeliveryType( source, mDeliveryType );
            }
            else if ( mContent != null || mContentGUID != null )
            {
                subs = getSubscriptionsByContent( source, fetchContent( mProjectSession, mContentGUID, mFolder, mContent, null ), subFilter );
            }
            else if ( mOwner != null )
            {
                subs = getSubscriptionsForOwner( fetchUser( mProjectSession, mOwner ), subFilter );
            }
            else if ( mSubscriptionName != null )
            {
                subs = getSubscriptionsByName( mProjectSession, source, mSubscriptionName );
            }
            else if ( mScheduleName != null )
            {
                subs = getSubscriptionsBySchedule( fetchTrigger( mProjectSession, mScheduleName ) );
            }
            else if( mAllSubscriptionsInProject )
            {
                // Lightweight fetch. In block mode this is one block of 20 starting at mBlockIndex
                // × 20; otherwise every block of 500 is read.
                subs = getAllSubscriptionsLightWeight( source );
                if( addSubscriptionCount )
                {
                    // Only the whole-project listing computes the total. For any other mode, a
                    // block-index listing reports a count of 0.
                    totalSubscriptionCount = source.getSubscriptionCount( null, -1 );
                }
            }
            else
            {
                subs = getSubscriptionForRecipients( subFilter );
            }
        }
        catch ( WebObjectsException e )
        {
            throw new ExecutorException( new ErrorHandler( 4, e ) );
        }

        ResultSetBuilder rsb = getResultSetBuilder();
        //add a new nested result set here
        if( addSubscriptionCount )
        {
            ResultSetBuilder nestedRsb = rsb.createNestResultSetBuilder();
            preparePropertiesResultSet( nestedRsb, LIST_OBJECT_PROPERTIES );
            fillSubscriptionResultSet( subs, nestedRsb );
            rsb.addColumn( DisplayPropertyEnum.SUBSCRIPTION_RESULT_SET );
            rsb.addColumn( DisplayPropertyEnum.SUBSCRIPTION_COUNT );
            rsb.addRow();
            rsb.setValue( DisplayPropertyEnum.SUBSCRIPTION_RESULT_SET, nestedRsb);
            rsb.setInteger( DisplayPropertyEnum.SUBSCRIPTION_COUNT, totalSubscriptionCount );
        }
        else
        {
            preparePropertiesResultSet( rsb, LIST_OBJECT_PROPERTIES );
            fillSubscriptionResultSet( subs, rsb );
        }
        outputProcessResultSet( rsb );
    }

    /*** ---------------------------------------------- ***/
    /*** End -  LIST Subscriptions Implementation ***/
    /*** ---------------------------------------------- ***/


    /*** ----------------------------------------------- ***/
    /*** Begin - LIST  SUBSCRIPTION PROPERTIES Implementation ***/
    /*** ------------------------------------------------ ***/

    /**
     * Validates input for method listObjectProperties
     */
    @Override
    public ErrorHandler validateListObjectProperties() throws ExecutorException
    {
        // A GUID under 299 identifies one subscription. Otherwise a name under key 19 is required,
        // with optional MANAGE ALL, and it may be narrowed by content (name and folder, or GUID)
        // plus a recipient. Recipients are read only when content was given.
        mProject = getMandatoryString( 35, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME" );

        if( mPropertyCollection.containsKey( 299 ) )
        {
            mGUID = getMandatoryString( 299, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_GUID" );
        }
        else
        {
            mSubscriptionName = getMandatoryString( 19, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_SUBSCRIPTION_NAME" );
            mManageAll = getOptionalBoolean( 313 );
            if ( mPropertyCollection.containsKey( 277 ) || mPropertyCollection.containsKey( 656 ) )
            {
                if ( mPropertyCollection.containsKey( 277 ) )
                {
                    mContent = getMandatoryString( 277, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_CONTENT_NAME" );
                    mFolder = getMandatoryString( 54, "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER" );
                }
                else
                {
                    mContentGUID = getOptionalString( 656 );
                }

                if( containsRecipients() )
                {
                    validateRecipients();
                }
            }
        }

        return ErrorHandler.SUCCESS;
    }

    /**
     * True when any recipient's contact ID equals the given ID. Unlike containsRecipient, it
     * ignores recipient addresses. Callers pass user, group, contact and contact-group IDs to it.
     */
    private boolean hasRecipient( WebSubscription subscription, String contactID )
    {
        WebSubscriptionRecipientList recipients = subscription.getRecipients();

        for( int i = 0; i < recipients.size(); i++ )
        {
            if( recipients.get( i ).getContact().getID().equals( contactID ) )
            {
                return true;
            }
        }
        return false;
    }

	/**
	 * Return the subscriptions matching the properties specified by the user
	 */
	private List<WebSubscription> getSubscriptionsToDisplay(WebSubscriptionsSource src) throws ExecutorException{
        // Resolves the subscriptions whose properties will be shown. With content given, the
        // content lookup is filtered by name, then narrowed to subscriptions whose recipients
        // include the resolved user, group, contact or contact group and whose name matches
        // ignoring case. Afterwards an empty result, or several results without MANAGE ALL, is
        // refused, and server errors become an unable-to-get error.
        List<WebSubscription> subscriptions = null;
		try{
			if (mGUID != null) {
				// List properties for subscription guid
				subscriptions = getSubscriptionsByGUID(src, mGUID);
			} else if (mSubscriptionName != null) {
				// List properties for [USER|GROUP] subscription name
				if (mContent != null || mContentGUID != null) {
					WebObjectInfo content = fetchContent(mProjectSession, mContentGUID,
							mFolder, mContent, null);
					WebSubscriptionsFilter filter = getWebSubscriptionsFilter(src, mSubscriptionName);
					subscriptions = getSubscriptionsByContent(src, content, filter);
                    if (subscriptions.size() == 0) {
                        throw new ExecutorException(6,
                                "IDS_CMDMGR_MAEXEC_SUBSCRIPTION_WITH_NAME_NOT_FOUND", mSubscriptionName);
                    }
                    String recipient = null;
                    if (mUser != null) {
                        recipient = fetchUser(mProjectSession,mUser).getID();
                    }else if (mUserGroup != null) {
                        recipient = fetchGroup(mProjectSession,mUserGroup).getID();
                    }else if (mContact != null) {
                        recipient = fetchContact(mProjectSession, mContact).getID();
                    }else if (mContactGroup != null) {
                        recipient = fetchContactGroup(mContactGroup, mProjectSession).getID();
                    }
                    // Keep only the subscriptions with this recipient and name
                    for (int i = subscriptions.size()-1; i >=0; --i) {
                        WebSubscription sub = subscriptions.get(i);
                        if ((!hasRecipient(sub, recipient)) || (!StringUtils.isEqualIgnoreCase(sub.getName(), mSubscriptionName))) {
                                subscriptions.remove(i);
                        }       
                    }
				}else {
					subscriptions = getSubscriptionsByName(mProjectSession,src, mSubscriptionName);
				}
			}

            if (subscriptions.size() == 0) {
                throw new ExecutorException(6,
                        "IDS_CMDMGR_MAEXEC_SUBSCRIPTION_WITH_NAME_NOT_FOUND", mSubscriptionName);
            }
            // more than one match is only allowed with MANAGE ALL
            if (subscriptions.size() > 1 && !manageAll()) {
                throw new ExecutorException(6,
                        "IDS_CMDMGR_MAEXEC_MORE_THAN_ONE_SUBSCRIPTION_FOUND", mSubscriptionName);
            }
		} catch (WebObjectsException e) {
			throw new ExecutorException(8,	
                	"IDS_CMDMGR_BACKEND_ERROR_UNABLE_TO_GET_SUBSCRIPTIONS",e.getLocalizedMessage());
		}
		
		return subscriptions;
	}

	/**
	 * Null-safe read of mManageAll. Validators that never saw MANAGE ALL leave it null, which
	 * counts as false.
	 */
	private boolean manageAll() {
        if (mManageAll == null) {
            return false;
        }
        return mManageAll;
    }

	/**
	 * Builds one outer row per subscription, holding a nested result set with that subscription's
	 * properties. Each subscription is populated first; if that fails, a message is sent and the
	 * loop moves on, leaving the outer row already added without its nested value. The column set
	 * is chosen by delivery mode, so a listing of mixed types has differing nested columns.
	 */
	@CommandDocumentation(syntax = {
		    "LIST [ALL] PROPERTIES FOR SUBSCRIPTION GUID <Subscription_GUID> FOR PROJECT \"<project_name>\";",
            "LIST [ALL] PROPERTIES FOR SUBSCRIPTION \"<subscription_name>\"  [(USER  \"<login_name>\"  | GROUP \"<user_group_name>\" | CONTACT \"<contact_name>\" | CONTACTGROUP \"<contact_group>\") CONTENT (\"<report_or_document_name>\"  IN FOLDER \"<location_name>\" | GUID <report_or_document_guid>)] [MANAGE ALL] FOR PROJECT \"<project_name>\";"},
      samples = { "LIST ALL PROPERTIES FOR SUBSCRIPTION GUID F4475B4842D3E718E18DB8AE467E09C7 FOR PROJECT \"RalreRix Tutorial\";"})
	@ResultSet(names = { "Name", "GUID", "Description", "Content", "Folder", "Schedule",
			"Subscription Type", "Recipients", "Owner", "Expiration Date","Device Type", "Overwrite Older Version", "Create Update Cache", "Run Fresh","Modification by recipients",
			"Creation Time", "Modification Time" },
	types = {
			ResultSet.Type.STRING,
			ResultSet.Type.STRING,
			ResultSet.Type.STRING,
			ResultSet.Type.STRING,
			ResultSet.Type.STRING,
			ResultSet.Type.STRING,
			ResultSet.Type.STRING,
			ResultSet.Type.RESULTSET, 
			ResultSet.Type.STRING,
			ResultSet.Type.DATE,
			ResultSet.Type.STRING,
			ResultSet.Type.BOOLEAN,
			ResultSet.Type.BOOLEAN,
			ResultSet.Type.BOOLEAN,
			ResultSet.Type.BOOLEAN,
			ResultSet.Type.DATE,
			ResultSet.Type.DATE})
	@EmbeddedResultSets(names = { "Recipients" }, resultSets = {
    @ResultSet(names = { "Recipient Type", "Recipient", "Recipient Address" }, types = {
            ResultSet.Type.STRING,
            ResultSet.Type.STRING,
            ResultSet.Type.STRING }) })
    @SuppressWarnings("unchecked")
	@Override
	public void listObjectProperties() throws ExecutorException {
		
        mLogger.logMessage(23, "Enter SubscriptionManager.listObjects()");

        ensureConnection(mIServerConnection);
        mProjectSession = mIServerConnection.getProjectConnection(mProject);
        WebSubscriptionsSource src = mProjectSession.getObjectsFactory().getSubscriptionsSource();

        List<WebSubscription> list = getSubscriptionsToDisplay(src);

		ResultSetBuilder builder = getResultSetBuilder();
        preparePropertiesResultSet(builder, DisplayPropertyEnum.SUBSCRIPTION_RESULT_SET);

        for (WebSubscription sub : list) {
            builder.addRow();
            ResultSetBuilder nestBuilder = builder.createNestResultSetBuilder();
            try {
                // populate the subscription
                sub.populate();
            } catch (WebObjectsException e) {
                mOutputProcessor.processMessage(new Message(1, "IDS_CMDMGR_BACKEND_ERROR_UNABLE_TO_GET_SUBSCRIPTIONS", null, this));
                continue;
            }
            try {
                // pick the displayed properties by delivery mode
                switch (sub.getDeliveryMode().getMode()) {
                // Delivery modes map to the column arrays as 1 email, 2 file, 4 print, 16 history
                // list, 64 cache and 128 mobile, the same codes fetchDeliveryTypeName uses.
                case 1:
                    mValidDisplayProperties = EMAIL_DISPLAY_PROPERTIES;
                    break;
                case 2:
                    mValidDisplayProperties = FILE_DISPLAY_PROPERTIES;
                    break;
                case 4:
                    mValidDisplayProperties = PRINT_DISPLAY_PROPERTIES;
                    break;
                case 16:
                    mValidDisplayProperties = HISTORY_DISPLAY_PROPERTIES;
                    break;
                case 64:
                    mValidDisplayProperties = CACHE_DISPLAY_PROPERTIES;
                    break;
                case 128:
                    mValidDisplayProperties = MOBILE_DISPLAY_PROPERTIES;
                    break;
                default:
                    // An unrecognised mode ends the whole listing with an error instead of
                    // skipping that subscription.
                    throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_SUBSCRIPTION_TYPE_NOT_RECOGNIZE");
                }
                
                // Validated and prepared for each subscription, because consecutive subscriptions
                // may have different delivery modes and therefore different columns.
                validatePropertiesResultSet(mValidDisplayProperties);
                preparePropertiesResultSet(nestBuilder, mValidDisplayProperties);

                fillPropertiesResultSet(nestBuilder, sub);
                builder.setValue(DisplayPropertyEnum.SUBSCRIPTION_RESULT_SET, nestBuilder);

            }
            catch (WebObjectsException e) {
                throw new ExecutorException(new ErrorHandler(4, e));
            }
        }

        outputProcessResultSet(builder);
    }

	/**
	 * Accepts one filter and counts properties to refuse extras. The count starts at the number of
	 * keys present, each consumed key is subtracted, and anything left over is an error. Example:
	 * project, content and folder give 3 − 1 − 2 = 0 and pass. Project, owner and a user give 3 −
	 * 1 − 1 = 1 and fail, because the owner branch comes first and the user key is left
	 * unconsumed.
	 */
	@Override
    public ErrorHandler validateDeleteAllObject() throws ExecutorException {
        int paramCount = mPropertyCollection.size();

        // project name is mandatory
        this.mProject = getMandatoryString(35,
                "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
        paramCount--;

        mAllSubscriptionsInProject = false;
        if (this.mPropertyCollection.containsKey(277)) {
            // Content name is mandatory
            this.mContent = getMandatoryString(277,
                    "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_CONTENT_NAME");
            // the folder is mandatory with content
            this.mFolder = getMandatoryString(54,
                    "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER");
            paramCount -= 2;
        }
        else if (this.mPropertyCollection.containsKey(270)) {
            this.mDeliveryType = this.mPropertyCollection.getInteger(270);
            paramCount--;
        }
        else if (this.mPropertyCollection.containsKey(190)) {
            this.mOwner = getMandatoryString(190,
                    "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER_NAME");
            paramCount--;
        }
        else if (this.mPropertyCollection.containsKey(276)) {
            this.mScheduleName = getMandatoryString(276,
                    "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_SCHEDULENAME");
            paramCount--;
		} else if (this.containsRecipients()) {
			this.validateRecipients();
			--paramCount;
        } else if (this.mPropertyCollection.containsKey(656)) {
            // Content GUID
            this.mContentGUID = getOptionalString(656);
            paramCount--;
        }else {
        	//subscriptions to be deleted are for the specific project
        	mAllSubscriptionsInProject = true;
        }

            if (paramCount > 0) {
            throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_ERROR_ADDITIONAL_PARAMETERS");
        }

        return ErrorHandler.SUCCESS;
    }

	/**
	 * Collects every subscription matching the filter from validateDeleteAllObject and deletes
	 * them all, with no MANAGE ALL limit. The total printed is the number selected before
	 * deleting. deleteSubscriptions stops at the first server error.
	 */
	@CommandDocumentation(syntax = {
        "DELETE [ALL] SUBSCRIPTIONS FOR CONTENT (\"<report_or_document_name>\" IN FOLDER \"<location_name>\" | GUID <report_or_document_guid>) FROM PROJECT \"<project_name>\";",
		"DELETE [ALL] SUBSCRIPTIONS FROM  PROJECT \"<project_name>\";",
        "DELETE [ALL] SUBSCRIPTIONS FOR DELIVERYTYPE (EMAIL | FILE | PRINT | HISTORYLIST | CACHE | MOBILE ) FROM PROJECT \"<project_name>\";",
        "DELETE [ALL] SUBSCRIPTIONS FOR OWNER \"<login_name>\" FROM PROJECT \"<project_name>\";",
        "DELETE [ALL] SUBSCRIPTIONS FOR SCHEDULE \"<schedule_name>\"  FROM PROJECT \"<project_name>\";",
        "DELETE [ALL] SUBSCRIPTIONS FOR (USER \"<login_name>\" | GROUP \"<user_group_name>\" | CONTACT \"<contact_name>\" | CONTACTGROUP \"<contact_group_name>\" | ADDRESS \"<address_name>\") FROM PROJECT \"<project_name>\";"},
      samples = { "DELETE ALL SUBSCRIPTIONS FROM PROJECT \"RalreRix Tutorial\";",
				"DELETE ALL SUBSCRIPTIONS FOR DELIVERYTYPE EMAIL FROM PROJECT \"RalreRix Tutorial\";",
				"DELETE ALL SUBSCRIPTIONS FOR OWNER \"demo\" FROM PROJECT \"RalreRix Tutorial\";"})
    @Override
    public void deleteAllObject() throws ExecutorException {

        mLogger.logMessage(23, "Enter SubscriptionManager.deleteAllObjects()");

        ensureConnection(mIServerConnection);
        mProjectSession = mIServerConnection.getProjectConnection(mProject);
        WebSubscriptionsSource src = mProjectSession.getObjectsFactory().getSubscriptionsSource();
        // Sets flags 7 on the source. getAllSubscriptions later sets its own flags and restores
        // the value it found.
        src.setFlags(7);
        List<WebSubscription> subs = new ArrayList<WebSubscription>();

        WebSubscriptionsFilter filter = getWebSubscriptionsFilter(src, null);

		try {
            if (mContent != null || mContentGUID != null) {
                WebObjectInfo content = fetchContent(mProjectSession, mContentGUID, mFolder, mContent, null);
				subs = getSubscriptionsByContent(src, content, filter);
            }else {
                if (mDeliveryType != null) {
                	// List all the subscriptions for delivery type
                	subs = getSubscriptionsByDeliveryType(src,mDeliveryType);
                }else if (mOwner != null) {
                	// List all the subscriptions for owner 
                	subs= getSubscriptionsForOwner(fetchUser(mProjectSession,mOwner),filter );
                }else if (mScheduleName != null) {
                	// List all subscriptions for the specific schedule
                	subs = getSubscriptionsBySchedule(fetchTrigger(mProjectSession,mScheduleName ));
                }else if(mAllSubscriptionsInProject != null && mAllSubscriptionsInProject){
                	subs = getAllSubscriptionsLightWeight(src);
                } else {
                	//Delete all subscriptions for the specified [USER | GROUP | CONTACT | CONTACTGROUP] and address
                	subs = getSubscriptionForRecipients(filter);
				}
			}
		} catch (WebObjectsException e) {
			throw new ExecutorException(8,	
                	"IDS_CMDMGR_BACKEND_ERROR_UNABLE_TO_GET_SUBSCRIPTIONS",e.getLocalizedMessage());
		}
		
        int total = subs.size();

        deleteSubscriptions(subs);

        mOutputProcessor.processMessage(new Message(4, "IDS_CMDMGR_BACKEND_SUBSCRIPTIONS_DELETE_TOTAL",
            new String[] { Integer.toString(total) }, this));
        mOutputProcessor.processMessage(new Message(3,
            "IDS_CMDMGR_BACKEND_SUBSCRIPTIONS_DELETE_SUCCESSFULLY", null, this));
    }

	/**
	 * Get subscriptions by content
	 */
    private List<WebSubscription> getSubscriptionsByContent(WebSubscriptionsSource src, WebObjectInfo content, WebSubscriptionsFilter filter)
            throws WebObjectsException, ExecutorException {
        // Pages through the content's subscriptions 500 at a time, moving the block start by 500
        // until a block comes back empty. Example: 1,130 matches arrive as blocks at 0, 500 and
        // 1000 (500, 500 and 130), and the call at 1500 returns nothing and ends the loop. The
        // source keeps the block begin and count last set.
        List<WebSubscription> list = new ArrayList<WebSubscription>();

        int beginBlock = 0;
        // retrieve the subscriptions in blocks of 500
        final int blockSize = 500;
        src.setBlockBegin(beginBlock);
        src.setBlockCount(blockSize);
        SimpleList subs = src.getSubscriptions(content, filter);

        while (subs.size() > 0) {
            Enumeration enu = subs.elements();
            while (enu.hasMoreElements()) {
                Object obj = enu.nextElement();
                list.add((WebSubscription) obj);
            }

            // set again to get the next block
            beginBlock += blockSize;
            src.setBlockBegin(beginBlock);
            subs = src.getSubscriptions(content, filter);
        }

        return list;
    }

	/**
	 * Get subscriptions by delivery type
	 */
    private List<WebSubscription> getSubscriptionsByDeliveryType(WebSubscriptionsSource src, int deliveryType) throws WebObjectsException,
            ExecutorException {
        // Same 500-block paging, by delivery mode; the command's type is converted with
        // DeliveryTypeEnum.getDSSXMLDeliveryType on every call. The three low flag bits are turned
        // on for the query. Afterwards the block begin is set to the number collected and those
        // three bits are cleared.
        List<WebSubscription> list = new ArrayList<WebSubscription>();

        int beginBlock = 0;
        // retrieve the subscriptions in blocks of 500
        final int blockSize = 500;
        src.setBlockBegin(beginBlock);
        src.setBlockCount(blockSize);
        int oldFlags = src.getFlags();
        src.setFlags(oldFlags | 7);
        SimpleList subs = src.getSubscriptionsByDeliveryMode(DeliveryTypeEnum.getDSSXMLDeliveryType(deliveryType));

        while (subs.size() > 0) {
            Enumeration enu = subs.elements();
            while (enu.hasMoreElements()) {
                Object obj = enu.nextElement();
                list.add((WebSubscription) obj);
            }

            // set again to get the next block
            beginBlock += blockSize;
            src.setBlockBegin(beginBlock);
            subs = src.getSubscriptionsByDeliveryMode(DeliveryTypeEnum.getDSSXMLDeliveryType(deliveryType));
        }
        src.setBlockBegin(list.size());
        src.setFlags(src.getFlags() & ~7);
        return list;
    }

	/**
	 * Lightweight variant, used for listing and for deleting all. The full-definition variant
	 * below is used when triggering a whole project.
	 */
	private List<WebSubscription> getAllSubscriptionsLightWeight(WebSubscriptionsSource src) throws WebObjectsException, ExecutorException {
		return getAllSubscriptions(src, 7);
	}

	private List<WebSubscription> getAllSubscriptionsFullDefinition(WebSubscriptionsSource src) throws WebObjectsException, ExecutorException {
		return getAllSubscriptions(src, 2);
	}
    
	/**
	 * Reads the whole project with the given flags, skips subscriptions whose type is 3, and
	 * restores the source's previous flags before returning. Without a block index it pages 500 at
	 * a time until a block comes back empty. With one it fetches a single block of 20 at
	 * mBlockIndex × 20 and stops; index 0 covers positions 0 to 19 before the type-3 filter, which
	 * can leave fewer than 20.
	 */
	@SuppressWarnings("unchecked")
	private List<WebSubscription> getAllSubscriptions(WebSubscriptionsSource src, int flags) throws WebObjectsException,	ExecutorException {
		List<WebSubscription> list = new ArrayList<WebSubscription>();

		int oldFlags = src.getFlags();

		int beginBlock = 0;
        int blockSize = 500;
        // with a block index only that single block is retrieved
        boolean runInBlockMode = mBlockIndex != null;
        if (runInBlockMode) {
            beginBlock = mBlockIndex * CLOUDOM_BLOCK_SIZE;
            blockSize = CLOUDOM_BLOCK_SIZE;
        }
        src.setBlockBegin(beginBlock);
        src.setBlockCount(blockSize);
        src.setFlags(flags);

		SimpleList subs = src.getSubscriptions();

		while (subs.size() > 0) {
			Enumeration enu = subs.elements();
			while (enu.hasMoreElements()) {
				WebSubscription obj = (WebSubscription) enu.nextElement();
				if (obj.getSubscriptionType() != 3) {
					list.add(obj);
				}
			}
            if (runInBlockMode) {
                break;
            }

			// set again to get the next block
			beginBlock += blockSize;
			src.setBlockBegin(beginBlock);
			subs = src.getSubscriptions();
		}

		src.setFlags(oldFlags);

		return list;
	}


    /**
     * Pages the contact's subscriptions through the filter, 500 per call. The start index moves by
     * the full block size each time, and paging ends at the first empty block.
     */
    private List<WebSubscription> getSubscriptionsForContact(WebSubscriptionContact contact, WebSubscriptionsFilter filter) throws WebObjectsException, ExecutorException {
        List<WebSubscription> result = new ArrayList<WebSubscription>();
        int maximum = 500;
        int index = 0;
        SimpleList subscriptionsList = contact.getSubscriptions(filter, index, maximum);
        while (subscriptionsList.size() > 0) {
            for (Enumeration<?> e = subscriptionsList.elements(); e.hasMoreElements();) {
                result.add((WebSubscription)e.nextElement());
            }
            index += maximum;
            subscriptionsList = contact.getSubscriptions(filter, index, maximum);
        }
        return result;
    }

    /**
     * Builds the content's folder path by walking parent folders up to, but not including, the
     * root, prepending each name with a backslash. Example: Reports inside Public Objects gives
     * \Public Objects\Reports, and content directly under the root gives a single backslash. The
     * object type passed to getObject is 3 when the content type is 3, and 55 otherwise.
     */
    private String getContentFolder(WebSubscription subscription) throws ExecutorException {
        String result = "";
        ProjectConnection conn = mIServerConnection.getProjectConnection(mProject);
        int recType = -1;
        try {
            if (subscription.getContent().getContentType() == 3) {
                recType = 3;
            } else {
                recType = 55;
            }
            WebObjectInfo contentObj = conn.getObject(subscription.getContent().getID(), recType);
            WebFolder folder = contentObj.getParent();
            while ((folder != null) && !folder.isRoot()) {
                result = "\\" + folder.getName() + result;
                folder = folder.getParent();
            }
            if (result.trim().length() == 0) {
                result = "\\";
            }
        } catch (WebObjectsException e) {
            throw new ExecutorException(new ErrorHandler(8, e));
        }
        return result;
    }

    /**
     * Creates a new filter from the source, with delivery type 28671 and the given name. The
     * listing and bulk commands pass null because they have no subscription name.
     */
    private WebSubscriptionsFilter getWebSubscriptionsFilter(
            WebSubscriptionsSource subscriptionsSource, String subscriptionName) {
        WebSubscriptionsFilter subscriptionFilter = subscriptionsSource.getNewSubscriptionsFilter();
        subscriptionFilter.setDeliveryType(28671);
        subscriptionFilter.setName(subscriptionName);
        return subscriptionFilter;
    }

    /**
     * Pages the user's subscriptions, advancing the start by the number actually returned. It
     * keeps only those where the user itself is a recipient contact.
     */
    private List<WebSubscription> getSubscriptionsForUser(WebUser webUser, WebSubscriptionsFilter subscriptionFilter) throws WebObjectsException, ExecutorException {
        List<WebSubscription> result = new ArrayList<WebSubscription>();
        int maximum = 500;
        int index = 0;
        SimpleList subscriptionsList = webUser.getSubscriptions(subscriptionFilter, index, maximum);
        while (subscriptionsList.size() > 0) {
            index = index + subscriptionsList.size();
            for (Enumeration<?> e = subscriptionsList.elements(); e.hasMoreElements();) {
                WebSubscription subscription = (WebSubscription) e.nextElement();
                if (hasRecipient(subscription, webUser.getID())) {
                    result.add(subscription);
                }
            }
            subscriptionsList = webUser.getSubscriptions(subscriptionFilter, index, maximum);
        }
        return result;
    }

    /**
     * Pages the subscriptions that use this address, 500 per call, with no filter and no type
     * check. deleteObject narrows the result by name afterwards.
     */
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

    /**
     * Pages through the user's subscriptions and keeps those whose owner abbreviation equals the
     * user's and whose type is not 3. The start index advances by the size of each returned block.
     */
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

    /**
     * Collects the trigger's subscriptions 500 at a time, passing the same 28671 value as the
     * filter and skipping type 3, until a block comes back empty.
     */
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

    /**
     * Triggers one subscription, or several with MANAGE ALL. The project must be in the cluster
     * with status 0, or the command fails as not active; a project name that the cluster lookup
     * rejects is reported as not found. Selection then goes by GUID, or else by recipient, owner,
     * content or plain name, each narrowed by the subscription name. Server error code -2147213784
     * is turned into the missing distribution-services privilege message.
     */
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
            if (mGUID != null) {
                pendingSubscription = getSubscriptionsByGUID(subscriptionsSource, mGUID);
            } else {
                WebSubscriptionsFilter subscriptionFilter = getWebSubscriptionsFilter(subscriptionsSource, mSubscriptionName);
                // A user, group or contact sends the lookup to getSubscriptionForRecipients. Owner
                // and content are consulted only when none of those three is set.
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

            if (pendingSubscription.size() == 0) {
                throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_SUBSCRIPTION_WITH_NAME_NOT_FOUND", mSubscriptionName);
            } else if ((pendingSubscription.size() > 1) && (!manageAll())) {
                throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_MORE_THAN_ONE_SUBSCRIPTION_FOUND", mSubscriptionName);
            }

            triggerSubscriptions(pendingSubscription);
        } catch (WebObjectsException e) {
            if (e.getErrorCode() == -2147213784) {
                throw new ExecutorException(7, "IDS_CMDMGR_BACKEND_RECIPIENT_DOESNT_HAVE_USEDISTRIBUTIONSERVICES_PRIV");
            }
            throw new ExecutorException(new ErrorHandler(4, e));
        }
        mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_BACKEND_SUBSCRIPTION_TRIGGER_SUCCESSFULLY", null, this));
    }

    @Override
    public ErrorHandler validateTrigger() throws ExecutorException {
        // Reads a GUID (299) or a name (87). With a name, MANAGE ALL is taken from the presence of
        // key 313, and one narrowing option is read, in the order recipients, owner, content by
        // name, content GUID.
        mProject = getMandatoryString(35, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");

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
                mContentGUID = getOptionalString(656);
            }
        }
        return ErrorHandler.SUCCESS;
    }

    /**
     * True when any of the five recipient keys 266, 269, 268, 113 and 114 is present;
     * validateRecipients then chooses among them.
     */
    private boolean containsRecipients() {
        boolean ret = false;
        int recipients[] = {266, 269, 268, 113, 114};

        for (int i = 0; i < recipients.length; i++) {
            if (mPropertyCollection.containsKey(recipients[i])) {
                ret = true;
                break;
            }
        }

        return ret;
    }

    /**
     * Reads one recipient, in the order user (113), group (114), contact (266), contact group
     * (268), address (269), and ignores the rest; it throws if none is present. It also clears
     * mAllSubscriptionsInProject, so a recipient filter does not fall into a whole-project run.
     */
    private void validateRecipients() throws ExecutorException {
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
        mAllSubscriptionsInProject = false;
    }

    /**
     * Starts from the whole-project case and clears it when a filter is found. Content, by name or
     * GUID, excludes every other filter. Owner, delivery type and recipients are single filters
     * only when no schedule is given. With a schedule (276), one of owner, delivery type or
     * recipients may be added, in that order, and triggerAllObject then narrows that result to the
     * schedule.
     */
    @Override
    public ErrorHandler validateTriggerAllObject() throws ExecutorException {
        mProject = getMandatoryString(35, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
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

    /**
     * Removes from the list, in place, every subscription whose trigger name differs (ignoring
     * case). Iterating from the end keeps the indexes of unvisited entries valid after each
     * removal.
     */
    private void removeDifferentScheduleSubscriptions(List<WebSubscription> subscriptionList,
            String scheduleName) throws WebObjectsException
    {
        for (int i = subscriptionList.size() - 1; i >= 0; i--) {
            WebSubscription subscription = subscriptionList.get(i);
            if (!subscription.getSubscriptionTrigger().getName().equalsIgnoreCase(scheduleName)) {
                subscriptionList.remove(i);
            }
        }
    }

    /**
     * Resolves the schedule first, so an unknown name throws instead of emptying the list, then
     * filters by the schedule's display name.
     */
    private void filterBySchedule(ProjectConnection conn, String scheduleName,
            List<WebSubscription> subscriptionList) throws ExecutorException, WebObjectsException
    {
        WebIServerSubscriptionTrigger schedule = fetchTrigger(conn, scheduleName);
        removeDifferentScheduleSubscriptions(subscriptionList, schedule.getDisplayName());
    }
	
	/**
	 * Gathers subscriptions for the filter set by validateTriggerAllObject and triggers each
	 * through triggerSubscriptions, with no MANAGE ALL limit. For a schedule combined with another
	 * filter, the filtered list is narrowed to that schedule. For a schedule alone no other field
	 * is set, so the recipient lookup returns null and the list is fetched from the schedule
	 * itself.
	 */
	@Override
	@CommandDocumentation(
			syntax={	
					"TRIGGER [ALL] SUBSCRIPTIONS [FOR SCHEDULE \"<schedule_name>\"] FOR RECIPIENTS ( CONTACT \"<contact_name>\"  | ADDRESS \"<address_name>\" | CONTACTGROUP \"<contact_group_name>\" | USER \"<login_name>\" | GROUP \"<user_group_name>\" ) FOR PROJECT \"<project_name>\";",
					"TRIGGER [ALL] SUBSCRIPTIONS FOR CONTENT (\"<report_or_document_name>\" IN FOLDER \"<location_name>\" | GUID <report_or_document_guid>) FOR PROJECT \"<project_name>\";",
					"TRIGGER [ALL] SUBSCRIPTIONS FOR PROJECT \"<project_name>\";",
					"TRIGGER [ALL] SUBSCRIPTIONS FOR DELIVERYTYPE (EMAIL | FILE | PRINT | HISTORYLIST|CACHE|MOBILE) FOR PROJECT \"<project_name>\";",
					"TRIGGER [ALL] SUBSCRIPTIONS [FOR SCHEDULE \"<schedule_name>\"] FOR OWNER \"<login_name>\" FOR PROJECT \"<project_name>\"; ",	
					"TRIGGER [ALL] SUBSCRIPTIONS FOR SCHEDULE \"<schedule_name>\" [FOR DELIVERYTYPE (EMAIL | FILE | PRINT | HISTORYLIST|CACHE|MOBILE)] FOR PROJECT \"<project_name>\";"
	},

	samples = { "TRIGGER ALL SUBSCRIPTIONS FOR PROJECT \"RalreRix Tutorial\";"})


	public void triggerAllObject() throws ExecutorException {
		mLogger.logMessage(18, "Enter SubscriptionManager.deleteAllObjects()");	
		WebSubscriptionsSource subsSource;
		WebSubscriptionsFilter filter;
		List<WebSubscription> subsList = null;		
		ensureConnection(mIServerConnection);
		mProjectSession = mIServerConnection.getProjectConnection(mProject);
		subsSource = mProjectSession.getObjectsFactory().getSubscriptionsSource();
		filter = null;

		try {	
			filter = getWebSubscriptionsFilter(subsSource, null);
			if (mAllSubscriptionsInProject) {
				// get all subscriptions in project
				subsList = getAllSubscriptionsFullDefinition(subsSource);

			} else {
				if ((mContent != null) || (mContentGUID != null)) {
					// get subscription by content
					subsList = getSubscriptionsByContent(subsSource,
							fetchContent(mProjectSession, mContentGUID, mFolder, mContent, null), filter);

				} 
				else if (mOwner != null) {
					// get subscription for owner
					WebUser user = fetchUser(mProjectSession, mOwner);
					subsList = getSubscriptionsForOwner(user, filter);

				} else if (mDeliveryType != null) {										
					subsList = getSubscriptionsByDeliveryType(subsSource, mDeliveryType);

				
				} else {  //got recipients
					subsList = getSubscriptionForRecipients(filter);					
				}
			}
			// subsList is null here only when the recipient lookup found no recipient field set,
			// which is the schedule-only case.
			if (mScheduleName != null)
			{
				if (subsList != null)
				{
					filterBySchedule(mProjectSession, mScheduleName, subsList);
				}
				else 
				{
					subsList = getSubscriptionsBySchedule(fetchTrigger(mProjectSession, mScheduleName));
				}				
			}
			triggerSubscriptions(subsList);
		} catch (WebObjectsException e) {
			throw new ExecutorException(new ErrorHandler(4, e));
		}		
		mOutputProcessor.processMessage(
				new Message(3, "IDS_CMDMGR_BACKEND_SUBSCRIPTIONS_TRIGGER_SUCCESSFULLY", null, this));
	}	

	/**
	 * Resolves the one recipient set by validateRecipients to a subscription contact, then pages
	 * that contact's subscriptions through the filter. An address is handled separately and its
	 * subscriptions are returned without the filter. Users and groups are mapped to their contact
	 * by ID. Returns null when no recipient field is set.
	 */
	private List<WebSubscription> getSubscriptionForRecipients(WebSubscriptionsFilter filter) throws WebObjectsException, ExecutorException
	{
		WebSubscriptionContact contact = null;  //the command may pass user's login, which needs to convert to address
		if (mContact != null) 
		{
			contact = fetchContact(mProjectSession, mContact);
		} 
		else if (mAddress != null) 
		{
			String login = mProjectSession.getServerSession().getLogin();
			// The address is searched among the connected login's contact addresses, not those of
			// a named user, with the 28671 delivery value.
			return getSubscriptionsForAddress(fetchAddressForUser(mProjectSession, login, mAddress, 28671));		
		} 
		else if (mContactGroup != null) 
		{
			contact = fetchContactGroup(mContactGroup, mProjectSession);
		} 
		else if (mUser != null) 
		{
			WebUser user = fetchUser(mProjectSession, mUser);
			contact = getContactForUser(mProjectSession, user);
		} 
		else if (mUserGroup != null) 
		{
			WebUserGroup userGroup = fetchGroup(mProjectSession, mUserGroup);
			contact = getContactForUser(mProjectSession, userGroup);
		}

		List<WebSubscription> subsList = null;
		if (contact != null) 
		{			
			subsList = getSubscriptionsForContact(contact, filter);			
		}
		return subsList;
	}	

	/**
	 * Shared validation for ADD and REMOVE. It identifies the subscription by GUID (299) or by
	 * name (19, with MANAGE ALL from key 313). It then reads one recipient list, in the order
	 * users (376), groups (319), contacts (374), contact groups (375), and rejects the command
	 * when none is present. Every name must be non-empty; an address may be null but not empty.
	 */
	private void validateAddAndRemove() throws ExecutorException
	{	
		mProject = getMandatoryString(35,
		"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");		
		if (mPropertyCollection.containsKey(299)) {
			mGUID = getMandatoryString(299, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_GUID");
		} else {
			mSubscriptionName = getMandatoryString(19,
					"IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_SUBSCRIPTION_NAME");
			if (mPropertyCollection.containsKey(313)) { 
				mManageAll = true;
			}
			else {
				mManageAll = false;
			}
		}

		if (mPropertyCollection.containsKey(376)) {
			List<String> userAndAddresses = mPropertyCollection
					.getStringList(376);
			mUserAddresses = new ArrayList<UserAddress>();

			// the list holds pairs of user name and optional address
			for (int i = 0; i <= userAndAddresses.size() - 2; i+=2) {
				// The loop steps by two and stops when fewer than two entries remain. A list of 4
				// yields pairs (0,1) and (2,3), and an odd trailing entry is not read.
				String user = userAndAddresses.get(i);
				checkNonNullEmpty(user,	"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER_NAME"	);

				String address = userAndAddresses.get(i+1);
				if (address != null) {
					checkNonNullEmpty(address, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_ADDRESS_NAME"	);
				}	
				mUserAddresses.add(new UserAddress(user,address));
			}
		} else if (mPropertyCollection.containsKey(319)) {
			mUserGroups = mPropertyCollection.getStringList(319);
			for (String userGroup : mUserGroups) {
				checkNonNullEmpty(userGroup, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_GROUP_NAME"	);
			}
		} else if (mPropertyCollection.containsKey(374)) {
			List<String> contactAndAddresses = mPropertyCollection
					.getStringList(374);
			mContactAddresses = new ArrayList<ContactAddress>();

			// the list holds pairs of contact name and optional address
			for (int i = 0; i <= contactAndAddresses.size() - 2; i+=2) {
				String contact = contactAndAddresses.get(i);
				checkNonNullEmpty(contact,	"IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_CONTACT_NAME"	);
				String address = contactAndAddresses.get(i+1);
				if (address != null) {
					checkNonNullEmpty(address, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_ADDRESS_NAME"	);
				}
				mContactAddresses.add(new ContactAddress(contact,address));
			}
		} else if (mPropertyCollection.containsKey(375)) {
			mContactGroups = mPropertyCollection.getStringList(375);
			for (String contactGroup : mContactGroups) {
				checkNonNullEmpty(contactGroup, ("IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_CONTACT_GROUP_NAME"));
			}
		} else {
			throw new ExecutorException(6,
					"IDS_CMDMGR_BACKEND_ERROR_MISSING_RECIPIENT_PARAMETER");
		}
	}
	

	@Override
	public ErrorHandler validateAddObject() throws ExecutorException {
		validateAddAndRemove();
		return ErrorHandler.SUCCESS;
	}
	
	/**
	 * Resolves the target subscriptions and passes each one to addToSubscription with the shared
	 * source. A name that matches several subscriptions needs MANAGE ALL; an unmatched name
	 * already throws in getSubscriptionsByName. The success message is sent once after all
	 * subscriptions were processed, and any failure in addToSubscription stops the remaining ones.
	 */
	@Override
	@CommandDocumentation(
			syntax={	
					"ADD USER \"<login_name>\" [ADDRESS \"<address_name>\"] [, \"<login_name>\" [ADDRESS \"<address_name>\"] ...] TO SUBSCRIPTION (GUID <subscription_GUID> | \"<subscription_name>\" [MANAGE ALL]) FOR PROJECT \"<project_name>\";",
					"ADD GROUP \"<user_group_name>\" [, \"<user_group_name>\" ...] TO SUBSCRIPTION (GUID <subscription_GUID> | \"<subscription_name>\" [MANAGE ALL]) FOR PROJECT \"<project_name>\";",
					"ADD CONTACT \"<contact_name>\" [ADDRESS \"<address_name>\"] [, CONTACT \"<contact_name>\" [ADDRESS \"<address_name>\"] ...] TO SUBSCRIPTION (GUID <subscription_GUID> | \"<subscription_name>\" [MANAGE ALL]) FOR PROJECT \"<project_name>\";",
					"ADD CONTACTGROUP \"<contact_group_name>\" [, \"<contact_group_name>\" ...] TO SUBSCRIPTION (GUID <subscription_GUID> | \"<subscription_name>\" [MANAGE ALL]) FOR PROJECT \"<project_name>\";",
	},
	
	samples = { "ADD USER \"demo\" TO SUBSCRIPTION GUID F4475B4842D3E718E18DB8AE467E09C7 FOR PROJECT \"Ralrerix Tutorial\";",
			"ADD CONTACT \"contact1\" TO SUBSCRIPTION GUID F4475B4842D3E718E18DB8AE467E09C7 FOR PROJECT \"Ralrerix Tutorial\";"})
	public void addObject() throws ExecutorException {
		mLogger.logMessage(23, "Enter SubscriptionManager.allObject()");
		WebSubscriptionsSource sub;
		List<WebSubscription> subs = null;	
		ensureConnection(mIServerConnection);
		mProjectSession = mIServerConnection.getProjectConnection(mProject);
		sub = mProjectSession.getObjectsFactory().getSubscriptionsSource();
		subs = new ArrayList<WebSubscription>();

		if (mGUID != null) {
			subs = getSubscriptionsByGUID(sub, mGUID);
		} else {
			subs = getSubscriptionsByName(mProjectSession, sub, mSubscriptionName);
			if (subs.size() > 1)
			{
				if (!manageAll())
				{
					throw new ExecutorException(6,
							"IDS_CMDMGR_MAEXEC_MORE_THAN_ONE_SUBSCRIPTION_FOUND", mSubscriptionName);
				}
			}
		}

		for (WebSubscription subscription : subs) {
			addToSubscription(sub, subscription);						
		}
		
		mOutputProcessor.processMessage(new Message(3,	"IDS_CMDMGR_BACKEND_SUBSCRIPTION_OBJECT_ADDED_SUCCESSFULLY",	null, this));
	}		
	
	@Override
	public ErrorHandler validateRemoveObject() throws ExecutorException {
		validateAddAndRemove();
		return ErrorHandler.SUCCESS;
	}
	
	/**
	 * For each target subscription, removes the requested recipients in memory with
	 * removeFromSubscription, then saves; a failed save is reported with the subscription's name.
	 * Because the save comes after the removal, a subscription whose removal throws is not saved.
	 */
	@Override
	@CommandDocumentation(
			syntax={	
					"REMOVE USER \"<login_name>\" [ADDRESS \"<address_name>\"] [, \"<login_name>\" [ADDRESS \"<address_name>\"] ...] FROM SUBSCRIPTION (GUID <subscription_GUID> | \"<subscription_name>\" [MANAGE ALL]) FOR PROJECT \"<project_name>\";",
					"REMOVE GROUP \"<user_group_name>\" [, \"<user_group_name>\" ...] FROM SUBSCRIPTION (GUID <subscription_GUID> | \"<subscription_name>\" [MANAGE ALL]) FOR PROJECT \"<project_name>\";",
					"REMOVE CONTACT \"<contact_name>\" [ADDRESS \"<address_name>\"] [, CONTACT \"<contact_name>\" [ADDRESS \"<address_name>\"] ...] FROM SUBSCRIPTION (GUID <subscription_GUID> | \"<subscription_name>\" [MANAGE ALL]) FOR PROJECT \"<project_name>\";",
					"REMOVE CONTACTGROUP \"<contact_group_name>\" [, \"<contact_group_name>\" ...] FROM SUBSCRIPTION (GUID <subscription_GUID> | \"<subscription_name>\" [MANAGE ALL]) FOR PROJECT \"<project_name>\";",
	},

	samples = { "REMOVE USER \"demo\" FROM SUBSCRIPTION GUID F4475B4842D3E718E18DB8AE467E09C7 FOR PROJECT \"Ralrerix Tutorial\";"})
	public void removeObject() throws ExecutorException {
		mLogger.logMessage(23, "Enter SubscriptionManager.allObject()");
		WebSubscriptionsSource sub = null;
		List<WebSubscription> subs = null;			
		ensureConnection(mIServerConnection);	
		mProjectSession = mIServerConnection.getProjectConnection(mProject);	
		sub = mProjectSession.getObjectsFactory().getSubscriptionsSource();
		subs = new ArrayList<WebSubscription>();
		if (mGUID != null) {
			subs = getSubscriptionsByGUID(sub, mGUID);
		} else {
			subs = getSubscriptionsByName(mProjectSession, sub, mSubscriptionName);
		}

		if (subs.size() == 0) {
			throw new ExecutorException(7,
					"IDS_CMDMGR_MAEXEC_SUBSCRIPTION_WITH_NAME_NOT_FOUND", mSubscriptionName);
		} else if (subs.size() > 1) {
			if (!manageAll())
			{
				throw new ExecutorException(7,
						"IDS_CMDMGR_MAEXEC_MORE_THAN_ONE_SUBSCRIPTION_FOUND", mSubscriptionName);
			}

		}	
		for (int i = 0; i < subs.size(); i++) {
			WebSubscription subscription = subs.get(i);
			removeFromSubscription(subscription);
			try {
				subscription.save();
			} catch (WebObjectsException e) {
				throw new ExecutorException(8,
						"IDS_CMDMGR_MAEXEC_UNABLE_TO_SAVE_SUBSCRIPTION", subscription.getName());
			}
		}
		mOutputProcessor.processMessage(new Message(3,	"IDS_CMDMGR_BACKEND_SUBSCRIPTION_OBJECT_REMOVED_SUCCESSFULLY",	null, this));
	}		

  /**
   * Writes one row per subscription with name, GUID, content name, schedule name, localized
   * delivery type, a nested recipients result set and owner name. Each recipient becomes a nested
   * row whose three cells hold one-element lists. Contact types 1, 2, 4 and 8 are labelled; any
   * other type leaves the type list empty.
   */
  private void fillSubscriptionResultSet(List<WebSubscription> subscriptions, ResultSetBuilder rsBuilder) throws ExecutorException {
    try {
      for (int i = 0; i < subscriptions.size(); i++) {
        ResultSetBuilder subRsBuilder = rsBuilder.createNestResultSetBuilder();
        preparePropertiesResultSet(subRsBuilder,
                DisplayPropertyEnum.RECIPIENT_TYPE,
                DisplayPropertyEnum.RECIPIENT,
                DisplayPropertyEnum.RECIPIENT_ADDRESS);

        WebSubscription subscription = subscriptions.get(i);
        rsBuilder.addRow();
        rsBuilder.setValue(DisplayPropertyEnum.NAME, subscription.getName());
        rsBuilder.setValue(DisplayPropertyEnum.GUID, subscription.getID());
        rsBuilder.setValue(DisplayPropertyEnum.CONTENT, subscription.getContent().getName());
        rsBuilder.setValue(DisplayPropertyEnum.SCHEDULE, subscription.getSubscriptionTrigger().getName());
        int deliveryMode = subscription.getDeliveryMode().getMode();
        String storedName = "";
        String subType = fetchDeliveryTypeName(deliveryMode);
        rsBuilder.setValue(DisplayPropertyEnum.SUBSCRIPTION_TYPE, subType);
        WebSubscriptionRecipientList recipientList = subscription.getRecipients();
        for (int j = 0; j < recipientList.size(); j++) {
          List<String> recipientQueue = new ArrayList<>();
          List<String> addressQueue = new ArrayList<>();
          List<String> recipientTypeQueue = new ArrayList<>();
          subRsBuilder.addRow();
          WebSubscriptionRecipient recipient = recipientList.get(j);
          recipientQueue.add(recipient.getContact().getName());
          if (recipient.getLocation() != null) {
            addressQueue.add(recipient.getLocation().getAddress().getName());
          } else {
            addressQueue.add("");
          }
          if (recipient.getContact().getContactType() == 1) {
            recipientTypeQueue.add("CONTACT");
          }
          else if (recipient.getContact().getContactType() == 2) {
            recipientTypeQueue.add("CONTACT GROUP");
          }
          else if (recipient.getContact().getContactType() == 4) {
            recipientTypeQueue.add("USER");
          }
          else if (recipient.getContact().getContactType() == 8) {
            recipientTypeQueue.add("USER GROUP");
          }
          subRsBuilder.setValue(DisplayPropertyEnum.RECIPIENT, recipientQueue);
          subRsBuilder.setValue(DisplayPropertyEnum.RECIPIENT_ADDRESS, addressQueue);
          subRsBuilder.setValue(DisplayPropertyEnum.RECIPIENT_TYPE, recipientTypeQueue);
        }

        rsBuilder.setValue(DisplayPropertyEnum.RECIPIENT_RESULTSET, subRsBuilder);
        rsBuilder.setValue(DisplayPropertyEnum.OWNER, subscription.getOwner().getName());
      }
    } catch (WebObjectsException e) {
      throw new ExecutorException(new ErrorHandler(4, e));
    }
  }

  /**
   * Maps delivery mode 1, 2, 4, 16, 64 or 128 to its resource key and returns the localized text
   * in the environment's language. Listings, warnings and error messages all use it for the
   * delivery-type name.
   */
  protected String fetchDeliveryTypeName(int deliveryMode) {
    String delModeStr = "";
    switch (deliveryMode) {
      case 1: delModeStr = "IDS_CMDMGR_BACKEND_EMAIL"; break;
      case 2: delModeStr = "IDS_CMDMGR_BACKEND_FILE"; break;
      case 4: delModeStr = "IDS_CMDMGR_BACKEND_PRINT"; break;
      case 16: delModeStr = "IDS_CMDMGR_BACKEND_HISTORY_LIST"; break;
      case 64: delModeStr = "IDS_CMDMGR_BACKEND_CACHE_UPDATE"; break;
      case 128: delModeStr = "IDS_CMDMGR_BACKEND_MOBILE"; break;
    }
    return LocalizedStrings.getString(mEnvironmentManager.getLanguage(),delModeStr);
  }

  /**
   * Deletes in list order and wraps the first server error. Subscriptions deleted before the error
   * stay deleted, and the rest are left.
   */
  private void deleteSubscriptions(List<WebSubscription> subscriptions) throws ExecutorException {
    try {
      for (WebSubscription sub : subscriptions)
        sub.delete();
    } catch (WebObjectsException e) {
      throw new ExecutorException(new ErrorHandler(4, e));
    }
  }

  /**
   * For each subscription: sets send-now, resolves its prompts with no supplied answers, then
   * saves. With no answers, each prompt keeps its stored answer or default, or fails if it is
   * required and has neither. The distribution-services privilege error code gets its own message,
   * as in trigger.
   */
  private void triggerSubscriptions(List<WebSubscription> subscriptions) throws ExecutorException {
    try {
      for (WebSubscription sub : subscriptions) {
        sub.setSendNow(true);
        answerPrompts(sub.getContent(), null);
        sub.save();
      }
    } catch (WebObjectsException e) {
      if (e.getErrorCode() == -2147213784)
        throw new ExecutorException(7,
                "IDS_CMDMGR_BACKEND_RECIPIENT_DOESNT_HAVE_USEDISTRIBUTIONSERVICES_PRIV");
      throw new ExecutorException(new ErrorHandler(4, e));
    }
  }

  /**
   * Searches the project's contacts of one delivery mode and contact type, using the name as the
   * search filter, 500 per block. It returns the first contact whose name equals the pattern
   * ignoring case, or null. The block start advances by the number of contacts returned, and the
   * search ends when a call returns none.
   */
  private WebSubscriptionContact getContact(ProjectConnection proj, String pattern, int deliveryMode, int contactType) throws WebObjectsException {
    WebContactsSource userContactsSource = proj.getObjectsFactory().getObjectSource().getUserServicesSource().getContactsSource();
    userContactsSource.setDeliveryMode(0);
    userContactsSource.setDeliveryMode(deliveryMode);
    userContactsSource.setContactTypesFilter(contactType);
    userContactsSource.setSecurityEnabledOnly(false);
    userContactsSource.setSearchFilter(pattern);
    userContactsSource.setBlockBegin(0);
    int kLimit = 500;
    userContactsSource.setBlockCount(kLimit);
    userContactsSource.setEnabledContactsFlag(1);
    WebSubscriptionContacts contacts = userContactsSource.getContacts();
    int blockBegin = 0;
    while (contacts.size() > 0) {
      for (int i = 0; i < contacts.size(); i++) {
        if (contacts.get(i).getName().equalsIgnoreCase(pattern)) {
          return contacts.get(i);
        }
      }
      blockBegin += contacts.size();
      // get next block
      userContactsSource.setBlockBegin(blockBegin);
      contacts = userContactsSource.getContacts();
    }
    return null;
  }

  /**
   * Contact lookup with contact type 1 and the 28671 delivery value. A missing contact becomes a
   * not-found error instead of null.
   */
  protected WebSubscriptionContact fetchContact(ProjectConnection proj, String name) throws ExecutorException {
    try {
      WebSubscriptionContact contact = getContact(proj, name, 28671, 1);
      if (contact == null)
        throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_CONTACT_NOT_FOUND", name);
      return contact;
    } catch (WebObjectsException e) {
      throw new ExecutorException(new ErrorHandler(4, e));
    }
  }

  /**
   * Same lookup with contact type 2. The argument order is name before connection, the reverse of
   * fetchContact.
   */
  protected WebSubscriptionContact fetchContactGroup(String name, ProjectConnection proj) throws ExecutorException {
    try {
      WebSubscriptionContact contact = getContact(proj, name, 28671, 2);
      if (contact == null) {
        throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_CONTACT_GROUP_NOT_FOUND", name);
      }
      return contact;
    } catch (WebObjectsException e) {
      throw new ExecutorException(new ErrorHandler(4, e));
    }
  }

  /**
   * Adds the requested recipients to one subscription. For delivery modes 1, 2 and 4, users,
   * contacts and contact groups are allowed and user groups are refused; for 16, 64 and 128 only
   * users and user groups are allowed. Recipients are added either directly as an address on
   * subscription.getRecipients() (counted in adds and saved with save()), or by ID into rl, which
   * is sent in one addRecipientsToSubscription call. A recipient already present, not found, or
   * without a usable contact is reported as a warning and left out.
   */
  private void addToSubscription(WebSubscriptionsSource source, WebSubscription subscription) throws ExecutorException {
    try {
      WebUser u;
      int adds = 0;
      int requestedAdds = -1;
      int deliveryMode = subscription.getDeliveryMode().getMode();
      WebSubscriptionContact dc;
      // rl is a new list for this delivery mode, separate from the subscription's current
      // recipients. Only IDs placed in it are sent at the end.
      WebSubscriptionRecipientList rl = source.getNewRecipientList(deliveryMode);
      String name;
      switch (deliveryMode) {
        default:
          break;
        case 1:
        case 2:
        case 4:
          // User groups are refused outright for these modes, even under MANAGE ALL.
          if (this.mUserGroups != null && !this.mUserGroups.isEmpty()) {
            name = fetchDeliveryTypeName(deliveryMode);
            throw new ExecutorException(8,
                    "IDS_CMDMGR_MAEXEC_INVALID_USER_TYPE_FOR_SUBSCRIPTION", name);
          }
          if (this.mUserAddresses != null) {
            requestedAdds = this.mUserAddresses.size();
            for (int i = 0; i < this.mUserAddresses.size(); i++) {
              UserAddress userAddress = this.mUserAddresses.get(i);
              name = userAddress.mUser;
              String addressName = userAddress.mAddress;
              u = fetchEnabledUser(this.mProjectSession, name);
              // A user with an address: the first of the user's addresses with that name (ignoring
              // case) and this delivery mode is added, unless it is already a recipient. If no
              // address matches, nothing is added and no warning is given; the shortfall shows up
              // in the final count check.
              if (addressName != null) {
                WebSubscriptionUserAddresses useraddresses = u.getAddresses();
                for (int j = 0; j < useraddresses.size(); j++) {
                  WebSubscriptionAddress useraddress = useraddresses.get(j);
                  if ((!(useraddress.getName().equalsIgnoreCase(addressName))) || (useraddress.getDeliveryMode() != deliveryMode)) continue;
                  WebSubscriptionRecipientList recipients = subscription.getRecipients();
                  if (containsRecipient(recipients, useraddress.getID())) {
                    mOutputProcessor.processMessage(new Message(2,
                        "IDS_CMDMGR_MAEXEC_ADDRESS_ALREADY_ON_RECIPIENTS", new String[]{addressName}, this));
                  }
                  else {
                    subscription.getRecipients().addAddress(useraddress);
                    adds++;
                  }
                  break;
                }
                continue;
              }
              // Without an address, the user's contact is added by ID, but only if it has at least
              // one address for this delivery mode.
              dc = getContactForUser(this.mProjectSession, u);
              if (dc != null && dc.getAddressesByDeliveryMode(deliveryMode).size() != 0) {
                if (containsRecipient(subscription.getRecipients(), dc.getID())) {
                  mOutputProcessor.processMessage(new Message(
                          2, "IDS_CMDMGR_MAEXEC_USER_ALREADY_ON_RECIPIENTS",
                          new String[]{name}, this));
                }
                else {
                  rl.add(dc.getID());
                }
              }
              else {
                mOutputProcessor.processMessage(new Message(
                        2, "IDS_CMDMGR_MAEXEC_DEFAULT_CONNTACT_NOT_FOUND",
                        new String[]{name}, this));
              }
            }
          } else if (this.mContactAddresses != null) {
            requestedAdds = this.mContactAddresses.size();
            for (int i = 0; i < this.mContactAddresses.size(); i++) {
              ContactAddress contactAddress = this.mContactAddresses.get(i);
              name = contactAddress.mContact;
              String addressName = contactAddress.mAddress;
              // Contacts are looked up with contact type 1 and this subscription's delivery mode,
              // so a contact without that mode is reported as not found for it.
              dc = getContact(this.mProjectSession, name, deliveryMode, 1);
              if (dc == null) {
                mOutputProcessor.processMessage(new Message(2,
                        "IDS_CMDMGR_MAEXEC_CONTACT_WITH_DELIVERY_MODE_NOT_FOUND",
                        new String[]{name, fetchDeliveryTypeName(deliveryMode).toLowerCase()}, this));
              } else {
                WebSubscriptionContact wsc = null;
                if (addressName == null) {
                  if (containsRecipient(subscription.getRecipients(), dc.getID())) {
                    mOutputProcessor.processMessage(new Message(
                            2, "IDS_CMDMGR_MAEXEC_CONTACT_ALREADY_ON_RECIPIENTS",
                            new String[]{name}, this));
                  }
                  else {
                    rl.add(dc.getID());
                  }
                }
                else {
                  // A named contact address is matched exactly, case included, by
                  // getAddressForContact, and is added to rl as a contact-and-address pair.
                  WebSubscriptionAddress address = getAddressForContact(dc, addressName, deliveryMode);
                  if (address == null) {
                    mOutputProcessor.processMessage(new Message(2,
                            "IDS_CMDMGR_MAEXEC_ADDRESS_NOT_FOUND_FOR_CONTACT",
                            new String[]{addressName, fetchDeliveryTypeName(deliveryMode)
                            .toLowerCase(), name}, this));
                  }
                  else {
                    WebSubscriptionRecipientList recipients = subscription.getRecipients();
                    if (containsRecipient(recipients, address.getID())) {
                      mOutputProcessor.processMessage(new Message(2,
                              "IDS_CMDMGR_MAEXEC_ADDRESS_ALREADY_ON_RECIPIENTS",
                              new String[]{addressName}, this));
                    }
                    else
                      rl.addAddress(dc.getID(), address.getID());
                  }
                }
              }
            }
          } else if (this.mContactGroups != null) {
            requestedAdds = this.mContactGroups.size();
            for (String contactGroupName : this.mContactGroups) {
              WebSubscriptionContact wsc = getContact(this.mProjectSession, contactGroupName,
                      deliveryMode, 2);
              if (wsc == null) {
                mOutputProcessor.processMessage(new Message(2,
                        "IDS_CMDMGR_MAEXEC_CONTACT_GROUP_NOT_FOUND",
                        new String[]{contactGroupName}, this));
              }
              else if (containsRecipient(subscription.getRecipients(), wsc.getID())) {
                mOutputProcessor.processMessage(new Message(
                        2, "IDS_CMDMGR_MAEXEC_CONTACT_GROUP_ALREADY_ON_RECIPIENTS",
                        new String[]{contactGroupName}, this));
              } else {
                rl.add(wsc.getID());
              }
            }
          }
          break;
        case 16:
        case 64:
        case 128:
          // Modes 16, 64 and 128 take only users or user groups. With neither, MANAGE ALL turns
          // the refusal into an error message for this subscription and returns, so the other
          // matched subscriptions are still processed.
          if (((this.mUserAddresses == null) || (this.mUserAddresses.isEmpty()))
                  && ((null == this.mUserGroups) || (this.mUserGroups.isEmpty()))) {
            name = fetchDeliveryTypeName(deliveryMode);
            if (manageAll()) {
              mOutputProcessor.processMessage(new Message(1,
                      "IDS_CMDMGR_MAEXEC_INVALID_USER_TYPE_FOR_SUBSCRIPTION",
                      new String[]{name}, this));
              return;
            }
            throw new ExecutorException(8,
                    "IDS_CMDMGR_MAEXEC_INVALID_USER_TYPE_FOR_SUBSCRIPTION", name);
          }
          if (this.mUserAddresses != null) {
            requestedAdds = this.mUserAddresses.size();
            for (int j = 0; j < this.mUserAddresses.size(); j++) {
              UserAddress userAddress = this.mUserAddresses.get(j);
              name = userAddress.mUser;
              String addressName = userAddress.mAddress;
              u = fetchEnabledUser(this.mProjectSession, name);
              WebSubscriptionRecipientList recipients = subscription.getRecipients();
              if (containsRecipient(recipients, u.getID())) {
                mOutputProcessor.processMessage(new Message(2,
                        "IDS_CMDMGR_MAEXEC_USER_ALREADY_ON_RECIPIENTS", new String[]{name}, this));
              }
              else {
                // Address names are not used for these modes: the user is added by ID, and a
                // warning says the address was ignored.
                if (addressName != null) {
                  mOutputProcessor.processMessage(new Message(2,
                          "IDS_CMDMGR_BACKEND_ADDRESS_OPTION_IGNORE", new String[]{addressName}, this));
                }
                rl.add(u.getID());
              }
            }
          } else if (this.mUserGroups != null) {
            requestedAdds = this.mUserGroups.size();
            for (String userGroupName : this.mUserGroups) {
              WebUserGroup group = fetchGroup(this.mProjectSession, userGroupName);
              // User groups are checked with hasRecipient, which compares contact IDs only, while
              // users above are checked with containsRecipient.
              if (!hasRecipient(subscription, group.getID())) {
                rl.add(group.getID());
              }
              else {
                mOutputProcessor.processMessage(new Message(2,
                        "IDS_CMDMGR_MAEXEC_USER_ALREADY_ON_RECIPIENTS",
                        new String[]{group.getName()}, this));
              }
            }
          }
          break;
      }
      // Direct address additions are saved first, then the ID list is sent in one call. A save
      // failure is reported as a failed addition.
      if (adds > 0) {
        try {
          subscription.save();
        } catch (WebObjectsException e) {
          throw new ExecutorException(8,
                  "IDS_CMDMGR_MAEXEC_FAILED_ADDING_ONE_OR_MORE_RECIPIENTS");
        }
      }
      if (rl.size() > 0) {
        source.addRecipientsToSubscription(rl, subscription.getID());
      }
      // Every request must end up either in adds or in rl. Example: three users requested, one
      // already a recipient, gives adds 0 and rl 2; 3 ≠ 2, so the command fails after the other
      // two were added. For delivery modes outside the six handled, requestedAdds stays -1 and
      // this check fails as well.
      if (requestedAdds != adds + rl.size())
        throw new ExecutorException(8,
                "IDS_CMDMGR_MAEXEC_FAILED_ADDING_ONE_OR_MORE_RECIPIENTS");
    } catch (WebObjectsException e) {
      throw new ExecutorException(new ErrorHandler(4, e));
    }
  }

  /**
   * True when some recipient's contact ID equals id or, for recipients with a location, its
   * address ID does; this lets it serve both contact and address checks. Any server error while
   * reading the list is treated as not found.
   */
  private boolean containsRecipient(WebSubscriptionRecipientList recipients, String id) {
    try {
      for (int i = 0; i < recipients.size(); i++) {
        WebSubscriptionContact contact = recipients.get(i).getContact();
        WebSubscriptionLocation location = recipients.get(i).getLocation();

        String admin = "";
        if (location != null)
          admin = location.getAddress().getID();

        if ((contact.getID().equals(id)) || (admin.equals(id))) {
          return true;
        }
      }
      return false;
    } catch (WebObjectsException ex) {
      return false;
    }
  }
  
  ////////////// RemoveAction methods /////////////////////////////////
  
  private void removeFromSubscription(WebSubscription subscription) throws ExecutorException {
    // Removes the requested recipients from the subscription's recipient list without saving;
    // removeObject saves afterwards. Users on modes 1, 2 and 4 are removed by named address or by
    // their contact, and users on 16, 64 and 128 by user ID. Groups are removed by group ID,
    // contacts by address or contact ID, and contact groups by ID. A recipient not found stops the
    // whole removal with an error. i counts the names processed so the final check can choose the
    // single or multiple wording.
    WebSubscriptionContact contact = null;
    int i = 0;
    WebSubscriptionRecipientList recipientList = subscription.getRecipients();
    int deliveryMode = subscription.getDeliveryMode().getMode();
    if (mUserAddresses != null) {
      for (UserAddress userAddress : mUserAddresses) {
        String user = userAddress.mUser;
        String address = userAddress.mAddress;
        WebUser webUser = fetchUser(mProjectSession, user);
        switch (deliveryMode){
          // email, file and print deliveries
          case 1:
          case 2:
          case 4:
            if (address != null) {
              WebSubscriptionAddress addr = fetchAddressFromUser(webUser, address, deliveryMode);
              // forceRemoveAddress is used for a user's named address, while a contact's address
              // goes through removeAddress together with the contact ID below.
              if (!recipientList.forceRemoveAddress(addr.getID())) {
                throw new ExecutorException(8, 
                                 "IDS_CMDMGR_MAEXEC_RECIPIENT_NOT_FOUND_IN_SUBSCRIPTION", 
                                  address);
              }
            }
            else {
              contact = fetchContactForUser(mProjectSession, user, deliveryMode);
              // When removal by contact fails, the error distinguishes two cases: the contact is
              // the only recipient left, and the message points to DELETE; or the user's default
              // contact could not be removed.
              if (!recipientList.remove(contact.getID())) {
                if (recipientList.size() == 1 && recipientList.get(0).getContact().getID().equals(contact.getID())) {
                  throw new ExecutorException(8, 
                                   "IDS_CMDMGR_MAEXEC_UNALBE_TO_REMOVE_LAST_CONTACT_PLEASE_USE_DELETE");
                } else {
                  throw new ExecutorException(8, 
                                   "IDS_CMDMGR_MAEXEC_UNALBE_TO_REMOVE_DEFAULT_CONTACT",
                                   user, contact.getName());
                }
              }
            }          
            break;
          // history list, cache and mobile deliveries
          case 16:
          case 64:
          case 128:
            if (address != null) {
              mOutputProcessor.processMessage(new Message(2, "IDS_CMDMGR_BACKEND_ADDRESS_OPTION_IGNORE",
                                                          new String[]{address}, this));
            }
            if (!recipientList.remove(webUser.getID())) {
              throw new ExecutorException(8, 
                               "IDS_CMDMGR_MAEXEC_RECIPIENT_NOT_FOUND_IN_SUBSCRIPTION", 
                                user);
            }
            break;
        }
        ++i;
      }
    } else if (mUserGroups != null) {
      for (String usergroup : mUserGroups) {
        WebUserGroup userGroup = fetchGroup(mProjectSession, usergroup);
        if (!recipientList.remove(userGroup.getID())) {
          throw new ExecutorException(8, 
                           "IDS_CMDMGR_MAEXEC_RECIPIENT_NOT_FOUND_IN_SUBSCRIPTION", 
                            usergroup);
        }
        ++i;
      } 
    }
    else if (mContactAddresses != null) {
      for (ContactAddress contactAddress : mContactAddresses) {
        String webContact = contactAddress.mContact;
        String address = contactAddress.mAddress;
        contact = fetchContact(mProjectSession, webContact);
        if (address != null) {
          // A contact's named address is matched case-sensitively, and a miss throws before
          // removal is attempted.
          WebSubscriptionAddress addr = fetchAddressForContact(contact, address, deliveryMode);
          if (!recipientList.removeAddress(contact.getID(), addr.getID())) {
            throw new ExecutorException(8, 
                             "IDS_CMDMGR_MAEXEC_RECIPIENT_NOT_FOUND_IN_SUBSCRIPTION", 
                              address);
          }
        }
        else {
          if (!recipientList.remove(contact.getID())) {
            throw new ExecutorException(8, 
                             "IDS_CMDMGR_MAEXEC_CONTACT_RECIPIENT_NOT_FOUND_IN_SUBSCRIPTION", 
                              webContact);
          }          
        }
        ++i;
      }
    } 
    else if (mContactGroups != null) {
      for (String contactgroup : mContactGroups) {
        WebSubscriptionContact webContactGroup = fetchContactGroup(contactgroup, mProjectSession);
        if (!recipientList.remove(webContactGroup.getID())) {
          throw new ExecutorException(8, 
                           "IDS_CMDMGR_MAEXEC_RECIPIENT_NOT_FOUND_IN_SUBSCRIPTION", 
                            contactgroup);
        }
        ++i;
      } 
    } 
    // Refuses to leave the subscription with no recipients. Because removeObject saves only after
    // this returns, the in-memory removals are then not saved. Example: removing the only two
    // users gives i = 2 and the multiple-recipients message.
    if (recipientList.size() == 0) {
      if (i == 1) {
        throw new ExecutorException(8, 
                         "IDS_CMDMGR_MAEXEC_CANT_REMOVE_LAST_RECIPIENT");
      } else if (i > 1) {
        throw new ExecutorException(8, 
                         "IDS_CMDMGR_MAEXEC_CANT_REMOVE_LAST_RECIPIENT_MULTIPLE_RECIPIENTS");
      }
    }
  }
  
  
  /**
   * Adds one row and fills each prepared column in order: fillCommonProperties first, then the
   * filler for the subscription's delivery mode when the common one does not handle the column. A
   * column that neither handles, such as MODIFICATIONBYRECIPIENTS, is not written on its own turn.
   */
  private void fillPropertiesResultSet(ResultSetBuilder resultSetBuilder, WebSubscription subscription) 
                                       throws ExecutorException, WebObjectsException {
    resultSetBuilder.addRow();
    int count = resultSetBuilder.getColumnCount();
    for(int i = 0; i < count; i++) {
      DisplayPropertyEnum id = resultSetBuilder.getFieldPropertyId(i);
      if (!fillCommonProperties(id, resultSetBuilder, subscription)){
        switch (subscription.getDeliveryMode().getMode()) {
        case 1: 
          fillEmailProperties(id, resultSetBuilder, subscription);
          break;
        case 2: 
          fillFileProperties(id, resultSetBuilder, subscription);
          break;
        case 4: 
          fillPrintProperties(id, resultSetBuilder, subscription);
          break;
        case 64:
          fillCacheProperties(id, resultSetBuilder, subscription);
          break;
        case 128:
          fillMobileProperties(id, resultSetBuilder, subscription);
          break;
        case 16:
          fillHistoryListProperties(id, resultSetBuilder, subscription);
          break;
        }
      }
    }    
  }

  /**
   * Writes the columns shared by all delivery modes and returns false for any other id, so
   * fillPropertiesResultSet can try the mode filler. Creation and modification times are parsed
   * from text into Date with the connection's display format.
   */
  private boolean fillCommonProperties(DisplayPropertyEnum id, ResultSetBuilder resultSetBuilder, WebSubscription subscription) 
                                                                  throws ExecutorException, WebObjectsException {
    if (id == DisplayPropertyEnum.NAME) {
      resultSetBuilder.setValue(id, subscription.getName());
    } else if (id ==DisplayPropertyEnum.GUID) {
      resultSetBuilder.setValue(id, subscription.getID());
    } else if (id == DisplayPropertyEnum.DESCRIPTION) {
      resultSetBuilder.setValue(id, subscription.getDescription());
    } else if (id == DisplayPropertyEnum.CONTENT) {
      resultSetBuilder.setValue(id, subscription.getContent().getName());
    } else if (id == DisplayPropertyEnum.FOLDER) {
      resultSetBuilder.setValue(id, getContentFolder(subscription));
    } else if (id == DisplayPropertyEnum.SCHEDULE) {
      resultSetBuilder.setValue(id, subscription.getSubscriptionTrigger().getName());
    } else if (id == DisplayPropertyEnum.CREATION_TIME) {
      resultSetBuilder.setValue(id, convertToDate(subscription.getCreationTime())); 
    } else if (id == DisplayPropertyEnum.MODIFICATION_TIME) {
      resultSetBuilder.setValue(id, convertToDate(subscription.getModificationTime())); 
    } else if (id == DisplayPropertyEnum.RECIPIENT_RESULTSET) {
      // Recipients go into a nested result set with one row per recipient. Types 1, 2 and 4 are
      // labelled; any other type leaves its type list empty.
      ResultSetBuilder nestResultSetBuilder = resultSetBuilder.createNestResultSetBuilder();
      preparePropertiesResultSet(nestResultSetBuilder, DisplayPropertyEnum.RECIPIENT_TYPE, 
                                                       DisplayPropertyEnum.RECIPIENT, 
                                                       DisplayPropertyEnum.RECIPIENT_ADDRESS);
      WebSubscriptionRecipientList recipients = subscription.getRecipients();
      int recipientNumber = recipients.size();
      for (int i=0; i<recipientNumber; ++i) {
        List<String>  recipientName = new ArrayList<String>();
        List<String>  recipientAddress = new ArrayList<String>();
        List<String>  recipientType = new ArrayList<String>();
        nestResultSetBuilder.addRow();
        
        WebSubscriptionRecipient recp = recipients.get(i);
        recipientName.add(recp.getContact().getName());
        if(recp.getLocation()!=null){
            recipientAddress.add(recp.getLocation().getAddress().getName()); 
        }
        else
            recipientAddress.add("");
        if((recp.getContact().getContactType()==1))
            recipientType.add("Contact");
        else if((recp.getContact().getContactType()==2))
            recipientType.add("Contact Group");
        else if((recp.getContact().getContactType()==4))
            recipientType.add("User");
        nestResultSetBuilder.setValue(DisplayPropertyEnum.RECIPIENT, recipientName);
        nestResultSetBuilder.setValue(DisplayPropertyEnum.RECIPIENT_ADDRESS, recipientAddress);
        nestResultSetBuilder.setValue(DisplayPropertyEnum.RECIPIENT_TYPE, recipientType);
        
      }
      resultSetBuilder.setValue(DisplayPropertyEnum.RECIPIENT_RESULTSET, nestResultSetBuilder);
      
      // MODIFICATIONBYRECIPIENTS is filled here, alongside the recipients, when that column
      // exists. No filler handles its own id, so this is the only place it is set.
      if(resultSetBuilder.doesFieldExist(DisplayPropertyEnum.MODIFICATIONBYRECIPIENTS)){
          // recipients may modify only when all three changeable bits are set
          int changeableMask = recipients.getChangeableMask();
          // Example: mask 7 gives TRUE, while mask 5 (bit 2 missing) gives FALSE.
          if(((changeableMask & 1)==1)&&((changeableMask & 2)==2)&&((changeableMask & 4)==4)){
              resultSetBuilder.setValue(DisplayPropertyEnum.MODIFICATIONBYRECIPIENTS, Boolean.TRUE);
          }
          else {
              resultSetBuilder.setValue(DisplayPropertyEnum.MODIFICATIONBYRECIPIENTS, Boolean.FALSE);
          }            
      }
      
    } else if (id == DisplayPropertyEnum.OWNER){
      resultSetBuilder.setValue(DisplayPropertyEnum.OWNER, subscription.getOwner().getName());
    } else if (id == DisplayPropertyEnum.SENDNOTIFICATION){
      WebSubscriptionNotification notification = subscription.getNotification();
      resultSetBuilder.setValue(DisplayPropertyEnum.SENDNOTIFICATION, new Boolean(notification.isEnabled()));
    } else if (id == DisplayPropertyEnum.SENDPREVIEWNOW){
      resultSetBuilder.setValue(DisplayPropertyEnum.SENDPREVIEWNOW, new Boolean(subscription.isSendNowSet()));
    } else if (id == DisplayPropertyEnum.MESSAGE){
      resultSetBuilder.setValue(DisplayPropertyEnum.MESSAGE, subscription.getCustomMessage());
    } else if (id == DisplayPropertyEnum.EXPIRATIONDATE) {
      resultSetBuilder.setValue(DisplayPropertyEnum.EXPIRATIONDATE, subscription.getDeliveryMode().getExpiration());
    } else if (id == DisplayPropertyEnum.BURSTING) {
      resultSetBuilder.setValue(DisplayPropertyEnum.BURSTING, subscription.isBursting());
    } else if (id == DisplayPropertyEnum.BURSTING_LOWER_LIMIT) {
      resultSetBuilder.setValue(DisplayPropertyEnum.BURSTING_LOWER_LIMIT, subscription.getBurstingLowerBound());
    } else if (id == DisplayPropertyEnum.BURSTING_UPPER_LIMIT) {
      resultSetBuilder.setValue(DisplayPropertyEnum.BURSTING_UPPER_LIMIT, subscription.getBurstingUpperBound());
    } else if (id == DisplayPropertyEnum.DELIVERY_FORMAT) {
      // A content without a format is shown as -1. Otherwise the web format type is converted back
      // to the command format code with DeliveryFormatEnum.getCMDeliveryFormat.
      WebSubscriptionContentFormat format = subscription.getContent().getFormat(); 
      if (format == null) {
        resultSetBuilder.setValue(DisplayPropertyEnum.DELIVERY_FORMAT, -1);
      } else {
        int formatID = format.getType(); 
        resultSetBuilder.setValue(DisplayPropertyEnum.DELIVERY_FORMAT, 
                                  DeliveryFormatEnum.getCMDeliveryFormat(formatID));
      }
    } else {
      return false;
    }
    return true;    
  }

  /**
   * History-list columns, read from the delivery mode cast to its history-list properties type;
   * fillPropertiesResultSet calls this only for mode 16. CREATEUPDATECACHE is the negation of
   * isDoNotCreateUpdateCaches, and RUNFRESH is isReRunHL.
   */
  private boolean fillHistoryListProperties(DisplayPropertyEnum id, ResultSetBuilder resultSetBuilder, WebSubscription subscription)
                                  throws ExecutorException, WebObjectsException {
    WebSubscriptionDeliveryModeHistoryListProperties wsdmhlp = 
      (WebSubscriptionDeliveryModeHistoryListProperties)subscription.getDeliveryMode();
    if(id == DisplayPropertyEnum.SUBSCRIPTION_TYPE){
      resultSetBuilder.setValue(DisplayPropertyEnum.SUBSCRIPTION_TYPE, 
                                LocalizedStrings.getString(mEnvironmentManager.getLanguage(),
                                                          "IDS_CMDMGR_BACKEND_HISTORY_LIST"));
    } else if (id == DisplayPropertyEnum.HISTORY_LINK_URL){
      resultSetBuilder.setValue(DisplayPropertyEnum.HISTORY_LINK_URL,  wsdmhlp.getHistoryLinkURL());
    } else if (id == DisplayPropertyEnum.HISTORY_LINK_WEBSERVER){
      resultSetBuilder.setValue(DisplayPropertyEnum.HISTORY_LINK_WEBSERVER,  wsdmhlp.getHistoryLinkWebServer());
    } else if (id == DisplayPropertyEnum.OVERWRITE_OLDER_VERSION){
      resultSetBuilder.setValue(DisplayPropertyEnum.OVERWRITE_OLDER_VERSION,  wsdmhlp.isOverwriteOlderVersion());
    } else if (id == DisplayPropertyEnum.CREATEUPDATECACHE){
      boolean isDoNotCreateUpdateCaches = wsdmhlp.isDoNotCreateUpdateCaches();
      resultSetBuilder.setValue(DisplayPropertyEnum.CREATEUPDATECACHE, !isDoNotCreateUpdateCaches);
    } else if (id == DisplayPropertyEnum.RUNFRESH){
      boolean value = wsdmhlp.isReRunHL();
      resultSetBuilder.setValue(DisplayPropertyEnum.RUNFRESH, value);
    } else {
      return false;
    }
    return true;
  }
 
  /**
   * Email columns, read from the email delivery mode. Unlike the history and mobile fillers, this
   * one derives CREATEUPDATECACHE and RUNFRESH from the execution flag bits.
   */
  private boolean fillEmailProperties(DisplayPropertyEnum id, ResultSetBuilder resultSetBuilder, WebSubscription subscription)
                                    throws ExecutorException, WebObjectsException {
    WebSubscriptionDeliveryModeEmailProperties wsdm =
      (WebSubscriptionDeliveryModeEmailProperties)subscription.getDeliveryMode();
    if (id == DisplayPropertyEnum.SUBSCRIPTION_TYPE) {
      resultSetBuilder.setValue(DisplayPropertyEnum.SUBSCRIPTION_TYPE,
                                LocalizedStrings.getString(mEnvironmentManager.getLanguage(),
                                                          "IDS_CMDMGR_BACKEND_EMAIL"));
    } else if(id == DisplayPropertyEnum.ZIPFILENAME){
      resultSetBuilder.setValue(DisplayPropertyEnum.ZIPFILENAME,  wsdm.getZipFileName());
    } else if (id == DisplayPropertyEnum.FILENAME){
      resultSetBuilder.setValue(DisplayPropertyEnum.FILENAME,  wsdm.getFileName());
    } else if (id == DisplayPropertyEnum.SUBJECT){
      resultSetBuilder.setValue(DisplayPropertyEnum.SUBJECT,  wsdm.getEmailSubject());
    } else if (id == DisplayPropertyEnum.COMPRESS_CONTENTS){
      resultSetBuilder.setValue(DisplayPropertyEnum.COMPRESS_CONTENTS, new Boolean(wsdm.isCompressed()));
    } else if (id == DisplayPropertyEnum.INCLUDELINK){
      resultSetBuilder.setValue(DisplayPropertyEnum.INCLUDELINK, new Boolean(wsdm.isLinkIncluded()));
    } else if (id == DisplayPropertyEnum.INCLUDEDATA){
      resultSetBuilder.setValue(DisplayPropertyEnum.INCLUDEDATA, new Boolean(wsdm.isDataIncluded()));      
    } else if (id == DisplayPropertyEnum.SENDTOHISTORYLIST) {
      resultSetBuilder.setValue(DisplayPropertyEnum.SENDTOHISTORYLIST, new Boolean(wsdm.isSendToInbox()));      
    } else if (id == DisplayPropertyEnum.CREATEUPDATECACHE){
      // Example: flags 0x180 has both 0x100 and 0x80 and gives TRUE. 0xC000 has both 0x4000 and
      // 0x8000 and also gives TRUE. 0x4080 has one bit from each pair and gives FALSE.
      int flags = subscription.getDeliveryMode().getExecutionFlags();
    
      // either pair of cache execution flags marks create/update cache
      if( ((flags & 0x100)== 0x100) &&
          ((flags & 0x80)== 0x80) ){
        resultSetBuilder.setValue(DisplayPropertyEnum.CREATEUPDATECACHE, Boolean.TRUE);
      }
      else if( ((flags & 0x4000)== 0x4000) &&
               ((flags & 0x8000)== 0x8000) ){
        resultSetBuilder.setValue(DisplayPropertyEnum.CREATEUPDATECACHE, Boolean.TRUE);
      }
      else {
        resultSetBuilder.setValue(DisplayPropertyEnum.CREATEUPDATECACHE, Boolean.FALSE);        
      }

    } else if (id == DisplayPropertyEnum.RUNFRESH){
      // RUNFRESH is TRUE exactly when bit 1 of the execution flags is set: flags 3 gives TRUE and
      // flags 2 gives FALSE.
      int flags = subscription.getDeliveryMode().getExecutionFlags();
      if( ((flags & 1)== 1) ||
          ((flags & 1)== 1) ){
        resultSetBuilder.setValue(DisplayPropertyEnum.RUNFRESH, Boolean.TRUE);
      } else {
        resultSetBuilder.setValue(DisplayPropertyEnum.RUNFRESH, Boolean.FALSE);        
      }
    } else {
      return false;
    }
    return true;
  }
      

    /**
     * Fill properties for file.
     *
     * @param property the property to fill
     * @param rs the result set builder
     * @param sub the subscription
     * @return true if the property was handled
     * @throws ExecutorException the executor exception
     * @throws WebObjectsException the Web Objects exception
     */
    private boolean fillFileProperties(final DisplayPropertyEnum property,
            final ResultSetBuilder rs, final WebSubscription sub) throws ExecutorException, WebObjectsException {
        // Casts to the file delivery mode; fillPropertiesResultSet reaches this only for mode 2.
        // Zip file name, file name and compression come from the file delivery mode, while the
        // cache and fresh-run columns use the same bit tests as email.
        WebSubscriptionDeliveryModeFileProperties deliMod = (WebSubscriptionDeliveryModeFileProperties) sub.getDeliveryMode();
        if (property == DisplayPropertyEnum.SUBSCRIPTION_TYPE) {
            rs.setValue(DisplayPropertyEnum.SUBSCRIPTION_TYPE,
                    LocalizedStrings.getString(mEnvironmentManager.getLanguage(),
                            "IDS_CMDMGR_BACKEND_FILE")); //$NON-NLS-1$
        } else if (property == DisplayPropertyEnum.ZIPFILENAME) {
            rs.setValue(DisplayPropertyEnum.ZIPFILENAME, deliMod.getZipFileName());
        } else if (property == DisplayPropertyEnum.FILENAME) {
            rs.setValue(DisplayPropertyEnum.FILENAME, deliMod.getFileName());
        } else if (property == DisplayPropertyEnum.COMPRESS_CONTENTS) {
            rs.setValue(DisplayPropertyEnum.COMPRESS_CONTENTS, new Boolean(deliMod
                    .isCompressed()));
        } else if (property == DisplayPropertyEnum.CREATEUPDATECACHE) {
            //cache creation or update is marked by either of two pairs of execution flag bits
            int flags = sub.getDeliveryMode().getExecutionFlags();
            boolean createUpdate = (flags & 0x100) == 0x100 && (flags & 0x80) == 0x80 ||
                    (flags & 0x4000) == 0x4000 && (flags & 0x8000) == 0x8000;
            rs.setValue(DisplayPropertyEnum.CREATEUPDATECACHE, createUpdate? Boolean.TRUE : Boolean.FALSE);
        } else if (property == DisplayPropertyEnum.RUNFRESH) {
            //the lowest execution flag bit marks a fresh run
            int flags = sub.getDeliveryMode().getExecutionFlags();
            boolean run = (flags & 1) == 1 ||
                    (flags & 1) == 1;
            rs.setValue(DisplayPropertyEnum.RUNFRESH, run  ? Boolean.TRUE : Boolean.FALSE);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Fill properties for print.
     *
     * @param property the property to fill
     * @param rs the result set builder
     * @param sub the subscription
     * @return true if the property was handled
     * @throws ExecutorException the executor exception
     * @throws WebObjectsException the Web Objects exception
     */
    private boolean fillPrintProperties(final DisplayPropertyEnum property,
            final ResultSetBuilder rs, final WebSubscription sub) throws ExecutorException, WebObjectsException {
        // Copy count and page range are boxed as Integer. START_PAGE and TO_PAGE come from
        // getRangeStart and getRangeEnd.
        WebSubscriptionDeliveryModePrintProperties deliMod = (WebSubscriptionDeliveryModePrintProperties) sub.getDeliveryMode();
        if (property == DisplayPropertyEnum.SUBSCRIPTION_TYPE) {
            rs.setValue(DisplayPropertyEnum.SUBSCRIPTION_TYPE,
                    LocalizedStrings.getString(mEnvironmentManager.getLanguage(),
                            "IDS_CMDMGR_BACKEND_PRINT"));
        } else if (property == DisplayPropertyEnum.COLLATE) {
            rs.setValue(DisplayPropertyEnum.COLLATE, new Boolean(deliMod.isCollated()));
        } else if(property == DisplayPropertyEnum.NUMBER_OF_COPIES) {
            rs.setValue(DisplayPropertyEnum.NUMBER_OF_COPIES, new Integer(deliMod
                    .getCopies()));
        } else if (property == DisplayPropertyEnum.START_PAGE) {
            rs.setValue(DisplayPropertyEnum.START_PAGE, new Integer(deliMod
                    .getRangeStart()));
        } else if (property == DisplayPropertyEnum.TO_PAGE) {
            rs.setValue(DisplayPropertyEnum.TO_PAGE, new Integer(deliMod
                    .getRangeEnd()));
        } else if (property == DisplayPropertyEnum.CREATEUPDATECACHE) {
            //cache creation or update is marked by either of two pairs of execution flag bits
            int flags = sub.getDeliveryMode().getExecutionFlags();
            boolean createUpdate = (flags & 0x100) == 0x100 && (flags & 0x80) == 0x80 ||
                    (flags & 0x4000) == 0x4000 && (flags & 0x8000) == 0x8000;
            rs.setValue(DisplayPropertyEnum.CREATEUPDATECACHE, createUpdate? Boolean.TRUE : Boolean.FALSE);
        } else if (property == DisplayPropertyEnum.RUNFRESH) {
            //the lowest execution flag bit marks a fresh run
            int flags = sub.getDeliveryMode().getExecutionFlags();
            boolean run = (flags & 1) == 1 ||
                    (flags & 1) == 1;
            rs.setValue(DisplayPropertyEnum.RUNFRESH, run? Boolean.TRUE : Boolean.FALSE);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Fill properties for Cache only.
     *
     * @param property the property to fill
     * @param rs the result set builder
     * @param sub the subscription
     * @return true if the property was handled
     * @throws ExecutorException the executor exception
     * @throws WebObjectsException the Web Objects exception
     */
    private boolean fillCacheProperties(final DisplayPropertyEnum property,
                                      final ResultSetBuilder rs, final WebSubscription sub) throws ExecutorException, WebObjectsException {

        // No cast is made here: every cache column is read from the subscription or its generic
        // delivery mode. With CACHE_DISPLAY_PROPERTIES, only SUBSCRIPTION_TYPE and
        // USE_DATASET_CACHE reach this method.
        if (property == DisplayPropertyEnum.SUBSCRIPTION_TYPE) {
            rs.setValue(DisplayPropertyEnum.SUBSCRIPTION_TYPE, LocalizedStrings.getString(
                    mEnvironmentManager.getLanguage(), "IDS_CMDMGR_BACKEND_CACHE_UPDATE"));
        } else {
            if (property == DisplayPropertyEnum.CREATEUPDATECACHE) {
                int flags = sub.getDeliveryMode().getExecutionFlags();
                boolean createUpdate = (flags & 0x100) == 0x100 && (flags & 0x80) == 0x80 ||
                        (flags & 0x4000) == 0x4000 && (flags & 0x8000) == 0x8000;
                rs.setValue(DisplayPropertyEnum.CREATEUPDATECACHE, createUpdate ? Boolean.TRUE : Boolean.FALSE);
            } else if (property == DisplayPropertyEnum.RUNFRESH) {
                int flags = sub.getDeliveryMode().getExecutionFlags();
                boolean run = (flags & 1) == 1 ||
                        (flags & 1) == 1;
                rs.setValue(DisplayPropertyEnum.RUNFRESH, run? Boolean.TRUE : Boolean.FALSE);
            } else if (property == DisplayPropertyEnum.USE_DATASET_CACHE) {
                rs.setValue(DisplayPropertyEnum.USE_DATASET_CACHE, sub.isReuseDataSetCache());
            } else {
                return false;
            }
        }

        return true;
   }

    /**
     * Fill properties for Mobile.
     *
     * @param property the property to fill
     * @param rs the result set builder
     * @param sub the subscription
     * @return true if the property was handled
     * @throws ExecutorException the executor exception
     * @throws WebObjectsException the Web Objects exception
     */
    private boolean fillMobileProperties(final DisplayPropertyEnum property,
                                      final ResultSetBuilder rs, final WebSubscription sub) throws ExecutorException, WebObjectsException {
        // Casts to the mobile delivery mode; fillPropertiesResultSet reaches this only for mode
        // 128. DEVICE_TYPE is the raw client type integer from getMobileClientType.
        WebSubscriptionDeliveryModeMobileProperties deliMod = (WebSubscriptionDeliveryModeMobileProperties) sub.getDeliveryMode();

        if (property == DisplayPropertyEnum.SUBSCRIPTION_TYPE) {
            rs.setValue(DisplayPropertyEnum.SUBSCRIPTION_TYPE,
                    LocalizedStrings.getString(mEnvironmentManager.getLanguage(),
                                               "IDS_CMDMGR_BACKEND_MOBILE"));
        } else if (property == DisplayPropertyEnum.OVERWRITE_OLDER_VERSION) {
            boolean overWrite = deliMod.isOverwriteOlderVersion();
            rs.setValue(DisplayPropertyEnum.OVERWRITE_OLDER_VERSION, overWrite);
        } else if (property == DisplayPropertyEnum.DEVICE_TYPE) {
            int deviceType = deliMod.getMobileClientType();
            rs.setValue(DisplayPropertyEnum.DEVICE_TYPE, deviceType);
        } else if (property == DisplayPropertyEnum.CREATEUPDATECACHE) {
            //Mobile's create update cache is oppose to 'do not create caches'
            boolean createUpdateCache = !deliMod.isDoNotCreateUpdateCaches();
            rs.setValue(DisplayPropertyEnum.CREATEUPDATECACHE, createUpdateCache);
        } else if (property == DisplayPropertyEnum.RUNFRESH) {
            //Mobile's run fresh maps to re-run HL
            boolean run = deliMod.isReRunHL();
            rs.setValue(DisplayPropertyEnum.RUNFRESH, run);
        } else {
            return false;
        }

        return true;
    }

    /**
     * Parses server time text with the connection's display date format. Text that does not parse
     * becomes an error naming that text.
     */
    private Date convertToDate(String dateText) throws ExecutorException {
        try {
            return mIServerConnection.getDisplayDateFormat().parse(dateText);
        } catch (ParseException e) {
            throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_CANNOT_GET_FORMATTED_TIME", dateText);
        }
    }

    /**
     * Returns the result of retrieveUserWithFullInfo unchanged. fetchUser turns a null result into
     * a not-found error.
     */
    private WebUser fetchGenericUser(ProjectConnection connection, String login) throws ExecutorException {
        return connection.retrieveUserWithFullInfo(login);
    }

    /**
     * Looks the group up by name with object type 8705 and the value 2 passed through to
     * retrieveObject, with no folder. A null result is reported as group not found.
     */
    protected WebUserGroup fetchGroup(ProjectConnection projectConnection, String groupName) throws ExecutorException {
        WebUserGroup group = (WebUserGroup) projectConnection.
            retrieveObject(groupName, null,
                           8705,
                           2);
        if (group == null)
            throw new ExecutorException(6, 
                                        "IDS_CMDMGR_MAEXEC_USER_GROUP_NOT_FOUND", groupName);
        return group;    	
    }

    protected WebUser fetchUser(ProjectConnection connection, String login) throws ExecutorException {
        WebUser user = fetchGenericUser(connection, login);
        if (null == user)
            throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_USER_NOT_FOUND", login);
        return user;
    }
    
    /**
     * Used when adding users, so disabled users are refused. Removal uses fetchUser, so it also
     * works for disabled users.
     */
    protected WebUser fetchEnabledUser(final ProjectConnection connection, final String login)
            throws ExecutorException {
        WebUser user = fetchUser(connection, login);
        if (!user.isEnabled())
            throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_USER_NOT_ENABLED", login);
        return user;
    }
    
    /**
     * Get content(Report, document) by id, or by folder and name when no id is given.
     *
     * @param connection project connection
     * @param contentId the id of the content
     * @param folder the folder of the content, used only when the id is null
     * @param contentName the name of the content, used only when the id is null
     * @param contentType 1 for report, 2 for document; anything else, or null, tries both
     *
     * @return the content found
     * @throws com.ralrerix.macmdmgr.Executor.ExecutorException the executor exception
     */
    protected WebObjectInfo fetchContent(final ProjectConnection connection,
                                          final String contentId, final String folder, final String contentName,
                                          final Integer contentType) throws ExecutorException {
        // getReport and getDocument swallow lookup errors and return null. With no type, a report
        // miss falls through to the document lookup, and only a miss on both throws.
        if (contentId == null)	{
            return fetchContent(connection, folder, contentName, contentType);
        }
        WebObjectInfo content = null;
        switch (contentType != null ? contentType : -1)	{
            case 1:
                content = getReport(connection, contentId);
                break;
            case 2:
                content = getDocument(connection, contentId);
                break;
            default:
                content = getReport(connection, contentId);
                if (content == null) {
                    content = getDocument(connection, contentId);
                }
        }
        if (null == content) {
            throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_CONTENT_NOT_FOUND_WITH_GUID", contentId);
        }

        return content;
    }

    /**
     * Lookup with object type 3. Any ExecutorException is swallowed and yields null, leaving the
     * caller to decide what a miss means.
     */
    protected WebObjectInfo getReport(ProjectConnection connection, String contentId) {
        WebObjectInfo content = null;
        try {
            content = connection.getObject(contentId,
                                           3,
                                           2);
        } catch (ExecutorException e) {}
        
        return content;
    }

    /**
     * Same lookup with object type 55, errors likewise turned into null.
     */
    protected WebObjectInfo getDocument(ProjectConnection connection, String contentId) {
        WebObjectInfo content = null;
        try {
            content = connection.getObject(contentId,
                                           55,
                                           2);
        } catch (ExecutorException e) {}
        
        return content;
    }
    
    /**
     * Get content(Report, document) by name.
     *
     * @param connection project connection
     * @param folder the folder of the content
     * @param contentName the name of the content
     * @param contentType 1 for report, 2 for document; anything else, or null, searches both
     * @return the content found, or the target of a shortcut with that name
     * @throws com.ralrerix.macmdmgr.Executor.ExecutorException the executor exception
     */
    protected WebObjectInfo fetchContent(final ProjectConnection connection,
                                          final String folder, final String contentName, final Integer contentType)
            throws ExecutorException {
        // A null or empty name or folder throws IllegalArgumentException, not ExecutorException.
        // It therefore passes through callers that catch only ExecutorException or
        // WebObjectsException.
        if (contentName == null || contentName.isEmpty()) {
            throw new IllegalArgumentException("Argument 'content' can not be empty.");
        }

        if (folder == null || folder.isEmpty()) {
            throw new IllegalArgumentException("Argument 'folder' can not be empty.");
        }

        WebObjectInfo content = null;
        switch (contentType != null ? contentType : -1)	{
            case 1:
                content = connection.retrieveObjectMultiType(contentName, folder, 2,
                        2, false,
                        3);
                break;
            case 2:
                content = connection.retrieveObjectMultiType(contentName, folder, 2,
                        2, false,
                        55);
                break;
            default:
                // With no type, types 3 and 55 are both searched in one retrieveObjectMultiType
                // call.
                content = connection.retrieveObjectMultiType(contentName, folder, 2,
                        2, false,
                        3, 55);
        }
        if (null != content)
            return content;

        // When no report or document matches, a shortcut (type 18) with that name in the folder is
        // tried, and its target is returned.
        WebShortcut shortcut =
            (WebShortcut) connection.
                retrieveObjectWithFullInfo(contentName, folder,
                                           18);
        if (null != shortcut)
        {
            return shortcut.getTarget();
        }
        throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_CONTENT_NOT_FOUND", contentName);
    }

    /**
     * Resolves a schedule by name as object type 51 with basic info. Not found becomes an error
     * naming the schedule.
     */
    protected WebIServerSubscriptionTrigger fetchTrigger(final ProjectConnection connection, final String triggerName)
            throws ExecutorException {
        final WebIServerSubscriptionTrigger trigger = (WebIServerSubscriptionTrigger)
                connection.retrieveObjectWithBasicInfo(triggerName,
                                                       51);
        if (null == trigger)
            throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_BACKEND_SCHEDULE_NOT_FOUND", triggerName);
        return trigger;
    }
    /**
     * Fetch trigger.
     *
     * @param connection project connection
     * @param source the subscriptions source
     * @param triggerName the name of the trigger, compared ignoring case
     * @param object the content the triggers belong to
     * @return the last trigger with a matching name
     * @throws ExecutorException the executor exception
     */
    protected WebSubscriptionTrigger fetchTrigger(final ProjectConnection connection,
        final WebSubscriptionsSource source, final String triggerName, final WebObjectInfo object)
            throws ExecutorException {
        // Lists the triggers for the content's ID and type in this project and compares names
        // ignoring case. The loop does not stop at a match, so a later duplicate replaces an
        // earlier one.
        try {
            final String projectId = connection.getProjectID();
            final WebFolder wf = source.
                getTriggers(object.getID(), object.getType(), projectId);
            WebSubscriptionTrigger trigger = null;
            for (int i = 0; i < wf.size(); i++) {
                if (wf.get(i).getName().equalsIgnoreCase(triggerName))
                {
                    trigger = (WebSubscriptionTrigger) wf.get(i);
                }
            }
            if (trigger == null)
                throw new ExecutorException(6,
                                            "IDS_CMDMGR_MAEXEC_BACKEND_SCHEDULE_NOT_FOUND", triggerName);

            return trigger;
        } catch (WebObjectsException e) {
            throw new ExecutorException(new ErrorHandler(8, e));
        }
    }

    /**
     * Compares dates by day only. The current time is given the input's hour, minute, second and
     * millisecond, so any time today passes and any earlier day fails. Example: today at 08:00
     * checked at 15:00 becomes today 08:00 against today 08:00, which is not before, so it is
     * accepted. The date is returned formatted as MM/dd/yyyy.
     */
    protected String checkExpirationDate(Date date) throws ExecutorException {
        Calendar calendarDate = Calendar.getInstance();
        calendarDate.setTime(date);

        Calendar calendarNow = Calendar.getInstance();
        calendarNow.set(Calendar.MILLISECOND,
                calendarDate.get(Calendar.MILLISECOND));
        calendarNow.set(Calendar.SECOND, calendarDate
                .get(Calendar.SECOND));
        calendarNow
                .set(Calendar.MINUTE, calendarDate.get(Calendar.MINUTE));
        calendarNow.set(Calendar.HOUR_OF_DAY, calendarDate
                .get(Calendar.HOUR_OF_DAY));

        if (calendarDate.before(calendarNow)) {
            throw new ExecutorException(
                    6,
                    "IDS_CMDMGR_BACKEND_EXPIRATION_DATE_NOW_OR_LATER"); //$NON-NLS-1$
        }

        // return the date part only
        final String dateString = "MM/dd/yyyy"; //$NON-NLS-1$
        return new SimpleDateFormat(dateString).format(calendarDate.getTime());
    }

    /**
     * Resolves every prompt of a report or document content. The caller's answers map is copied
     * because findAnswer removes each entry it uses. Any entry left after all prompts were
     * processed names a prompt that does not exist, and each such name is reported as a warning.
     * Returns false when the content's prompts cannot be read, and true after
     * prompts.answerPrompts() ran. Content types other than 3, 55 and 14081 are an error.
     */
    protected boolean answerPrompts(final WebSubscriptionContent content, final Map<String, String> promptsAndAnswers) throws WebObjectsException, ExecutorException {
        WebPrompts prompts = null;
        try {
            switch (content.getContentType()) {
                case 3:
                    prompts = ((WebSubscriptionContentReport) content).getPrompts();
                    break;
                case 55:
                case 14081:
                    prompts = ((WebSubscriptionContentDocument) content).getPrompts();
                    break;
                default :
                    throw new ExecutorException(7, "IDS_CMDMGR_BACKEND_UNRECOGNIZE_CONTENT_TYPE");
            }
        }
        catch (WebObjectsException e) {
            // if there is no prompt information
            return false;
        }
        if (prompts == null)
        {
            return false;
        }

        Map<String,String> promptsCopy = null;
        if(promptsAndAnswers != null)
        {
            promptsCopy = new HashMap<String,String>(promptsAndAnswers);
        }

        for(int i = 0; i < prompts.size(); ++i)
        {
            answerPrompt(prompts.get(i), promptsCopy);
        }
        prompts.answerPrompts();
        if(promptsCopy != null && !promptsCopy.isEmpty())
        {
            for(String name : promptsCopy.keySet())
            {
                mOutputProcessor.processMessage(
                        new Message(
                                2,
                                "IDS_CMDMGR_BACKEND_PROMPT_NOT_FOUND",
                                new String[] {name},
                                SubscriptionManager.this
                        ) //$NON-NLS-1$
                );
            }
        }
        return true;
    }



    /**
     * Looks up an answer by lowercased ID, then by lowercased display name, so map keys must be
     * lowercase to match. Without an answer, the prompt is left to closeOrAnswerWithDefault. With
     * one, the answer is validated and applied by the PromptUtilities method for the prompt's
     * type, and unknown types are ignored. For objects prompts, a positive return means some
     * answers could not be resolved, and a message is sent.
     */
    private void answerPrompt(WebPrompt prompt, Map<String, String> answers)
            throws ExecutorException, WebObjectsException {

        PromptAnswer promptAnswer = null;

        if(answers != null) {
            promptAnswer = findAnswer(answers, prompt.getID().toLowerCase(), prompt.getDisplayName().toLowerCase());
        }

        if (promptAnswer == null) {
            closeOrAnswerWithDefault(prompt);
            return;
        }

        validatePrompt(prompt, promptAnswer);

        try {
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

    /**
     * Tries the ID key before the name key and removes whichever key it used; this is how
     * answerPrompts learns which supplied answers went unused. The PromptAnswer is built with the
     * key that matched.
     */
    private PromptAnswer findAnswer(Map<String, String> answers, String promptID, String promptName) {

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

    /**
     * For a prompt with no supplied answer: a required prompt that already has an answer is
     * validated, and a required prompt with neither answer nor default fails. Optional prompts,
     * and required ones with a default, are left as they are.
     */
    private void closeOrAnswerWithDefault(WebPrompt prompt)
            throws ExecutorException, WebObjectsException {
        if (prompt.isRequired() && prompt.hasAnswer()) {
            prompt.validate();
            return;
        }

        if (prompt.isRequired() && !prompt.hasDefaultAnswer()) {
            throw new ExecutorException(8,
                    "IDS_CMDMGR_MAEXEC_UNABLE_TO_FIND_FOR_PROMPT",
                    prompt.getName());
        }
    }

    /**
     * Returns the first of the user's addresses whose name equals identifier ignoring case and
     * whose delivery mode equals deliveryType; a name match in another mode is passed over. When
     * none is found, it throws with the address and user names.
     */
    protected WebSubscriptionAddress fetchAddressFromUser(WebUser user, String identifier, int deliveryType)
            throws ExecutorException {
        WebSubscriptionAddress address = null;

        try {
            WebSubscriptionUserAddresses addresses = user.getAddresses();

            for(int i = 0; i < addresses.size(); i++) {
                WebSubscriptionAddress candidate = addresses.get(i);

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

        if(address == null) {
            throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_ADDRESS_NOT_FOUND",
                    identifier, user.getName());
        }

        return address;
    }

    /**
     * Finds the user by login, populates that user's contact, and returns the contact's address
     * with the given name and delivery mode. A missing user throws. A missing address already
     * throws inside fetchAddressForContact, so the null check here is a second guard.
     */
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
     * Returns the user's ID when the source lists any address of this delivery mode for the user.
     * Otherwise it returns the ID of the first of the user's contacts that is not type 2 and has
     * an address in that mode. The source comes from mProjectSession, not the session argument, so
     * mProjectSession must already be open.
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

    /**
     * Exact, case-sensitive name match among the contact's addresses for the mode. Unlike
     * getAddressForContact, a miss throws, naming the address, the localized delivery type and the
     * contact.
     */
    protected WebSubscriptionAddress fetchAddressForContact(WebSubscriptionContact contact, String address, int mode)
            throws ExecutorException {
        WebSubscriptionAddress result;

        try {
            Enumeration addresses = contact.getAddressesByDeliveryMode(mode).elements();

            while(addresses.hasMoreElements()) {
                result = (WebSubscriptionAddress)addresses.nextElement();
                if(result.getName().equals(address)) {
                    return result;
                }
            }

        } catch (WebObjectsException webException) {
            throw new ExecutorException(new ErrorHandler(4, webException));
        }

        throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_ADDRESS_NOT_FOUND_FOR_CONTACT",
                address, fetchDeliveryTypeName(mode), contact.getName());
    }

    /**
     * Returns the first of the user's contacts that is not type 2 and has at least one address for
     * the mode. Otherwise it throws the default-contact-not-found error with the user's display
     * name.
     */
    private WebSubscriptionContact fetchContactForUser(WebUser user, int mode)
            throws ExecutorException {
        try {
            String       name = user.getDisplayName();
            WebSubscriptionContacts contacts = user.getContacts();

            if(contacts != null) {

                for(int i = 0; i < contacts.size(); i++) {
                    WebSubscriptionContact contact = contacts.get(i);
                    if((contact.getContactType() != 2) &&
                            (contact.getAddressesByDeliveryMode(mode).size() > 0)) {

                        return contact;
                    }
                }
            }

            throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_DEFAULT_CONNTACT_NOT_FOUND",
                    name);
        } catch (WebObjectsException webException) {
            throw new ExecutorException(new ErrorHandler(4, webException));
        }
    }


    /**
     * Looks the user up with basic info only and delegates. Removal uses it and then removes the
     * returned contact by ID.
     */
    protected WebSubscriptionContact fetchContactForUser(ProjectConnection session, String user, int deliveryMode)
            throws ExecutorException {

        WebUser webUser = session.retrieveUserWithBasicInfo(user);

        if(webUser == null) {
            throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_USER_NOT_FOUND",
                    user);
        }

        return fetchContactForUser(webUser, deliveryMode);
    }

    /**
     * Maps a user or group to its contact by ID through the contacts source. The result is not
     * checked here; addToSubscription treats null as no default contact.
     */
    protected WebSubscriptionContact getContactForUser(ProjectConnection session, WebUserEntity user) {
        return session.getObjectsFactory().getObjectSource().getUserServicesSource().getContactsSource()
                .getContact(user.getID());
    }

    /**
     * Combines optional settings into execution flag bits, and a null setting leaves its bits out;
     * forBundle is unboxed, so it must not be null. Bundle flags use 256 and 128 for fenced
     * execution, others 32768 and 16384. Example: allowChanges, fencedExecution and forBundle all
     * true give 1 | 256 | 128 = 385; with forBundle false the result is 1 | 32768 | 16384 = 49153.
     * These are the same bit pairs the property fillers test for cache creation.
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
                executionFlags |= (useISFlag | highPriorityFlag);
            } else {
                executionFlags &= ~useISFlag;
                executionFlags &= ~highPriorityFlag;
            }
        }

        return executionFlags;
    }

    /**
     * Fetches the subscription for the GUID as object type 1018, with the flag true, and returns
     * it as a one-element list. Any server error is reported as GUID not found.
     */
    protected List<WebSubscription> getSubscriptionsByGUID(WebSubscriptionsSource subscriptionsSource, String guid)
            throws ExecutorException {
        List<WebSubscription> subscriptions = new ArrayList<WebSubscription>();
        WebSubscriptionComponent subscription;

        try {
            subscription = subscriptionsSource.getObject(guid, 1018, true);

        } catch(WebObjectsException exception) {
            throw new ExecutorException(4, "IDS_CMDMGR_MAEXEC_SUBSCRIPTION_GUID_NOT_FOUND",
                    guid);
        }

        subscriptions.add((WebSubscription)subscription);

        return subscriptions;
    }

    /**
     * Pages the project instance's subscriptions filtered by name, 500 per call, skipping type 3.
     * An empty result throws not found, so a returned list has at least one entry, and callers'
     * own empty checks are reached only on other paths.
     */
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

            while(subscriptionList.size() > 0) {
                nextIndex += BATCH_SIZE;

                Enumeration enumeration = subscriptionList.elements();
                while(enumeration.hasMoreElements()) {
                    WebSubscription subscription = (WebSubscription)enumeration.nextElement();

                    if(subscription.getSubscriptionType() != 3) {
                        subscriptions.add(subscription);
                    }
                }

                subscriptionList = projectInstance.getSubscriptions(subscriptionsFilter, nextIndex, BATCH_SIZE);
            }
        } catch(WebObjectsException exception) {
            throw new ExecutorException(new ErrorHandler(4, exception));
        }

        if(subscriptions.isEmpty()) {
            throw new ExecutorException(6,"IDS_CMDMGR_MAEXEC_SUBSCRIPTION_WITH_NAME_NOT_FOUND", name);
        }

        return subscriptions;
    }

    /**
     * Calls isResolved on the content for types 0x3 (3), 0x3701 (14081) and 0x37 (55) and does not
     * use the result. Its only effect is to turn a server error from that call into an
     * ExecutorException. Other types are skipped.
     */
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

    /**
     * Finds or creates a notification address with the given value on the named device. The device
     * name is matched ignoring case among the devices of delivery mode 1. With a user, an existing
     * user address with the same value and device is reused; otherwise a new mode-1 address is
     * added to the user. Without a user, the source's mode-1 addresses are searched, and if none
     * matches a new object of type 1006 is made. A new address takes the value as its name and is
     * saved before it is returned.
     */
    protected WebSubscriptionAddress fetchNotificationAddress(WebSubscriptionsSource subscriptionsSource,
                                                              String address,
                                                              String device,
                                                              WebUserEntity user)
            throws WebObjectsException, ExecutorException {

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

        waitingAddress.setValue(address);
        waitingAddress.setName(address);
        
        waitingAddress.setDevice(deviceID);
        waitingAddress.save();

        return waitingAddress;
    }

    /**
     * Without a user, returns the first mode-1 address in the source whose name matches ignoring
     * case, or null. With a user, fetchAddressFromUser throws instead of returning null.
     */
    private WebSubscriptionAddress fetchNotificationAddressByName(WebSubscriptionsSource subscriptionsSource, String addressName, WebUser webUser) throws ExecutorException, WebObjectsException {
        WebSubscriptionAddress address = null;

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


    /**
     * Sets the notification address only when the subscription's sole recipient is its owner;
     * otherwise it sends a warning and leaves the notification as it is. The order of precedence
     * is an address name, then an address value with device, then the owner's default email
     * address. That default is only checked to exist and is not assigned. The owner name falls
     * back to the connection login when the subscription has no owner.
     */
    protected void validateSendNotification(WebSubscriptionsSource subscriptionsSource, WebSubscription subscription, WebSubscriptionNotification notification, String addressNameByOption, String addressValueByOption, String deviceByOption)
            throws WebObjectsException, ExecutorException {
        WebUserEntity owner = subscription.getOwner();
        String ownerName = owner != null ? owner.getName() : mIServerConnection.getLogin();

        if (!isRecipientSameAsOwner(subscription)) {
            mOutputProcessor.processMessage(new Message(4, "IDS_CMDMGR_MAEXEC_WARNING_SEND_NOTIFICATION_ADDRESS_IGNORED",
                    new String[]{null}, this));
        }
        else if (addressNameByOption != null) {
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

    /**
     * True only for a single recipient whose contact name equals the owner's name ignoring case;
     * the owner name falls back to the connected login when there is no owner. Two recipients,
     * even if one is the owner, give false.
     */
    protected boolean isRecipientSameAsOwner(WebSubscription subscription) throws WebObjectsException {
        WebSubscriptionRecipientList recipients = subscription.getRecipients();
        WebUserEntity owner = subscription.getOwner();
        String ownerName = owner != null ? owner.getName() : mIServerConnection.getLogin();

        boolean result = false;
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
}
