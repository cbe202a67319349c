// Stand-in support for the server SDK (no SDK type of its own): a search of the in-memory server.
package com.ralrerix.web.objects;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * A search (WebSearch). submit() runs it over the store: objects of the domain (2 the session's
 * project, 4 the configuration, others both) whose type or subtype is one of types(), whose name
 * (abbreviation) matches the pattern — with wildcards * and ? under search flag 1 (2), else
 * exactly, case ignored — under the root folder (its whole tree with flag 0x100), of the owner,
 * not hidden under flag 0x800, that use one of the objects of uses() (name them in their values;
 * through other objects too under flag 0x20); then maxObjects and the block (1-based begin, count).
 * A saved search (type 39) keeps its definition in its values and runs in its own project.
 */
public class MemSearch extends MemObject implements WebSearch, SearchTypes
{
	private final MemSession mSession;
	private List<Object> mResults;

	MemSearch(MemSession session)
	{
		mSession = session;
		mProps.put("Flags", 0);
		mProps.put("SearchFlags", 0);
	}

	MemSearch()
	{
		this(null);
	}

	@Override
	public int getFlags() { return num("Flags"); }

	@Override
	public void setFlags(int f) { mProps.put("Flags", f); }

	@Override
	public SearchTypes types()
	{
		return this;
	}

	@Override
	public void add(int type)
	{
		list("Types").add(type);
	}

	/** The objects whose users are searched for (their ids, in "Uses"). */
	@Override
	public SearchUses uses()
	{
		return new SearchUses()
		{
			@Override
			public void add(WebObjectInfo o) { list("Uses").add(o.getID()); }
		};
	}

	@Override
	public void setNamePattern(String p) { mProps.put("NamePattern", p); }

	@Override
	public void setAbbreviationPattern(String p) { mProps.put("AbbreviationPattern", p); }

	@Override
	public void setDomain(int d) { mProps.put("Domain", d); }

	@Override
	public void setSearchRoot(String id) { mProps.put("SearchRoot", id); }

	@Override
	public void setSearchOwner(String id) { mProps.put("SearchOwner", id); }

	@Override
	public void setMaxObjects(int n) { mProps.put("MaxObjects", n); }

	@Override
	public void setBlockBegin(int n) { mProps.put("BlockBegin", n); }

	@Override
	public void setBlockCount(int n) { mProps.put("BlockCount", n); }

	/** The search runs at once, so waiting settings change nothing. */
	@Override
	public void setAsync(boolean a) { mProps.put("Async", a); }

	@Override
	public void setMaxWait(int ms) { mProps.put("MaxWait", ms); }

	@Override
	public void setPollingFrequency(int ms) { mProps.put("PollingFrequency", ms); }

	@Override
	public void submit()
	{
		if (mSession != null)
			mSession.ensureOpen();
		MemStore s = mSession == null ? MemStore.get() : mSession.store();
		String project = mSession == null ? str("Project") : mSession.projectId();
		List<Object> types = list("Types"), used = list("Uses");
		int domain = num("Domain");
		int flags = num("SearchFlags");
		Pattern name = pattern(str("NamePattern"), (flags & 1) != 0);
		Pattern abbr = pattern(str("AbbreviationPattern"), (flags & 2) != 0);
		String root = str("SearchRoot");
		String owner = str("SearchOwner");
		List<Object> found = new ArrayList<>();
		for (MemObject o : s.mObjects.values())
		{
			String p = o.str("Project");
			boolean inDomain = domain == 2 ? MemStore.same(p, project) : domain == 4 ? p == null : p == null || MemStore.same(p, project);
			if (!inDomain || (!types.isEmpty() && !types.contains(o.getType()) && !types.contains(o.getSubType()))
					|| (!used.isEmpty() && !uses(s, o, used, (flags & 0x20) != 0))
					|| (name != null && (o.getName() == null || !name.matcher(o.getName()).matches()))
					|| (abbr != null && (o.getAbbreviation() == null || !abbr.matcher(o.getAbbreviation()).matches()))
					|| (owner != null && !owner.equalsIgnoreCase(o.str("Owner")))
					|| ((flags & 0x800) != 0 && o.flag("Hidden"))
					|| (root != null && !under(s, o, root, (flags & 0x100) != 0)))
				continue;
			found.add(MemUsers.seenFrom(o.copy(), project));
		}
		int max = num("MaxObjects");
		if (max > 0 && found.size() > max)
			found = found.subList(0, max);
		int begin = Math.max(num("BlockBegin"), 1) - 1;
		int count = num("BlockCount");
		int end = count > 0 ? Math.min(found.size(), begin + count) : found.size();
		mResults = new ArrayList<>(begin < end ? found.subList(begin, end) : List.of());
	}

	/** Whether o names one of the used objects, or (recursive) names an object that uses one. */
	private static boolean uses(MemStore s, MemObject o, List<Object> used, boolean recursive)
	{
		Set<String> seen = new HashSet<>();
		List<String> todo = new ArrayList<>();
		refs(s, o.mProps, todo);
		while (!todo.isEmpty())
		{
			String id = todo.remove(0).toUpperCase();
			if (!seen.add(id))
				continue;
			for (Object u : used)
				if (id.equalsIgnoreCase((String) u))
					return true;
			if (recursive)
				refs(s, s.find(id).mProps, todo);
		}
		return false;
	}

	/** The ids of stored objects named in these values (not an object's own id, folder, owner or project). */
	private static void refs(MemStore s, Object v, List<String> out)
	{
		if (v instanceof String && s.find((String) v) != null)
			out.add((String) v);
		else if (v instanceof MemBase)
			refs(s, ((MemBase) v).mProps, out);
		else if (v instanceof Iterable)
			for (Object x : (Iterable<?>) v)
				refs(s, x, out);
		else if (v instanceof Map)
			for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet())
				if (!Set.of("ID", "Parent", "Owner", "Project").contains(e.getKey()))
					refs(s, e.getValue(), out);
	}

	private static boolean under(MemStore s, MemObject o, String root, boolean recursive)
	{
		for (MemObject f = s.find(o.str("Parent")); f != null; f = recursive ? s.find(f.str("Parent")) : null)
			if (f.getID().equalsIgnoreCase(root))
				return true;
		return false;
	}

	private static Pattern pattern(String p, boolean wildcards)
	{
		if (p == null)
			return null;
		StringBuilder re = new StringBuilder();
		for (char c : p.toCharArray())
			re.append(wildcards && c == '*' ? ".*" : wildcards && c == '?' ? "." : Pattern.quote(String.valueOf(c)));
		return Pattern.compile(re.toString(), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE | Pattern.DOTALL);
	}

	/** The objects found by the last submit, in a folder; null before any submit. */
	@Override
	public WebFolder getResults()
	{
		return mResults == null ? null : MemFolder.of(mResults);
	}
}
