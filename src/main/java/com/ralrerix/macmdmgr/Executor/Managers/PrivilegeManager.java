/*
 * Executes the GRANT, REVOKE, UPDATE PRIVILEGES and LIST privilege commands against the server
 * connection taken from the environment manager. Each command has a validate method that reads the
 * parsed property collection and a method that does the work. validateGrant and validateRevoke
 * store the target name and an action kind in fields that grant and revoke then read, and
 * validateUpdateObject stores the numeric source version that updateObject uses, so validation
 * must run before execution. Grant and revoke load the user, group or security role, edit its
 * privilege collection together with related privileges from the MstrPrivilege model, save the
 * object and report each step through the output processor. LIST renders the privilege catalogue
 * as a nested result set.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.GrantCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.RevokeCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.UpdateCommand;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.Environment.IServerConnection;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.macmdmgr.Executor.common.MstrCategory;
import com.ralrerix.macmdmgr.Executor.common.MstrCategoryEnum;
import com.ralrerix.macmdmgr.Executor.common.MstrPrivilege;
import com.ralrerix.macmdmgr.Executor.common.MstrPrivilegeEnum;
import com.ralrerix.web.objects.WebClusterAdmin;
import com.ralrerix.web.objects.WebMDUpdateSource;
import com.ralrerix.web.objects.WebObjectInfo;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebObjectsFactory;
import com.ralrerix.web.objects.WebProperty;
import com.ralrerix.web.objects.WebPropertySet;
import com.ralrerix.web.objects.WebPropertySets;
import com.ralrerix.web.objects.admin.users.WebEditablePrivileges;
import com.ralrerix.web.objects.admin.users.WebPrivilegeEntry;
import com.ralrerix.web.objects.admin.users.WebSecurityRole;
import com.ralrerix.web.objects.admin.users.WebUserEntity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * The class for handling privilege related commands.
 * <p>
 * <b>LIST command<br>
 * GRANT command<br>
 * REVOKE command<br>
 */
@Manager(Manager.Kind.JAVA)
public class PrivilegeManager extends WebManagerBase implements GrantCommand.GrantAction, RevokeCommand.RevokeAction, UpdateCommand.UpdateAction, ListCommand.ListAction {

    // iServer connection
    private IServerConnection mIServerConnection;

    // object name, e.g. user's name
    private String mObjectName;

    // action type on grant and revoke:
    // grant to user or user group; grant to security role; revoke from user or user group; revoke from security role
    private int mActionType;
    /**
     * Action kinds stored in mActionType; the validate methods set them, but the only comparisons
     * made are against GRANT_SECURITY_ROLE and REVOKE_SECURITY_ROLE, which turn on skipping
     * server-level privileges, so the two user-entity values behave the same as each other.
     */
    private static final int GRANT_USER_ENTITY = 0;
    private static final int GRANT_SECURITY_ROLE = 1;
    private static final int REVOKE_USER_ENTITY = 2;
    private static final int REVOKE_SECURITY_ROLE = 3;

    // MD version to update from
    private int mSourceVersion;

    /**
     * Constructor.
     * 
     * @param manager The environment manager.
     * @exception ExecutorException Thrown due to problem(s) with connection to the iServer.
     */
    public PrivilegeManager(EnvironmentManager manager) throws ExecutorException{
        // The base class is set up first; the connection is cached here but is not guaranteed to
        // be live, which is why each command calls ensureConnection before using it.
        super(manager);
        mIServerConnection = manager.getIServerConnection();
    }

