// Stand-in support for the server SDK (no SDK type of its own): a project of the in-memory server.
package com.ralrerix.web.objects;

/** A project (type 32), a configuration object; "Status" is its instance status (0 = loaded), "Schema" its schema's id. */
public class MemProject extends MemObject implements WebProject
{
	/** The session the project was read through (set by MemSources.ProjectInstance), or null. */
	MemSession mSession;

	@Override
	public WebObjectsFactory getFactory()
	{
		if (mSession == null)
			throw new WebObjectsException(MemStore.ERR_SESSION, "The project was not read through a session.");
		return mSession.getFactory();
	}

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
