// Stand-in support for the server SDK (no SDK type of its own): a metadata object of the in-memory server.
package com.ralrerix.web.objects;

import java.util.List;
import java.util.Objects;

/**
 * A metadata object of the in-memory server (see MemStore). Its values live in the bag under the
 * SDK's property names: ID, Type, SubType, Name, Abbreviation, Description, Owner (an id), Parent
 * (a folder id), Project (a project id, none for configuration objects), Hidden, Comments,
 * CreationTime, ModificationTime, Flags. Subclasses stand for the SDK interface of their type.
 */
public class MemObject extends MemBase implements WebObjectInfo
{
	public MemObject()
	{
		mProps.put("ID", MemStore.newId());
		mProps.put("Flags", 0);
	}

	@Override
	public String getID()
	{
		return str("ID");
	}

	@Override
	public int getType()
	{
		return num("Type");
	}

	@Override
	public int getSubType()
	{
		return num("SubType");
	}

	@Override
	public String getName()
	{
		return str("Name");
	}

	@Override
	public String getDisplayName()
	{
		String d = str("DisplayName");
		return d != null ? d : getName();
	}

	@Override
	public String getAbbreviation()
	{
		return str("Abbreviation");
	}

	@Override
	public String getCreationTime()
	{
		return str("CreationTime");
	}

	@Override
	public String getModificationTime()
	{
		return str("ModificationTime");
	}

	@Override
	public boolean hasOwner()
	{
		return str("Owner") != null;
	}

	@Override
	public WebObjectInfo getOwner()
	{
		return MemStore.get().load(str("Owner"));
	}

	@Override
	public WebFolder getParent()
	{
		return (WebFolder) MemStore.get().load(str("Parent"));
	}

	/** The folders above this object, the root first. */
	@Override
	public SimpleList getAncestors()
	{
		MemList l = new MemList();
		for (MemObject f = MemStore.get().find(str("Parent")); f != null; f = MemStore.get().find(f.str("Parent")))
			l.items().add(0, f.copy());
		return l;
	}

	@Override
	public WebObjectSecurity getSecurity()
	{
		return new MemTypes.Security(this);
	}

	/** Objects are held whole, so there is nothing more to load. */
	@Override
	public void populate()
	{
	}

	/** Unsaved, or changed since it was read. */
	@Override
	public boolean isDirty()
	{
		MemObject saved = MemStore.get().find(getID());
		return saved == null || !same(saved.mProps, mProps);
	}

	private static boolean same(Object a, Object b)
	{
		if (a instanceof MemBase && b instanceof MemBase)
			return same(((MemBase) a).mProps, ((MemBase) b).mProps);
		if (a instanceof java.util.Map && b instanceof java.util.Map)
		{
			java.util.Map<?, ?> x = (java.util.Map<?, ?>) a, y = (java.util.Map<?, ?>) b;
			if (!x.keySet().equals(y.keySet()))
				return false;
			for (Object k : x.keySet())
				if (!"Flags".equals(k) && !"items".equals(k) && !same(x.get(k), y.get(k)))
					return false;
			return true;
		}
		if (a instanceof List && b instanceof List)
		{
			List<?> x = (List<?>) a, y = (List<?>) b;
			if (x.size() != y.size())
				return false;
			for (int i = 0; i < x.size(); i++)
				if (!same(x.get(i), y.get(i)))
					return false;
			return true;
		}
		return Objects.equals(a, b) || (a instanceof Object[] && b instanceof Object[] && java.util.Arrays.equals((Object[]) a, (Object[]) b));
	}
}
