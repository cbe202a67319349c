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
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.web.objects.WebIServerSubscriptionTrigger;
import com.ralrerix.web.objects.WebObjectInfo;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebSubscription;
import com.ralrerix.web.objects.WebSubscriptionRecipientList;
import com.ralrerix.web.objects.WebSubscriptionsFilter;
import com.ralrerix.web.objects.WebSubscriptionsSource;
import com.ralrerix.web.objects.admin.users.WebUserEntity;
import java.util.ArrayList;
import java.util.List;

@Manager( Manager.Kind.JAVA )
public class SubscriptionManager extends WebManagerBase
        implements AlterCommand.AlterAction, CreateCommand.CreateAction, AddCommand.AddAction,
        ListCommand.ListAction, ListPropertiesCommand.ListPropertiesAction, RemoveCommand.RemoveAction,
        TriggerCommand.TriggerAction, DeleteCommand.DeleteAction, DeleteAllCommand.DeleteAllAction,
        TriggerAllCommand.TriggerAllAction
{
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
    

    /*** ---------------------------------------------- ***/
    /*** Begin -  DELETE SUBSCRIPTION Implementation ***/
    /*** ---------------------------------------------- ***/


    /**
     * Validates input for method deleteObject
     */
    @Override
    public ErrorHandler validateDeleteObject() throws ExecutorException
    {
        mProject = getMandatoryString( 35, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME" );

        // Selectors are checked in a fixed order: GUID, then name, then schedule. Only the first
        // one present is read, so the later ones are ignored if several are given.
        if ( mPropertyCollection.containsKey( 299 ) )
        {
            mGUID = getMandatoryString( 299, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_GUID" );
        }
        else if ( mPropertyCollection.containsKey( 87 ) )
        {
            mSubscriptionName = getMandatoryString( 87, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_SUBSCRIPTION_NAME" );

            // Within a name lookup only one narrowing criterion is used, tried as recipients,
            // owner, content name, then content GUID.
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
                // A content name is only meaningful with its folder, so the folder becomes
                // mandatory here.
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

            // Deleting by schedule must name a user or a group, because the recipient check in
            // deleteObject needs one of them.
            if (mUser == null && mUserGroup == null)
            {
                throw new ExecutorException(6, "IDS_CMMGR_MAEXEC_RECIPIENT_NOT_ADDED");
            }

            // Without a content name the content GUID is read instead, and may be null here.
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

        // Property 313 is a presence flag; its value is not read.
        mAllSubscriptionsInProject = (mPropertyCollection.containsKey( 313 )) ? true : false;

        return ErrorHandler.SUCCESS;
    }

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
            // The branch taken mirrors the validation: whichever field was set there picks the
            // lookup here.
            if ( mGUID != null )
            {
                subscriptions = getSubscriptionsByGUID( source, mGUID );
            }
            else if ( mSubscriptionName != null )
            {
                WebSubscriptionsFilter subFilter = getWebSubscriptionsFilter( source, mSubscriptionName );

                if( mUser != null || mContact != null || mContactGroup != null || mContact != null)
                {
                    subscriptions = getSubscriptionForRecipients( subFilter );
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
                    subscriptions = getSubscriptionsByName( mProjectSession, source, mSubscriptionName);
                }
            }
            else if ( mScheduleName != null )
            {
                WebIServerSubscriptionTrigger trigger = fetchTrigger( mProjectSession, mScheduleName );
                // When no user was given, the group is used; validation guarantees at least one of
                // them.
                WebUserEntity recipient = mUser != null ? fetchUser( mProjectSession, mUser ) : fetchGroup( mProjectSession, mUserGroup );
                WebObjectInfo objectInfo = fetchContent( mProjectSession, mContentGUID, mFolder, mContent, null );

                subscriptions = getSubscriptionsBySchedule( trigger );

                // keep only subscriptions for the given content and recipient
                for( int i = subscriptions.size() - 1; i >= 0; i-- )
                {
                    WebSubscription subscription = subscriptions.get( i );
                    // A subscription survives only if its content ID matches the fetched object
                    // and the recipient appears among its recipients; either mismatch drops it.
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


        // An empty match always fails, so a delete never reports a total of zero.
        if ( subscriptions.size() == 0 )
        {
            throw new ExecutorException( 6, "IDS_CMDMGR_BACKEND_NO_SUBSCRIPTION_FOUND_IN_PROJECT" );
        }
        else if ( subscriptions.size() > 1 && !mAllSubscriptionsInProject )
        {
            throw new ExecutorException( 6, "IDS_CMDMGR_MAEXEC_MORE_THAN_ONE_SUBSCRIPTION_FOUND_FOR_PARAMETERS" );
        }


        // The count is taken before deleting so the message reports how many subscriptions were
        // targeted.
        int countSubsriptions = subscriptions.size();

        // Deletion stops at the first failure; subscriptions earlier in the list stay deleted and
        // later ones are left untouched.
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
        mProject = getMandatoryString( 35, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME" );

        // Reset first so a manager reused across commands does not keep the flag from an earlier
        // one.
        mAllSubscriptionsInProject = false;

        // Only the first criterion present is used, in this order: content, delivery type, owner,
        // recipients, name, schedule, content GUID.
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

        // A block index, when present, switches the output to a nested result set with a total
        // count.
        mBlockIndex = getOptionalInteger( 655 );

        return ErrorHandler.SUCCESS;
    }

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
        // A filter with no name is passed so content, owner and recipient lookups are not narrowed
        // by name.
        WebSubscriptionsFilter subFilter = getWebSubscriptionsFilter( source, null );

        List<WebSubscription> subs = null;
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
                // The project-wide listing uses the lightweight fetch; the total count is queried
                // separately and only when a block index was given.
                subs = getAllSubscriptionsLightWeight( source );
                if( addSubscriptionCount )
                {
                    // The total is taken from the server because the fetched list may hold only
                    // one block.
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
        mProject = getMandatoryString( 35, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME" );

        if( mPropertyCollection.containsKey( 299 ) )
        {
            mGUID = getMandatoryString( 299, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_GUID" );
        }
        else
        {
            // Without a GUID the name is read from property 19, not from 87 as in the other
            // commands.
            mSubscriptionName = getMandatoryString( 19, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_SUBSCRIPTION_NAME" );
            mManageAll = getOptionalBoolean( 313 );
            // Recipients are read only when content was also given, so a name plus recipients
            // alone ignores the recipients.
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
     * Compares the ID of each recipient's contact with the given ID and stops at the first match;
     * an empty recipient list gives false.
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
}
