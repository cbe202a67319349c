// Stand-in for the server SDK's WebScheduleTrigger (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebScheduleTrigger
{
	default String getName() { throw new UnsupportedOperationException("WebScheduleTrigger.getName"); }
	default Object getTriggerType() { throw new UnsupportedOperationException("WebScheduleTrigger.getTriggerType"); }
}
