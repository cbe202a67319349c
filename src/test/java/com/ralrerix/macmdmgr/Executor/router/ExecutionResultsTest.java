/*
 * Runs one five-command script through LocalExecutor in each result type, then checks the
 * per-command records and the script's status. Each record holds the command's messages, its rows
 * and its own status. The fourth command fails and ends the run, so every full run yields exactly
 * four records and its status is that failure. Every run reseeds the in-memory server first.
 * Further tests cover a syntax error, which yields no records, the session count before and after
 * release, and CustomExecutor filling a result set builder passed in by the caller.
 */
package com.ralrerix.macmdmgr.Executor.router;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.ResultSet;
import com.ralrerix.macmdmgr.Executor.ScriptRun;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.web.objects.MemStore;
import com.ralrerix.webapi.DSSXMLClassFactory;
import com.ralrerix.webapi.EncryptionMode;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/** Scripts run through LocalExecutor and CustomExecutor, with results as JSON, XML and objects. */
class ExecutionResultsTest
{
	/**
	 * Holds only the configuration root and the Administrator; "]}" closes the object list and the
	 * seed.
	 */
	static final String SEED = ScriptRun.seedWith("]}");

	/** Two transmitters listed, then a failing command on line 4 that stops the run. */
	private static final String SCRIPT = "CREATE FILETRANSMITTER \"Files\";\nCREATE EMAILTRANSMITTER \"Mail\" DESCRIPTION \"a<b&c\" SENDWITHSMTP TRUE;\n"
			+ "LIST ALL TRANSMITTERS;\nDELETE TRANSMITTER \"Nope\";\nLIST ALL TRANSMITTERS;";
	/**
	 * The localized error of DELETE TRANSMITTER "Nope", which is both the fourth record's status
	 * and the script's status.
	 */
	private static final String NOT_FOUND = "Transmitter \"Nope\" not found.";

	/**
	 * Tests that build their own executor start from the same fresh objects as run() does.
	 */
	@BeforeEach
	void seed() throws Exception
	{
		ScriptRun.seed(SEED);
	}

	/**
	 * Reseeds on every call because one test calls this several times; otherwise the transmitters
	 * created by the previous run would already exist. release() sits in finally so the session
	 * closes even if execute throws.
	 */
	private static ExecutionResult run(ResultTypeEnum type) throws Exception
	{
		ScriptRun.seed(SEED);
		LocalExecutor executor = new LocalExecutor("localhost", 0, 1, "Administrator", "", type, Locale.US, false);
		try
		{
			return executor.execute(SCRIPT, type, true);
		}
		finally
		{
			executor.release();
		}
	}

	/**
	 * getElementsByTagName searches all descendants, so matches at any depth are returned in
	 * document order.
	 */
	private static List<String> texts(Element parent, String tag)
	{
		List<String> texts = new ArrayList<>();
		NodeList nodes = parent.getElementsByTagName(tag);
		for (int i = 0; i < nodes.getLength(); i++)
			texts.add(nodes.item(i).getTextContent());
		return texts;
	}

