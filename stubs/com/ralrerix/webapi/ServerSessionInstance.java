// Stand-in for the maker's direct server-call object (DSSXMLClassFactory.getServerSessionInstance()); the calls belong to the server.
package com.ralrerix.webapi;

import com.ralrerix.web.objects.MemMDX;
import com.ralrerix.web.objects.MemObject;
import com.ralrerix.web.objects.MemSession;
import com.ralrerix.web.objects.MemStore;
import java.util.HashMap;
import java.util.Map;

public class ServerSessionInstance {
	private final MDXCubeServer mMDXCubeServer = new MDXCubeServer();
	private final ObjectServer mObjectServer = new ObjectServer();

	ServerSessionInstance() {
	}

	public MDXCubeServer getMDXCubeServer() {
		return mMDXCubeServer;
	}

	public ObjectServer getObjectServer() {
		return mObjectServer;
	}

	public static class MDXCubeServer {
		/** Renames the catalog and cube (the ones given) that the MDX cube of the session's project maps to. */
		public void AlterMDXCube(String sessionId, String cubeId, String catalogName, String cubeName) throws MSTRWebAPIException {
			MemSession s = MemStore.get().mSessions.get(sessionId);
			if (s == null)
				throw new MSTRWebAPIException(MemStore.ERR_SESSION, "No session " + sessionId + ".", null);
			for (Map<String, Object> c : MemMDX.cubes(s.projectId()))
				if (String.valueOf(c.get("ID")).equalsIgnoreCase(cubeId)) {
					if (catalogName != null)
						c.put("Catalog", catalogName);
					if (cubeName != null)
						c.put("Cube", cubeName);
					return;
				}
			throw new MSTRWebAPIException(MemStore.ERR_NOT_FOUND, "MDX cube " + cubeId + " not found.", null);
		}
	}

	public static class ObjectServer {
		/** The server runs from then on with the settings of its server definition (kept as the server's "RuntimeSettings"). */
		public void ApplyRuntimeSettings(String sessionId) throws MSTRWebAPIException {
			MemStore store = MemStore.get();
			if (!store.mSessions.containsKey(sessionId))
				throw new MSTRWebAPIException(MemStore.ERR_SESSION, "No session " + sessionId + ".", null);
			for (MemObject o : store.mObjects.values())
				if (o.getType() == 33)
					store.mServer.mProps.put("RuntimeSettings", new HashMap<>((Map<?, ?>) o.mProps.getOrDefault("Settings", Map.of())));
		}
	}
}
