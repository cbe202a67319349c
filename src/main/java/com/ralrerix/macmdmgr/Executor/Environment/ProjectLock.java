/*
 * A lock on one project object. The constructor takes the object lock source from the given
 * session and stores the project id, type and name. The Java-side query, release and apply methods
 * inherited from MstrLock then act on that id. applyVBLock sends the same mode bits to the VB
 * environment by project name. applyForcedLock clears the project lock and the schema definition
 * lock before it applies a Java-side lock.
 */
package com.ralrerix.macmdmgr.Executor.Environment;

import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.web.objects.WebIServerSession;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebProject;
import com.ralrerix.web.objects.admin.ObjectLock;
import com.ralrerix.web.objects.admin.WebObjectsAdminException;

/**
 * Represent the lock information and provide additional methods to manipulate them
 */
public class ProjectLock extends MstrLock
{
    @SuppressWarnings("unused")
    ProjectLock(
            WebIServerSession webIServerSession,
            String projectId, int objectType,
            VbEnvironment vbEnv, String projectName)
    {
        this.mWebIServerSession = webIServerSession;
        // This must follow the session assignment above, because the lock source is read from that
        // session's factory.
        this.mObjectLockSource = this.mWebIServerSession.getFactory().getObjectLockSource();
        this.mObjectId = projectId;
        this.mEnumDSSXMLObjectType = objectType;
        this.mVbEnvironment = vbEnv;
        this.mProjectName = projectName;
    }

    protected void applyVBLock(boolean is_advanced)
            throws ExecutorException
    {
        // The mode bits match MstrLock.applyLock: advanced gives 2|4 = 6, regular gives 6 & ~4 =
        // 2.
        int lock_mode = /* Exclusive: 2 */2 | 4 /* Advanced: 4 */;
        if (!is_advanced)
            lock_mode &= ~4;

        this.mVbEnvironment.applyVbProjectLock(mProjectName, lock_mode);
        this.mIsCMLock = true;
        // Recording VB as the source lets MstrLock.switchLock later release this lock and reapply
        // it through applyLock.
        this.mLockSource = LockSource.VB;
    }

    public void applyForcedLock(boolean is_advanced)
        throws ExecutorException
    {
        // releaseLock returns early when the project is unlocked, so a forced lock on a free
        // project only does the schema step and then the apply.
        releaseLock();
        releaseSchemaLock();
        applyLock(is_advanced);
    }

    private void releaseSchemaLock()
        throws ExecutorException
    {
        try
        {
            // Release Schema lock as well.
            WebProject project = (WebProject) mWebIServerSession.getFactory().getObjectSource().getObject(mObjectId,
                    32 /* DssXmlTypeProject */);

            // The schema reference is read only after populate; a project without a schema has no
            // schema lock to release.
            project.populate();
            if (project.getSchema() == null)
                return;
            String schemaId = project.getSchema().getID();

            ObjectLock schemaLockInfo = this.mObjectLockSource
                    .queryObjectLock(schemaId, 22 /* DssXmlTypeMdSchemaDef */,
                            /* DssXmlLockInfo:1 */1);

            if (schemaLockInfo.getState() == /*
                                         * EnumDSSXMLObjectLockStates.DssXmlObjectUnlocked
                                         */0)
                return; // lock has been broken

            this.mObjectLockSource.unlockObject(schemaId, 22 /* DssXmlTypeMdSchemaDef */,
                    schemaLockInfo.getState());
        }
        catch (WebObjectsAdminException e)
        {
            // Both exception types map to error code 8, like the other lock calls in MstrLock.
            throw new ExecutorException(new ErrorHandler(8, e));
        }
        catch (WebObjectsException e)
        {
            throw new ExecutorException(new ErrorHandler(8, e));
        }
    }

    private String mProjectName;
}
