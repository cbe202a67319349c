// Stand-in support for the server SDK (no SDK type of its own): a search of the in-memory server.
package com.ralrerix.web.objects;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * A search (WebSearch). submit() runs it over the store: objects of the domain (2 the session's
 * project, 4 the configuration, others both) whose type or subtype is one of types(), whose name
 * (abbreviation) matches the pattern — with wildcards * and ? under search flag 1 (2), else
 * exactly, case ignored — under the root folder (its whole tree with flag 0x100), of the owner,
 * not hidden under flag 0x800; then maxObjects and the block (1-based begin, count).
 */
public class MemSearch extends MemBase implements WebSearch, SearchTypes
{
	private final MemSession mSession;
	private final List<Integer> mTypes = new ArrayList<>();
	private List<Object> mResults;

	MemSearch(MemSession session)
	{
		mSession = session;
		mProps.put("Flags", 0);
		mProps.put("SearchFlags", 0);
	}

	@Override
	public SearchTypes types()
	{
		return this;
	}

	@Override
	public void add(int type)
	{
		mTypes.add(type);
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
		mSession.ensureOpen();
		MemStore s = mSession.store();
		String project = mSession.projectId();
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
			if (!inDomain || (!mTypes.isEmpty() && !mTypes.contains(o.getType()) && !mTypes.contains(o.getSubType()))
					|| (name != null && (o.getName() == null || !name.matcher(o.getName()).matches()))
					|| (abbr != null && (o.getAbbreviation() == null || !abbr.matcher(o.getAbbreviation()).matches()))
					|| (owner != null && !owner.equalsIgnoreCase(o.str("Owner")))
					|| ((flags & 0x800) != 0 && o.flag("Hidden"))
					|| (root != null && !under(s, o, root, (flags & 0x100) != 0)))
				continue;
			found.add(o.copy());
		}
		int max = num("MaxObjects");
		if (max > 0 && found.size() > max)
			found = found.subList(0, max);
		int begin = Math.max(num("BlockBegin"), 1) - 1;
		int count = num("BlockCount");
		int end = count > 0 ? Math.min(found.size(), begin + count) : found.size();
		mResults = new ArrayList<>(begin < end ? found.subList(begin, end) : List.of());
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
