package com.ralrerix.macmdmgr.Executor.Environment;

import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;
import com.ralrerix.web.objects.WebIServerSession;
import com.ralrerix.web.objects.admin.ObjectLock;
import com.ralrerix.web.objects.admin.ObjectLockSource;
import com.ralrerix.web.objects.admin.WebObjectsAdminException;

import java.rmi.server.UID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Represent an abstract lock entity
 */
public abstract class MstrLock
{
    /**
     * Load lock information about the metadata connection session
     * @param iServer  metadata connection session for which the lock information will be loaded
     * @return         object representing the configuration lock
     * @throws IllegalArgumentException if iServer is null
     */
    static MstrLock getConfigLock(WebIServerSession iServer, VbEnvironment vbEnv)
    {
        // Fails fast here so the ConfigurationLock constructor never receives a null session to
        // pull its lock source from.
        if (iServer == null)
            throw new IllegalArgumentException("the server session can't be null");

        // The configuration lock always targets the one fixed configuration object id, with object
        // type 36, whatever session is passed.
        return new ConfigurationLock(iServer, CONFIG_OBJECT_ID ,
                /* EnumDSSXMLObjectTypes.DssXmlTypeConfiguration */36, vbEnv);
    }

    /**
     * Load lock information about the project connection session
     * @param iServer         metadata connection session for which the lock information will be loaded
     * @param iProjectId      project database instance identifier
     * @param iProjectName    project database instance name
     * @return                object representing the project lock
     * @throws IllegalArgumentException if iServer is null
     */
    static MstrLock getProjectLock(WebIServerSession iServer, String iProjectId, VbEnvironment vbEnv,
            String projectName)
    {
        // Same guard as getConfigLock; the project id and name are passed through unchecked.
        if (iServer == null)
            throw new IllegalArgumentException("the project session can't be null");

        return new ProjectLock(iServer, iProjectId, /* EnumDSSXMLObjectTypes.DssXmlTypeProject */32, vbEnv, projectName);
    }

    /**
     * Check to if the lock is applied by RalreRix Command Manager
     * @return <b>true</b> If RalreRix Command Manager has applied the lock
     * @throws ExecutorException
     */
    public boolean isLockedByCM() throws ExecutorException
    {
        // Both must hold: the server must report a lock and this object must have applied it, so a
        // lock left by another tool, or one broken since, gives false.
        return isLocked() && mIsCMLock;
    }

    /**
     * Apply the lock
     * @param is_advanced  if true, we will use the lock advance lock mode;
     *                     if false, we will use the regular lock
     */
    public void applyLock(boolean is_advanced) throws ExecutorException
    {
        try
        {
            // Lock flags are combined bitwise: 2 | 4 = 6 for an advanced exclusive lock; clearing
            // bit 4 leaves 2 for a plain exclusive lock.
            int lock_mode = /* Exclusive: 2 */2 | 4 /* Advanced: 4 */;
            if (!is_advanced)
                lock_mode &= ~4;

            LockComment comments = new LockComment(
                    "RalreRix Command Manager", "MstrLock");
            // The comment XML carries a fresh lock id, so each call tags the server lock with a
            // different identifier.
            mObjectLockSource.lockObject(mObjectId, mEnumDSSXMLObjectType, lock_mode, comments.getXml());
            // These fields change only after lockObject returns, so a failed lock leaves the
            // previous ownership state untouched.
            mIsCMLock = true;
            this.mLockSource = LockSource.JAVA;
            // Remembered so that switchLock can reapply the same mode on the other side.
            mIsPermanent = is_advanced;
        }
        catch (WebObjectsAdminException e)
        {
            throw new ExecutorException(new ErrorHandler(8, e));
        }
    }
    protected abstract void applyVBLock(boolean is_advanced)
        throws ExecutorException;

    public abstract void applyForcedLock(boolean is_advanced)
        throws ExecutorException;

    /**
     * Release the lock 
     */
    public void releaseLock() throws ExecutorException
    {
        try
        {
            // Reads the server's current state instead of trusting mIsCMLock, so a lock set by
            // someone else is released too.
            ObjectLock objectLockInfo = this.mObjectLockSource.queryObjectLock(
                    this.mObjectId, this.mEnumDSSXMLObjectType,
                    /* EnumDSSXMLObjectPropertyFlags.DssXmlLockInfo */1);

            if (objectLockInfo.getState() == /* EnumDSSXMLObjectLockStates.DssXmlObjectUnlocked */ 0)
                return; // nothing to release

            int unlock_mode = 0;
            // State 7 maps to unlock flags 4 | 2 = 6 and state 3 maps to 2; any other locked state
            // leaves unlock_mode at 0 and no unlock call is made.
            if (objectLockInfo.getState() == /* EnumDSSXMLObjectLockStates.DssXmlObjectAdvancedLocked */ 7) 
                unlock_mode = /* Advanced */ 4 | /* Exclusive */ 2;
            else if (objectLockInfo.getState() == /* EnumDSSXMLObjectLockStates.DssXmlObjectExclusiveLocked */ 3)
                unlock_mode =  /* Exclusive */ 2;

            if (unlock_mode != 0)
                this.mObjectLockSource.unlockObject(this.mObjectId, this.mEnumDSSXMLObjectType, unlock_mode);
            // Ownership is cleared even when no unlock call was issued for an unrecognised state.
            mIsCMLock = false;
            this.mLockSource = null;
        }
        catch (WebObjectsAdminException e)
        {
            throw new ExecutorException(new ErrorHandler(8, e));
        }
    }

