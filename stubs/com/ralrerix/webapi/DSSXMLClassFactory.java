// Stand-in for the maker's web API entry point: the process-wide admin, encryptor and server-session objects.
package com.ralrerix.webapi;

public final class DSSXMLClassFactory {
	private static final AdminInstance ADMIN = new AdminInstance();
	private static final Encryptor ENCRYPTOR = new Encryptor();
	private static final ServerSessionInstance SERVER_SESSION = new ServerSessionInstance();

	private DSSXMLClassFactory() {
	}

	public static AdminInstance getAdminInstance() {
		return ADMIN;
	}

	public static Encryptor getEncryptorInstance() {
		return ENCRYPTOR;
	}

	public static ServerSessionInstance getServerSessionInstance() {
		return SERVER_SESSION;
	}
}
