// Stand-in for the server SDK's RWManipulator (interface), written from the code's calls.
package com.ralrerix.web.objects.rw;

public interface RWManipulator
{
	default void applyTheme(String a0, boolean a1) { throw new UnsupportedOperationException("RWManipulator.applyTheme"); }
}
