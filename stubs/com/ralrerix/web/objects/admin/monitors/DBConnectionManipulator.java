// Stand-in for the server SDK's DBConnectionManipulator (interface), written from the code's calls.
package com.ralrerix.web.objects.admin.monitors;

public interface DBConnectionManipulator
{
	default void disconnect(int a0, String a1) { throw new UnsupportedOperationException("DBConnectionManipulator.disconnect"); }
}
