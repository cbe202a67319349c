// Stand-in for the server SDK's UserConnectionManipulator (interface), written from the code's calls.
package com.ralrerix.web.objects.admin.monitors;

public interface UserConnectionManipulator
{
	default void disconnect(String a0) { throw new UnsupportedOperationException("UserConnectionManipulator.disconnect"); }
	default void disconnect(String a0, int a1) { throw new UnsupportedOperationException("UserConnectionManipulator.disconnect"); }
}
