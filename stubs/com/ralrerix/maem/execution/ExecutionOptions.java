// Stand-in for the enterprise manager's ExecutionOptions (interface), written from the code's calls.
package com.ralrerix.maem.execution;

import java.util.Date;

public interface ExecutionOptions
{
	default void setDateBegin(Date a0) { throw new UnsupportedOperationException("ExecutionOptions.setDateBegin"); }
	default void setDateEnd(Date a0) { throw new UnsupportedOperationException("ExecutionOptions.setDateEnd"); }
}
