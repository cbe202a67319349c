/*
 * Checks that NCS scripts and the documentation-shell commands of the IServer grammar parse into
 * VbManager statements, and that without the native library they stop with the wrong-environment
 * error. The grammar is driven directly with a Recorder, a StatementBuilder subclass that copies
 * each finished statement's properties through reflection and then hands over to the real builder.
 * parse() catches the ParseException and appends "-> " plus its IDS code, so each expected list
 * shows the statements first and the stopping error last. Other tests use the executor's public
 * entry points instead: parseCommands, runScript, compilesNCS, the NCS grammar suggestions and
 * ScriptRun.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralrerix.macmdmgr.Executor.CommandParser.PatternCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.Statement;
import com.ralrerix.macmdmgr.Executor.CommandParser.StatementBuilder;
import com.ralrerix.macmdmgr.Executor.CommandParser.ncs.NCSParser;
import com.ralrerix.macmdmgr.Executor.CommandParser.qra.IServerParser;
import com.ralrerix.macmdmgr.Executor.CommandParser.tools.CMCharStream;
import com.ralrerix.macmdmgr.Executor.CommandParser.tools.ParseException;
import com.ralrerix.macmdmgr.Executor.DisabledLogger;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.Executor;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.ExecutorInterface;
import com.ralrerix.macmdmgr.Executor.RangeLocation;
import com.ralrerix.macmdmgr.Executor.ScriptRun;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.Implementation.ExecutorImplementation;
import com.ralrerix.macmdmgr.Executor.ScriptExecutor.PluginOutputProcessor;
import com.ralrerix.macmdmgr.Executor.common.ConnectionTypeEnum;
import com.ralrerix.macmdmgr.Executor.common.HierarchyAttribute;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;

/**
 * Commands served by the native VB executor (NCS scripts, the IServer commands of the documentation-shell
 * managers): they parse into VbManager statements with their clauses, and without the native library
 * (any system but Windows) the code's own wrong-environment error ends them.
 */
class VbCommandsTest
{
	/**
	 * Expected IDS code once a statement handed to the VB side reaches the builder; vb() pairs it
	 * with that statement's recorded line.
	 */
	private static final String NO_VB = "IDS_CMDMGR_BACKEND_WRONG_ENVIRONMENT";

	/** Notes each statement the grammar finishes (manager, pattern, object, action, clauses) before the builder checks it. */
	static class Recorder extends StatementBuilder
	{
		/**
		 * One entry per finished statement, in script order: statement class, pattern class,
		 * object number, action number and sorted properties, then "-> code" if parsing stopped.
		 */
		final List<String> mDone = new ArrayList<>();
		/**
		 * Properties of the most recently finished statement; it keeps them after a later error,
		 * which is how the hierarchy test reads key 330 once the script has failed.
		 */
		Map<Integer, Object> mLast;

		Recorder(EnvironmentManager env, String text)
		{
			super(env, new ArrayList<>(), text);
		}

		/**
		 * The snapshot is taken before super is called, so a statement is still recorded when
		 * super throws; this is why a VB statement's line comes before its "-> " error line.
		 */
		@Override
		public void finalizeCommand(Class<? extends Statement> s, Class<? extends PatternCommand> p, int object, int action, RangeLocation loc) throws ParseException
		{
			// A fresh TreeMap for every statement prints its keys in ascending order, e.g.
			// {87=jdoe, 91=x, 140=en_US, ...}, whatever order the clauses came in.
			mLast = new TreeMap<>();
			try {
				// mProperties is private to StatementBuilder, so it is read through reflection; if
				// the field is renamed or retyped, the test fails with an AssertionError instead
				// of recording nothing.
				Field f = StatementBuilder.class.getDeclaredField("mProperties");
				f.setAccessible(true);
				// Entries are copied one by one into the new map, so later changes to the
				// builder's collection do not alter the recorded map itself.
				PropertyCollection props = (PropertyCollection) f.get(this);
				for (Integer k : props.keySet())
					mLast.put(k, props.get(k));
			} catch (ReflectiveOperationException e) {
				throw new AssertionError(e);
			}
			// E.g. CREATE USER in NCS gives "VbManager VbCommand 22 1004 {87=jdoe, ...}", the form
			// that vb() expects.
			mDone.add(s.getSimpleName() + " " + p.getSimpleName() + " " + object + " " + action + " " + mLast);
			// In these tests a duplicate clause leaves no line at all, so that error comes before
			// the statement is finished, while the wrong-environment error follows the recorded
			// line.
			super.finalizeCommand(s, p, object, action, loc);
		}
	}

