// Stand-in for the server SDK's WebDBRole (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebDBRole extends WebObjectInfo
{
	default int getDBConnectionType() { return (int) MemBase.get(this, "DBConnectionType", 0); }
	default WebDBMS getDBMS() { return (WebDBMS) MemStore.get().load((String) MemBase.get(this, "DBMS", null)); }
	default WebDBRole getDataMartDBInstance() { return (WebDBRole) MemStore.get().load((String) MemBase.get(this, "DataMartDBInstance", null)); }
	default WebDBConnection getDefaultDBConnection() { return (WebDBConnection) MemStore.get().load((String) MemBase.get(this, "DefaultDBConnection", null)); }
	default String getIntmdtStoreDBName() { return (String) MemBase.get(this, "IntmdtStoreDBName", null); }
	default String getIntmdtStoreTableSpaceName() { return (String) MemBase.get(this, "IntmdtStoreTableSpaceName", null); }
	default int getODBCVersion() { return (int) MemBase.get(this, "ODBCVersion", 0); }
	default WebDBRole getPrimaryDBInstance() { return (WebDBRole) MemStore.get().load((String) MemBase.get(this, "PrimaryDBInstance", null)); }
	default Object getPriorityConnectionCount(int a0) { return ((java.util.Map<?, ?>) MemBase.get(this, "PriorityConnectionCount", java.util.Map.of())).get(String.valueOf(a0)); }
	default WebTableSource getTableSource() { return (WebTableSource) MemStore.get().load((String) MemBase.get(this, "TableSource", null)); }
	default void setDBConnectionType(int a0) { MemBase.set(this, "DBConnectionType", a0); }
	default void setDBConnectionVersion(int a0) { MemBase.set(this, "DBConnectionVersion", a0); }
	default void setDBMS(WebDBMS a0) { MemBase.set(this, "DBMS", a0.getID()); }
	default void setDataMartDBInstance(WebDBRole a0) { MemBase.set(this, "DataMartDBInstance", a0.getID()); }
	default void setDefaultDBConnection(WebDBConnection a0) { MemBase.set(this, "DefaultDBConnection", a0.getID()); }
	default void setIntmdtStoreDBName(String a0) { MemBase.set(this, "IntmdtStoreDBName", a0); }
	default void setIntmdtStoreTableSpaceName(String a0) { MemBase.set(this, "IntmdtStoreTableSpaceName", a0); }
	default void setMaxDBConnections(int a0) { MemBase.set(this, "MaxDBConnections", a0); }
	default void setODBCVersion(int a0) { MemBase.set(this, "ODBCVersion", a0); }
	default void setPrimaryDBInstance(WebDBRole a0) { MemBase.set(this, "PrimaryDBInstance", a0.getID()); }
	default void setPriorityConnectionCount(int a0, int a1) { ((MemBase) this).mProps.compute("PriorityConnectionCount", (k, m) -> { java.util.Map<Object, Object> c = m == null ? new java.util.HashMap<>() : new java.util.HashMap<>((java.util.Map<?, ?>) m); c.put(String.valueOf(a0), a1); return c; }); }
	default void setTableSource(WebTableSource a0) { MemBase.set(this, "TableSource", ((WebObjectInfo) a0).getID()); }
}
