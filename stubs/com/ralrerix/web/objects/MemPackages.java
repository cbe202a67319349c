// Stand-in support for the server SDK (no SDK type of its own): the packages of the in-memory server.
package com.ralrerix.web.objects;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A package is a JSON text of this stand-in's own: {"objects": [object values as in the seed …],
 * "delete": [ids …]}. Applying it saves each object (a new one or over the one of the same id) and
 * deletes the listed ids; the undo package of a package holds the present values of the objects it
 * changes and the ids of those it would add. The server's files are this machine's files.
 */
public final class MemPackages
{
	/** The flag bit of WebSourceManipulator that checks a package without applying it. */
	public static final int LOG_ONLY = 0x10000000;
	/** The error of a file that is not a package. */
	public static final int ERR_BAD_PACKAGE = -2147216360;

	private MemPackages()
	{
	}

	static byte[] read(String serverFile)
	{
		try
		{
			return Files.readAllBytes(Paths.get(serverFile));
		}
		catch (IOException e)
		{
			throw new WebObjectsException(MemStore.ERR_NOT_FOUND, "The package file " + serverFile + " cannot be read: " + e.getMessage());
		}
	}

	static void write(String serverFile, byte[] content)
	{
		try
		{
			Path p = Paths.get(serverFile);
			Files.write(p, content);
		}
		catch (IOException e)
		{
			throw new WebObjectsException(MemStore.ERR_NOT_FOUND, "The package file " + serverFile + " cannot be written: " + e.getMessage());
		}
	}

	private static JSONObject parse(byte[] content)
	{
		try
		{
			JSONObject p = new JSONObject(new String(content, StandardCharsets.UTF_8));
			JSONArray objects = p.optJSONArray("objects");
			for (int i = 0; objects != null && i < objects.length(); i++)
			{
				JSONObject o = objects.getJSONObject(i);
				if (!o.has("ID") || !o.has("Type") || !o.has("Name"))
					throw new JSONException("object " + (i + 1) + " has no ID, Type or Name");
			}
			return p;
		}
		catch (JSONException e)
		{
			throw new WebObjectsException(ERR_BAD_PACKAGE, "Not a package: " + e.getMessage());
		}
	}

	/** Applies the package (objects of a project package go to that project's root when they have no folder). */
	static void apply(byte[] content, String projectId, int flag)
	{
		JSONObject p = parse(content);
		if ((flag & LOG_ONLY) != 0)
			return;
		MemStore store = MemStore.get();
		JSONArray objects = p.optJSONArray("objects");
		for (int i = 0; objects != null && i < objects.length(); i++)
		{
			Map<String, Object> values = objects.getJSONObject(i).toMap();
			int type = ((Number) values.get("Type")).intValue();
			MemObject o = MemStore.create(type, values.containsKey("SubType") ? ((Number) values.get("SubType")).intValue() : type << 8);
			o.mProps.putAll(values);
			if (o.str("Parent") == null && store.find(o.getID()) == null)
			{
				MemObject root = store.root(projectId);
				o.mProps.put("Parent", root == null ? null : root.getID());
			}
			store.save(o, null);
		}
		for (Object id : p.optJSONArray("delete") == null ? List.of() : p.getJSONArray("delete").toList())
			if (store.find(String.valueOf(id)) != null)
				store.delete(String.valueOf(id), null);
	}

	/** The package that undoes this one on the server as it is now. */
	static byte[] undo(byte[] content)
	{
		JSONObject p = parse(content);
		MemStore store = MemStore.get();
		JSONArray keep = new JSONArray(), delete = new JSONArray();
		JSONArray objects = p.optJSONArray("objects");
		for (int i = 0; objects != null && i < objects.length(); i++)
		{
			String id = objects.getJSONObject(i).getString("ID");
			MemObject now = store.find(id);
			if (now == null)
				delete.put(id);
			else
				keep.put(new JSONObject(now.mProps));
		}
		for (Object id : p.optJSONArray("delete") == null ? List.of() : p.getJSONArray("delete").toList())
		{
			MemObject now = store.find(String.valueOf(id));
			if (now != null)
				keep.put(new JSONObject(now.mProps));
		}
		return new JSONObject().put("objects", keep).put("delete", delete).toString(1).getBytes(StandardCharsets.UTF_8);
	}
}
