// Stand-in support for the server SDK (no SDK type of its own): a plain list result.
package com.ralrerix.web.objects;

/** A list result of the in-memory server; its items are in the bag (see MemBase.items). */
public class MemList extends MemBase implements SimpleList
{
	@Override
	public java.util.List<Object> items()
	{
		return super.items();
	}
}
