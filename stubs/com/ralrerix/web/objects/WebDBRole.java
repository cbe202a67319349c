// Stand-in for the server SDK's WebDBRole (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebDBRole extends WebObjectInfo
{
	default int getDBConnectionType() { return (int) MemBase.get(this, "DBConnectionType", 0); }
	default WebDBMS getDBMS() { return (WebDBMS) MemBase.get(this, "DBMS", null); }
	default WebDBRole getDataMartDBInstance() { return (WebDBRole) MemBase.get(this, "DataMartDBInstance", null); }
	default WebDBConnection getDefaultDBConnection() { return (WebDBConnection) MemBase.get(this, "DefaultDBConnection", null); }
	default String getIntmdtStoreDBName() { return (String) MemBase.get(this, "IntmdtStoreDBName", null); }
	default String getIntmdtStoreTableSpaceName() { return (String) MemBase.get(this, "IntmdtStoreTableSpaceName", null); }
	default int getODBCVersion() { return (int) MemBase.get(this, "ODBCVersion", 0); }
	default WebDBRole getPrimaryDBInstance() { return (WebDBRole) MemBase.get(this, "PrimaryDBInstance", null); }
	default Object getPriorityConnectionCount(int a0) { throw new UnsupportedOperationException("WebDBRole.getPriorityConnectionCount"); }
	default WebTableSource getTableSource() { return (WebTableSource) MemBase.get(this, "TableSource", null); }
	default void setDBConnectionType(int a0) { MemBase.set(this, "DBConnectionType", a0); }
	default void setDBConnectionVersion(int a0) { throw new UnsupportedOperationException("WebDBRole.setDBConnectionVersion"); }
	default void setDBMS(WebDBMS a0) { MemBase.set(this, "DBMS", a0); }
	default void setDataMartDBInstance(WebDBRole a0) { MemBase.set(this, "DataMartDBInstance", a0); }
	default void setDefaultDBConnection(WebDBConnection a0) { MemBase.set(this, "DefaultDBConnection", a0); }
	default void setIntmdtStoreDBName(String a0) { MemBase.set(this, "IntmdtStoreDBName", a0); }
	default void setIntmdtStoreTableSpaceName(String a0) { MemBase.set(this, "IntmdtStoreTableSpaceName", a0); }
	default void setMaxDBConnections(int a0) { throw new UnsupportedOperationException("WebDBRole.setMaxDBConnections"); }
	default void setODBCVersion(int a0) { MemBase.set(this, "ODBCVersion", a0); }
	default void setPrimaryDBInstance(WebDBRole a0) { MemBase.set(this, "PrimaryDBInstance", a0); }
	default void setPriorityConnectionCount(int a0, int a1) { throw new UnsupportedOperationException("WebDBRole.setPriorityConnectionCount"); }
	default void setTableSource(WebTableSource a0) { MemBase.set(this, "TableSource", a0); }
}
