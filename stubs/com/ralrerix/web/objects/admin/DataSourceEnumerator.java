// Stand-in for the server SDK's DataSourceEnumerator (class), written from the code's calls.
package com.ralrerix.web.objects.admin;

import com.ralrerix.web.objects.MemBase;
import com.ralrerix.web.objects.MemStore;

/** The project source names (PSNs) of this machine: the seed file's "dataSources". */
public class DataSourceEnumerator
{
	private static final DataSourceEnumerator INSTANCE = new DataSourceEnumerator();

	public static DataSourceEnumerator getInstance() { return INSTANCE; }

	/** The data source of this name (case ignored); IllegalArgumentException for an unknown one. */
	public DataSource getItemByName(String name)
	{
		MemBase d = name == null ? null : MemStore.get().mDataSources.get(name.toUpperCase());
		if (d == null)
			throw new IllegalArgumentException("Unknown project source name: " + name);
		return new Item(d);
	}

	static class Item extends MemBase implements DataSource
	{
		Item(MemBase values)
		{
			super(values.mProps);
		}

		@Override
		public String getLocation() { return str("Location"); }

		@Override
		public int getPort() { return num("Port"); }

		@Override
		public int getAuthMode() { return num("AuthMode"); }

		@Override
		public int getConnectionType() { return num("ConnectionType"); }

		@Override
		public boolean useSSL() { return flag("SSL"); }
	}
}
