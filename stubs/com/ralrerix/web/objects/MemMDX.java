// Stand-in support for the server SDK (no SDK type of its own): the MDX cubes imported into a project of the in-memory server.
package com.ralrerix.web.objects;

import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The MDX cube source of a session (WebMDXCubeSource). A project keeps its imported MDX cubes in
 * its "MDXCubes" value: one map per cube with "ID", "Name", "DBRole" (the database instance id),
 * "Catalog" and "Cube" (the catalog and cube names in the MDX source).
 */
public class MemMDX extends MemBase implements WebMDXCubeSource
{
	private final MemSession mSession;

	MemMDX(MemSession session)
	{
		mSession = session;
	}

	/** The cubes of the session's project, stored (not copies). */
	@SuppressWarnings("unchecked")
	public static List<Map<String, Object>> cubes(String projectId)
	{
		MemObject p = MemStore.get().find(projectId);
		return p == null ? List.of() : (List<Map<String, Object>>) p.mProps.getOrDefault("MDXCubes", List.of());
	}

	/** The catalogs of this database instance's cubes in the session's project, each holding its cubes; null when none was imported. */
	@Override
	public MDXSource getMDXSource(WebDBRole role)
	{
		Map<String, Units> catalogs = new LinkedHashMap<>();
		for (Map<String, Object> c : cubes(mSession.projectId()))
			if (((WebObjectInfo) role).getID().equalsIgnoreCase(String.valueOf(c.get("DBRole"))))
			{
				Units cat = catalogs.computeIfAbsent(String.valueOf(c.get("Catalog")), Units::new);
				cat.items().add(new Units(String.valueOf(c.get("Name")), String.valueOf(c.get("ID"))));
			}
		Units all = catalogs.isEmpty() ? null : new Units(null);
		if (all != null)
			all.items().addAll(catalogs.values());
		return new MDXSource()
		{
			@Override
			public WebDisplayUnits getChildUnits() { return all; }
		};
	}

	/** A display unit (a catalog or a cube) and its child units. */
	public static class Units extends MemBase implements WebDisplayUnits, WebDisplayUnit, WebMDXCatalog
	{
		Units(String name)
		{
			this(name, name);
		}

		Units(String name, String id)
		{
			mProps.put("Name", name);
			mProps.put("ID", id);
		}

		@Override
		public String getDisplayName() { return str("Name"); }

		@Override
		public String getID() { return str("ID"); }

		@Override
		public WebDisplayUnits getChildUnits() { return this; }

		@SuppressWarnings("rawtypes")
		@Override
		public Enumeration elements() { return Collections.enumeration(items()); }

		@Override
		public WebDisplayUnit get(int i) { return (WebDisplayUnit) items().get(i); }

		@Override
		public int getChildCount() { return items().size(); }
	}
}
