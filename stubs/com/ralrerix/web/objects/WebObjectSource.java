// Stand-in for the server SDK's WebObjectSource (interface), written from the code's calls.
package com.ralrerix.web.objects;

import com.ralrerix.web.objects.admin.users.WebUserServicesSource;
import java.util.HashMap;

public interface WebObjectSource
{
	default void changeObjectID(WebObjectInfo a0, String a1) { throw new UnsupportedOperationException("WebObjectSource.changeObjectID"); }
	default String createFolder(String a0, String a1) { throw new UnsupportedOperationException("WebObjectSource.createFolder"); }
	default void deleteObject(WebObjectInfo a0) { throw new UnsupportedOperationException("WebObjectSource.deleteObject"); }
	default void deleteObject(String a0, int a1) { throw new UnsupportedOperationException("WebObjectSource.deleteObject"); }
	default void deleteTranslation(String a0, int a1, String a2, int a3) { MemProjects.setTranslation(a0, a2, a3, null); }
	default void destroyCrawl(String a0) { MemProjects.Index.act(a0, -1, 0); }
	default void enableSearch(String a0, boolean a1) { MemProjects.Index.act(a0, -1, a1 ? 3 : 4); }
	default WebServerDef getActiveServerDef() { throw new UnsupportedOperationException("WebObjectSource.getActiveServerDef"); }
	default WebFolder getAllAvailableLocales() { throw new UnsupportedOperationException("WebObjectSource.getAllAvailableLocales"); }
	default WebConnectionMapSource getConnectionMapSource() { throw new UnsupportedOperationException("WebObjectSource.getConnectionMapSource"); }
	default int getFlags() { return (int) MemBase.get(this, "Flags", 0); }
	default String getFolderID(int a0) { throw new UnsupportedOperationException("WebObjectSource.getFolderID"); }
	default ProjectIndexMetadata getIndexMetadata(String a0) { return new MemProjects.Index(a0); }
	default WebObjectInfo getLeanObject(String a0, int a1) { throw new UnsupportedOperationException("WebObjectSource.getLeanObject"); }
	default WebMDXCubeSource getMDXCubeSource() { throw new UnsupportedOperationException("WebObjectSource.getMDXCubeSource"); }
	default WebChangeJournalSearch getNewChangeJournalSearch() { throw new UnsupportedOperationException("WebObjectSource.getNewChangeJournalSearch"); }
	default WebObjectInfo getNewObject(int a0) { throw new UnsupportedOperationException("WebObjectSource.getNewObject"); }
	default WebObjectInfo getNewObject(int a0, int a1) { throw new UnsupportedOperationException("WebObjectSource.getNewObject"); }
	default WebSearch getNewSearchObject() { throw new UnsupportedOperationException("WebObjectSource.getNewSearchObject"); }
	default WebObjectInfo getObject(String a0, int a1) { throw new UnsupportedOperationException("WebObjectSource.getObject"); }
	default WebObjectInfo getObject(String a0, int a1, boolean a2) { throw new UnsupportedOperationException("WebObjectSource.getObject"); }
	default WebObjectInfo getObject(String a0, int a1, int a2) { throw new UnsupportedOperationException("WebObjectSource.getObject"); }
	default WebObjectInfo getObject(String a0, int a1, int a2, boolean a3) { throw new UnsupportedOperationException("WebObjectSource.getObject"); }
	default WebObjectInfo getObjectByPath(String a0, int a1) { throw new UnsupportedOperationException("WebObjectSource.getObjectByPath"); }
	default WebObjectInfo getObjectByPath(String a0, int a1, int a2) { throw new UnsupportedOperationException("WebObjectSource.getObjectByPath"); }
	default WebFolder getRoot() { throw new UnsupportedOperationException("WebObjectSource.getRoot"); }
	default SearchEngineProperties getSearchEngineProperties() { return new MemProjects.EngineProperties(); }
	default WebSourceManipulator getSourceManipulator() { throw new UnsupportedOperationException("WebObjectSource.getSourceManipulator"); }
	default WebUserServicesSource getUserServicesSource() { throw new UnsupportedOperationException("WebObjectSource.getUserServicesSource"); }
	default Object isChangeJournalEnabled() { throw new UnsupportedOperationException("WebObjectSource.isChangeJournalEnabled"); }
	default boolean isSearchEngineStarted() { return Boolean.TRUE.equals(MemProjects.engine().get("Started")); }
	default WebLocaleTranslation[] listTranslations(WebObjectInfo a0, String[] a1, int[] a2, int a3) { return MemProjects.listTranslations(a0, a1, a2); }
	default void pauseCrawl(String a0) { MemProjects.Index.act(a0, 1, 2); }
	default void purgeChangeJournal(String a0, String a1, int a2) { throw new UnsupportedOperationException("WebObjectSource.purgeChangeJournal"); }
	default void resumeCrawl(String a0) { MemProjects.Index.act(a0, 2, 3); }
	default void save(WebObjectInfo a0) { throw new UnsupportedOperationException("WebObjectSource.save"); }
	default void save(WebObjectInfo a0, WebFolder a1) { throw new UnsupportedOperationException("WebObjectSource.save"); }
	default void save(WebObjectInfo a0, String a1) { throw new UnsupportedOperationException("WebObjectSource.save"); }
	default void save(WebObjectInfo a0, String a1, WebFolder a2) { throw new UnsupportedOperationException("WebObjectSource.save"); }
	default void saveAs(WebObjectInfo a0, String a1, WebFolder a2, boolean a3) { throw new UnsupportedOperationException("WebObjectSource.saveAs"); }
	default void saveObjects(HashMap a0) { throw new UnsupportedOperationException("WebObjectSource.saveObjects"); }
	default void setChangeJournalStatus(Boolean a0, String a1, int a2) { throw new UnsupportedOperationException("WebObjectSource.setChangeJournalStatus"); }
	default void setFlags(int a0) { MemBase.set(this, "Flags", a0); }
	default void startCrawl(String a0) { MemProjects.Index.act(a0, 0, 3); }
	default void startIncrementalCrawl(String a0) { MemProjects.Index.incremental(a0); }
	default void startSearchEngine() { MemProjects.engine().put("Started", true); }
	default void stopIncrementalCrawl(String a0) { MemProjects.Index.act(a0, 5, 3); }
	default void stopSearchEngine() { MemProjects.engine().put("Started", false); }
	default void updateTranslation(String a0, int a1, String a2, int a3, String a4) { MemProjects.setTranslation(a0, a2, a3, a4); }
}
