// Stand-in for the server SDK's WebChangeJournalEntry (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebChangeJournalEntry
{
	default Object getMachine() { throw new UnsupportedOperationException("WebChangeJournalEntry.getMachine"); }
	default Object getProject() { throw new UnsupportedOperationException("WebChangeJournalEntry.getProject"); }
	default String getTimestamp() { throw new UnsupportedOperationException("WebChangeJournalEntry.getTimestamp"); }
	default String getTransactionID() { throw new UnsupportedOperationException("WebChangeJournalEntry.getTransactionID"); }
	default int getTransactionType() { throw new UnsupportedOperationException("WebChangeJournalEntry.getTransactionType"); }
	default String getUserName() { throw new UnsupportedOperationException("WebChangeJournalEntry.getUserName"); }
}
