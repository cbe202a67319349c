/*
 * Drives connecting, disconnecting, password changes, object search and the configuration lock
 * through EnvironmentManager and IServerConnection, against MemStore, an in-memory server loaded
 * from the JSON in SEED. Before each test the seed is written to the temp folder, its path goes
 * into the MemStore seed property and the store is reset; after each test the property is cleared
 * and the store reset again. A changed password or a held lock therefore never leaks into the next
 * test. Each EnvironmentManager gets a proxy OutputProcessor that only records messages.
 */
package com.ralrerix.macmdmgr.Executor.Environment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralrerix.macmdmgr.Executor.DisabledLogger;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.OutputProcessor;
import com.ralrerix.macmdmgr.Executor.ResultSet;
import com.ralrerix.macmdmgr.Executor.common.ConnectionTypeEnum;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.macmdmgr.Executor.common.ObjectTypeEnum;
import com.ralrerix.web.objects.MemStore;

import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The connection jobs, through EnvironmentManager as a caller uses it, against the in-memory server seeded here. */
class EnvironmentManagerConnectionTest
{
	/**
	 * One data source named localhost and three logins: two with the same privilege list and
	 * norights with none, which the refusal test expects to be denied. Only the project without a
	 * Status is loaded on connect. Its root folder, linked by Project, holds a Reports folder with
	 * two objects named Revenue... of one type and one of another type, so a typed search must
	 * leave the third out.
	 */
	private static final String SEED = """
		{"server": {"Name": "localhost", "Version": "11.3.0000", "Locale": "en_US", "Machine": "localhost"},
		 "dataSources": [{"Name": "localhost", "Location": "localhost", "Port": 34952, "AuthMode": 1, "ConnectionType": 2}],
		 "objects": [
		  {"ID": "C0000000000000000000000000000000", "Type": 8, "Name": "Configuration"},
		  {"ID": "38A062302D4411D28E71006008960167", "Type": 36, "Name": "Server Configuration", "Parent": "C0000000000000000000000000000000"},
		  {"ID": "C0000000000000000000000000000001", "Type": 34, "SubType": 8704, "Name": "Jane Doe", "LoginName": "jdoe",
		   "Password": "secret", "Privileges": [109], "Parent": "C0000000000000000000000000000000"},
		  {"ID": "C0000000000000000000000000000002", "Type": 34, "SubType": 8704, "Name": "Rob Roe", "LoginName": "rroe",
		   "Password": "pw", "Privileges": [109], "Parent": "C0000000000000000000000000000000"},
		  {"ID": "C0000000000000000000000000000003", "Type": 34, "SubType": 8704, "Name": "No Rights", "LoginName": "norights",
		   "Password": "pw", "Parent": "C0000000000000000000000000000000"},
		  {"ID": "D0000000000000000000000000000000", "Type": 32, "Name": "Tutorial", "Parent": "C0000000000000000000000000000000"},
		  {"ID": "D0000000000000000000000000000001", "Type": 32, "Name": "Archive", "Status": 1, "Parent": "C0000000000000000000000000000000"},
		  {"ID": "E0000000000000000000000000000000", "Type": 8, "Name": "Tutorial", "Project": "D0000000000000000000000000000000"},
		  {"ID": "E0000000000000000000000000000001", "Type": 8, "Name": "Reports", "Parent": "E0000000000000000000000000000000"},
		  {"ID": "E0000000000000000000000000000002", "Type": 3, "SubType": 768, "Name": "Revenue by Region", "Parent": "E0000000000000000000000000000001",
		   "Owner": "C0000000000000000000000000000001"},
		  {"ID": "E0000000000000000000000000000003", "Type": 3, "SubType": 768, "Name": "Revenue by Year", "Parent": "E0000000000000000000000000000001",
		   "Owner": "C0000000000000000000000000000001"},
		  {"ID": "E0000000000000000000000000000004", "Type": 1, "SubType": 256, "Name": "Revenue Filter", "Parent": "E0000000000000000000000000000001",
		   "Owner": "C0000000000000000000000000000001"}
		 ]}
		""";

