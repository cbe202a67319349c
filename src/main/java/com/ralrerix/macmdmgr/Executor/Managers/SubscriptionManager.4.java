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
import com.ralrerix.macmdmgr.Executor.Environment.IServerConnection;
import com.ralrerix.macmdmgr.Executor.Environment.ProjectConnection;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.DeliveryTypeEnum;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.utils.StringUtils;
import com.ralrerix.web.objects.SimpleList;
import com.ralrerix.web.objects.WebObjectInfo;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebSubscription;
import com.ralrerix.web.objects.WebSubscriptionsFilter;
import com.ralrerix.web.objects.WebSubscriptionsSource;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

@Manager(Manager.Kind.JAVA)
public class SubscriptionManager extends WebManagerBase implements
		AlterCommand.AlterAction,
		CreateCommand.CreateAction,
		AddCommand.AddAction,
		ListCommand.ListAction,
		ListPropertiesCommand.ListPropertiesAction,
		RemoveCommand.RemoveAction,
		TriggerCommand.TriggerAction,
		DeleteCommand.DeleteAction,
		DeleteAllCommand.DeleteAllAction,
		TriggerAllCommand.TriggerAllAction {
	
    private static final Integer CLOUDOM_BLOCK_SIZE =20;

    private static DisplayPropertyEnum[] mValidDisplayProperties;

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
    private Boolean mAllSubscriptionsInProject;

    protected Boolean mManageAll;
    protected String mUserGroup;
    private Integer mBlockIndex;

	/**
	 * Return the subscriptions matching the properties specified by the user
	 */
	private List<WebSubscription> getSubscriptionsToDisplay(WebSubscriptionsSource src) throws ExecutorException{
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
                    // Checked before resolving the recipient, so an unknown name fails here even
                    // if the recipient option is also invalid.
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
                        // When no recipient option was given, recipient stays null and the filter
                        // relies on how hasRecipient treats null; the name match is
                        // case-insensitive.
                        if ((!hasRecipient(sub, recipient)) || (!StringUtils.isEqualIgnoreCase(sub.getName(), mSubscriptionName))) {
                                subscriptions.remove(i);
                        }       
                    }
				}else {
					subscriptions = getSubscriptionsByName(mProjectSession,src, mSubscriptionName);
				}
			}

            // If neither a GUID nor a name was set, subscriptions is still null here and this
            // dereference fails; validation must guarantee one of the two.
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
			// Backend failures while fetching are reported as one error code that carries the
			// backend message.
			throw new ExecutorException(8,	
                	"IDS_CMDMGR_BACKEND_ERROR_UNABLE_TO_GET_SUBSCRIPTIONS",e.getLocalizedMessage());
		}
		
		return subscriptions;
	}

	/**
	 * A MANAGE ALL option that was never set counts as false.
	 */
	private boolean manageAll() {
        if (mManageAll == null) {
            return false;
        }
        return mManageAll;
    }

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
                // A subscription that cannot be populated produces a message and is skipped, but
                // its row was already added to the builder and stays with no values.
                mOutputProcessor.processMessage(new Message(1, "IDS_CMDMGR_BACKEND_ERROR_UNABLE_TO_GET_SUBSCRIPTIONS", this));
                continue;
            }
            try {
                // pick the displayed properties by delivery mode
                switch (sub.getDeliveryMode().getMode()) {
                case 1:
                    // This field is static, so it is shared by every manager instance and
                    // overwritten for each subscription.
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
                    throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_SUBSCRIPTION_TYPE_NOT_RECOGNIZE");
                }
                
                validatePropertiesResultSet(mValidDisplayProperties);
                preparePropertiesResultSet(nestBuilder, mValidDisplayProperties);

                fillPropertiesResultSet(nestBuilder, sub);
                builder.setValue(DisplayPropertyEnum.SUBSCRIPTION_RESULT_SET, nestBuilder);

            }
            catch (WebObjectsException e) {
                // A backend error while filling properties aborts the listing, unlike a populate
                // failure, which is only skipped.
                throw new ExecutorException(new ErrorHandler(4, e));
            }
        }

        outputProcessResultSet(builder);
    }

	@Override
    public ErrorHandler validateDeleteAllObject() throws ExecutorException {
        // Every option consumed below is subtracted from this count, so whatever remains non-zero
        // marks options this command does not accept.
        int paramCount = mPropertyCollection.size();

        // project name is mandatory
        this.mProject = getMandatoryString(35,
                "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
        paramCount--;

        mAllSubscriptionsInProject = false;
        // Only the first matching selector is taken; options are checked in this order, and any
        // further selector remains in the count and is rejected as an additional parameter.
        if (this.mPropertyCollection.containsKey(277)) {
            // Content name is mandatory
            this.mContent = getMandatoryString(277,
                    "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_CONTENT_NAME");
            // the folder is mandatory with content
            this.mFolder = getMandatoryString(54,
                    "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_FOLDER");
            // Content by name consumes both the content and the folder options.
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

            // Anything left besides the project and the one selector makes the command fail before
            // anything is deleted.
            if (paramCount > 0) {
            throw new ExecutorException(6, "IDS_CMDMGR_BACKEND_ERROR_ADDITIONAL_PARAMETERS");
        }

        return ErrorHandler.SUCCESS;
    }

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
        // Sets the three low flag bits before fetching, the same value
        // getAllSubscriptionsLightWeight uses, so the fetched subscriptions match the light-weight
        // listing.
        src.setFlags(7);
        List<WebSubscription> subs = new ArrayList<WebSubscription>();

        WebSubscriptionsFilter filter = getWebSubscriptionsFilter(src, null);

		try {
            // A content selector takes priority over every other selector; the remaining branches
            // run only without one.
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
		
        // The total is taken before deletion, so the reported count is how many were selected, not
        // how many were actually removed.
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
        List<WebSubscription> list = new ArrayList<WebSubscription>();

        int beginBlock = 0;
        // retrieve the subscriptions in blocks of 500
        final int blockSize = 500;
        src.setBlockBegin(beginBlock);
        src.setBlockCount(blockSize);
        SimpleList subs = src.getSubscriptions(content, filter);

        // Paging ends only when the server returns an empty block, so one extra round trip is
        // always made after the last non-empty block.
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
        List<WebSubscription> list = new ArrayList<WebSubscription>();

        int beginBlock = 0;
        // retrieve the subscriptions in blocks of 500
        final int blockSize = 500;
        src.setBlockBegin(beginBlock);
        src.setBlockCount(blockSize);
        int oldFlags = src.getFlags();
        src.setFlags(oldFlags | 7);
        // The delivery mode is recomputed from the same type on every call, so every block is
        // requested with the same mode.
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
        // The block begin is left just past the last subscription collected, not reset to zero, so
        // a later call on this source that does not set its own start begins after the collected
        // range.
        src.setBlockBegin(list.size());
        // Clears the three low flag bits on exit, whatever they were before entry; other flags set
        // by the caller are kept.
        src.setFlags(src.getFlags() & ~7);
        return list;
    }

	private List<WebSubscription> getAllSubscriptionsLightWeight(WebSubscriptionsSource src) throws WebObjectsException, ExecutorException {
		return getAllSubscriptions(src, 7);
	}

	private List<WebSubscription> getAllSubscriptionsFullDefinition(WebSubscriptionsSource src) throws WebObjectsException, ExecutorException {
		return getAllSubscriptions(src, 2);
	}
    
	@SuppressWarnings("unchecked")
	private List<WebSubscription> getAllSubscriptions(WebSubscriptionsSource src, int flags) throws WebObjectsException,	ExecutorException {
		List<WebSubscription> list = new ArrayList<WebSubscription>();

		int oldFlags = src.getFlags();

		int beginBlock = 0;
        int blockSize = 500;
        // with a block index only that single block is retrieved
        boolean runInBlockMode = mBlockIndex != null;
        if (runInBlockMode) {
            // Block mode pages in fixed blocks of CLOUDOM_BLOCK_SIZE, so block index 3 starts at
            // subscription 60 and returns at most 20 rows. The index is not range-checked; a block
            // past the end yields an empty list.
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
				// Subscriptions of type 3 are skipped, so in block mode a returned block can hold
				// fewer than CLOUDOM_BLOCK_SIZE entries even when more remain.
				if (obj.getSubscriptionType() != 3) {
					list.add(obj);
				}
			}
            // Block mode stops after one block; without this the loop would page on from the
            // requested index to the end.
            if (runInBlockMode) {
                break;
            }

			// set again to get the next block
			beginBlock += blockSize;
			src.setBlockBegin(beginBlock);
			subs = src.getSubscriptions();
		}

		// Restores the caller's flags so that the light-weight or full-definition setting does not
		// leak into later calls on the same source.
		src.setFlags(oldFlags);

		return list;
	}

}
