// Stand-in for the server SDK's WebProjectInstances (interface), written from the code's calls.
package com.ralrerix.web.objects;

import java.util.Collections;
import java.util.Enumeration;

/** The project instances of the in-memory server: the items of its bag. */
public interface WebProjectInstances
{
	default Enumeration elements() { return Collections.enumeration(MemBase.items(this)); }
	default WebProjectInstance get(int a0) { return (WebProjectInstance) MemBase.items(this).get(a0); }
	default int size() { return MemBase.items(this).size(); }

	default WebProjectInstance itemByDSSID(String id)
	{
		for (Object o : MemBase.items(this))
			if (((WebProjectInstance) o).getProjectDSSID().equalsIgnoreCase(id))
				return (WebProjectInstance) o;
		return null;
	}

	/** ignoreCase: whether the name is compared ignoring case. */
	default WebProjectInstance itemByName(String name, boolean ignoreCase)
	{
		for (Object o : MemBase.items(this))
		{
			String n = ((WebProjectInstance) o).getProjectName();
			if (ignoreCase ? n.equalsIgnoreCase(name) : n.equals(name))
				return (WebProjectInstance) o;
		}
		return null;
	}
}
