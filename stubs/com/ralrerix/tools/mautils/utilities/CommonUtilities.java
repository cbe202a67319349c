// Stand-in for the maker's common utilities: answers from the running JVM.
package com.ralrerix.tools.mautils.utilities;

import java.net.InetAddress;
import java.net.UnknownHostException;

public final class CommonUtilities {
	private CommonUtilities() {
	}

	public static String getCurrentUser() {
		return System.getProperty("user.name");
	}

	/** Host name for a server address ("host" or "host:port"); the address itself when it cannot be resolved. */
	public static String getHostName(String address) {
		String host = address.replaceFirst(":\\d+$", "");
		try {
			return InetAddress.getByName(host).getHostName();
		} catch (UnknownHostException e) {
			return host;
		}
	}
}
