// Stand-in for the server SDK's WebChangeJournalEntries (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebChangeJournalEntries
{
	default WebChangeJournalEntry get(int a0) { throw new UnsupportedOperationException("WebChangeJournalEntries.get"); }
	default int size() { throw new UnsupportedOperationException("WebChangeJournalEntries.size"); }
}