	/** Parses one script with a Recorder: what was finished, then "-> " and the error's IDS code if parsing stopped. */
	private static Recorder parse(ConnectionTypeEnum type, String script) throws ExecutorException
	{
		// The cast reaches mEnvironmentManager, which the Recorder needs; the connection type
		// picks the environment for the parse.
		ExecutorImplementation executor = (ExecutorImplementation) Executor.getNewInstance(new PluginOutputProcessor(), new DisabledLogger(), false, type);
		Recorder r = new Recorder(executor.mEnvironmentManager, script);
		try {
			// NARROWCAST_SERVER selects the NCS grammar; every other type is parsed with the
			// IServer grammar.
			if (type == ConnectionTypeEnum.NARROWCAST_SERVER)
				new NCSParser(new CMCharStream(script), r).whole_script();
			else
				new IServerParser(new CMCharStream(script), r).whole_script();
		} catch (ParseException e) {
			// The error is recorded, not rethrown, so one list comparison checks both what was
			// parsed and where parsing stopped.
			r.mDone.add("-> " + e.getErrorHandler().getIdsCode());
		}
		return r;
	}

	private static List<String> parsed(ConnectionTypeEnum type, String script) throws ExecutorException
	{
		return parse(type, script).mDone;
	}

	/**
	 * done carries the object number, action number and properties, e.g. "25 1011 {}" for LIST ALL
	 * USERS.
	 */
	private static List<String> vb(String done)
	{
		return Arrays.asList("VbManager VbCommand " + done, "-> " + NO_VB);
	}

	@Test
	void ncsStatementsBecomeVbStatementsWithTheirClauses() throws ExecutorException
	{
		ConnectionTypeEnum ncs = ConnectionTypeEnum.NARROWCAST_SERVER;
		// EXPIRE NEVER is stored as key 141 with a null value, so the clause is present but has no
		// value.
		assertEquals(vb("22 1004 {87=jdoe, 91=x, 140=en_US, 141=null, 152=jd}"),
				parsed(ncs, "create user \"jdoe\" LOGIN \"jd\" PASSWORD \"x\" LOCALE \"en_US\" EXPIRE NEVER;"));
		// The TO USER target is stored next to the address's own clauses, and SETADDRESSDEFAULT
		// TRUE becomes the boolean true.
		assertEquals(vb("64 1001 {87=home, 113=jdoe, 142=j@x.org, 144=Email, 145=true}"),
				parsed(ncs, "ADD ADDRESS \"home\" PHYSICALADDRESS \"j@x.org\" DELIVERYDEVICE \"Email\" SETADDRESSDEFAULT TRUE TO USER \"jdoe\";"));
		assertEquals(vb("25 1011 {}"), parsed(ncs, "LIST ALL USERS;"));
		assertEquals(vb("31 1012 {87=mail}"), parsed(ncs, "LIST PROPERTIES FOR SERVICE \"mail\";"));
		// The leading block comment is skipped, so the statement is parsed as if it stood alone.
		assertEquals(vb("31 1021 {87=mail}"), parsed(ncs, "/* go */ START SERVICE \"mail\";"));
		// a clause given twice is a duplicate
		assertEquals(Arrays.asList("-> IDS_CMDMGR_BACKEND_DUPLICATE_PROPERTY_FOUND"), parsed(ncs, "ALTER USER \"u\" PIN \"1\" PIN \"2\";"));

		// CONNECT and DISCONNECT are the connection manager's, and parse here
		assertEquals(Arrays.asList("NarrowcastConnectionManager ConnectCommand 27 1024 {91=, 113=admin, 154=NCS_DSN, 155=NCS_DB, 156=NCS}",
				"NarrowcastConnectionManager DisconnectCommand 27 1025 {}"),
				parsed(ncs, "CONNECT DSN \"NCS_DSN\" DATABASE \"NCS_DB\" SYSTEM PREFIX \"NCS\" USER \"admin\" PASSWORD \"\";\ndisconnect;"));
	}

