// Stand-in for the enterprise manager's Dataload (interface), written from the code's calls.
package com.ralrerix.maem.common.messages;

import com.ralrerix.web.objects.MemBase;

import java.util.List;

/** A run of a data load: Name, Progress (percent), Start, End, Steps (the commands run). */
public interface Dataload
{
	default Object getEnd() { return MemBase.get(this, "End", null); }
	default String getName() { return (String) MemBase.get(this, "Name", null); }
	default Object getProgress() { return MemBase.get(this, "Progress", null); }
	default Object getStart() { return MemBase.get(this, "Start", null); }
	@SuppressWarnings("unchecked")
	default List<String> getSteps() { return (List<String>) MemBase.get(this, "Steps", List.of()); }
}
