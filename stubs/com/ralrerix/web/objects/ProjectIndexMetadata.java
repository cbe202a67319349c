// Stand-in for the server SDK's ProjectIndexMetadata (interface), written from the code's calls.
package com.ralrerix.web.objects;

/**
 * Every default method throws UnsupportedOperationException, so any call fails unless an
 * implementing class overrides it.
 */
public interface ProjectIndexMetadata
{
	default int getInitialCrawlState() { throw new UnsupportedOperationException("ProjectIndexMetadata.getInitialCrawlState"); }
	default String getLastIncrementalCrawlTime() { throw new UnsupportedOperationException("ProjectIndexMetadata.getLastIncrementalCrawlTime"); }
	default String getLastRealTimeUpdateTime() { throw new UnsupportedOperationException("ProjectIndexMetadata.getLastRealTimeUpdateTime"); }
	default int getNumerOfObjectsAlreadyCrawled() { throw new UnsupportedOperationException("ProjectIndexMetadata.getNumerOfObjectsAlreadyCrawled"); }
	default String getProjectID() { throw new UnsupportedOperationException("ProjectIndexMetadata.getProjectID"); }
	default double getTotalObjectsNeedToCrawled() { throw new UnsupportedOperationException("ProjectIndexMetadata.getTotalObjectsNeedToCrawled"); }
}
