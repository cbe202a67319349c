// Stand-in support for the server SDK (no SDK type of its own): what a run of a report or document shows, and associated schedules, in the in-memory server.
package com.ralrerix.web.objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

/**
 * Read from the stored objects: a report's "Template" (axis 1..3 → object ids; consecutive
 * metrics make one metrics unit), "Filter" (a filter id) and "WorkingSet" (object ids); a
 * document's "Datasets" (report ids) and "AvailableModes"; a report's or document's
 * "AssociatedSchedules" (schedule ids) and "NonSchedulable"; a project's "AssociatedSchedules"
 * (the schedules offered to it; none listed = every schedule of the server).
 */
public final class MemReports
{
	private MemReports()
	{
	}

	/** A report (3) or document (55): its notes ("Annotation") are written to the server at once. */
	public static class Annotated extends MemObject implements WebAnnotatable
	{
		@Override
		public void setAnnotation(String notes)
		{
			mProps.put("Annotation", notes);
			MemObject saved = MemStore.get().find(getID());
			if (saved != null)
				saved.mProps.put("Annotation", notes);
		}
	}

	/** The stored object of this id (and type, unless -1). */
	private static MemObject stored(MemSession s, String id, int type)
	{
		MemObject o = s.store().find(id);
		if (o == null || (type >= 0 && o.getType() != type))
			throw new WebObjectsException(MemStore.ERR_NOT_FOUND, "Object " + id + " of type " + type + " not found.");
		return o;
	}

	@SuppressWarnings("unchecked")
	private static List<Object> ids(MemBase o, String key)
	{
		Object v = o.mProps.get(key);
		return v instanceof List ? (List<Object>) v : List.of();
	}

	/** A report's template, as a run of it shows it. */
	static WebTemplate template(MemSession s, String reportId)
	{
		Map<?, ?> axes = (Map<?, ?>) stored(s, reportId, 3).mProps.getOrDefault("Template", Map.of());
		return new WebTemplate()
		{
			@Override
			public WebAxis getAxis(int axis)
			{
				List<Unit> units = new ArrayList<>();
				Object v = axes.get(String.valueOf(axis));
				for (Object id : v instanceof List ? (List<?>) v : List.of())
				{
					MemObject o = stored(s, (String) id, -1);
					int type = o.getType() == 12 ? 1 : o.getType() == 14 ? 2 : o.getType() == 4 ? 3 : o.getType() == 1 && o.getSubType() == 257 ? 4 : o.getType() == 47 ? 5 : 0;
					if (type == 3 && !units.isEmpty() && units.get(units.size() - 1).mType == 3)
						units.get(units.size() - 1).mObjects.add(o.copy());
					else
						units.add(new Unit(type, (MemObject) o.copy()));
				}
				return new WebAxis()
				{
					@Override
					public WebTemplateUnit get(int i)
					{
						return units.get(i);
					}

					@Override
					public int size()
					{
						return units.size();
					}
				};
			}
		};
	}

	/** A template unit: attribute 1, dimension 2, metrics 3, custom group 4, consolidation 5; it is its own target. */
	static class Unit implements WebObjectInfo, WebTemplateUnit, WebTemplateAttribute, WebTemplateDimension, WebTemplateMetrics, WebTemplateCustomGroup, WebTemplateConsolidation
	{
		final int mType;
		final List<MemBase> mObjects = new ArrayList<>();

		Unit(int type, MemObject o)
		{
			mType = type;
			mObjects.add(o);
		}

		@Override
		public int getUnitType() { return mType; }

		@Override
		public WebObjectInfo getTarget() { return this; }

		@Override
		public WebObjectInfo getAttributeInfo() { return (WebObjectInfo) mObjects.get(0); }

		@Override
		public WebObjectInfo getDimensionInfo() { return (WebObjectInfo) mObjects.get(0); }

		@Override
		public WebObjectInfo getCustomGroupInfo() { return (WebObjectInfo) mObjects.get(0); }

		@Override
		public WebObjectInfo getConsolidationInfo() { return (WebObjectInfo) mObjects.get(0); }

		@Override
		public Enumeration<?> elements()
		{
			List<WebTemplateMetric> l = new ArrayList<>();
			for (MemBase m : mObjects)
				l.add(new WebTemplateMetric()
				{
					@Override
					public WebObjectInfo getMetric() { return (WebObjectInfo) m; }
				});
			return Collections.enumeration(l);
		}
	}

	/** A report's filter (a copy), or null. */
	static WebFilter filter(MemSession s, String reportId)
	{
		String id = stored(s, reportId, 3).str("Filter");
		return id == null ? null : (WebFilter) stored(s, id, 1).copy();
	}

	static WebWorkingSet workingSet(MemSession s, String reportId)
	{
		MemObject r = stored(s, reportId, 3);
		return new WebWorkingSet()
		{
			@Override
			public WebFilter getFilter() { return filter(s, reportId); }

			/** Kept as the seed orders them. */
			@Override
			public void setSortBy(int by) { }

			@Override
			public WebFolder getWorkingSetObjects()
			{
				List<Object> l = new ArrayList<>();
				for (Object id : ids(r, "WorkingSet"))
					l.add(s.store().load((String) id));
				return MemFolder.of(l);
			}
		};
	}

