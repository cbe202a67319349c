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
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.Environment.IServerConnection;
import com.ralrerix.macmdmgr.Executor.Environment.ProjectConnection;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import java.util.List;

@Manager(Manager.Kind.JAVA)
public class SubscriptionManager extends WebManagerBase
implements AlterCommand.AlterAction, CreateCommand.CreateAction, AddCommand.AddAction,
ListCommand.ListAction, ListPropertiesCommand.ListPropertiesAction,
RemoveCommand.RemoveAction, TriggerCommand.TriggerAction,
DeleteCommand.DeleteAction,DeleteAllCommand.DeleteAllAction, TriggerAllCommand.TriggerAllAction
{
    /**
     * Delivery type codes; mDeliveryType holds one of these values. They run from 1 to 6, and each
     * has its own display-property array below.
     */
    public static final int SUBSCRIPTION_TYPE_HISTORYLIST	= 1;
    public static final int SUBSCRIPTION_TYPE_EMAIL	        = 2;
    public static final int SUBSCRIPTION_TYPE_FILE          = 3;
    public static final int SUBSCRIPTION_TYPE_PRINT         = 4;
    public static final int SUBSCRIPTION_TYPE_CACHEUPDATE 	= 5;
    public static final int SUBSCRIPTION_TYPE_MOBILE        = 6;

    /**
     * Content kind codes, separate from the delivery type codes even though the values overlap.
     */
    public static final int CONTENT_REPORT                  = 1;
    public static final int CONTENT_DOCUMENT                = 2;

    /**
     * The shorter column set used for listings, a subset of the common display properties.
     */
    private static final DisplayPropertyEnum LIST_OBJECT_PROPERTIES[] =
    { DisplayPropertyEnum.NAME, DisplayPropertyEnum.GUID, DisplayPropertyEnum.CONTENT, DisplayPropertyEnum.SCHEDULE,
            DisplayPropertyEnum.SUBSCRIPTION_TYPE, DisplayPropertyEnum.RECIPIENT_RESULTSET,DisplayPropertyEnum.OWNER };

    /**
     * These arrays are built during static initialization by appendProperties. They must be
     * declared after this array, or they would read it while it is still null.
     */
    private static final DisplayPropertyEnum COMMON_DISPLAY_PROPERTIES[] =
            {DisplayPropertyEnum.NAME, DisplayPropertyEnum.GUID, DisplayPropertyEnum.DESCRIPTION, DisplayPropertyEnum.CONTENT,
                    DisplayPropertyEnum.FOLDER, DisplayPropertyEnum.SCHEDULE, DisplayPropertyEnum.SUBSCRIPTION_TYPE,
                    DisplayPropertyEnum.RECIPIENT_RESULTSET, DisplayPropertyEnum.OWNER, DisplayPropertyEnum.EXPIRATIONDATE};

    /**
     * Each per-type list is the common list followed by type-specific extras, so every delivery
     * type shows the common properties first and in the same order.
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

    private static final DisplayPropertyEnum FILE_DISPLAY_PROPERTIES[] =
            appendProperties(COMMON_DISPLAY_PROPERTIES,
                    new DisplayPropertyEnum[] {DisplayPropertyEnum.COMPRESS_CONTENTS,DisplayPropertyEnum.FILENAME,
                            DisplayPropertyEnum.DELIVERY_FORMAT, DisplayPropertyEnum.ZIPFILENAME, DisplayPropertyEnum.SENDNOTIFICATION,
                            DisplayPropertyEnum.SENDPREVIEWNOW, DisplayPropertyEnum.CREATEUPDATECACHE,
                            DisplayPropertyEnum.RUNFRESH, DisplayPropertyEnum.MODIFICATIONBYRECIPIENTS,
                            DisplayPropertyEnum.CREATION_TIME, DisplayPropertyEnum.MODIFICATION_TIME,
                            DisplayPropertyEnum.BURSTING,DisplayPropertyEnum.BURSTING_LOWER_LIMIT,
                            DisplayPropertyEnum.BURSTING_UPPER_LIMIT});

    private static final DisplayPropertyEnum HISTORY_DISPLAY_PROPERTIES[] =
            appendProperties(COMMON_DISPLAY_PROPERTIES,
                    new DisplayPropertyEnum[] {DisplayPropertyEnum.OVERWRITE_OLDER_VERSION, DisplayPropertyEnum.HISTORY_LINK_URL,
                            DisplayPropertyEnum.HISTORY_LINK_WEBSERVER, DisplayPropertyEnum.CREATEUPDATECACHE,
                            DisplayPropertyEnum.RUNFRESH, DisplayPropertyEnum.MODIFICATIONBYRECIPIENTS,
                            DisplayPropertyEnum.CREATION_TIME, DisplayPropertyEnum.MODIFICATION_TIME,
                            DisplayPropertyEnum.BURSTING, DisplayPropertyEnum.BURSTING_LOWER_LIMIT,
                            DisplayPropertyEnum.BURSTING_UPPER_LIMIT});

    private static final DisplayPropertyEnum PRINT_DISPLAY_PROPERTIES[] =
            appendProperties(COMMON_DISPLAY_PROPERTIES,
                    new DisplayPropertyEnum[] {DisplayPropertyEnum.COLLATE, DisplayPropertyEnum.NUMBER_OF_COPIES,
                            DisplayPropertyEnum.START_PAGE, DisplayPropertyEnum.TO_PAGE, DisplayPropertyEnum.SENDNOTIFICATION,
                            DisplayPropertyEnum.SENDPREVIEWNOW, DisplayPropertyEnum.CREATEUPDATECACHE,
                            DisplayPropertyEnum.RUNFRESH, DisplayPropertyEnum.MODIFICATIONBYRECIPIENTS,
                            DisplayPropertyEnum.CREATION_TIME, DisplayPropertyEnum.MODIFICATION_TIME});

    private static final DisplayPropertyEnum CACHE_DISPLAY_PROPERTIES[] =
            appendProperties(COMMON_DISPLAY_PROPERTIES,
                    new DisplayPropertyEnum[] {DisplayPropertyEnum.DELIVERY_FORMAT, DisplayPropertyEnum.SENDNOTIFICATION,
                            DisplayPropertyEnum.CREATION_TIME, DisplayPropertyEnum.MODIFICATION_TIME,
                            DisplayPropertyEnum.USE_DATASET_CACHE});

    private static final DisplayPropertyEnum MOBILE_DISPLAY_PROPERTIES[] =
            appendProperties(COMMON_DISPLAY_PROPERTIES,
                    new DisplayPropertyEnum[] {DisplayPropertyEnum.DEVICE_TYPE, DisplayPropertyEnum.OVERWRITE_OLDER_VERSION,
                            DisplayPropertyEnum.CREATEUPDATECACHE, DisplayPropertyEnum.RUNFRESH,
                            DisplayPropertyEnum.MODIFICATIONBYRECIPIENTS, DisplayPropertyEnum.CREATION_TIME,
                            DisplayPropertyEnum.MODIFICATION_TIME});

    /**
     * Block size of 20, kept as a boxed Integer constant so that all users share the same value.
     */
    private final static Integer CLOUDOM_BLOCK_SIZE					= Integer.valueOf(20);
    private static DisplayPropertyEnum mValidDisplayProperties[];
    /**
     * Concatenates two arrays in order, static entries first, into a new array of the combined
     * length; neither input is modified. For example, the 10 common properties plus 19
     * email-specific ones give a 29-entry array.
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

    protected IServerConnection mIServerConnection;
    protected ProjectConnection mProjectSession;
    protected String mProject;

    /**
     * Pairs a contact name with a delivery address. It is an inner class, so each instance is tied
     * to its enclosing manager.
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
     * Pairs a user name with a delivery address, parallel to ContactAddress.
     */
    private class UserAddress{
        String mUser;
        String mAddress;

        UserAddress(String user, String address){
            mUser = user;
            mAddress = address;
        }
    }

    private String mSubscriptionName;

    private String mGUID;

    private String mContent;

    private String mContentGUID;

    private String mFolder;

    private Integer mDeliveryType;

    private String mScheduleName;

    private String mOwner;

    private String mUser;

    private String mContact;
    private String mContactGroup;

    private String mAddress;

    /**
     * A boxed Boolean, so null means the option was not given, as opposed to false.
     */
    private Boolean mAllSubscriptionsInProject;

    private List<UserAddress> mUserAddresses;

    private List<ContactAddress>  mContactAddresses;

    private List<String>  mContactGroups;

    protected String mOriginalName;

    protected Boolean mManageAll;

    protected String mOriginalGUID;

    protected String mUserGroup;

    private List<String> mUserGroups;


    private Integer mBlockIndex;


    /**
     * The server connection is taken from the parent environment once, at construction.
     */
    public SubscriptionManager(EnvironmentManager parent) throws ExecutorException {
        super(parent);
        mIServerConnection = parent.getIServerConnection();
    }

    // Property ids: 19 subscription name, 313 manage all, 299 subscription GUID, 35 project
    @Override
    public ErrorHandler validateAlterObject() throws ExecutorException {
        // Name takes precedence over GUID: if property 19 is present, property 299 is ignored even
        // when both are supplied. Either identifier is accepted, but at least one must be given or
        // the command fails with error code 6.
        if (mPropertyCollection.containsKey(19)) {
            mOriginalName = getMandatoryString(19,
                    "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_SUBSCRIPTION_NAME");
            // Manage-all only applies when the subscription is identified by name, so it stays
            // null on the GUID path.
            mManageAll = getOptionalBoolean(313);
        } else if (mPropertyCollection.containsKey(299)) {
            // On the GUID path the value is read as optional, so an empty or absent GUID is not
            // rejected here the way an invalid name is.
            mOriginalGUID = getOptionalString(299);
        } else {
            throw new ExecutorException(6,
                    "IDS_CMDMGR_MAEXEC_BACKEND_MISSING_SUBSCRIPTION_IDENTIFIER");
        }

        // The project is required whichever identifier was used, and it is checked only after the
        // identifier, so a missing identifier is reported before a missing project.
        mProject = getMandatoryString(35,
                "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
        return ErrorHandler.SUCCESS;
    }

}
