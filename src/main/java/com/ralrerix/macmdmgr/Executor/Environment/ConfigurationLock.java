/*
 * Locks a configuration through the environment object instead of the object lock source. The
 * constructor fills the fields inherited from MstrLock, and the overrides choose the lock type and
 * the release-then-apply order.
 */
package com.ralrerix.macmdmgr.Executor.Environment;

import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.web.objects.WebIServerSession;

public class ConfigurationLock extends MstrLock
{

    ConfigurationLock(WebIServerSession webIServerSession, String objectId, int objectType, VbEnvironment vbEnvironment)
    {
        this.mWebIServerSession = webIServerSession;
        this.mObjectLockSource = webIServerSession.getFactory().getObjectLockSource();
        this.mObjectId = objectId;
        this.mEnumDSSXMLObjectType = objectType;
        this.mVbEnvironment = vbEnvironment;
    }

    @Override
    protected void applyVBLock(boolean isStrongLock) throws ExecutorException
    {
        // The base type is 2, and a strong lock adds 4 by OR, giving 6.
        int lockType = 2;

        if (isStrongLock)
        {
            lockType = lockType | 4;
        }

        mVbEnvironment.applyVbConfigurationLock(lockType);
        // These fields are set only after applyVbConfigurationLock returns, so if it throws they
        // keep their earlier values.
        mIsCMLock = true;
        mLockSource = LockSource.VB;
    }

    // Releases any lock held and applies it again.
    @Override
    public void applyForcedLock(boolean strong) throws ExecutorException
    {
        // The release comes first so that the new lock is applied with nothing held.
        releaseLock();
        applyLock(strong);
    }

}
