// Stand-in support for the server SDK (no SDK type of its own): the object source of a session with the in-memory server.
package com.ralrerix.web.objects;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The object source (WebObjectSource) of one session: new objects, save, delete, look-ups by id
 * and by path, well-known folders, searches. Paths and the root are those of the session's
 * project, or of the configuration for a server session.
 */
public class MemObjectSource extends MemBase implements WebObjectSource
{
	/** Types that live in the configuration, not in a project. */
	private static final Set<Integer> CONFIG_TYPES = Set.of(29, 30, 31, 32, 33, 34, 36, 44, 49, 50, 51, 57);

	private final MemSession mSession;

	MemObjectSource(MemSession session)
	{
		mSession = session;
		mProps.put("Flags", 0);
	}

	private MemStore store()
	{
		mSession.ensureOpen();
		return mSession.store();
	}

	@Override
	public WebObjectInfo getNewObject(int type)
	{
		return getNewObject(type, type == 34 ? 8704 : type << 8);
	}

	@Override
	public WebSourceManipulator getSourceManipulator()
	{
		store();
		return new MemProjects.SourceManipulator(mSession.projectId());
	}

	@Override
	public WebConnectionMapSource getConnectionMapSource()
	{
		store();
		return new MemConnectionMaps();
	}

	@Override
	public WebFolder getAllAvailableLocales()
	{
		return MemLanguage.all(store());
	}

	@Override
	public WebMDXCubeSource getMDXCubeSource()
	{
		store();
		return new MemMDX(mSession);
	}

	@Override
	public WebObjectInfo getNewObject(int type, int subType)
	{
		return MemStore.create(type, subType);
	}

	@Override
	public void save(WebObjectInfo o)
	{
		MemObject m = (MemObject) o;
		if (m.str("Parent") == null && store().find(m.getID()) == null)
		{
			MemObject root = store().root(CONFIG_TYPES.contains(m.getType()) ? null : mSession.projectId());
			m.mProps.put("Parent", root == null ? null : root.getID());
		}
		store().save(m, mSession);
	}

	@Override
	public void save(WebObjectInfo o, String name)
	{
		((MemObject) o).mProps.put("Name", name);
		save(o);
	}

	@Override
	public void save(WebObjectInfo o, WebFolder folder)
	{
		((MemObject) o).mProps.put("Parent", folder.getID());
		save(o);
	}

	@Override
	public void save(WebObjectInfo o, String name, WebFolder folder)
	{
		((MemObject) o).mProps.put("Name", name);
		save(o, folder);
	}

	/** Saves a copy under a new id; an object of that name and type in the folder is replaced only with overwrite. */
	@Override
	public void saveAs(WebObjectInfo o, String name, WebFolder folder, boolean overwrite)
	{
		MemObject c = (MemObject) ((MemObject) o).copy();
		c.mProps.put("ID", MemStore.newId());
		c.mProps.remove("CreationTime");
		c.mProps.remove("Owner");
		for (MemObject x : store().children(folder.getID()))
			if (overwrite && x.getType() == c.getType() && x.getName().equalsIgnoreCase(name))
				store().delete(x.getID(), mSession);
		save(c, name, folder);
	}

	/** Saves each object into its folder. */
	@Override
	@SuppressWarnings("unchecked")
	public void saveObjects(HashMap objects)
	{
		for (Map.Entry<WebObjectInfo, WebFolder> e : ((Map<WebObjectInfo, WebFolder>) objects).entrySet())
			if (e.getValue() == null)
				save(e.getKey());
			else
				save(e.getKey(), e.getValue());
	}

	@Override
	public void deleteObject(WebObjectInfo o)
	{
		deleteObject(o.getID(), o.getType());
	}

	@Override
	public void deleteObject(String id, int type)
	{
		store().delete(found(id, type, -1).getID(), mSession);
	}

	private MemObject found(String id, int type, int subType)
	{
		MemObject o = store().find(id);
		if (o == null || (o.getType() != type && o.getSubType() != type) || (subType >= 0 && o.getSubType() != subType))
			throw new WebObjectsException(MemStore.ERR_NOT_FOUND, "Object " + id + " of type " + type + " not found.");
		return o;
	}

	@Override
	public WebObjectInfo getObject(String id, int type)
	{
		return (WebObjectInfo) MemUsers.seenFrom(found(id, type, -1).copy(), mSession.projectId());
	}

	@Override
	public WebObjectInfo getObject(String id, int type, boolean populate)
	{
		return getObject(id, type);
	}

	@Override
	public WebObjectInfo getObject(String id, int type, int subType)
	{
		return (WebObjectInfo) MemUsers.seenFrom(found(id, type, subType).copy(), mSession.projectId());
	}