    /**
     * Check the parameters needed for GRANT. Both the grant and revoke action have similar parameters.
     * 
     * @exception ExecutorException Thrown due to problem(s) with connection to the iServer.
     */
    @Override
    public ErrorHandler validateGrant() throws ExecutorException {
        // The three keys are tested in a fixed order, so if more than one is present the first
        // match wins. grant repeats the same order, which keeps its chosen branch in step with the
        // name and action kind stored here.
        if (mPropertyCollection.containsKey(106)) {
            mObjectName = mPropertyCollection.getTrimmedString(106);
            checkNonNullEmpty(mObjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER_NAME");
            // User and group share one action kind because both are handled as WebUserEntity local
            // privileges; only the security role kind changes behaviour later.
            mActionType = GRANT_USER_ENTITY;
            
        } else if (mPropertyCollection.containsKey(107)) {
            mObjectName = mPropertyCollection.getTrimmedString(107);
            checkNonNullEmpty(mObjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_GROUP_NAME");
            mActionType = GRANT_USER_ENTITY;
            
        } else if (mPropertyCollection.containsKey(105)) {
            mObjectName = mPropertyCollection.getTrimmedString(105);
            checkNonNullEmpty(mObjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_SECURITY_ROLE_NAME");
            mActionType = GRANT_SECURITY_ROLE;
            
        } else {
            // Reached when none of the three target keys is present; the command cannot name a
            // target, so it stops before any server call.
            throw new ExecutorException(6,
                                        "IDS_CMDMGR_BACKEND_MISSING_PARAMETERS_TO_COMMAND",
                                        "GRANT PRIVILEGES");
        }

        return ErrorHandler.SUCCESS;
    }

    /**
     * Handles the GRANT privileges command.
     * 
     * @exception ExecutorException Thrown if any problem occured during the iServer connection.
     */
    @Override
    @CommandDocumentation(description = "NOTE: You can select the desired privileges from a list of available privileges located at the PRIVILEGES_LIST outline ", 
                          syntax = "GRANT <privilege1> [, <privilege2> ...] TO ([USER] \"<login_name>\" | [USER] GROUP \"<user_group_name>\" | SECURITY ROLE \"<sec_role_name>\");", 
                          samples = {
                                      "GRANT CREATESCHEMAOBJECTS, SCHEDULEREQUEST, USEOBJECTMANAGER, USEVLDBEDITOR TO USER \"Developer\";",
                                      "GRANT WEBDRILLING, WEBEXPORT, WEBOBJECTSEARCH, WEBSORT, WEBUSER, WEBADMIN TO GROUP \"Managers\";",
                                      "GRANT USESERVERCACHE, USECUSTOMGROUPEDITOR, USEMETRICEDITOR TO SECURITY ROLE \"Normal Users\";" 
                                    } )
    public void grant() throws ExecutorException {
        mLogger.logMessage(10, "Enter grantPrivileges(...)");

        // ensure iServer connection is established
        ensureConnection(mIServerConnection);
        
        boolean changed = false;
        String successMsg = null;
        WebEditablePrivileges privileges = null;
        WebObjectInfo objectEntity = null;

        // Picks the target by the same key order as validateGrant; mObjectName was already filled
        // in there, so grant must not be called before validateGrant.
        if (mPropertyCollection.containsKey(106)) {
            // grant privileges to user
            successMsg = "IDS_CMDMGR_MAEXEC_PRIVILEGES_APPLIED_TO_USER";
            // Users are fetched by name through a dedicated call. A null result means no such user
            // and becomes a code-8 error, so nothing is granted or saved.
            objectEntity = mIServerConnection.retrieveUserWithFullInfo(mObjectName);
            
            if (objectEntity == null) {
                throw new ExecutorException(8, 
                                            "IDS_CMDMGR_MAEXEC_USER_NOT_FOUND",
                                            mObjectName);
            }
            
            // For users and groups only the local privilege collection is edited, and edits made
            // to it reach the server when objectEntity is saved at the end.
            privileges = ((WebUserEntity)objectEntity).getLocalPrivileges();
            
        } else if (mPropertyCollection.containsKey(107)) {
            // grant privileges to user group
            successMsg = "IDS_CMDMGR_MAEXEC_PRIVILEGES_APPLIED_TO_GROUP";
            // Groups are looked up by name with the type value 8705 and then cast to
            // WebUserEntity, the same type used for users.
            objectEntity = mIServerConnection.retrieveObjectWithFullInfo(mObjectName, 8705);
            
            if (objectEntity == null) {
                throw new ExecutorException(8, 
                                            "IDS_CMDMGR_MAEXEC_USER_GROUP_NOT_FOUND",
                                            mObjectName);
            }
            
            privileges = ((WebUserEntity)objectEntity).getLocalPrivileges();
            
        } else if (mPropertyCollection.containsKey(105)) {
            // grant privileges to security role
            successMsg = "IDS_CMDMGR_MAEXEC_PRIVILEGES_APPLIED_TO_SEC_ROLE";
            objectEntity = mIServerConnection.retrieveObjectWithFullInfo(mObjectName, 44);
            
            if (objectEntity == null) {
                throw new ExecutorException(8, 
                                            "IDS_CMDMGR_MAEXEC_SECURITY_ROLE_NOT_FOUND",
                                            mObjectName);
            }
            
            // Security roles expose their privileges through getPrivileges() instead of local
            // privileges, so the cast here must match the object retrieved with type 44.
            privileges = ((WebSecurityRole)objectEntity).getPrivileges();
            
        } else {
            // the command / parameter is invalid
            throw new ExecutorException(6,
                                        "IDS_CMDMGR_BACKEND_MISSING_PARAMETERS_TO_COMMAND",
                                        "GRANT PRIVILEGES");
        }

        // Property 94 holds the privilege set produced by the parser;
        // retrieveMandatoryObjectParameter is expected to throw when it is absent, so a GRANT
        // without privileges never reaches the save.
        HashSet<MstrPrivilege> privsFromCmd = (HashSet<MstrPrivilege>)retrieveMandatoryObjectParameter(94, 
                                                                                                       "GRANT PRIVILEGES");
        MstrPrivilege priv;
        // Each listed privilege is granted and announced. Then every privilege from its
        // getRequiredPrivileges(true) set is granted as well, so one listed privilege can add
        // several entries.
        for (Iterator<MstrPrivilege> it = privsFromCmd.iterator(); it.hasNext();) {
            priv = it.next();
            if ((mActionType == GRANT_SECURITY_ROLE) && priv.isServerLevel()) {
                // server level privileges are not granted to a security role; warn and skip it
                Message message = new Message(2,
                                              "IDS_CMDMGR_MAEXEC_PRIV_SECROLE_SERVER_WARNING",
                                              new String[]{ priv.getName() },
                                              this);

                mOutputProcessor.processMessage(message);
                continue;
            }
            // Grants by numeric id, so the same id appearing again through a required-privilege
            // set is simply granted again and announced again.
            privileges.grant(priv.getId());
            Message message = new Message(3,
                                  "IDS_CMDMGR_MAEXEC_GRANTING_PRIV",
                                  new String[]{ priv.getName(), mObjectName },
                                  this);

            mOutputProcessor.processMessage(message);
            // Only directly listed privileges mark the change. If every listed privilege is
            // skipped, for example all are server-level for a security role, the closing success
            // message is not sent.
            changed = true;

            // get all required privileges
            Set dependentPrivileges = priv.getRequiredPrivileges(true);
            // A privilege with no required privileges may return null, which skips the inner loop.
            if(dependentPrivileges != null) {
                Iterator itSet = dependentPrivileges.iterator();
                while(itSet.hasNext()) {
                    MstrPrivilege epriv = (MstrPrivilege) itSet.next();
                    if ((mActionType == GRANT_SECURITY_ROLE) && epriv.isServerLevel()) {
                        // server level privileges are silently skipped for a security role
                        continue;
                    }
                    // Required privileges are granted without setting changed, but they only get
                    // here after their parent was granted, and that already set changed.
                    privileges.grant(epriv.getId());
                    message = new Message(3,
                                          "IDS_CMDMGR_MAEXEC_GRANTING_PRIV",
                                          new String[]{ epriv.getName(), mObjectName },
                                          this);
                    mOutputProcessor.processMessage(message);
                }
            }
        }

        // The save happens even when nothing was granted; with an empty result the object is
        // written back unchanged.
        mIServerConnection.saveObject(objectEntity);

        // Example: GRANT A, B TO SECURITY ROLE "R" where both A and B are server-level gives two
        // warnings, one save and no success message.
        if (changed == true) {
            Message message = new Message(3,
                                          successMsg,
                                          null,
                                          this);

            mOutputProcessor.processMessage(message);
        }
    }

    /**
     * Validate the revoke command. Parameters are checked.
     * 
     * @exception ExecutorException Thrown due to problem(s) with connection to the iServer.
     */
    @Override
    public ErrorHandler validateRevoke() throws ExecutorException {
        // Mirrors validateGrant, but with the REVOKE keys 45, 46 and 44; the same first-match
        // order is repeated in revoke.
        if (mPropertyCollection.containsKey(45)) {
            mObjectName = mPropertyCollection.getTrimmedString(45);
            checkNonNullEmpty(mObjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_USER_NAME");
            // Users and groups again share one action kind; only REVOKE_SECURITY_ROLE changes how
            // server-level privileges are treated.
            mActionType = REVOKE_USER_ENTITY;
            
        } else if (mPropertyCollection.containsKey(46)) {
            mObjectName = mPropertyCollection.getTrimmedString(46);
            checkNonNullEmpty(mObjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_GROUP_NAME");
            mActionType = REVOKE_USER_ENTITY;
            
        } else if (mPropertyCollection.containsKey(44)) {
            mObjectName = mPropertyCollection.getTrimmedString(44);
            checkNonNullEmpty(mObjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_SECURITY_ROLE_NAME");
            mActionType = REVOKE_SECURITY_ROLE;
            
        } else {
            // No target key was found, so the command stops before connecting or editing anything.
            throw new ExecutorException(6,
                                        "IDS_CMDMGR_BACKEND_MISSING_PARAMETERS_TO_COMMAND",
                                        "GRANT PRIVILEGES");
        }

        return ErrorHandler.SUCCESS;
    }

    /**
     * Handles the REVOKE privileges command.
     * 
     * @exception ExecutorException Thrown if any problem occured during the iServer connection.
     */
    @Override
    @CommandDocumentation(description = "NOTE: You can select the desired privileges from a list of available privileges located at the PRIVILEGES_LIST outline ", 
                          syntax = "REVOKE ([ALL] PRIVILEGES | <privilege1> [, <privilege2> ...]) FROM ([USER] \"<login_name>\" | [USER] GROUP \"<group_name>\" | SECURITY ROLE \"<security_role_name>\");", 
                          samples = {
                                      "REVOKE CREATESCHEMAOBJECTS FROM USER \"Developer\";",
                                      "REVOKE ALL PRIVILEGES FROM GROUP \"Managers\";",
                                      "REVOKE ALL PRIVILEGES FROM SECURITY ROLE \"Normal Users\";" 
                                    } )
    public void revoke() throws ExecutorException {
        mLogger.logMessage(10, "Enter revokePrivileges(...)");

        // ensure iServer connection is established
        ensureConnection(mIServerConnection);

        boolean changed = false;
        String successMsg = null;
        WebPrivilegeEntry priv;
        WebEditablePrivileges privileges = null;
        WebObjectInfo objectEntity = null;

        // Branch order matches validateRevoke, which has already filled mObjectName for whichever
        // key matches first.
        if (mPropertyCollection.containsKey(45)) {
            // revoke privileges from user
            successMsg = "IDS_CMDMGR_MAEXEC_PRIVILEGES_REMOVED_FROM_USER";
            // After the lookup the user's ID is compared case-insensitively with one fixed ID, and
            // a match is rejected before any privilege is touched.
            objectEntity = mIServerConnection.retrieveUserWithFullInfo(mObjectName);
            
            if (objectEntity == null) {
                throw new ExecutorException(8, 
                                            "IDS_CMDMGR_MAEXEC_USER_NOT_FOUND",
                                            mObjectName);
            } else if (objectEntity.getID().equalsIgnoreCase("54F3D26011D2896560009A8E67019608")) {
                // avoid revoking privileges from the built-in Backend Admin
                throw new ExecutorException(8, 
                                            "IDS_CMDMGR_MAEXEC_BACKEND_ADMIN_NO_REVOKE",
                                            (String) null);
            }
            
            // As in grant, only the local privileges of a user or group are changed, and they are
            // written back by the save at the end.
            privileges = ((WebUserEntity)objectEntity).getLocalPrivileges();
            
        } else if (mPropertyCollection.containsKey(46)) {
            // revoke privileges from user group
            successMsg = "IDS_CMDMGR_MAEXEC_PRIVILEGES_REMOVED_FROM_GROUP";
            objectEntity = mIServerConnection.retrieveObjectWithFullInfo(mObjectName, 8705);
            
            if (objectEntity == null) {
                throw new ExecutorException(8, 
                                            "IDS_CMDMGR_MAEXEC_USER_GROUP_NOT_FOUND",
                                            mObjectName);
            }
            
            privileges = ((WebUserEntity)objectEntity).getLocalPrivileges();
            
        } else if (mPropertyCollection.containsKey(44)) {
            // revoke privileges from security role
            successMsg = "IDS_CMDMGR_MAEXEC_PRIVILEGES_REMOVED_FROM_SEC_ROLE";
            objectEntity = mIServerConnection.retrieveObjectWithFullInfo(mObjectName, 44);
            
            if (objectEntity == null) {
                throw new ExecutorException(8, 
                                            "IDS_CMDMGR_MAEXEC_SECURITY_ROLE_NOT_FOUND",
                                            mObjectName);
            }
            
            // Security roles use their own privilege collection; whichever branch ran, privileges
            // and objectEntity refer to the same object that is saved below.
            privileges = ((WebSecurityRole)objectEntity).getPrivileges();
        }

        // keyword to revoke all privileges
        if (mPropertyCollection.containsKey(1) && 
            mPropertyCollection.getBoolean(1)) {
            // Revoking everything ignores the privilege list. It leaves changed false, so only the
            // per-privilege path can produce the closing success message.
            privileges.revokeAll();
            
        } else {
            // a list of privileges
            HashSet<MstrPrivilege> privsFromCmd = (HashSet<MstrPrivilege>)retrieveMandatoryObjectParameter(94, 
                                                                                                           "GRANT PRIVILEGES");
            MstrPrivilege privilege;
            // For each listed privilege the matching entry is revoked. Then every privilege in its
            // getDependentPrivileges(true) set is revoked too, the reverse direction from the
            // required set that grant walks.
            for (Iterator<MstrPrivilege> it = privsFromCmd.iterator(); it.hasNext();) {
                privilege = it.next();
                if ((mActionType == REVOKE_SECURITY_ROLE) && privilege.isServerLevel()) {
                    // server level privileges are not revoked from a security role; warn and skip it
                    Message message = new Message(2,
                                                  "IDS_CMDMGR_MAEXEC_PRIV_SECROLE_SERVER_WARNING",
                                                  new String[]{ privilege.getName() },
                                                  this);

                    mOutputProcessor.processMessage(message);
                    continue;
                }
                // getItemByType is wrapped because it can throw IllegalArgumentException for an id
                // the collection does not know; that case becomes a warning and the loop carries
                // on.
                try {
                    // A null entry is skipped without a message, so revoking a privilege that is
                    // not present produces neither a warning nor a change.
                    priv = privileges.getItemByType(privilege.getId());
                    if (priv != null) {
                        priv.revoke();
                        Message message = new Message(3,
                                              "IDS_CMDMGR_MAEXEC_REVOKING_PRIV",
                                              new String[]{ privilege.getName(), mObjectName },
                                              this);
                        mOutputProcessor.processMessage(message);
                        changed = true;
                    }
                } catch (IllegalArgumentException ex) {
                    // The warning names only the privilege. Processing continues with its
                    // dependent privileges and then the next listed privilege.
                    Message message = new Message(2,
                                          "IDS_CMDMGR_MAEXEC_PRIV_NOT_FOUND",
                                          new String[]{ privilege.getName() },
                                          this);

                    mOutputProcessor.processMessage(message);
                }

                // Dependent privileges are processed even when the listed privilege itself was not
                // found or was absent.
                Set dependentPrivileges = privilege.getDependentPrivileges(true);
                if(dependentPrivileges == null) {
                    continue;
                }
                Iterator itSet = dependentPrivileges.iterator();
                while(itSet.hasNext()) {
                    MstrPrivilege epriv = (MstrPrivilege) itSet.next();
                    if ((mActionType == REVOKE_SECURITY_ROLE) && epriv.isServerLevel()) {
                        // server level privileges are silently skipped for a security role
                        continue;
                    }
                    // An unknown dependent id is ignored without a warning, unlike a listed
                    // privilege, and a dependent that is revoked does set changed.
                    try {
                        priv = privileges.getItemByType(epriv.getId());
                        if (priv != null) {
                            priv.revoke();
                            Message message = new Message(3,
                                                  "IDS_CMDMGR_MAEXEC_REVOKING_PRIV",
                                                  new String[]{ epriv.getName(), mObjectName },
                                                  this);
                            mOutputProcessor.processMessage(message);
                            changed = true;
                        }
                    } catch (IllegalArgumentException ex) {
                        // ignore it
                    }
                }

            }
        }

        // The object is saved whatever the outcome, including after revokeAll and when no entry
        // matched.
        mIServerConnection.saveObject(objectEntity);

        // The success message is sent only if at least one entry was actually revoked by the
        // per-privilege path.
        if (changed == true) {
            Message message = new Message(3,
                                          successMsg,
                                          null,
                                          this);

            mOutputProcessor.processMessage(message);
        }
    }
    
    /**
     * Update the privileges in case of MSTR upgrade
     * 
     * @exception ExecutorException
     */
    @Override
    @CommandDocumentation(description = "Granular privileges were introduced in 9.0. For example: Use Job Monitor privilege was split into Monitor Jobs and Administer Jobs privileges. To preserve functionality of users, this one-time update action could be used to automatically grant new privileges based on pre-defined upgrade rules. To take advantage of new role-based capabilities in 9.0, the system administrator may choose to create and update users, groups and security roles manually."
                                        + "\nThe source version parameter specifies which updates should be run on the privileges. If '8.x' is specified, all the changes made to the privileges since 8.x releases will apply (this is the broader update). Small updates happen when selecting the latest release. If the source version optional property is not specified, the latest release will be used. This command also executes an object definition update in the configuration if it detects that it is needed  ", 
                          syntax = "UPDATE PRIVILEGES [SOURCEVERSION \"<source_version_value>\"]; ", 
                          samples = {
                                      "--- The value of source version can be either: \"8.x\", \"9.0.0\", \"9.0.1\", \"9.0.1m\", \"9.0.2\", \"9.2.0\", \"9.2.1\" or \"9.2.1m\".---" + "\n" +
                                      "UPDATE PRIVILEGES SOURCEVERSION \"8.x\";" 
                                    } )
    public void updateObject() throws ExecutorException {
        // ensure iServer connection is established
        ensureConnection(mIServerConnection);

        WebMDUpdateSource mdUpdateSource;
        // The cluster admin is a process-wide object obtained from the factory singleton, so its
        // timeout change affects more than this command and must be undone.
        WebClusterAdmin admin = WebObjectsFactory.getInstance().getClusterAdmin();
        // The current timeout is kept so the finally block can restore it however the update ends.
        int origin_timeout = admin.getRequestTimeOutMillis();

        try {
            // The update source comes from the command's own connection; ensureConnection above
            // makes sure it exists first.
            mdUpdateSource = mIServerConnection.getObjectsFactory().getMDUpdateSource();

                // disable the request time out during the update
                admin.setRequestTimeOutMillis(0);
                
                // Generic MD update if needed
                if (mdUpdateSource.needUpdate()) {
                    // The general metadata update runs before the privilege update, and only when
                    // needUpdate() says it is needed; its message is printed only in that case.
                    mdUpdateSource.updateMD();
                    
                    Message message = new Message(3, "IDS_MACMDMGR_EXEC_UPDATE_MD", null, this);
                    mOutputProcessor.processMessage (message);
                }
                
                // Perform specific security target update
                int sourceVersion;
                // Key 394 means the user gave a source version. Its number was stored by
                // validateUpdateObject, so updateObject relies on that validation having run
                // first.
                if( mPropertyCollection.containsKey(394) ) {
                    // source version is already retrieved
                    sourceVersion = mSourceVersion;
                    
                } else {
                    // Source version is not provided by user. Get the default one.
                    String md_version = retrieveMDVersion();
                    // Version strings are compared case-insensitively with the stored metadata
                    // version; the numbers chosen match those in validateUpdateObject's map for
                    // the same release.
                    if (md_version.equalsIgnoreCase("9.00.00.01")) { // 9.0 
                        sourceVersion = 30;
                    } else if (md_version.equalsIgnoreCase("9.00.01.00")) { // 9.0.1 
                        sourceVersion = 28;
                    } else if (md_version.equalsIgnoreCase("9.00.02.01")) { // 9.0.2
                        sourceVersion = 24;
                    } else if (md_version.equalsIgnoreCase("9.02.00.01")) { // 9.2.0
                        sourceVersion = 24;
                    } else if (md_version.equalsIgnoreCase("9.02.01.02")) { // 9.2.1
                        sourceVersion = 16;
                    } else if (md_version.equalsIgnoreCase("9.02.01.20")) { // 9.2.1m
                        sourceVersion = 16;
                    } else if (md_version.equalsIgnoreCase("9.03.00.01")) { // 9.3.0
                        sourceVersion = 16;
                    } else if (md_version.equalsIgnoreCase("9.03.01.00")) { // 9.3.1
                        // there is no new privileges after 9.3.0.
                        sourceVersion = 0;
                    } else if (md_version.equalsIgnoreCase("9.04.00.00")) { // 9.4.0
                        // there is no new privileges after 9.3.0.
                        sourceVersion = 0;
                    } else {
                        // An unrecognised metadata version falls back to -1, the same value the
                        // map assigns to "8.x".
                        sourceVersion = -1;
                    }
                }
                
                mdUpdateSource.updateIncrementalPrivileges(sourceVersion);
                
                    Message message = new Message(3, "IDS_MACMDMGR_EXEC_SUCCESS_PRIV_ADMIN", null, this);
                    mOutputProcessor.processMessage (message);
                
        } catch (WebObjectsException ex) {
            // Only WebObjectsException is wrapped, as a code-8 error; other exceptions, including
            // IllegalArgumentException from retrieveMDVersion, propagate unchanged.
            throw new ExecutorException(new ErrorHandler(8, ex));
        } finally {
            // Runs on success and on every exception, so the shared timeout always returns to the
            // value read before the update.
            admin.setRequestTimeOutMillis(origin_timeout);
        }
    }
    
    /**
     *  Validates upgrade source version input
     * @throws ExecutorException
     */
    @Override
    public ErrorHandler validateUpdateObject() throws ExecutorException {
        // Without the source version property there is nothing to check, and updateObject later
        // derives the version from the metadata instead.
        if (mPropertyCollection.containsKey(394)) {
            
            // map source version string , in sequential order,  to integers
            Map<String, Integer> versionMap = new HashMap<String, Integer>();
            // Every key is lowercase and the input is lowercased before lookup, so "9.0.1M"
            // matches "9.0.1m"; the key set is also shown to the user in the error.
            versionMap.put("8.x", -1);
            versionMap.put("9.0.0", 30);
            versionMap.put("9.0.1", 28);
            versionMap.put("9.0.1m", 28);
            versionMap.put("9.0.2", 24);
            versionMap.put("9.2.0", 24);
            versionMap.put("9.2.1", 16);
            versionMap.put("9.2.1m", 16);
            versionMap.put("9.3.0", 16);
            // there is no new privileges after 9.3.0.
            versionMap.put("9.3.1", 0);
            versionMap.put("9.4.0", 0);
            // put all above before this check
            String dateTimeStamp = mPropertyCollection.getTrimmedString(394);
            
            // The trimmed value must be non-empty; an empty or missing value gets the same error
            // as an unknown version, listing the accepted strings.
            if( dateTimeStamp == null || dateTimeStamp.isEmpty() ) {
                throw new ExecutorException(6,
                                            "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_SOURCE_VER_PRIV_UPGD",
                                            versionMap.keySet().toString());
            } else if( !versionMap.containsKey(dateTimeStamp.toLowerCase())) {
                // Any string outside the map is rejected here, so updateObject never sees an
                // unmapped version.
                throw new ExecutorException(6,
                                            "IDS_CMDMGR_MAEXEC_PROVIDE_VALID_SOURCE_VER_PRIV_UPGD",
                                            versionMap.keySet().toString());
            }
            
            // Stores the looked-up number in mSourceVersion, e.g. "9.0.2" gives 24 and "8.x" gives
            // -1; updateObject reads this field instead of parsing again.
            this.mSourceVersion = versionMap.get(dateTimeStamp.toLowerCase());
            
        }
        return ErrorHandler.SUCCESS;
    }
    
    /**
     * Retrieves the MD version
     * 
     * @return Version of metadata
     * @throws WebObjectsException thrown from getObject() call
     * @throws IllegalArgumentException thrown from getObject() call
     */
    private String retrieveMDVersion() throws WebObjectsException, IllegalArgumentException {
        // Reads one fixed object by ID and type 36 from the object source; the version lives in
        // its property sets, not in the object's basic info.
        WebObjectInfo info = mIServerConnection.getObjectSource().getObject("38A062302D4411D28E71006008960167", 36);
        // The flags are set before populate() so that the populate call runs with them; the
        // property sets are read only after it.
        info.setFlags(8192);
        info.populate();
        WebPropertySets propertySets = info.getPropertySets();
        
        WebPropertySet propertySet = propertySets.getItemByName("System Objects Version");
        WebProperty property = propertySet.getItemByName("Version");
        String version = property.getValue();
        

        return version;
    }


    @Override
    public void listObjects () throws ExecutorException {
        // Builds a two-level result: one outer row per dominant category, each holding a nested
        // result set of its privileges.
        ResultSetBuilder rsb = getResultSetBuilder();

        MstrPrivilege privilege = MstrPrivilegeEnum.ALIASOBJECTS;
        
        // Categories come from the static catalogue in MstrCategoryEnum, not from the server, so
        // this command never calls ensureConnection.
        Vector<MstrCategory> categoriesList = MstrCategoryEnum.getCategories();

        //Current List of Privileges, and Categories mapping with the Display Value. 
        rsb.addColumn(DisplayPropertyEnum.CATEGORY_NAME);
        // The PRIVILEGES column holds the nested result set built for each row rather than plain
        // text.
        rsb.addColumn(DisplayPropertyEnum.PRIVILEGES);

        // Adding data to main result set
        for (int ii=0; ii < categoriesList.size(); ii++){
            MstrCategory currentCategory = categoriesList.get(ii);
    
            // Only dominant categories appear. A dominant category whose privileges are all
            // deprecated still gets a row, with an empty nested set.
            if (currentCategory.isDominant()){
                rsb.addRow();
                rsb.setValue(DisplayPropertyEnum.CATEGORY_NAME, currentCategory.getName());
                // Each category gets its own nested builder, which is attached to the current
                // outer row once it has been filled.
                ResultSetBuilder nestRsb = rsb.createNestResultSetBuilder();
                nestRsb.addColumn(DisplayPropertyEnum.PRIVILEGE_NAME);
                nestRsb.addColumn(DisplayPropertyEnum.PRIVILEGE_TOKEN);
                
                // Only the category's dominant privileges are listed, and deprecated ones are left
                // out below.
                for (MstrPrivilege dominantPrivilege : currentCategory.getDominantPrivileges()) {
                    // The token shown next to each name is the value users type in GRANT and
                    // REVOKE.
                    if(! dominantPrivilege.isDeprecated()){
                        nestRsb.addRow();
                        // add privilege name and its token
                        nestRsb.setValue(DisplayPropertyEnum.PRIVILEGE_NAME, dominantPrivilege.getName());
                        nestRsb.setValue(DisplayPropertyEnum.PRIVILEGE_TOKEN, dominantPrivilege.getToken());
                    }   
                }
                //add the nested results in the main result set
                rsb.setValue(DisplayPropertyEnum.PRIVILEGES,nestRsb);
            }    
        }
        
        // Output is produced only when at least one dominant category was found; otherwise the
        // command prints nothing.
        if (rsb.getRowCount() > 0) {
            outputProcessResultSet (rsb);
        }        
    }

    @Override
    public ErrorHandler validateListObjects () throws ExecutorException {
        // LIST takes no parameters, so validation always succeeds.
        return ErrorHandler.SUCCESS;
    }
}
