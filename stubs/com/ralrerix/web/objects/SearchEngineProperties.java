// Stand-in for the server SDK's SearchEngineProperties (interface), written from the code's calls.
package com.ralrerix.web.objects;

import com.ralrerix.utils.HashList;

/**
 * Getters and setters use MemBase values; save throws UnsupportedOperationException.
 */
public interface SearchEngineProperties
{
	default String getIndexLocation() { return (String) MemBase.get(this, "IndexLocation", null); }
	default HashList getStopWords() { return (HashList) MemBase.get(this, "StopWords", null); }
	default void save() { throw new UnsupportedOperationException("SearchEngineProperties.save"); }
	default void setIndexLocation(String a0) { MemBase.set(this, "IndexLocation", a0); }
	default void setStopWords(HashList a0) { MemBase.set(this, "StopWords", a0); }
}
