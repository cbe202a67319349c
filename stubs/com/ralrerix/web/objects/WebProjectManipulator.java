// Stand-in for the server SDK's WebProjectManipulator (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebProjectManipulator
{
	default void applyChanges(WebProjectInstance a0) { throw new UnsupportedOperationException("WebProjectManipulator.applyChanges"); }
	default void setAction(int a0) { throw new UnsupportedOperationException("WebProjectManipulator.setAction"); }
	default void setStatus(int a0) { throw new UnsupportedOperationException("WebProjectManipulator.setStatus"); }
}
