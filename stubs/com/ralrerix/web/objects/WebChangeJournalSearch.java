// Stand-in for the server SDK's WebChangeJournalSearch (interface), written from the code's calls.
package com.ralrerix.web.objects;

import java.util.List;

public interface WebChangeJournalSearch
{
	default WebChangeJournalEntries getChangeJournalResults() { throw new UnsupportedOperationException("WebChangeJournalSearch.getChangeJournalResults"); }
	default void setAsync(boolean a0) { throw new UnsupportedOperationException("WebChangeJournalSearch.setAsync"); }
	default void setBeginTime(String a0) { throw new UnsupportedOperationException("WebChangeJournalSearch.setBeginTime"); }
	default void setEndTime(String a0) { throw new UnsupportedOperationException("WebChangeJournalSearch.setEndTime"); }
	default void setMachines(List<String> a0) { throw new UnsupportedOperationException("WebChangeJournalSearch.setMachines"); }
	default void setMaxWait(int a0) { throw new UnsupportedOperationException("WebChangeJournalSearch.setMaxWait"); }
	default void setPollingFrequency(int a0) { throw new UnsupportedOperationException("WebChangeJournalSearch.setPollingFrequency"); }
	default void submit() { throw new UnsupportedOperationException("WebChangeJournalSearch.submit"); }
}