    /**
     * Ensure to the lock applied with the context of the java process
     * @param context
     * @throws ExecutorException
     */
    public void ensureContext(LockSource context)
        throws ExecutorException
    {
        // Does nothing when no lock has been recorded or the lock already belongs to the requested
        // context.
        if ((mLockSource == null) || (mLockSource == context))
            return;

        if (isLockedByCM())
            switchLock();
    }

    /**
     * Switch the lock from one process to another
     * @throws ExecutorException
     */
    private void switchLock() throws ExecutorException
    {
        if (!isLocked())
            return;

        // Release must happen before reapplying, since the same object cannot hold two exclusive
        // locks; the reapplied lock keeps the original advanced/regular mode.
        switch (mLockSource)
        {
        case JAVA:
            releaseLock();
            applyVBLock(mIsPermanent);
            break;
        case VB:
            releaseLock();
            applyLock(mIsPermanent);
            break;
        default:
            break;
        }
    }

    /**
     * Getting the lock information of the metadata
     * @return               object containing lock information
     * @throws ExecutorException
     */
    public ObjectLock getLockInfo() throws ExecutorException
    {
        try
        {
            if (!isLocked())
                return null;

            // Queries with all info flags (63) to get the full lock details; an unlocked object
            // yields null without a second query.
            return this.mObjectLockSource.queryObjectLock(
                    this.mObjectId, 
                    this.mEnumDSSXMLObjectType, 
                    /* EnumDSSXMLObjectPropertyFlags.DssXmlLockAll */ 63);
        }
        catch (WebObjectsAdminException e)
        {
            throw new ExecutorException(new ErrorHandler(8, e));
        }
    }

    /**
     * Check whether the metadata object is locked
     * @return               <b>true</b> if the object is locked
     * @throws ExecutorException
     */
    public boolean isLocked() throws ExecutorException
    {
        try
        {
            ObjectLock objectLockInfo = this.mObjectLockSource.queryObjectLock(this.mObjectId, this.mEnumDSSXMLObjectType,
                    /* DssXmlLockInfo:1 */ 1);
            // Every call is a server round trip; callers such as isLockedByCM and switchLock each
            // query again.
            return objectLockInfo.getState() != /* EnumDSSXMLObjectLockStates.DssXmlObjectUnlocked */0;
        }
        catch (WebObjectsAdminException e)
        {
            throw new ExecutorException(new ErrorHandler(8, e));
        }
    }

    /**
     * Wrapper class used to generate and analyze lock Xml comments
     */
    public static class LockComment
    {
        /**
         * Constructor used to generate a Xml comments while applying the lock
         * @param product name of the product
         * @param component name of the component of the product
         */
        LockComment(String product, String component)
        {
            this.mProduct = product;
            this.mComponent = component;
            // UID gives an identifier unique to this host, so separate locks can be told apart by
            // their LOCKID.
            this.mLockId = new UID().toString();
        }

        /**
         * Parse the comment generated by constructor 
         * @param xmlComment
         */
        public LockComment(String xmlComment)
        {
            // find() lets the comment sit anywhere in the string; a text that does not match falls
            // back to the localized unknown product and component with no lock id.
            Matcher match = mCommentPattern.matcher(xmlComment);
            if (match.find())
            {
                this.mProduct = match.group(1);
                this.mComponent = match.group(2);
                this.mLockId = match.group(3);
            }
            else
            {
                this.mProduct = this.mComponent = LocalizedStrings.getString("IDS_CMDMGR_UNKNOWN");
                this.mLockId = null;
            }
        }

        /**
         * Getter method to retrieve the Xml comment representing the information about the lock Id, components and product
         * @return the Xml string 
         */
        String getXml()
        {
            // Values are concatenated without escaping; a product or component containing '<'
            // would not parse back through mCommentPattern.
            return "<COMMENTS><PRODUCT>" + this.mProduct + "</PRODUCT><COMPONENT>"
                    + this.mComponent + "</COMPONENT><LOCKID>"
                    + this.mLockId + "</LOCKID></COMMENTS>";
        }

        public String getProduct()
        {
            return this.mProduct;
        }

        public String getComponent()
        {
            return this.mComponent;
        }

        String mProduct;
        String mComponent;
        String mLockId;

        /**
         * Each group excludes '<', so nested markup inside a field makes the whole match fail.
         */
        private static Pattern mCommentPattern = Pattern.compile("<COMMENTS>[^<]*" +
                "<PRODUCT>([^<]*)</PRODUCT>[^<]*" +
                "<COMPONENT>([^<]*)</COMPONENT>[^<]*" +
                "<LOCKID>([^<]*)</LOCKID>[^<]*</COMMENTS>");
    }

    /**
     * Which program apply the lock, Java or VB
     */
    public enum LockSource
    {
        JAVA, VB
    }

    /**
     * Supported lock Type: Configuration and Project 
     */
    public enum LockType
    {
        CONFIGURATION, PROJECT
    }

    private static final String CONFIG_OBJECT_ID = "38A062302D4411D28E71006008960167";
    /**
     * true if lock is applied by RalreRix Command Manager
     */
    protected boolean mIsCMLock = false;

    /**
     * object handling the locking API calls of the metadata connection
     */
    protected ObjectLockSource mObjectLockSource;

    /**
     * session that handle connection to the metadata server
     */
    protected WebIServerSession mWebIServerSession;

    /**
     * identifier of the metadata object for which the lock is defined
     */
    protected String mObjectId;

    /**
     * type of source we are locking (EnumDSSXMLObjectTypes)
     */
    protected int mEnumDSSXMLObjectType;

    /**
     * Interceptor used to communicate with DevStudio Environment native code
     */
    protected VbEnvironment mVbEnvironment;

    /**
     * context used to apply the lock (Java / VB)
     */
    protected LockSource mLockSource;

    /**
     * If the lock was applied with the advanced mode
     */
    private boolean mIsPermanent = false;
}