	@Override
	public WebObjectInfo getObject(String id, int type, int subType, boolean populate)
	{
		return getObject(id, type, subType);
	}

	@Override
	public WebObjectInfo getLeanObject(String id, int type)
	{
		return getObject(id, type);
	}

	@Override
	public WebObjectInfo getObjectByPath(String path, int type)
	{
		return getObjectByPath(path, type, -1);
	}

	/** path: folder names from the root, separated by '\'; the last one names an object of this type (and subtype). */
	@Override
	public WebObjectInfo getObjectByPath(String path, int type, int subType)
	{
		MemStore s = store();
		MemObject cur = s.root(mSession.projectId());
		String[] names = path.split("\\\\");
		int last = names.length - 1;
		while (last >= 0 && names[last].isEmpty())
			last--;
		for (int i = 0; cur != null && i <= last; i++)
		{
			if (names[i].isEmpty())
				continue;
			MemObject next = null;
			for (MemObject c : s.children(cur.getID()))
				if (c.getName().equalsIgnoreCase(names[i]) && (i < last ? c.getType() == 8
						: (c.getType() == type || c.getSubType() == type) && (subType < 0 || c.getSubType() == subType)))
				{
					next = c;
					break;
				}
			cur = next;
		}
		if (cur == null || (cur.getType() != type && cur.getSubType() != type))
			throw new WebObjectsException(MemStore.ERR_NOT_FOUND, "Path " + path + " not found.");
		return (WebObjectInfo) cur.copy();
	}

	@Override
	public WebFolder getRoot()
	{
		MemObject root = store().root(mSession.projectId());
		if (root == null)
			throw new WebObjectsException(MemStore.ERR_NOT_FOUND, "No root folder.");
		return (WebFolder) root.copy();
	}

	/** The id of the folder that the seed marks with this "FolderType", in the project first. */
	@Override
	public String getFolderID(int folderType)
	{
		MemStore s = store();
		String project = mSession.projectId();
		for (String scope : new String[] { project, null })
		{
			for (MemObject o : s.mObjects.values())
				if (o.getType() == 8 && o.num("FolderType") == folderType && MemStore.same(scope, o.str("Project")))
					return o.getID();
			if (project == null)
				break;
		}
		throw new WebObjectsException(MemStore.ERR_NOT_FOUND, "No folder of type " + folderType + ".");
	}

	@Override
	public String createFolder(String name, String parentId)
	{
		MemObject f = MemStore.create(8, 2048);
		f.mProps.put("Name", name);
		f.mProps.put("Parent", found(parentId, 8, -1).getID());
		store().save(f, mSession);
		return f.getID();
	}

	@Override
	public void changeObjectID(WebObjectInfo o, String newId)
	{
		MemStore s = store();
		MemObject m = found(o.getID(), o.getType(), -1);
		if (s.find(newId) != null)
			throw new WebObjectsException(MemStore.ERR_NAME_TAKEN, "Object id " + newId + " is in use.");
		for (MemObject c : s.children(m.getID()))
			c.mProps.put("Parent", newId);
		s.mObjects.remove(m.getID().toUpperCase());
		m.mProps.put("ID", newId);
		((MemObject) o).mProps.put("ID", newId);
		s.mObjects.put(newId.toUpperCase(), m);
	}

	@Override
	public WebServerDef getActiveServerDef()
	{
		for (MemObject o : store().mObjects.values())
			if (o.getType() == 33)
				return (WebServerDef) o.copy();
		throw new WebObjectsException(MemStore.ERR_NOT_FOUND, "No server definition.");
	}

	@Override
	public com.ralrerix.web.objects.admin.users.WebUserServicesSource getUserServicesSource()
	{
		return new MemUserServices(mSession);
	}

	@Override
	public WebSearch getNewSearchObject()
	{
		return new MemSearch(mSession);
	}

	// change journaling of the session's project (the configuration for a server session); all = 1: every project and the configuration
	@Override
	public void setChangeJournalStatus(Boolean on, String comments, int all)
	{
		MemJournal.setStatus(store(), mSession.projectId(), on, all == 1);
	}

	@Override
	public Object isChangeJournalEnabled()
	{
		return MemJournal.holder(store(), mSession.projectId()).flag("ChangeJournal");
	}

	@Override
	public void purgeChangeJournal(String before, String comments, int all)
	{
		MemJournal.purge(store(), mSession.projectId(), before, all == 1);
	}

	@Override
	public WebChangeJournalSearch getNewChangeJournalSearch()
	{
		store();
		return new MemJournal.Search();
	}
}