	@Test
	void ncsScriptsRunToTheMissingVbEnvironment() throws ExecutorException
	{
		// Filled by processActionResult, one entry for each command run, in order.
		List<String> results = new ArrayList<>();
		ExecutorInterface executor = Executor.getNewInstance(new PluginOutputProcessor() {
			@Override
			public void processActionResult(ErrorHandler result, com.ralrerix.macmdmgr.Executor.common.PublicCommandDefinition command)
			{
				// A null IDS code marks a successful command and is written as "OK".
				results.add(result.getIdsCode() == null ? "OK" : result.getIdsCode());
			}
		}, new DisabledLogger(), false, ConnectionTypeEnum.NARROWCAST_SERVER);
		// a VB statement is checked by the VB side while parsing: the script stops there, on its place
		ErrorHandler error = executor.parseCommands("DISCONNECT;\n  LIST ALL USERS;");
		// parseCommands returns the error in an ErrorHandler instead of throwing it.
		assertEquals(NO_VB, error.getIdsCode());
		assertEquals("2:2-2:17", error.getLocation().getBeginLine() + ":" + error.getLocation().getBeginColumn() + "-"
				+ error.getLocation().getEndLine() + ":" + error.getLocation().getEndColumn());
		// CONNECT needs the native connection; DISCONNECT only resets
		assertEquals(ErrorHandler.EXIT_CODE_SUCCESS,
				executor.parseCommands("DISCONNECT;\nCONNECT DSN \"d\" DATABASE \"db\" PREFIX \"p\" USER \"u\";").getExitCode());
		// Runs the two parsed commands: DISCONNECT succeeds and CONNECT fails, so results holds
		// OK, then the wrong-environment code.
		executor.runScript();
		assertEquals(Arrays.asList("OK", NO_VB), results);

		// an unclosed comment is a lexical error placed from the last token to the end of input
		error = executor.parseCommands("DISCONNECT;\n/* open");
		assertEquals("IDS_CMDMGR_MAEXEC_INCOMPLETE_COMMENT", error.getIdsCode());
		assertEquals(1, error.getLocation().getBeginLine());
		// Column 11 is the ';' that ends "DISCONNECT;", the last token before the comment.
		assertEquals(11, error.getLocation().getBeginColumn());
		assertEquals(2, error.getLocation().getEndLine());
		assertEquals(8, error.getLocation().getEndColumn());
	}

	@Test
	void ncsTextsCompileAndSuggestAgainstTheNcsGrammar()
	{
		// Text with no closing semicolon still compiles.
		assertTrue(Executor.compilesNCS("LIST ALL USERS"));
		assertTrue(Executor.compilesNCS("DISCONNECT PORT;\nCONNECT DSN \"d\" DATABASE \"b\" PREFIX \"p\" USER \"u\""));
		// compilesNCS reports a rejected text with false rather than throwing.
		assertFalse(Executor.compilesNCS("DISCONNECT;\nDISCONNECT PORT"));
		// The suggestions are the words that may come next in the partial text, here DATABASE
		// after the DSN clause.
		assertTrue(Executor.getNCSGrammarSuggestions("CONNECT DSN \"d\" ").contains("DATABASE"));
		// After a complete statement, the suggestions are words that begin a statement.
		assertTrue(Executor.getNCSGrammarSuggestions("LIST ALL USERS;").containsAll(Arrays.asList("CONNECT", "LIST", "START")));
	}

