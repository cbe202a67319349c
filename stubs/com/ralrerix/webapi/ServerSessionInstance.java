// Stand-in for the maker's direct server-call object (DSSXMLClassFactory.getServerSessionInstance()); the calls belong to the server.
package com.ralrerix.webapi;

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
		public void AlterMDXCube(String sessionId, String cubeId, String catalogName, String cubeName) throws MSTRWebAPIException {
			throw new UnsupportedOperationException("MDXCubeServer.AlterMDXCube: not in the server stand-in yet");
		}
	}

	public static class ObjectServer {
		public void ApplyRuntimeSettings(String sessionId) throws MSTRWebAPIException {
			throw new UnsupportedOperationException("ObjectServer.ApplyRuntimeSettings: not in the server stand-in yet");
		}
	}
}
