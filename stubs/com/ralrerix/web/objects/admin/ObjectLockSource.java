// Stand-in for the server SDK's ObjectLockSource (interface), written from the code's calls.
package com.ralrerix.web.objects.admin;

public interface ObjectLockSource
{
	default void lockObject(String a0, int a1, int a2, String a3) { throw new UnsupportedOperationException("ObjectLockSource.lockObject"); }
	default ObjectLock queryObjectLock(String a0, int a1, int a2) { throw new UnsupportedOperationException("ObjectLockSource.queryObjectLock"); }
	default void unlockObject(String a0, int a1, int a2) { throw new UnsupportedOperationException("ObjectLockSource.unlockObject"); }
}
