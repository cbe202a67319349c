// Stand-in for the server SDK's WebReportSource (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebReportSource
{
	default int getExecutionFlags() { return (int) MemBase.get(this, "ExecutionFlags", 0); }
	default WebReportInstance getNewInstance(String a0) { throw new UnsupportedOperationException("WebReportSource.getNewInstance"); }
	default void setExecutionFlags(int a0) { MemBase.set(this, "ExecutionFlags", a0); }
}
