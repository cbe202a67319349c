// Stand-in for the server SDK's WebDBConnection (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebDBConnection extends WebObjectInfo
{
	default boolean areParameterizedQueriesEnabled() { return (boolean) MemBase.get(this, "ParameterizedQueries", false); }
	default void disableExtendedFetch() { MemBase.set(this, "ExtendedFetch", false); }
	default void disableParameterizedQueries() { MemBase.set(this, "ParameterizedQueries", false); }
	default void enableExtendedFetch() { MemBase.set(this, "ExtendedFetch", true); }
	default void enableParameterizedQueries() { MemBase.set(this, "ParameterizedQueries", true); }
	default int getCharEncoding() { return (int) MemBase.get(this, "CharEncoding", 0); }
	default int getCharEncodingForUnix() { return (int) MemBase.get(this, "CharEncodingForUnix", 0); }
	default int getConnectionLifetime() { return (int) MemBase.get(this, "ConnectionLifetime", 0); }
	default String getConnectionString() { return (String) MemBase.get(this, "ConnectionString", null); }
	default WebDBLogin getDBLogin() { return (WebDBLogin) MemStore.get().load((String) MemBase.get(this, "DBLogin", null)); }
	default Integer getDatabaseType() { return (Integer) MemBase.get(this, "DatabaseType", null); }
	default int getExecutionMode() { return (int) MemBase.get(this, "ExecutionMode", 0); }
	default int getIdleTimeout() { return (int) MemBase.get(this, "IdleTimeout", 0); }
	default int getMaxCancelAttemptTime() { return (int) MemBase.get(this, "MaxCancelAttemptTime", 0); }
	default int getMaxConnectionAttemptTime() { return (int) MemBase.get(this, "MaxConnectionAttemptTime", 0); }
	default int getMaxQueryExeTime() { return (int) MemBase.get(this, "MaxQueryExeTime", 0); }
	default int getMultiProcess() { return (int) MemBase.get(this, "MultiProcess", 0); }
	default String getTablePrefix() { return (String) MemBase.get(this, "TablePrefix", null); }
	default Object isExtendedFetchEnabled() { return MemBase.get(this, "ExtendedFetch", false); }
	default void setCharEncoding(int a0) { MemBase.set(this, "CharEncoding", a0); }
	default void setCharEncodingForUnix(int a0) { MemBase.set(this, "CharEncodingForUnix", a0); }
	default void setConnectionLifetime(int a0) { MemBase.set(this, "ConnectionLifetime", a0); }
	default void setConnectionString(String a0) { MemBase.set(this, "ConnectionString", a0); }
	default void setDBLogin(WebDBLogin a0) { MemBase.set(this, "DBLogin", a0 == null ? null : a0.getID()); }
	default void setDatabaseType(int a0) { MemBase.set(this, "DatabaseType", a0); }
	default void setExecutionMode(int a0) { MemBase.set(this, "ExecutionMode", a0); }
	default void setIdleTimeout(int a0) { MemBase.set(this, "IdleTimeout", a0); }
	default void setMaxCancelAttemptTime(int a0) { MemBase.set(this, "MaxCancelAttemptTime", a0); }
	default void setMaxConnectionAttemptTime(int a0) { MemBase.set(this, "MaxConnectionAttemptTime", a0); }
	default void setMaxQueryExeTime(int a0) { MemBase.set(this, "MaxQueryExeTime", a0); }
	default void setMultiProcess(int a0) { MemBase.set(this, "MultiProcess", a0); }
	default void setName(String a0) { MemBase.set(this, "Name", a0); }
	default void setOAuthParameter(String a0) { MemBase.set(this, "OAuthParameter", a0); }
	default void setTablePrefix(String a0) { MemBase.set(this, "TablePrefix", a0); }
}