	/**
	 * Takes any object whose toString is XML text, and parses it as UTF-8 bytes.
	 */
	private static Element xml(Object text) throws Exception
	{
		return DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new ByteArrayInputStream(text.toString().getBytes(StandardCharsets.UTF_8))).getDocumentElement();
	}

	@Test
	void jsonResultsHoldEachCommandsMessagesRowsAndError() throws Exception
	{
		JSONObject result = new JSONObject(run(ResultTypeEnum.JSON_JSON).toString());
		JSONArray records = result.getJSONArray("rds");
		// Four records, one per command up to the failing DELETE; the fifth command never runs.
		assertEquals(4, records.length(), result.toString());
		assertEquals("LIST ALL TRANSMITTERS;", records.getJSONObject(2).getString("cmd"));
		assertEquals(new JSONArray("[{\"t\":\"success\",\"m\":\"Transmitter \\\"Files\\\" has been created successfully.\"}]").toString(),
				records.getJSONObject(0).getJSONArray("msgs").toString());
		JSONArray rows = records.getJSONObject(2).getJSONArray("CommandManagerResults");
		assertEquals("Files", rows.getJSONObject(0).getString("name"));
		assertEquals("Email", rows.getJSONObject(1).getString("delivery_type"));
		// JSON keeps the description exactly as given, with no escaping of < or &.
		assertEquals("a<b&c", rows.getJSONObject(1).getString("description"));
		// The failing DELETE produced no rows, so its result key is null.
		assertTrue(records.getJSONObject(3).isNull("CommandManagerResults"));
		// A successful command still carries an err object, with d equal to 0.
		assertEquals(0, records.getJSONObject(2).getJSONObject("err").getInt("d"));
		assertEquals(NOT_FOUND, records.getJSONObject(3).getJSONObject("err").getString("m"));
		// the script's status is that of the run, which stopped at the failing command
		assertEquals(NOT_FOUND, result.getJSONObject("err").getString("m"));

		// JSON_JSON1 writes each cell as an object whose _N is the column's display name and whose
		// _V is the value; row 1 is Mail.
		JSONObject localized = new JSONObject(run(ResultTypeEnum.JSON_JSON1).toString());
		JSONObject name = localized.getJSONArray("rds").getJSONObject(2).getJSONArray("CommandManagerResults").getJSONObject(1).getJSONObject("name");
		assertEquals("Name", name.getString("_N"));
		assertEquals("Mail", name.getString("_V"));
	}

	@Test
	void xmlResultsHoldEachCommandsMessagesRowsAndError() throws Exception
	{
		Element result = xml(run(ResultTypeEnum.XML_XML));
		NodeList records = result.getElementsByTagName("rd");
		assertEquals(4, records.getLength());
		Element list = (Element) records.item(2);
		assertEquals(List.of("LIST ALL TRANSMITTERS;"), texts(list, "cmd"));
		assertEquals(List.of("Files", "Mail"), texts(list, "name"));
		// Files has no description, so its element is empty. "a<b&c" parses back intact, so the
		// writer escaped it.
		assertEquals(List.of("", "a<b&c"), texts(list, "description"));
		// One Row element per listed transmitter: Files and Mail.
		assertEquals(2, list.getElementsByTagName("Row").getLength());
		Element created = (Element) ((Element) records.item(0)).getElementsByTagName("msg").item(0);
		assertEquals("success", created.getAttribute("t"));
		assertEquals("Transmitter \"Files\" has been created successfully.", created.getTextContent());
		Element failed = (Element) ((Element) records.item(3)).getElementsByTagName("err").item(0);
		assertEquals(NOT_FOUND, failed.getTextContent());
		assertTrue(Integer.parseInt(failed.getAttribute("d")) != 0);
		assertEquals(NOT_FOUND, ((Element) result.getElementsByTagName("err").item(0)).getTextContent());
	}

	@Test
	void objectResultsKeepMessagesAndErrorHandlersWithTheirPlace() throws Exception
	{
		// The Java result types hold the same records; they differ only in the form of the rows: a
		// ResultSet, JSON text or XML text.
		for (ResultTypeEnum type : List.of(ResultTypeEnum.JAVA_JAVA, ResultTypeEnum.JAVA_JSON, ResultTypeEnum.JAVA_XML))
		{
			ExecutionResult result = run(type);
			List<ExecutionRecord> records = result.getExecutionRecord();
			assertEquals(4, records.size(), type.name());
			Message created = (Message) records.get(0).getMessages().get(0);
			assertEquals("Transmitter \"Files\" has been created successfully.", created.getLocalizedMessage());
			assertEquals(3, created.getMessageType());
			assertEquals(0, ((ErrorHandler) records.get(2).getStatus()).getErrorCode());
			ErrorHandler failed = (ErrorHandler) records.get(3).getStatus();
			assertEquals(NOT_FOUND, failed.getLocalizedMessage());
			assertEquals(4, failed.getLocation().getBeginLine());
			assertEquals(failed, result.getErrorHandler());
			assertTrue(result.getParsingTime() >= 0);
			// The failing record has no rows, so its result is null.
			assertNull(records.get(3).getResult());
			Object rows = records.get(2).getResult();
			if (type == ResultTypeEnum.JAVA_JSON)
				assertEquals("Mail", new JSONArray(rows.toString()).getJSONObject(1).getString("name"));
			else if (type == ResultTypeEnum.JAVA_XML)
				assertEquals(List.of("Files", "Mail"), texts(xml(rows), "name"));
			else
				assertTrue(rows instanceof ResultSet);
		}
		// each record of an object run keeps its own command's rows
		ScriptRun.seed(null);
		// seed(null) loads the default seed, which has the project read below.
		LocalExecutor executor = new LocalExecutor("localhost", 0, 1, "Administrator", "", ResultTypeEnum.JAVA_JAVA, Locale.US, false);
		List<ExecutionRecord> records = executor.execute("LIST PROJECTS; LIST ALL PROPERTIES FOR USER \"Administrator\";", ResultTypeEnum.JAVA_JAVA, true).getExecutionRecord();
		executor.release();
		// Each record keeps its own ResultSet; the first row of each is read after moveFirst.
		ResultSet projects = (ResultSet) records.get(0).getResult(), user = (ResultSet) records.get(1).getResult();
		projects.moveFirst();
		user.moveFirst();
		assertEquals(List.of("RalreRix Tutorial", "Administrator"), List.of(projects.getFieldValueString(DisplayPropertyEnum.NAME), user.getFieldValueString(DisplayPropertyEnum.LOGIN)));
	}

	@Test
	void syntaxErrorIsTheScriptsStatusWithItsPlaceAndRunsNothing() throws Exception
	{
		// debug is handed on as debug: it does not switch the connection to SSL
		LocalExecutor executor = new LocalExecutor("localhost", 0, 1, "Administrator", "", ResultTypeEnum.JSON_JSON, Locale.US, true);
		assertEquals(EncryptionMode.OFF, DSSXMLClassFactory.getAdminInstance().getEncryptionMode());
		Element xml = xml(executor.execute("CREATE FILETRANSMITTER \"Files\";\nLIST FOO;", ResultTypeEnum.XML_XML, true));
		assertEquals(0, xml.getElementsByTagName("rd").getLength());
		assertTrue(texts(xml, "err").get(0).startsWith("Syntax error at line 2, column 6."), texts(xml, "err").toString());
		JSONObject json = new JSONObject(executor.execute("LIST ALL TRANSMITTERS;\n\n LIST FOO;", ResultTypeEnum.JSON_JSON, true).toString());
		assertTrue(json.getJSONObject("err").getString("m").startsWith("Syntax error at line 3, column 7."), json.toString());
		assertEquals(0, json.getJSONArray("rds").length());
		// no command ran, so the script took no time
		assertEquals(0, json.getLong("time"));
		// The open executor holds exactly one server session, and release() drops it.
		assertEquals(1, MemStore.get().mSessions.size());
		executor.release();
		assertEquals(0, MemStore.get().mSessions.size());
		// A wrong password makes the constructor itself throw, so no executor is returned.
		assertThrows(ExecutorException.class, () -> new LocalExecutor("localhost", 0, 1, "Administrator", "wrong", Locale.US, false));
		// nor without a locale
		new LocalExecutor("localhost", 0, 1, "Administrator", "", ResultTypeEnum.JSON_JSON, true).release();
		// The constructor without a locale leaves encryption off as well.
		assertEquals(EncryptionMode.OFF, DSSXMLClassFactory.getAdminInstance().getEncryptionMode());
	}

	@Test
	void customExecutorFillsTheCallersResultSetBuilder() throws Exception
	{
		// Rows are built by the builder passed in here, even though the run asks for JAVA_JAVA.
		CustomExecutor executor = new CustomExecutor("localhost", 0, 1, "Administrator", "", new LocalizedXMLResultSetBuilder(Locale.US), false);
		ExecutionResult result = executor.execute(SCRIPT, ResultTypeEnum.JAVA_JAVA, true);
		executor.release();
		Element rows = xml(result.getExecutionRecord().get(2).getResult());
		// Three col elements per row (name, description, delivery type), so two rows give six
		// texts in row order.
		assertEquals(List.of("Files", "", "File", "Mail", "a<b&c", "Email"), texts(rows, "col"));
		// Index 2 is the first row's third column; its n attribute holds the column's localized
		// name.
		assertEquals("Delivery type", ((Element) rows.getElementsByTagName("col").item(2)).getAttribute("n"));
		assertEquals(NOT_FOUND, ((ErrorHandler) result.getErrorHandler()).getLocalizedMessage());
	}
}
