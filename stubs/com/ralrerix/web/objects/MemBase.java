// Stand-in support for the server SDK (no SDK type of its own): base of every object of the in-memory server.
package com.ralrerix.web.objects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Its state is a bag of values keyed by the SDK property name ("Name",
 * "LoginName", …), which the generated get/set pairs of the SDK interfaces read and write, and
 * a list of items for the SDK's list types.
 */
public class MemBase implements Cloneable
{
	public Map<String, Object> mProps;

	public MemBase()
	{
		mProps = new HashMap<>();
	}

	/** A view that shares the given bag (e.g. a user's login info over the user's own values). */
	public MemBase(Map<String, Object> props)
	{
		mProps = props;
	}

	/** The stored value of key on o (a MemBase), or d when none is stored. */
	public static Object get(Object o, String key, Object d)
	{
		Object v = ((MemBase) o).mProps.get(key);
		return v == null ? d : v;
	}

	public static void set(Object o, String key, Object v)
	{
		((MemBase) o).mProps.put(key, v);
	}

	/** The items of o when it stands for an SDK list. */
	@SuppressWarnings("unchecked")
	public static List<Object> items(Object o)
	{
		return ((MemBase) o).items();
	}

	protected List<Object> items()
	{
		return list("items");
	}

	/** The list stored under key (an empty one is stored when there is none). */
	@SuppressWarnings("unchecked")
	public List<Object> list(String key)
	{
		return (List<Object>) mProps.computeIfAbsent(key, k -> new ArrayList<>());
	}

	public String str(String key)
	{
		Object v = mProps.get(key);
		return v == null ? null : v.toString();
	}

	public int num(String key)
	{
		Object v = mProps.get(key);
		return v == null ? 0 : v instanceof Number ? ((Number) v).intValue() : Integer.parseInt(v.toString());
	}

	public boolean flag(String key)
	{
		Object v = mProps.get(key);
		return v != null && (v instanceof Boolean ? (Boolean) v : Boolean.parseBoolean(v.toString()));
	}

	/** A copy that shares nothing changeable with this one (lists, maps and nested objects are copied). */
	public MemBase copy()
	{
		try
		{
			MemBase c = (MemBase) clone();
			c.mProps = deepCopy(mProps);
			return c;
		}
		catch (CloneNotSupportedException e)
		{
			throw new IllegalStateException(e);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T> T deepCopy(T v)
	{
		if (v instanceof Map)
		{
			Map<Object, Object> m = new HashMap<>();
			((Map<Object, Object>) v).forEach((k, x) -> m.put(k, deepCopy(x)));
			return (T) m;
		}
		if (v instanceof List)
		{
			List<Object> l = new ArrayList<>();
			((List<Object>) v).forEach(x -> l.add(deepCopy(x)));
			return (T) l;
		}
		if (v instanceof MemBase)
			return (T) ((MemBase) v).copy();
		return v;
	}
}
