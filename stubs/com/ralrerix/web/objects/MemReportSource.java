// Stand-in support for the server SDK (no SDK type of its own): report execution of the in-memory server.
package com.ralrerix.web.objects;

/**
 * The report source of a session (WebReportSource): a new instance runs a report by id. Running an
 * intelligent cube (subtype 776/779) publishes it: its cube cache is made or updated; running an
 * incremental refresh report (777) publishes the cube named by its "Cube" value.
 */
public class MemReportSource extends MemBase implements WebReportSource
{
	private final MemSession mSession;

	MemReportSource(MemSession session)
	{
		mSession = session;
	}

	@Override
	public WebReportInstance getNewInstance(String id)
	{
		mSession.ensureOpen();
		return new Instance(id);
	}

	/** One run of a report; it has no prompts, so every poll finishes it (status 1, ready). */
	public class Instance extends MemBase implements WebReportInstance
	{
		private final String mId;

		Instance(String id)
		{
			mId = id;
		}

		@Override
		public int pollStatusOnly()
		{
			MemObject o = mSession.store().find(mId);
			if (o == null || o.getType() != 3)
				throw new WebObjectsException(MemStore.ERR_NOT_FOUND, "Report " + mId + " not found.");
			MemObject cube = o.getSubType() == 777 ? mSession.store().find(o.str("Cube")) : o;
			if (cube != null && (cube.getSubType() == 776 || cube.getSubType() == 779))
				MemCaches.publishCube(cube, mSession);
			return 1;
		}

		@Override
		public void pollStatus()
		{
			mProps.put("Status", pollStatusOnly());
		}

		@Override
		public int getStatus()
		{
			return num("Status");
		}

		/** The kind of results: grid (1) for a grid report (subtype 768), else the report's "ResultType". */
		@Override
		public ReportResults getResults()
		{
			MemObject o = mSession.store().find(mId);
			int type = o.getSubType() == 768 ? 1 : o.num("ResultType");
			return new ReportResults()
			{
				@Override
				public int getType() { return type; }
			};
		}

		/** The table the report reads from, by its "SourceTable" XDA type; none for a report on the warehouse. */
		@Override
		public WebTable getSourceTable()
		{
			Object xda = mSession.store().find(mId).mProps.get("SourceTable");
			return xda == null ? null : new WebTable()
			{
				@Override
				public int getXDAType() { return ((Number) xda).intValue(); }
			};
		}

		@Override
		public WebTemplate getTemplate()
		{
			return MemReports.template(mSession, mId);
		}

		@Override
		public WebFilter getFilter()
		{
			return MemReports.filter(mSession, mId);
		}

		@Override
		public WebWorkingSet getWorkingSet()
		{
			return MemReports.workingSet(mSession, mId);
		}
	}
}
