// Stand-in for the maker's Windows registry reader: reads the same values from a plain settings source.
package com.ralrerix.tools.mautils.utilities;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Properties;

/**
 * A value named NAME (the registry value name, e.g. OutlinesPath) is taken from the system property
 * "macmdmgr.setting.NAME", else from the properties file named by the system property "macmdmgr.settings"
 * (key NAME). The hive and key path are not used. A missing value gives "UNKNOWN", the callers' not-found answer.
 */
public final class RegAccess {
	private RegAccess() {
	}

	public static String getRegistryData(int root, String path, String name, StringBuffer error) {
		String value = System.getProperty("macmdmgr.setting." + name);
		String file = System.getProperty("macmdmgr.settings");
		if (value == null && file != null) {
			Properties settings = new Properties();
			try (Reader in = Files.newBufferedReader(Paths.get(file), StandardCharsets.UTF_8)) {
				settings.load(in);
				value = settings.getProperty(name);
			} catch (IOException e) {
				if (error != null)
					error.append(e.toString()).append('\n');
			}
		}
		if (value == null) {
			if (error != null)
				error.append("No setting ").append(path).append('\\').append(name);
			return "UNKNOWN";
		}
		return value;
	}
}
