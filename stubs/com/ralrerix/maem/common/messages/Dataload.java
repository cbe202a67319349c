// Stand-in for the enterprise manager's Dataload (interface), written from the code's calls.
package com.ralrerix.maem.common.messages;

import java.util.List;

public interface Dataload
{
	default Object getEnd() { throw new UnsupportedOperationException("Dataload.getEnd"); }
	default String getName() { throw new UnsupportedOperationException("Dataload.getName"); }
	default Object getProgress() { throw new UnsupportedOperationException("Dataload.getProgress"); }
	default Object getStart() { throw new UnsupportedOperationException("Dataload.getStart"); }
	default List<String> getSteps() { throw new UnsupportedOperationException("Dataload.getSteps"); }
}
