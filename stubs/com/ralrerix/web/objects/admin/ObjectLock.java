// Stand-in for the server SDK's ObjectLock (interface), written from the code's calls.
package com.ralrerix.web.objects.admin;

import com.ralrerix.web.objects.WebObjectInfo;

public interface ObjectLock
{
	default String getComment() { throw new UnsupportedOperationException("ObjectLock.getComment"); }
	default String getMachineName() { throw new UnsupportedOperationException("ObjectLock.getMachineName"); }
	default WebObjectInfo getOwner() { throw new UnsupportedOperationException("ObjectLock.getOwner"); }
	default int getState() { throw new UnsupportedOperationException("ObjectLock.getState"); }
	default Object getTime() { throw new UnsupportedOperationException("ObjectLock.getTime"); }
}
