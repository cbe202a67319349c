/*
 * Builds procedures in code, compiles and runs them through an Executor whose listener, a
 * ScriptRun, collects their printed output, and runs saved ones through the EXECUTE PROCEDURE
 * command. The procedure repository is set up once for the class. System properties point the
 * sample folder at the shipped resources and the custom folder at a temporary directory, and the
 * context locations are cleared before the repository is initialised and refreshed. The teardown
 * undoes all of this and loads the default seed again. Files saved by one test stay in the shared
 * directory for the tests that follow.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import static com.ralrerix.macmdmgr.Executor.ScriptRun.failure;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralrerix.macmdmgr.Executor.DisabledLogger;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.Executor;
import com.ralrerix.macmdmgr.Executor.ExecutorAppContext;
import com.ralrerix.macmdmgr.Executor.ExecutorInterface;
import com.ralrerix.macmdmgr.Executor.Procedures.Exceptions.ProcedureIOException;
import com.ralrerix.macmdmgr.Executor.Procedures.InputTypePair;
import com.ralrerix.macmdmgr.Executor.Procedures.InputTypePair.InputTypeEnum;
import com.ralrerix.macmdmgr.Executor.Procedures.MasterProcedureRepository;
import com.ralrerix.macmdmgr.Executor.Procedures.Procedure;
import com.ralrerix.macmdmgr.Executor.Procedures.ProcedureType;
import com.ralrerix.macmdmgr.Executor.ScriptRun;
import com.ralrerix.macmdmgr.Executor.common.ConnectionTypeEnum;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Procedures compiled and run with their inputs, and EXECUTE PROCEDURE. */
class ProceduresTest
{
	/**
	 * A minimal server with the Administrator and a System Administrators group that holds it. The
	 * failure calls use it for each error case.
	 */
	private static final String SEED = """
		{"server": {"Name": "localhost", "Version": "11.3.0000", "Locale": "en_US", "Machine": "localhost"}, "objects": [
		 {"ID": "C0", "Type": 8, "Name": "Configuration"},
		 {"ID": "C78", "Type": 8, "Name": "Users", "FolderType": 78, "Parent": "C0"},
		 {"ID": "C33", "Type": 8, "Name": "User Groups", "Parent": "C0"},
		 {"ID": "542CA526CA76F16973A468CFFD399FB0", "Type": 34, "SubType": 8704, "Name": "Administrator", "LoginName": "Administrator", "Password": "", "Parent": "C78"},
		 {"ID": "A1C0F000000000000000000000005A00", "Type": 34, "SubType": 8705, "Name": "System Administrators", "Parent": "C33",
		  "Members": ["542CA526CA76F16973A468CFFD399FB0"], "Privileges": "all"}
		]}""";

	@TempDir
	static Path custom;

	/** The repositories read their folders from the settings: the shipped samples and a folder of user procedures. */
	@BeforeAll
	static void repositories() throws Exception
	{
		ScriptRun.seed(SEED);
		// The samples path is relative, so it resolves against the working directory the tests run
		// from.
		System.setProperty("macmdmgr.setting.SampleProceduresPath", "src/main/resources/procedures/samples");
		System.setProperty("macmdmgr.setting.CustomProceduresPath", custom.toString());
		// Both locations are cleared before the repository is built, so it takes its folders from
		// the two properties just set.
		ExecutorAppContext.setSampleProceduresLocation(null);
		ExecutorAppContext.setCustomProceduresLocation(null);
		MasterProcedureRepository.init();
		MasterProcedureRepository.getInstance().refresh();
	}

	@AfterAll
	static void clear() throws Exception
	{
		// The teardown removes the properties and locations so later test classes do not see them,
		// and seed(null) brings back the default seed.
		System.clearProperty("macmdmgr.setting.SampleProceduresPath");
		System.clearProperty("macmdmgr.setting.CustomProceduresPath");
		ExecutorAppContext.setSampleProceduresLocation(null);
		ExecutorAppContext.setCustomProceduresLocation(null);
		ScriptRun.seed(null);
	}

	/** A procedure printing its text input as many times as its integer input says. */
	private static Procedure repeat(String name, String code)
	{
		// The code refers to the inputs by their names, word and times. Testing inputs are given
		// as strings in the same order.
		Procedure procedure = new Procedure(name);
		procedure.setInputs(new ArrayList<>(List.of(new InputTypePair("word", InputTypeEnum.STRING), new InputTypePair("times", InputTypeEnum.INT))));
		procedure.setCode(code);
		return procedure;
	}

	@Test
	void procedureIsCompiledAndRunWithItsInputs() throws Exception
	{
		ScriptRun run = new ScriptRun();
		// The third argument is false here, so the output is already in mMessages when
		// runProcedure returns. The asynchronous test passes true instead.
		ExecutorInterface executor = Executor.getNewInstance(run, new DisabledLogger(), false, ConnectionTypeEnum.INTELLIGENCE_SERVER);
		Procedure procedure = repeat("Repeat", "for (int i = 1; i <= times; i++)\n    printOut(word + i);");
		procedure.setTestingInputs(new ArrayList<>(List.of("echo ", "2")));
		assertEquals(0, executor.compileProcedure(procedure).getExitCode());
		assertEquals(0, executor.runProcedure(procedure, true).getExitCode());
		// With times set to 2, the loop prints word + 1 and then word + 2, giving echo 1 and echo
		// 2.
		assertEquals(List.of("echo 1", "echo 2"), run.mMessages);

		// a run-time failure is reported with the procedure line it happened on
		procedure.setCode("printOut(word);\nif (times > 1) throw new IllegalStateException(\"too many\");");
		String failure = executor.runProcedure(procedure, true).getLocalizedMessage();
		assertTrue(failure.contains("IllegalStateException: too many") && failure.contains("Procedure Line: 2"), failure);

		procedure.setCode("printOut(noSuchName);");
		ErrorHandler compiled = executor.compileProcedure(procedure);
		// A compilation error comes back as an ErrorHandler with this id and a message that names
		// the unknown identifier, not as a thrown exception.
		assertEquals("IDS_CMDMGR_BACKEND_PROCEDURE_COMPILATION_ERROR", compiled.getIdsCode());
		assertTrue(compiled.getLocalizedMessage().contains("noSuchName"), compiled.getLocalizedMessage());
	}

