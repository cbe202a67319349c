// Stand-in for the enterprise manager's ExecutionOptions (interface), written from the code's calls.
package com.ralrerix.maem.execution;

import com.ralrerix.web.objects.MemBase;

import java.util.Date;

/** The data window of an execution (DateBegin, DateEnd). */
public interface ExecutionOptions
{
	default void setDateBegin(Date a0) { MemBase.set(this, "DateBegin", a0); }
	default void setDateEnd(Date a0) { MemBase.set(this, "DateEnd", a0); }
}
