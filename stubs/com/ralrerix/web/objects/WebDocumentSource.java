// Stand-in for the server SDK's WebDocumentSource (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebDocumentSource
{
	default int getExecutionFlags() { return (int) MemBase.get(this, "ExecutionFlags", 0); }
	default WebDocumentInstance getNewInstance(String a0) { throw new UnsupportedOperationException("WebDocumentSource.getNewInstance"); }
	default void setExecutionFlags(int a0) { MemBase.set(this, "ExecutionFlags", a0); }
}
