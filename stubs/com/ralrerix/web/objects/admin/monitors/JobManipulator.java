// Stand-in for the server SDK's JobManipulator (interface), written from the code's calls.
package com.ralrerix.web.objects.admin.monitors;

public interface JobManipulator
{
	default void kill(int a0) { throw new UnsupportedOperationException("JobManipulator.kill"); }
}
