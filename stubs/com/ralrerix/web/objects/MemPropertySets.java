// Stand-in support for the server SDK (no SDK type of its own): property sets of an object of the in-memory server.
package com.ralrerix.web.objects;

import java.util.HashMap;
import java.util.Map;

/**
 * An object's property sets over its "PropertySets" map: set name → (property name → {"Value": text}).
 * A property reads and writes that map.
 */
public class MemPropertySets extends MemBase implements WebPropertySets
{
	private final Map<String, Object> mSets;
	private final MemBase mOwner;

	@SuppressWarnings("unchecked")
	public MemPropertySets(MemBase owner)
	{
		mOwner = owner;
		mSets = (Map<String, Object>) owner.mProps.computeIfAbsent("PropertySets", k -> new HashMap<String, Object>());
	}

	@Override
	@SuppressWarnings("unchecked")
	public WebPropertySet findItemByName(String name)
	{
		Object set = mSets.get(name);
		return set == null ? null : new Set(mOwner, (Map<String, Object>) set);
	}

	@Override
	public WebPropertySet getItemByName(String name)
	{
		return findItemByName(name);
	}

	/** One set; a property missing from it is null. */
	public static class Set extends MemBase implements WebPropertySet
	{
		private final MemBase mOwner;

		Set(MemBase owner, Map<String, Object> props)
		{
			super(props);
			mOwner = owner;
		}

		@Override
		@SuppressWarnings("unchecked")
		public WebProperty findItemByName(String name)
		{
			Object p = mProps.get(name);
			return p == null ? null : new Property(mOwner, (Map<String, Object>) p);
		}

		@Override
		public WebProperty getItemByName(String name)
		{
			return findItemByName(name);
		}

		@Override
		public void save()
		{
			MemPropertySets.save(mOwner);
		}
	}

	static class Property extends MemBase implements WebProperty
	{
		private final MemBase mOwner;

		Property(MemBase owner, Map<String, Object> props)
		{
			super(props);
			mOwner = owner;
		}

		/** A value set is the property's own, no longer the default. */
		@Override
		public void setValue(String v)
		{
			mProps.put("Value", v);
			mProps.put("UseDefault", false);
		}

		@Override
		public void save()
		{
			MemPropertySets.save(mOwner);
		}
	}

	/** Writes the owner's property sets into its stored object, when it is a saved one. */
	static void save(MemBase owner)
	{
		MemObject saved = owner instanceof MemObject ? MemStore.get().find(((MemObject) owner).getID()) : null;
		if (saved != null)
			saved.mProps.put("PropertySets", owner.copy().mProps.get("PropertySets"));
	}
}
