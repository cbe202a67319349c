/*
 * Lists, describes and disconnects the server's current database connections, all read from
 * monitor source 3 obtained through the stored server connection. Each execute method sets the
 * source's level, fetches the connection results and walks them. listObjects writes one row per
 * connection, listObjectProperties keeps the one connection whose number matches the requested id,
 * and disconnect closes every connection or only those whose numbers were requested. fillResultSet
 * is shared by both listing paths. Admin-layer exceptions are rethrown as ExecutorException with
 * error code 8.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.DisconnectCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListPropertiesCommand;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.Environment.IServerConnection;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.web.objects.admin.WebObjectsAdminException;
import com.ralrerix.web.objects.admin.monitors.DBConnection;
import com.ralrerix.web.objects.admin.monitors.DBConnectionResults;
import com.ralrerix.web.objects.admin.monitors.DBConnectionSource;
import com.ralrerix.web.objects.admin.monitors.MonitorManipulationException;

import java.util.Enumeration;
import java.util.List;

/**
 * Manager for the database connection commands: listing database
 * connections, listing their properties and disconnecting them.
 */

@Manager(Manager.Kind.JAVA)
public class DatabaseConnectionManager extends WebManagerBase
	implements ListCommand.ListAction, ListPropertiesCommand.ListPropertiesAction, DisconnectCommand.DisconnectAction
{
	/**
	 * Stores the server connection that all three execute methods use after calling
	 * ensureConnection.
	 */
	public DatabaseConnectionManager(final EnvironmentManager envMgr) throws ExecutorException
	{
		super(envMgr);
		mIServerConnection = envMgr.getIServerConnection();
	}
	
	// Valid properties that can be requested in the LIST DATABASE CONNECTIONS queries.
	private static final DisplayPropertyEnum[] mValidDisplayProperties = {
		DisplayPropertyEnum.CONNECTION_ID,
		DisplayPropertyEnum.DB_CONNECTION_STATUS,
		DisplayPropertyEnum.DB_INSTANCE_NAME,
		DisplayPropertyEnum.DB_CONNECTION,
		DisplayPropertyEnum.USER_NAME,
		DisplayPropertyEnum.LOGIN
	};

	/** {@inheritDoc} */
	@Override
	public ErrorHandler validateListObjects() throws ExecutorException
	{
		// no params for validation
		return ErrorHandler.SUCCESS;
	}

    /** {@inheritDoc} */
    @Override
    @CommandDocumentation(
            syntax = "LIST [(ALL | ACTIVE)] DATABASE CONNECTIONS;",
            samples = {
                    "LIST ACTIVE DATABASE CONNECTIONS;"
            }
    )
	public void listObjects() throws ExecutorException
	{
		ensureConnection(mIServerConnection);

		// monitor source 3 is the database connections monitor
		DBConnectionSource dbCS = (DBConnectionSource)
			mIServerConnection.getObjectsFactory().getMonitorSource(3);
		
		// The level is set before each getDBConnections call in this class, in all three execute
		// methods.
		dbCS.setLevel(4);

		// Query.
		DBConnectionResults dbConns = null;
		try
		{
			dbConns = dbCS.getDBConnections();
		}
		catch (WebObjectsAdminException e)
		{
			// Failing here means the command ends before any result set is built.
			throw new ExecutorException(new ErrorHandler(8, e));
		}
	
		// populates result set. preparePropertiesResultSet() requires 
		// the list of possible properties.
		ResultSetBuilder rsb = getResultSetBuilder();
		// Columns come from mValidDisplayProperties; fillResultSet fills whichever of them were
		// prepared.
		preparePropertiesResultSet(rsb, mValidDisplayProperties);
		
		Enumeration<DBConnection> e = dbConns.elements();
		// Each connection adds one row, so with no connections the result has headers but no rows.
		while (e.hasMoreElements())
		{
			DBConnection dbConnection = e.nextElement();
			fillResultSet(dbConnection, rsb);
		}

		outputProcessResultSet(rsb);
	}
	
	/**
	 * @param dbConnection
	 * @param rsb
	 * @throws ExecutorException
	 */
	private void fillResultSet(DBConnection dbConnection, ResultSetBuilder rsb)
		throws ExecutorException
	{
		// add a new empty row, then set all possible values.
		rsb.addRow();
	
		DisplayPropertyEnum dpe;
		// Each call appends one row and fills it column by column, so N connections give N rows.
		// Column order comes from the builder, not from the order of the branches below.
		int columns = rsb.getColumnCount();
		for (int col = 0; col < columns; col++)
		{
			// extract the original property from each column
			dpe = rsb.getFieldPropertyId(col);

 			if (dpe == DisplayPropertyEnum.CONNECTION_ID)
 			{
				// Connection number and status are stored as integers; every other column is
				// stored as a string.
				rsb.setInteger(DisplayPropertyEnum.CONNECTION_ID,
					dbConnection.getDBConnectionNumber());
 			}
			else if (dpe == DisplayPropertyEnum.DB_CONNECTION_STATUS)
			{
				rsb.setInteger(DisplayPropertyEnum.DB_CONNECTION_STATUS,
					dbConnection.getStatus());
			}
			else if (dpe == DisplayPropertyEnum.DB_INSTANCE_NAME)
			{
				// repository connection has no instance name
				// label it properly, otherwise set the value
				String instanceName = dbConnection.getInstanceName();
				// Both a null and an empty ("") instance name are shown as the label.
				if (instanceName != null && instanceName.length() > 0)
					rsb.setValue(DisplayPropertyEnum.DB_INSTANCE_NAME, instanceName);
				else
                    rsb.setValue(DisplayPropertyEnum.DB_INSTANCE_NAME, "<Repository Connection>");
			}
			else if (dpe == DisplayPropertyEnum.DB_CONNECTION)
			{
				rsb.setValue(DisplayPropertyEnum.DB_CONNECTION,
					dbConnection.getConnectionName());
			}
			else if (dpe == DisplayPropertyEnum.USER_NAME)
			{
				rsb.setValue(DisplayPropertyEnum.USER_NAME,
					dbConnection.getUserName());
			}
			else if (dpe == DisplayPropertyEnum.LOGIN)
			{
				rsb.setValue(DisplayPropertyEnum.LOGIN,
					dbConnection.getLoginName());
			}
		}
		
	}

	/** {@inheritDoc} */
	@Override
	public ErrorHandler validateListObjectProperties() throws ExecutorException
	{
		// validate properties local to each manager
		validatePropertiesResultSet(mValidDisplayProperties);
		// The outcome of validatePropertiesResultSet is not inspected; this method returns SUCCESS
		// whenever that call returns normally.
		return ErrorHandler.SUCCESS;
	}

    /** {@inheritDoc} */
    @Override
    @CommandDocumentation(
            syntax = "LIST [ALL] PROPERTIES FOR DATABASE CONNECTION <connection_id>;",
            samples = {
                    "LIST PROPERTIES FOR DATABASE CONNECTION 1;"
            }
    )
	public void listObjectProperties() throws ExecutorException
	{
		ensureConnection(mIServerConnection);

		// get db connection id
		int connID = mPropertyCollection.getInteger(189);
		
		// get connection obj
		DBConnection conn = null;
		
		try
		{
			DBConnectionSource dbCS = (DBConnectionSource)
				mIServerConnection.getObjectsFactory().getMonitorSource(3);
		
			dbCS.setLevel(4);
			
			DBConnectionResults dbConns = dbCS.getDBConnections();
	
			Enumeration<DBConnection> e = dbConns.elements();
			// Linear scan by connection number. conn is reset after each miss, so with connections
			// 1, 2 and 5 and a requested id of 3, all three are visited, conn ends null, and the
			// not-found error below is raised.
			while (e.hasMoreElements())
			{
				conn = e.nextElement();
				if (conn.getDBConnectionNumber() == connID)
				{
					break;
				}
				// reset 
				conn = null;
			}
		}
		catch (WebObjectsAdminException e)
		{
			throw new ExecutorException(new ErrorHandler(8, e));
		}
		
		if (conn == null)
		{
			// The requested id is reported as decimal text.
			throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_DBCONNECTION_NOT_FOUND",
					new Integer(connID).toString());
		}

		// populates result set. preparePropertiesResultSet() requires 
		// the list of possible properties.
		ResultSetBuilder rsb = getResultSetBuilder();
		preparePropertiesResultSet(rsb, mValidDisplayProperties);
		// Exactly one row is produced, for the matched connection.
		fillResultSet(conn, rsb);
		outputProcessResultSet(rsb);
	}

	/** {@inheritDoc} */
	@Override
	public ErrorHandler validateDisconnect() throws ExecutorException
	{
		// no params for validation
		return ErrorHandler.SUCCESS;
	}

    /** {@inheritDoc} */
    @Override
    @CommandDocumentation(
            syntax = "DISCONNECT ([ALL] DATABASE CONNECTIONS | DATABASE CONNECTION <connection_id>);",
            samples = {
                    "DISCONNECT ALL DATABASE CONNECTIONS;",
                    "DISCONNECT DATABASE CONNECTION 4;"
            }
    )
	public void disconnect() throws ExecutorException
	{
		ensureConnection(mIServerConnection);

		// get db connection ids
		boolean all = !mPropertyCollection.containsKey(189);

		List connectionIds = null;
		// Without key 189 the command means ALL, and connectionIds stays null.
		if (!all)
			connectionIds = mPropertyCollection.getObjectsList(189);

		// count of connections removed
		int connRemoved = 0;
		
		// disconnect
		DBConnectionSource dbCS = (DBConnectionSource)
			mIServerConnection.getObjectsFactory().getMonitorSource(3);
		
		try
		{
			dbCS.setLevel(4);
			
			DBConnectionResults dbConns = dbCS.getDBConnections();
	
			Enumeration<DBConnection> e = dbConns.elements();
			while (e.hasMoreElements())
			{
				DBConnection conn = e.nextElement();
				// The int connID is boxed to Integer for the contains test, so it matches only
				// list elements equal to that Integer. With ALL, every connection is taken.
				int connID = conn.getDBConnectionNumber();

				// check id if it's not ALL
				if (all || (connectionIds != null && connectionIds.contains(connID)))
				{
					String connName = conn.getConnectionID();
					// Disconnects by connection number and the connection's id string. A
					// manipulation failure aborts the loop, and connections already disconnected
					// stay so, with their messages already sent.
					dbCS.getManipulator().disconnect(conn.getDBConnectionNumber(), connName);

					Message msg = new Message(3,
							"IDS_CMDMGR_MAEXEC_DATABASE_CONN_DISCONNECTED_SUCCESSFULLY",
							new String [] {new Integer(conn.getDBConnectionNumber()).toString()}, this);
					
					mOutputProcessor.processMessage(msg);
					
					// Increment count of deleted connections
					connRemoved++;
				}
			}
		}
		catch (MonitorManipulationException e)
		{
			throw new ExecutorException(new ErrorHandler(8, e));
		}
		catch (WebObjectsAdminException e)
		{
			throw new ExecutorException(new ErrorHandler(8, e));
		}
		
		// With explicit ids, an error is raised only if none of them matched. For ids [4, 9] with
		// only 4 present, 4 is disconnected and no error is raised. ALL never errors, even when
		// there are no connections.
		if (!all && connRemoved == 0)
		{
			// The id list appears in the message through its toString form, for example "[4, 9]".
			String connectionIdsStr = (connectionIds == null ? " " : connectionIds.toString());
			throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_DBCONNECTION_NOT_FOUND", 
					connectionIdsStr);
		}
	}

	private IServerConnection mIServerConnection;
}