	/** The document source of a session: a run of a document shows its datasets. */
	static class DocumentSource extends MemBase implements WebDocumentSource
	{
		private final MemSession mSession;

		DocumentSource(MemSession session)
		{
			mSession = session;
		}

		@Override
		public WebDocumentInstance getNewInstance(String id)
		{
			mSession.ensureOpen();
			return new WebDocumentInstance()
			{
				private int mStatus;

				/** A document has no prompts here, so a run is ready at once. */
				@Override
				public void pollStatus() { stored(mSession, id, 55); mStatus = 1; }

				@Override
				public int getStatus() { return mStatus; }

				@Override
				public DocReportInstances getDocReportInstances()
				{
					List<WebReportInstance> l = new ArrayList<>();
					for (Object r : ids(stored(mSession, id, 55), "Datasets"))
						l.add(new WebReportInstance()
						{
							@Override
							public WebReportMessage getMessage(boolean b)
							{
								return new WebReportMessage()
								{
									@Override
									public String getObjectID() { return (String) r; }
								};
							}
						});
					return new DocReportInstances()
					{
						@Override
						public Enumeration elements() { return Collections.enumeration(l); }
					};
				}
			};
		}
	}

	/** Which schedules a project offers and which an object is tied to. */
	static class ScheduleSource implements WebAssociatedScheduleSource
	{
		private final MemSession mSession;

		ScheduleSource(MemSession session)
		{
			mSession = session;
		}

		@Override
		public WebAssociatedSchedules getProjectLevelSchedules() { return new Schedules(mSession, mSession.projectId(), null); }

		@Override
		public WebAssociatedSchedules getProjectAssociatedSchedules() { return new Schedules(mSession, mSession.projectId(), null); }

		@Override
		public WebAssociatedSchedules getWebAssociatedSchedulesForObject(WebObjectInfo o) { return new Schedules(mSession, o.getID(), (MemBase) o); }
	}

	/**
	 * The schedules (type 51) tied to an object (its "AssociatedSchedules", "NonSchedulable"), loaded
	 * by populate; a save writes them to the stored object and to the caller's copy of it.
	 */
	static class Schedules extends MemBase implements WebAssociatedSchedules
	{
		private final MemSession mSession;
		private final String mOwner;
		private final MemBase mCopy;

		Schedules(MemSession session, String owner, MemBase copy)
		{
			mSession = session;
			mOwner = owner;
			mCopy = copy;
		}

		/** all: every schedule of the server (what a project that lists none offers). */
		@Override
		public void populate(boolean all)
		{
			MemObject owner = stored(mSession, mOwner, -1);
			items().clear();
			if (all && owner.getType() == 32)
			{
				for (MemObject o : mSession.store().mObjects.values())
					if (o.getType() == 51)
						items().add(o.copy());
			}
			else
				for (Object id : ids(owner, "AssociatedSchedules"))
					items().add(stored(mSession, (String) id, 51).copy());
			mProps.put("NonSchedulable", owner.flag("NonSchedulable"));
		}

		@Override
		public void populate() { populate(false); }

		@Override
		public void populateObject() { populate(false); }

		@Override
		public boolean isEmpty() { return items().isEmpty(); }

		@Override
		public void clear() { items().clear(); }

		@Override
		public void add(WebIServerSubscriptionTrigger t) { items().add(t); }

		@Override
		public boolean contains(WebIServerSubscriptionTrigger t)
		{
			for (Object o : items())
				if (((WebObjectInfo) o).getID().equalsIgnoreCase(((WebObjectInfo) t).getID()))
					return true;
			return false;
		}

		@Override
		@SuppressWarnings("unchecked")
		public Iterator iterator() { return new ArrayList<>(items()).iterator(); }

		@Override
		@SuppressWarnings("unchecked")
		public ListIterator listIterator() { return new ArrayList<>(items()).listIterator(); }

		/** Unties the object from its own schedules and saves that at once. */
		@Override
		public void clearObjectAssociatedSchedules()
		{
			items().clear();
			saveObjectAssociatedSchedules();
		}

		@Override
		public void saveObjectAssociatedSchedules()
		{
			MemObject owner = mSession.store().find(mOwner);
			if (owner == null)
				throw new WebObjectsException(MemStore.ERR_NOT_FOUND, "Object " + mOwner + " not found.");
			List<Object> l = new ArrayList<>();
			for (Object o : items())
				l.add(((WebObjectInfo) o).getID());
			for (MemBase o : mCopy == null ? new MemBase[] { owner } : new MemBase[] { owner, mCopy })
			{
				o.mProps.put("AssociatedSchedules", new ArrayList<>(l));
				o.mProps.put("NonSchedulable", isNonSchedulable());
			}
		}

		/** A project keeps its schedules like an object; an empty list offers every schedule. */
		@Override
		public void saveProjectAssociatedSchedules() { saveObjectAssociatedSchedules(); }

		@Override
		public void clearProjectAssociatedSchedules() { clearObjectAssociatedSchedules(); }
	}
}
