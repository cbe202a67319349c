// Stand-in for the server SDK's WebProjectCreator (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebProjectCreator
{
	default void createProject() { throw new UnsupportedOperationException("WebProjectCreator.createProject"); }
	default void setCreateFlag(int a0) { throw new UnsupportedOperationException("WebProjectCreator.setCreateFlag"); }
	default void setName(String a0) { throw new UnsupportedOperationException("WebProjectCreator.setName"); }
}