	/**
	 * JUnit gives each test a fresh folder, so each test writes its own seed file.
	 */
	@TempDir
	Path mDir;

	/**
	 * Collects every Message passed to processMessage by any EnvironmentManager this test instance
	 * creates.
	 */
	private final List<Message> mMessages = new ArrayList<>();

	@BeforeEach
	void seed() throws Exception
	{
		Path seed = mDir.resolve("seed.json");
		Files.writeString(seed, SEED);
		// The property is set before MemStore.reset, so the reset store is built with this seed
		// path in place.
		System.setProperty(MemStore.SEED_PROPERTY, seed.toString());
		MemStore.reset();
	}

	@AfterEach
	void unseed()
	{
		// Clearing the property before the reset keeps this seed out of any later store.
		System.clearProperty(MemStore.SEED_PROPERTY);
		MemStore.reset();
	}

	private EnvironmentManager environment()
	{
		// A dynamic proxy implements OutputProcessor without a class. Only processMessage does
		// anything, and every call returns null. Any method with a primitive return type would
		// therefore throw NullPointerException when called, since null cannot unbox.
		OutputProcessor out = (OutputProcessor) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { OutputProcessor.class },
				(proxy, method, args) -> {
					if (method.getName().equals("processMessage"))
						mMessages.add((Message) args[0]);
					return null;
				});
		return new EnvironmentManager(out, new DisabledLogger(), ConnectionTypeEnum.INTELLIGENCE_SERVER, false);
	}

	@Test
	void connectsWithTheRightPasswordAndReportsTheServer() throws Exception
	{
		EnvironmentManager env = environment();
		// The right password for a seeded login gives exit code 0, and the version comes from the
		// seed's server entry.
		ErrorHandler result = env.connectIntelligenceServer("localhost", "jdoe", "secret");

		assertEquals(0, result.getExitCode());
		assertTrue(env.isConnected());
		assertEquals("11.3.0000", env.getServerVersion());
		// Only the project without a Status is among the loaded ones.
		assertEquals(List.of("Tutorial"), env.getLoadedProjectNames());
		assertFalse(env.checkCompliance().isInCompliance(), "the licence source always refuses");
		// Project lookup ignores case: lower-case tutorial finds the seeded Tutorial project.
		assertEquals("D0000000000000000000000000000000", env.getIServerConnection().getProjectConnection("tutorial").getProjectID());

		assertEquals(0, env.disconnect().getExitCode());
		assertFalse(env.isConnected());
	}

	@Test
	void aWrongPasswordOrAnUnknownSourceIsRefused()
	{
		EnvironmentManager env = environment();
		ErrorHandler wrong = env.connectIntelligenceServer("localhost", "jdoe", "nope");

		// A wrong password gives exit code 4 and error code -2147216959, the code ErrorHandlerTest
		// maps to the incorrect login password text.
		assertEquals(4, wrong.getExitCode());
		assertEquals(-2147216959, wrong.getErrorCode());
		assertFalse(env.isConnected());
		// testIntelligenceServer checks without an EnvironmentManager. The login matches in any
		// case (JDOE), but the password is case-sensitive, so Secret is refused and secret gives a
		// handler equal to SUCCESS.
		assertEquals(-2147216959, IServerConnection.testIntelligenceServer("localhost", "JDOE", "Secret").getErrorCode());
		assertEquals(ErrorHandler.SUCCESS, IServerConnection.testIntelligenceServer("localhost", "JDOE", "secret"));
		// An unknown source name and a login with no privileges are refused with their own IDS
		// codes, although both passwords are right.
		assertEquals("IDS_CMDMGR_PSN_NOT_FOUND", env.connectIntelligenceServer("elsewhere", "jdoe", "secret").getIdsCode());
		assertEquals("IDS_CMDMGR_NO_PRIVILEGE_TO_CONNECT_TO_PSN", env.connectIntelligenceServer("localhost", "norights", "pw").getIdsCode());
	}

	@Test
	void aChangedPasswordReplacesTheOldOne()
	{
		// A wrong old password gives exit code 11 and leaves the stored password alone, so the
		// next call can still change it from secret.
		assertEquals(11, IServerConnection.changePassword("localhost", "jdoe", "wrong", "new").getExitCode());
		assertEquals(ErrorHandler.SUCCESS, IServerConnection.changePassword("localhost", "jdoe", "secret", "new"));

		EnvironmentManager env = environment();
		// After the change the old password gets the login-refusal code and the new one connects;
		// the @BeforeEach reseed restores the old password for other tests.
		assertEquals(-2147216959, env.connectIntelligenceServer("localhost", "jdoe", "secret").getErrorCode());
		assertEquals(0, env.connectIntelligenceServer("localhost", "jdoe", "new").getExitCode());
	}

	@Test
	void aSearchFindsTheSeededObjectsOfItsTypeAndName() throws Exception
	{
		EnvironmentManager env = environment();
		env.connectIntelligenceServer("localhost", "jdoe", "secret");

		// The asterisk is a wildcard and the match ignores case, so revenue* finds both Revenue
		// reports, while the type array leaves out the object of the other type.
		ResultSet found = env.searchFor("revenue*", "Tutorial", new int[] { ObjectTypeEnum.REPORT });
		List<String> names = new ArrayList<>();
		// ResultSet is walked as a cursor: moveFirst, then isEof is tested before each moveNext.
		for (found.moveFirst(); !found.isEof(); found.moveNext())
			names.add(found.getFieldValueString(DisplayPropertyEnum.NAME));
		assertEquals(List.of("Revenue by Region", "Revenue by Year"), names);
		// The owner field shows the user's display name followed by the login in parentheses.
		found.moveFirst();
		assertEquals("Jane Doe(jdoe)", found.getFieldValueString(DisplayPropertyEnum.OWNER));

		// Without a wildcard a partial name finds nothing, and searchFor returns null rather than
		// an empty set; the whole name finds its report.
		assertNull(env.searchFor("Revenue", "Tutorial", new int[] { ObjectTypeEnum.REPORT }), "without a wildcard the name must match whole");
		assertNotNull(env.searchFor("Revenue by Year", "Tutorial", new int[] { ObjectTypeEnum.REPORT }));
	}

	@Test
	void theConfigurationLockIsTakenHeldAgainstOthersAndReleased() throws Exception
	{
		EnvironmentManager env = environment();
		env.connectIntelligenceServer("localhost", "jdoe", "secret");
		// Each connection gets its own lock handle on the same configuration lock.
		MstrLock lock = env.getIServerConnection().getConfigLock();
		assertFalse(lock.isLocked());

		// applyLock(false) takes the lock for this connection; the lock info then reports state 3
		// and this login as owner.
		lock.applyLock(false);
		assertTrue(lock.isLockedByCM());
		assertEquals(3, lock.getLockInfo().getState());
		assertEquals("jdoe", lock.getLockInfo().getOwner().getAbbreviation());

		// A second manager with another login sees the lock as held, and applyLock(true) throws
		// ExecutorException.
		EnvironmentManager other = environment();
		other.connectIntelligenceServer("localhost", "rroe", "pw");
		MstrLock otherLock = other.getIServerConnection().getConfigLock();
		assertTrue(otherLock.isLocked());
		assertThrows(ExecutorException.class, () -> otherLock.applyLock(true));

		// Once the holder releases, the other connection can lock, and a lock taken with true
		// reports state 7.
		lock.releaseLock();
		assertFalse(lock.isLocked());
		otherLock.applyLock(true);
		assertEquals(7, otherLock.getLockInfo().getState());
	}
}
