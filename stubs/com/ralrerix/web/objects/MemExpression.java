// Stand-in support for the server SDK (no SDK type of its own): an expression of the in-memory server, kept as text.
package com.ralrerix.web.objects;

import java.util.List;
import java.util.Map;

/**
 * An object's expression (filters, custom groups), kept in the object's "Expression" value. The
 * server's expression parser is not stood in for: a node keeps the text it was given ("Text")
 * and gives it back. A custom group's elements are the root's child nodes. The seed may give
 * "Expression" as a text (the root's) or as a list of {"DisplayName", "Text"} (the children).
 */
public class MemExpression extends MemBase implements WebExpression
{
	/** The expression of this object, made on first use. */
	@SuppressWarnings("unchecked")
	public static MemExpression of(Object owner)
	{
		Map<String, Object> p = ((MemBase) owner).mProps;
		Object v = p.get("Expression");
		if (v instanceof MemExpression)
			return (MemExpression) v;
		MemExpression e = new MemExpression();
		if (v instanceof String)
			e.populate((String) v);
		else if (v instanceof List)
			for (Object c : (List<Object>) v)
				e.add((String) ((Map<String, Object>) c).get("Text")).mProps.put("DisplayName", ((Map<String, Object>) c).get("DisplayName"));
		p.put("Expression", e);
		return e;
	}

	private Node root()
	{
		return (Node) mProps.computeIfAbsent("Root", k -> new Node());
	}

	private Node add(String text)
	{
		Node n = new Node();
		n.mProps.put("Text", text);
		n.mProps.put("Key", MemStore.newId());
		root().items().add(n);
		return n;
	}

	@Override
	public void clear()
	{
		mProps.remove("Root");
	}

	@Override
	public void populate(String text)
	{
		clear();
		root().mProps.put("Text", text);
		// the condition the text states is the root's one child
		if (text != null && !text.trim().isEmpty())
			add(text);
	}

	/** A copy of the other expression's tree. */
	@Override
	public void populate(WebExpression other)
	{
		mProps.put("Root", ((MemExpression) other).root().copy());
	}

	/** The whole expression becomes a shortcut to the filter (its id in the root's "Shortcut"). */
	@Override
	public WebNode createShortcutNode(WebFilter filter)
	{
		clear();
		root().mProps.put("Shortcut", filter.getID());
		return root();
	}

	/** The text of the expression, or of the filter it is a shortcut to. */
	public String text()
	{
		Node r = root();
		MemObject target = MemStore.get().find(r.str("Shortcut"));
		return target != null ? of(target.copy()).text() : r.text();
	}

	@Override
	public WebNode getRootNode()
	{
		return root();
	}

	/** A new element (child of the root) of this text. */
	@Override
	public WebNode createNode(String text)
	{
		return add(text);
	}

	/** A custom group's element whose key was set last (its "NodeKey"), else the group itself. */
	static MemBase element(Object group)
	{
		String key = ((MemBase) group).str("NodeKey");
		for (Object n : of(group).root().items())
			if (key != null && key.equals(((Node) n).str("Key")))
				return (Node) n;
		return (MemBase) group;
	}

	/** A node: its text, key, display name, children, and the output levels of a custom group element. */
	public static class Node extends MemBase implements WebNode
	{
		@Override
		public WebNode getChild(int i)
		{
			return (WebNode) items().get(i);
		}

		@Override
		public int getChildCount()
		{
			return items().size();
		}

		@Override
		public boolean hasChildNodes()
		{
			return !items().isEmpty();
		}

		@Override
		public void removeChild(WebNode n)
		{
			items().removeIf(c -> ((Node) c).str("Key").equals(((Node) n).str("Key")));
		}

		@Override
		public String getKey()
		{
			return str("Key");
		}

		/** Node types come from the server's parser, which is not stood in for: the stored one, else 0. */
		@Override
		public int getNodeType()
		{
			return num("NodeType");
		}

		@Override
		public WebDimty getDimensionality()
		{
			return (WebDimty) mProps.computeIfAbsent("Dimensionality", k -> new Dimty());
		}

		public String text()
		{
			return str("Text");
		}

		/** The node's text, as the server's nodes print their expression. */
		@Override
		public String toString()
		{
			return text();
		}
	}

	/** The output levels of an element: units whose targets are the objects added (kept as their ids). */
	public static class Dimty extends MemBase implements WebDimty
	{
		@Override
		public void add(WebObjectInfo o)
		{
			MemBase u = new Unit();
			u.mProps.put("Target", o.getID());
			items().add(u);
		}

		@Override
		public void clear()
		{
			items().clear();
		}

		@Override
		public WebTemplateUnit get(int i)
		{
			return (WebTemplateUnit) items().get(i);
		}

		@Override
		public int size()
		{
			return items().size();
		}
	}

	public static class Unit extends MemBase implements WebTemplateUnit
	{
		@Override
		public WebObjectInfo getTarget()
		{
			return MemStore.get().load(str("Target"));
		}
	}
}
