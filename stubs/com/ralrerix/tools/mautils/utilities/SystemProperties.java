// Stand-in for the maker's system information helper: answers from the running JVM.
package com.ralrerix.tools.mautils.utilities;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class SystemProperties {
	public String getMachineName() {
		try {
			return InetAddress.getLocalHost().getHostName();
		} catch (UnknownHostException e) {
			String env = System.getenv("COMPUTERNAME");
			return env != null ? env : System.getenv().getOrDefault("HOSTNAME", "localhost");
		}
	}

	public static String getOS() {
		return System.getProperty("os.name");
	}

	public static boolean isWindowsPlatform() {
		return getOS().startsWith("Windows");
	}
}