	@Test
	void shellManagerCommandsBecomeVbStatementsWithTheirClauses() throws ExecutorException
	{
		ConnectionTypeEnum is = ConnectionTypeEnum.INTELLIGENCE_SERVER;
		// The lower-case onetomany is stored as ONETOMANY, and folder paths keep their
		// backslashes.
		assertEquals(vb("77 1001 {35=Tutorial, 54=\\Schema Objects\\Attributes, 174=ONETOMANY, 175=Day, 186=Month}"), parsed(is,
				"ADD ATTRIBUTECHILD \"Day\" RELATIONSHIPTYPE onetomany TO ATTRIBUTE \"Month\" IN FOLDER \"\\Schema Objects\\Attributes\" FOR PROJECT \"Tutorial\";"));
		// The two REPORTDISPLAYFORMS become one list value, and ELEMDISPLAY LIMIT 10 is split into
		// 182=LIMIT and 183=10.
		assertEquals(vb("37 1002 {35=P, 49=true, 54=\\A, 178=[ID, DESC], 182=LIMIT, 183=10, 186=Month}"), parsed(is,
				"ALTER ATTRIBUTE \"Month\" IN \"\\A\" HIDDEN TRUE REPORTDISPLAYFORMS \"ID\", \"DESC\" ELEMDISPLAY LIMIT 10 FOR PROJECT \"P\";"));
		assertEquals(vb("81 1011 {35=P}"), parsed(is, "LIST ALL ATTRIBUTES FOR PROJECT \"P\";"));
		assertEquals(vb("37 1012 {35=P, 54=\\A, 186=Month}"), parsed(is, "LIST PROPERTIES FOR ATTRIBUTE \"Month\" IN \"\\A\" FOR PROJECT \"P\";"));
		// IN PROJECT fills the same key 35 as FOR PROJECT does elsewhere.
		assertEquals(vb("82 1029 {30=ApplySimple(x), 35=P}"), parsed(is, "GET TABLES FROM EXPRESSION \"ApplySimple(x)\" IN PROJECT \"P\";"));
		// The parent and the child each get their own folder key (327 and 329), apart from the
		// hierarchy's own folder key 54.
		assertEquals(vb("111 1016 {35=P, 54=\\H, 322=Time, 326=Year, 327=\\A, 328=Month, 329=\\A}"), parsed(is,
				"REMOVE RELATIONSHIP PARENTATTRIBUTE \"Year\" IN FOLDER \"\\A\" CHILDATTRIBUTE \"Month\" IN FOLDER \"\\A\" FROM HIERARCHY \"Time\" IN FOLDER \"\\H\" FOR PROJECT \"P\";"));
		assertEquals(vb("10 1005 {35=P}"), parsed(is, "DELETE PROJECT \"P\";"));
		assertEquals(vb("106 1011 {35=P, 113=u}"), parsed(is, "LIST ALL SCHEDULERELATIONS FOR USER \"u\" IN PROJECT \"P\";"));
		assertEquals(vb("105 1005 {35=P, 54=\\R, 114=g, 276=s, 308=r}"), parsed(is,
				"DELETE SCHEDULERELATION SCHEDULE \"s\" GROUP \"g\" REPORT \"r\" IN \"\\R\" FROM PROJECT \"P\";"));

		// ALTER HIERARCHY is the VB side's only with one of its own clauses; else it stays the generic ALTER
		assertEquals(vb("46 1002 {35=P, 322=Time, 323=true}"), parsed(is, "ALTER HIERARCHY \"Time\" DRILLHIERARCHY TRUE FOR PROJECT \"P\";"));
		// Only the first entry is compared; key 132 repeats the object number 46.
		assertEquals("MiscellaneousManager AlterCommand 46 1002 {19=Time, 35=P, 87=T2, 132=46}",
				parsed(is, "ALTER HIERARCHY \"Time\" NAME \"T2\" FOR PROJECT \"P\";").get(0));

		// the legacy locale commands point to the languages, and are handed to VB only where it exists
		assertEquals(Arrays.asList("LocaleManager ListCommand 104 1011 {113=u}", "-> "), parsed(is, "LIST LOCALES FOR USER \"u\";"));
	}

	@Test
	void hierarchyAttributesAreListedOnceEach() throws ExecutorException
	{
		// Year has LOCKED and ENTRYPOINT TRUE, while Month has LIMIT 5.
		Recorder r = parse(ConnectionTypeEnum.INTELLIGENCE_SERVER,
				"CREATE HIERARCHY \"Time\" ATTRIBUTES \"Year\" IN \"\\A\" LOCKED ENTRYPOINT TRUE, \"Month\" IN FOLDER \"\\A\" LIMIT 5 FOR PROJECT \"P\";");
		// The third argument prints the whole recorded list if the assertion fails.
		assertEquals("-> " + NO_VB, r.mDone.get(r.mDone.size() - 1), r.mDone.toString());
		// Traced from the clauses: Year gives (1, 0, true) from LOCKED, no LIMIT and ENTRYPOINT
		// TRUE, and Month gives (0, 5, false).
		assertEquals(Arrays.asList(new HierarchyAttribute("Year", "\\A", 1, 0, true), new HierarchyAttribute("Month", "\\A", 0, 5, false)), r.mLast.get(330));
		// The same attribute given twice in one ATTRIBUTES list is a duplicate property, raised
		// before any statement is recorded.
		assertEquals(Arrays.asList("-> IDS_CMDMGR_BACKEND_DUPLICATE_PROPERTY_FOUND"), parsed(ConnectionTypeEnum.INTELLIGENCE_SERVER,
				"CREATE HIERARCHY \"Time\" ATTRIBUTES \"Year\" IN \"\\A\" LOCKED, \"Year\" IN \"\\A\" LOCKED FOR PROJECT \"P\";"));
	}

	@Test
	void vbCommandsRunFromTheStartEndInTheWrongEnvironmentError() throws Exception
	{
		// A null seed restores the default data before the run.
		ScriptRun.seed(null);
		ScriptRun r = ScriptRun.run("DELETE HIERARCHY \"Time\" FROM PROJECT \"P\";");
		assertEquals(NO_VB, r.mEnd.getIdsCode());
		assertEquals(1, r.mEnd.getLocation().getBeginLine());
		// End column 41 is the closing ';' of the 41-character statement, so the error spans the
		// whole command.
		assertEquals(41, r.mEnd.getLocation().getEndColumn());
	}
}
