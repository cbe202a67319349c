// Stand-in for the enterprise manager's EMRemoteImpl (class), written from the code's calls.
package com.ralrerix.maem.remote;

import com.ralrerix.maem.exceptions.EMException;
import com.ralrerix.web.objects.MemBase;
import com.ralrerix.web.objects.MemStore;

public class EMRemoteImpl
{
	/** The enterprise manager service on that machine and port: one of the in-memory server's seed. */
	public static EMRemote getEMRemote(String machine, int port)
	{
		MemBase em = MemStore.get().mEnterpriseManagers.get((machine + ":" + port).toUpperCase());
		if (em == null)
			throw new EMException(1, "No enterprise manager answers on " + machine + ":" + port + ".");
		return new MemEMRemote(em);
	}
}
