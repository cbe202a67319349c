// Stand-in support for the server SDK (no SDK type of its own): a folder of the in-memory server.
package com.ralrerix.web.objects;

import java.util.ArrayList;
import java.util.List;

/**
 * A folder (type 8). A saved folder lists copies of its children, read when first asked; an
 * unsaved one (getNewObject(8), search results) is a plain list of what was added to it.
 */
public class MemFolder extends MemObject implements WebFolder
{
	private List<Object> mItems;

	@Override
	protected List<Object> items()
	{
		if (mItems == null)
		{
			mItems = new ArrayList<>();
			if (MemStore.get().find(getID()) != null)
				for (MemObject c : MemStore.get().children(getID()))
					mItems.add(c.copy());
		}
		return mItems;
	}

	@Override
	public MemBase copy()
	{
		MemFolder c = (MemFolder) super.copy();
		c.mItems = MemStore.get().find(getID()) != null ? null : mItems == null ? null : new ArrayList<>(mItems);
		return c;
	}

	/** Reads the children again. */
	@Override
	public void populate()
	{
		if (MemStore.get().find(getID()) != null)
			mItems = null;
	}

	@Override
	public WebFolder findTypedObjects(int[] types)
	{
		MemFolder f = new MemFolder();
		f.mItems = new ArrayList<>();
		for (Object o : items())
			for (int t : types)
				if (((WebObjectInfo) o).getType() == t || ((WebObjectInfo) o).getSubType() == t)
				{
					f.mItems.add(o);
					break;
				}
		return f;
	}

	@Override
	public int getChildCount()
	{
		return MemStore.get().find(getID()) != null ? MemStore.get().children(getID()).size() : items().size();
	}

	@Override
	public boolean isRoot()
	{
		return MemStore.get().find(getID()) != null && str("Parent") == null;
	}

	/** A folder holding these objects, as the server hands back search results. */
	static MemFolder of(List<? extends Object> objects)
	{
		MemFolder f = new MemFolder();
		f.mProps.put("Type", 8);
		f.mProps.put("SubType", 2048);
		f.mItems = new ArrayList<>(objects);
		return f;
	}
}
