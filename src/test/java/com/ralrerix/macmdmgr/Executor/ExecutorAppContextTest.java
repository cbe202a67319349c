/*
 * Checks where ExecutorAppContext finds its folders. With no outline path set, the getter returns
 * null until the macmdmgr.setting.OutlinesPath property appears. The sample-procedures folder is
 * read from the properties file named by macmdmgr.settings. Both paths are static, so the finally
 * block clears both properties and both paths for other tests.
 */
package com.ralrerix.macmdmgr.Executor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Outline and procedure folders come from the machine's settings (the registry's values on Windows). */
class ExecutorAppContextTest
{
	@Test
	void foldersComeFromTheSettingsAndAMissingOutlinePathIsLookedUpAgain(@TempDir Path dir) throws Exception
	{
		Path settings = dir.resolve("settings.properties");
		Files.writeString(settings, "SampleProceduresPath=/opt/cm/samples\n");
		try
		{
			ExecutorAppContext.setOutlinePath(null);
			// Setting null does not fix the value as null: the getter looks again on a later call,
			// so the property set next is picked up.
			assertNull(ExecutorAppContext.getOutlinePath());
			System.setProperty("macmdmgr.setting.OutlinesPath", "/opt/cm/outlines");
			assertEquals("/opt/cm/outlines", ExecutorAppContext.getOutlinePath());

			System.setProperty("macmdmgr.settings", settings.toString());
			// Setting null lets the getter read the settings file named just above.
			ExecutorAppContext.setSampleProceduresLocation(null);
			// a folder read from the settings gets a separator
			assertEquals("/opt/cm/samples" + File.separator, ExecutorAppContext.getSampleProceduresLocation());
		}
		finally
		{
			System.clearProperty("macmdmgr.setting.OutlinesPath");
			System.clearProperty("macmdmgr.settings");
			ExecutorAppContext.setOutlinePath(null);
			ExecutorAppContext.setSampleProceduresLocation(null);
		}
	}
}
