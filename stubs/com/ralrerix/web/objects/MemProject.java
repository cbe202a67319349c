// Stand-in support for the server SDK (no SDK type of its own): a project of the in-memory server.
package com.ralrerix.web.objects;

/** A project (type 32), a configuration object; "Status" is its instance status (0 = loaded), "Schema" its schema's id. */
public class MemProject extends MemObject implements WebProject
{
	@Override
	public Schema getSchema()
	{
		String id = str("Schema");
		if (id == null)
			return null;
		return new Schema()
		{
			@Override
			public String getID()
			{
				return id;
			}
		};
	}
}
