/*
 * Locks, unlocks and lists the lock details for either the configuration or one named project,
 * over the server connection taken at construction. Each action method picks its target the same
 * way: when key 35 is present, the trimmed value is a project name and that project's MstrLock is
 * used; otherwise the configuration lock is used. The validate hooks only check that a given
 * project name is non-empty, and the list hook also checks the requested display properties
 * against five allowed ones. Lock and unlock both require privilege 16 on the session user before
 * they act on the lock, and they report each outcome through mOutputProcessor.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.Annotations.ResultSet;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListPropertiesCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.LockCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.UnlockCommand;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.Environment.IServerConnection;
import com.ralrerix.macmdmgr.Executor.Environment.MstrLock;
import com.ralrerix.macmdmgr.Executor.Environment.ProjectConnection;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.admin.ObjectLock;
import com.ralrerix.web.objects.admin.users.WebUserEntity;

@Manager(Manager.Kind.JAVA)
public class LockManager extends WebManagerBase implements LockCommand.LockAction, UnlockCommand.UnlockAction, ListPropertiesCommand.ListPropertiesAction {

    /**
     * Taken once from the EnvironmentManager in the constructor and shared by all three actions;
     * each action calls ensureConnection on it before any lock lookup.
     */
    private IServerConnection mIServerConnection;
    
    /**
     * The only display properties a LIST PROPERTIES request may ask for.
     * validateListObjectProperties checks requests against this set, listObjectProperties prepares
     * its columns from it, and fillResultSet has one branch for each entry.
     */
    private static final DisplayPropertyEnum[] mValidDisplayProperties = new DisplayPropertyEnum[] {
        DisplayPropertyEnum.USER_NAME,
        DisplayPropertyEnum.CREATION_TIME,
        DisplayPropertyEnum.MACHINE_NAME,
        DisplayPropertyEnum.PRODUCT_NAME,
        DisplayPropertyEnum.COMPONENT_NAME
    };

    public LockManager(EnvironmentManager envMgr) throws ExecutorException {
        super(envMgr);
        mIServerConnection = envMgr.getIServerConnection();
    }

    @Override
    public ErrorHandler validateLock() throws ExecutorException {
        // A project name is optional, which selects the configuration form, but when key 35 is
        // given its trimmed value must not be empty.
        if (mPropertyCollection.containsKey(35)) {
            checkNonNullEmpty(mPropertyCollection.getTrimmedString(35), "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
        }
        
        return ErrorHandler.SUCCESS;
    }

    @CommandDocumentation(
        syntax = {
            "LOCK CONFIGURATION [FORCE] [PERMANENTLY];",
            "LOCK PROJECT \"<project_name>\" [FORCE] [PERMANENTLY];"
        },
        samples = {
            "LOCK PROJECT \"RalreRix Tutorial\" FORCE PERMANENTLY;"
        },
        description = "It is highly recommended to lock a configuration before doing modifications to it." +
                "There are 2 types of locking:\n" +
                "1) TRANSIENT (no 'PERMANENTLY' flag), that will accept modification only from the" +
                "current user-session\n" +
                "2) PERMANENT (use the 'PERMANENTLY' flag), that will lock from modification from any user or session until unlocked\n" +
                "Use the FORCE flag to force acquiring a lock owned by a different user"
    )
    @Override
    public void applyLock() throws ExecutorException {
        // projectName stays null for the configuration form; later branches test it to pick
        // configuration or project error keys and messages.
        String projectName = null;
        MstrLock lock;
        // FORCE and PERMANENTLY are flags: only the presence of keys 26 and 331 matters, not their
        // values.
        boolean shouldForce = mPropertyCollection.containsKey(26);
        boolean shouldBePermanent = mPropertyCollection.containsKey(331);
        if (mPropertyCollection.containsKey(35)) {
            // The connection is ensured in both branches before getProjectConnection or
            // getConfigLock is used, so the lock is always fetched from a live session.
            ensureConnection(mIServerConnection);
            projectName = mPropertyCollection.getTrimmedString(35);
            ProjectConnection psConn = mIServerConnection.getProjectConnection(projectName);
            lock = mIServerConnection.getProjectLock(psConn);
        } else {
            ensureConnection(mIServerConnection);
            lock = mIServerConnection.getConfigLock();
        }
        
        try {
            // The privilege check runs after the lock has been fetched but before it is changed.
            // Without privilege 16 the command fails with a configuration or project error,
            // depending on which target was named.
            if (!((WebUserEntity)mIServerConnection.getServerSession().getUserInfo()).getAllPrivileges().includes(16)) {
                if (projectName == null) {
                    throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_CONFIG_NOT_ENOUGH_PRIVILEGE", (String)null);  
                } else {
                    throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_PROJECT_NOT_ENOUGH_PRIVILEGE", mPropertyCollection.getTrimmedString(35));  
                }
            }
        } 
        catch (WebObjectsException e) {
            // A WebObjectsException from reading the user's privileges becomes an
            // ExecutorException with code 8 that wraps the original.
            throw new ExecutorException(new ErrorHandler(8, e));
        } 
        
        // With FORCE, the lock is taken whatever its current state. Without FORCE, any existing
        // lock, including one the caller already holds, raises the matching LOCK_EXISTS error and
        // leaves the lock unchanged.
        if (shouldForce) {
            lock.applyForcedLock(shouldBePermanent);
        } else {
            if (lock.isLocked()) {
                if (projectName == null) {
                    throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_LOCK_EXISTS_IN_CONF", (String)null);
                } else {
                    throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_LOCK_EXISTS_IN_PROJECT", mPropertyCollection.getTrimmedString(35));
                }
            } else {
                lock.applyLock(shouldBePermanent);
            }
        }
        
        // The success message is posted only after applyLock or applyForcedLock returns. The
        // project form passes the project name as its single argument.
        if (projectName == null) {
            Message msg = new Message(3, "IDS_CMDMGR_MAEXEC_CONFIGURATION_HAS_BEEN_LOCKED", null, this);
            mOutputProcessor.processMessage(msg);
        } else {
            Message msg = new Message(3, "IDS_CMDMGR_MAEXEC_PROJECT_HAS_BEEN_LOCKED", new String[]{projectName}, this);
            mOutputProcessor.processMessage(msg);
        }
    }

    @Override
    public ErrorHandler validateUnlock() throws ExecutorException {
        if (mPropertyCollection.containsKey(35)) {
            checkNonNullEmpty(mPropertyCollection.getTrimmedString(35), "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
        }

        return ErrorHandler.SUCCESS;
    }

    @Override
    @CommandDocumentation(
        syntax = {
            "UNLOCK CONFIGURATION [FORCE];", 
            "UNLOCK PROJECT \"<project_name>\" [FORCE];"
        },
        samples = {
            "UNLOCK PROJECT \"RalreRix Tutorial\" FORCE;",
            "UNLOCK CONFIGURATION FORCE;"
        }
    )
    public void releaseLock() throws ExecutorException {
        // Follows the same target selection and privilege check as applyLock, but has no
        // PERMANENTLY flag because a release takes no mode.
        String projectName = null;
        MstrLock lock;
        boolean shouldForce = mPropertyCollection.containsKey(26);
        if (mPropertyCollection.containsKey(35)) {
            ensureConnection(mIServerConnection);
            projectName = mPropertyCollection.getTrimmedString(35);
            ProjectConnection psConn = mIServerConnection.getProjectConnection(projectName);
            lock = mIServerConnection.getProjectLock(psConn);
        } else {
            ensureConnection(mIServerConnection);
            lock = mIServerConnection.getConfigLock();
        }
        
        try {
            if (!((WebUserEntity)mIServerConnection.getServerSession().getUserInfo()).getAllPrivileges().includes(16)) {
                if (projectName == null) {
                    throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_CONFIG_NOT_ENOUGH_PRIVILEGE");  
                } else {
                    throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_PROJECT_NOT_ENOUGH_PRIVILEGE", mPropertyCollection.getTrimmedString(35));  
                }
            }
        } catch (WebObjectsException e) {
            throw new ExecutorException(new ErrorHandler(8, e));
        }
        
        // Finding no lock is reported as a level-3 message, not an error, so UNLOCK on an unlocked
        // target ends normally without calling releaseLock.
        if (!lock.isLocked()) {
            if (projectName == null) {
                Message msg = new Message(3, "IDS_CMDMGR_MAEXEC_NO_LOCK_IN_CONFIGURATION", null, this);
                mOutputProcessor.processMessage(msg);
            } else {
                Message msg = new Message(3, "IDS_CMDMGR_MAEXEC_NO_LOCK_IN_PROJECT", new String[]{projectName}, this);
                mOutputProcessor.processMessage(msg);
            }
        } else {
            ObjectLock info = lock.getLockInfo();
            // Without FORCE, only a lock held by the current login through this tool may be released
            if (!shouldForce && (!info.getOwner().getAbbreviation().equalsIgnoreCase(mIServerConnection.getLogin()) || !lock.isLockedByCM())) {
                // For example, owner abbreviation "ADMIN" and login "admin" pass the
                // case-insensitive name test, but without FORCE the call still fails if
                // isLockedByCM returns false.
                throw new ExecutorException(8, "IDS_CMDMGR_BACKEND_USE_FORCE");
            }

            // This point is reached with FORCE for any existing lock, or without FORCE only after
            // the owner and tool checks above have passed.
            lock.releaseLock();
            
            if (projectName == null) {
                Message msg = new Message(3, "IDS_CMDMGR_MAEXEC_CONFIGURATION_HAS_BEEN_UNLOCKED", null, this);
                mOutputProcessor.processMessage(msg);
            } else {
                Message msg = new Message(3, "IDS_CMDMGR_MAEXEC_PROJECT_HAS_BEEN_UNLOCKED", new String[]{projectName}, this);
                mOutputProcessor.processMessage(msg);
            }
        }
    }

	@Override
	public ErrorHandler validateListObjectProperties() throws ExecutorException {
        if (mPropertyCollection.containsKey(35)) {
            checkNonNullEmpty(mPropertyCollection.getTrimmedString(35), "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
        }
        // Display properties are checked here during validation, so a request for a property
        // outside mValidDisplayProperties is rejected before any server connection is made.
        validatePropertiesResultSet(mValidDisplayProperties);
        return ErrorHandler.SUCCESS; 
	}

	@Override
    @CommandDocumentation(syntax = "LIST [ALL] PROPERTIES FOR LOCK IN (CONFIGURATION | PROJECT \"<project_name>\");", samples = "LIST ALL PROPERTIES FOR LOCK IN PROJECT \"RalreRix Tutorial\";")
    @ResultSet(
        names = { "Owner", "Start Time", "Computer Name", "Product", "Component" },
        types = { ResultSet.Type.STRING, ResultSet.Type.DATE, ResultSet.Type.STRING, ResultSet.Type.STRING, ResultSet.Type.STRING }        
    )
	public void listObjectProperties() throws ExecutorException {
        MstrLock lock;
        // Unlike lock and unlock, listing needs no privilege check.
        if (mPropertyCollection.containsKey(35)) {
            ensureConnection(mIServerConnection);
            ProjectConnection psConn = mIServerConnection.getProjectConnection(mPropertyCollection.getTrimmedString(35));
            lock = mIServerConnection.getProjectLock(psConn);
            // When there is no lock, a level-1 message is posted and the method returns without
            // building or emitting a result set.
            if (!lock.isLocked()) {
                Message msg = new Message(1, "IDS_CMDMGR_MAEXEC_NO_LOCK_IN_PROJECT", new String[]{mPropertyCollection.getTrimmedString(35)}, this);
                mOutputProcessor.processMessage(msg);
                return;
            }
        } else {
            ensureConnection(mIServerConnection);
            lock = mIServerConnection.getConfigLock();
            if (!lock.isLocked()) {
                Message msg = new Message(1, "IDS_CMDMGR_MAEXEC_NO_LOCK_IN_CONFIGURATION", null, this);
                mOutputProcessor.processMessage(msg);
                return;
            }
        }
        
        // The lock is known to be held at this point, so getLockInfo describes the current owner.
        ObjectLock info = lock.getLockInfo();
        ResultSetBuilder resultSetBuilder = getResultSetBuilder();        
        // The columns are prepared from the allowed properties before any row is filled;
        // fillResultSet then reads them back by index.
        preparePropertiesResultSet(resultSetBuilder, mValidDisplayProperties);
        fillResultSet(info, resultSetBuilder);
        outputProcessResultSet(resultSetBuilder);        
    }

    /**
     * Adds exactly one row and fills it from the lock info. Each prepared column is visited once
     * and matched against the five supported properties, so a column whose property has no branch
     * stays unset. For example, if only USER_NAME and CREATION_TIME were prepared, the loop runs
     * twice and sets the owner name and the lock time.
     */
    private void fillResultSet(ObjectLock info, ResultSetBuilder builder) throws ExecutorException {        
        builder.addRow();
        int propertyCount = builder.getColumnCount();
        for (int i = 0; i < propertyCount; i++) {
            // The property is looked up by column index, but the value is set by property, so this
            // works whatever order the columns were prepared in.
            DisplayPropertyEnum property = builder.getFieldPropertyId(i);
            if (property == DisplayPropertyEnum.USER_NAME) {                
                builder.setValue(DisplayPropertyEnum.USER_NAME, info.getOwner().getName());
            }
            else if (property == DisplayPropertyEnum.CREATION_TIME) {
                builder.setValue(DisplayPropertyEnum.CREATION_TIME, info.getTime());
            }
            else if (property == DisplayPropertyEnum.MACHINE_NAME) {
                builder.setValue(DisplayPropertyEnum.MACHINE_NAME, info.getMachineName());
            }
            else if (property == DisplayPropertyEnum.PRODUCT_NAME) {
                // The product and the component both come from the lock's comment text; it is
                // parsed into a LockComment separately for each of these two columns.
                MstrLock.LockComment comment = new MstrLock.LockComment(info.getComment());
                builder.setValue(DisplayPropertyEnum.PRODUCT_NAME, comment.getProduct());
            }
            else if (property == DisplayPropertyEnum.COMPONENT_NAME) {
                MstrLock.LockComment comment = new MstrLock.LockComment(info.getComment());
                builder.setValue(DisplayPropertyEnum.COMPONENT_NAME, comment.getComponent());
            }
        }
    }   
}
