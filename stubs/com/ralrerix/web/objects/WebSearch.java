// Stand-in for the server SDK's WebSearch (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebSearch
{
	default int getFlags() { return (int) MemBase.get(this, "Flags", 0); }
	default WebFolder getResults() { throw new UnsupportedOperationException("WebSearch.getResults"); }
	default int getSearchFlags() { return (int) MemBase.get(this, "SearchFlags", 0); }
	default void notUses(int a0) { throw new UnsupportedOperationException("WebSearch.notUses"); }
	default void populate() { throw new UnsupportedOperationException("WebSearch.populate"); }
	default void setAbbreviationPattern(String a0) { throw new UnsupportedOperationException("WebSearch.setAbbreviationPattern"); }
	default void setAsync(boolean a0) { throw new UnsupportedOperationException("WebSearch.setAsync"); }
	default void setBlockBegin(int a0) { throw new UnsupportedOperationException("WebSearch.setBlockBegin"); }
	default void setBlockCount(int a0) { throw new UnsupportedOperationException("WebSearch.setBlockCount"); }
	default void setDomain(int a0) { throw new UnsupportedOperationException("WebSearch.setDomain"); }
	default void setFlags(int a0) { MemBase.set(this, "Flags", a0); }
	default void setMaxObjects(int a0) { throw new UnsupportedOperationException("WebSearch.setMaxObjects"); }
	default void setMaxWait(int a0) { throw new UnsupportedOperationException("WebSearch.setMaxWait"); }
	default void setNamePattern(String a0) { throw new UnsupportedOperationException("WebSearch.setNamePattern"); }
	default void setPollingFrequency(int a0) { throw new UnsupportedOperationException("WebSearch.setPollingFrequency"); }
	default void setSearchFlags(int a0) { MemBase.set(this, "SearchFlags", a0); }
	default void setSearchOwner(String a0) { throw new UnsupportedOperationException("WebSearch.setSearchOwner"); }
	default void setSearchRoot(String a0) { throw new UnsupportedOperationException("WebSearch.setSearchRoot"); }
	default void submit() { throw new UnsupportedOperationException("WebSearch.submit"); }
	default SearchTypes types() { throw new UnsupportedOperationException("WebSearch.types"); }
	default SearchUses uses() { throw new UnsupportedOperationException("WebSearch.uses"); }
}
