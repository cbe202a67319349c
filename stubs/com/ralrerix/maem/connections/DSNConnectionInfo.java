// Stand-in for the enterprise manager's DSNConnectionInfo (interface), written from the code's calls.
package com.ralrerix.maem.connections;

import com.ralrerix.web.objects.MemBase;

/** A data source of the enterprise manager (seeded: Origin, Username, WH). */
public interface DSNConnectionInfo
{
	default Object getConnectionOrigin() { return MemBase.get(this, "Origin", null); }
	default Object getUsername() { return MemBase.get(this, "Username", null); }
	default Object isWHDSN() { return MemBase.get(this, "WH", Boolean.FALSE); }
}
