// Stand-in for the server SDK's WebMDUpdateSource (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebMDUpdateSource
{
	default boolean needUpdate() { throw new UnsupportedOperationException("WebMDUpdateSource.needUpdate"); }
	default void update(int a0) { throw new UnsupportedOperationException("WebMDUpdateSource.update"); }
	default void updateHistoryListSchedules() { throw new UnsupportedOperationException("WebMDUpdateSource.updateHistoryListSchedules"); }
	default void updateIncrementalPrivileges(int a0) { throw new UnsupportedOperationException("WebMDUpdateSource.updateIncrementalPrivileges"); }
	default void updateMD() { throw new UnsupportedOperationException("WebMDUpdateSource.updateMD"); }
	default void updateProject() { throw new UnsupportedOperationException("WebMDUpdateSource.updateProject"); }
	default void updateTranslations() { throw new UnsupportedOperationException("WebMDUpdateSource.updateTranslations"); }
}