	@Test
	void asynchronousProcedureRunsReportTheirEndAndRunTheirOwnProcedure() throws Exception
	{
		// The end callback stores the result in mEnd, which is how the outcome of an asynchronous
		// run is read after waitCompletion.
		ScriptRun run = new ScriptRun() {
			@Override
			public void processScriptExecutionEnd(ErrorHandler result)
			{
				mEnd = result;
			}
		};
		ExecutorInterface executor = Executor.getNewInstance(run, new DisabledLogger(), true, ConnectionTypeEnum.INTELLIGENCE_SERVER);
		Procedure fails = repeat("Fails", "printOut(word);\nif (times > 1) throw new IllegalStateException(\"too many\");");
		fails.setTestingInputs(new ArrayList<>(List.of("echo ", "2")));
		// runProcedure returns exit code 0 even though this procedure fails, and the failure only
		// appears in mEnd once waitCompletion has returned.
		assertEquals(0, executor.runProcedure(fails, true).getExitCode());
		executor.waitCompletion();
		String failure = run.mEnd.getLocalizedMessage();
		assertTrue(failure != null && failure.contains("IllegalStateException: too many"), failure);

		// a second run waits for the first one, which runs its own procedure
		run.mMessages.clear();
		Procedure first = repeat("First", "for (int i = 1; i <= times; i++)\n    printOut(word + i);");
		first.setTestingInputs(new ArrayList<>(List.of("first ", "1")));
		Procedure second = repeat("Second", "for (int i = 1; i <= times; i++)\n    printOut(word + i);");
		second.setTestingInputs(new ArrayList<>(List.of("second ", "2")));
		assertEquals(0, executor.runProcedure(first, true).getExitCode());
		assertEquals(0, executor.runProcedure(second, true).getExitCode());
		executor.waitCompletion();
		assertEquals(List.of("first 1", "second 1", "second 2"), run.mMessages);
	}

	@Test
	void executeProcedureRunsASavedProcedureWithItsInputs() throws Exception
	{
		// save() without a folder writes Greet.cmp into the custom folder set by the property. The
		// procedure also runs a command through execute and prints the returned code, which is 0.
		repeat("Greet", "for (int i = 1; i <= times; i++)\n    printOut(word + i);\nprintOut(\"disconnect \" + execute(\"DISCONNECT SERVER;\"));").save();
		assertTrue(Files.isRegularFile(custom.resolve("Greet.cmp")));

		ScriptRun r = ScriptRun.run("EXECUTE PROCEDURE Greet (\"#\", \"2\");");
		// The last result belongs to EXECUTE PROCEDURE. The procedure's own output and the
		// disconnect text arrive as messages.
		assertEquals("OK", r.mResults.get(r.mResults.size() - 1));
		assertTrue(r.mMessages.containsAll(List.of("#1", "#2", "Disconnected successfully.", "disconnect 0",
				"Procedure \"Greet\" has been executed successfully.")), r.mMessages.toString());

		// Fewer values than declared inputs, or none at all, fail with the same text. The second
		// value must parse as an integer for the INT input.
		assertEquals("Missing inputs to the procedure.", failure(SEED, "EXECUTE PROCEDURE Greet (\"#\");"));
		assertEquals("Missing inputs to the procedure.", failure(SEED, "EXECUTE PROCEDURE Greet;"));
		assertEquals("An integer was expected for input \"two\".", failure(SEED, "EXECUTE PROCEDURE Greet (\"#\", \"two\");"));
		assertEquals("Procedure \"No_Such\" not found.", failure(SEED, "EXECUTE PROCEDURE No_Such;"));
		// the sample folder that ships with the code holds a sample procedure
		assertEquals(ProcedureType.SAMPLE, MasterProcedureRepository.getInstance().getProcedure("Count_Projects").getType());
		// a file that cannot be opened for writing is not taken as saved
		Files.createDirectory(custom.resolve("Blocked.cmp"));
		assertThrows(ProcedureIOException.class, () -> repeat("Blocked", "printOut(word);").save());
	}

	@Test
	void procedureIsSavedInAFolderWhoseNameHoldsBackslashE() throws Exception
	{
		// The folder name contains a backslash followed by E. It is set as the custom location
		// with a trailing separator, the repository is refreshed, and the saved procedure must
		// then be found as CUSTOM.
		Path folder = Files.createDirectories(custom.resolve("My\\Eprocs"));
		ExecutorAppContext.setCustomProceduresLocation(folder + File.separator);
		try
		{
			MasterProcedureRepository.getInstance().refresh();
			repeat("Kept", "printOut(word);").save(folder.toString());
			assertEquals(ProcedureType.CUSTOM, MasterProcedureRepository.getInstance().getProcedure("Kept").getType());
		}
		finally
		{
			// The reset runs in finally, so later tests use the property folder again even if an
			// assertion above fails.
			ExecutorAppContext.setCustomProceduresLocation(null);
			MasterProcedureRepository.getInstance().refresh();
		}
	}
}
