package com.ralrerix.macmdmgr.Executor.CommandParser.qra.autocomplete;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralrerix.macmdmgr.Executor.CommandParser.qra.autocomplete.parser.OutlinesParser;
import com.ralrerix.macmdmgr.Executor.CommandParser.qra.autocomplete.parser.OutlinesParserTokenManager;
import com.ralrerix.macmdmgr.Executor.CommandParser.qra.autocomplete.parser.SimpleCharStream;
import com.ralrerix.macmdmgr.Executor.DisabledLogger;
import com.ralrerix.macmdmgr.Executor.Executor;
import com.ralrerix.macmdmgr.Executor.ExecutorAppContext;
import com.ralrerix.macmdmgr.Executor.ExecutorInterface;
import com.ralrerix.macmdmgr.Executor.ScriptExecutor.PluginOutputProcessor;
import com.ralrerix.macmdmgr.Executor.common.ConnectionTypeEnum;
import com.ralrerix.macmdmgr.Executor.common.ExecutorClientTypeEnum;
import com.ralrerix.macmdmgr.Executor.router.LocalExecutor;

import java.io.InputStream;
import java.io.StringReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Suggestions come from the outline files: optional clauses may be skipped, in any order, each once. */
class OutlineSuggestionsTest
{
	/** The engine and its static outline parser are built once per run: drop both, so that the next call reads the outlines set here. */
	private static void load(String outlinePath) throws ReflectiveOperationException
	{
		// The path is set before the caches are dropped, so the engine built on the next call
		// reads the outlines from this path; null sets no path here.
		ExecutorAppContext.setOutlinePath(outlinePath);
		reset(AutoCompleteEngine.class, "mInstance", null);
		// A static JavaCC parser refuses a second construction while jj_initialized_once is true,
		// so the flag and the static streams are cleared to let the engine build the parser again.
		reset(OutlinesParser.class, "jj_initialized_once", false);
		reset(SimpleCharStream.class, "inputStream", null);
		reset(OutlinesParserTokenManager.class, "input_stream", null);
	}

	/**
	 * Writes a static field, private or not. The null receiver only works for static fields.
	 */
	private static void reset(Class<?> type, String name, Object value) throws ReflectiveOperationException
	{
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		field.set(null, value);
	}

	/**
	 * Restores the GUI client type and the shipped outlines, so a test that switched to WEB or to
	 * a temporary folder does not leak into the next one.
	 */
	@AfterEach
	void shippedOutlines() throws ReflectiveOperationException
	{
		ExecutorAppContext.setClientType(ExecutorClientTypeEnum.GUI);
		load(null);
	}

	private static Set<String> suggest(String text)
	{
		// A TreeSet drops duplicate words and their order, so tests compare plain sets.
		Set<String> words = new TreeSet<>();
		for (Suggestion s : Executor.getISGrammarSuggestions(text)) {
			words.add(s.getSuggestion());
		}
		return words;
	}

	@Test
	void optionalClausesAreSuggestedUntilUsed(@TempDir Path dir) throws Exception
	{
		Files.createDirectories(dir.resolve("users"));
		// The outline sits one folder down, so the folder given to load is read below its top
		// level.
		Files.write(dir.resolve("users/users.txt"),
				"CREATE USER \"<login_name>\" [FULLNAME \"<full_name>\"] [PASSWORD \"<password>\"] [ENABLED];\n".getBytes("UTF-8"));
		load(dir.toString());
		assertEquals(Set.of("USER"), suggest("create us"));
		assertEquals(Set.of(";", "ENABLED", "FULLNAME", "PASSWORD"), suggest("CREATE USER \"jdoe\" "));
		// Each optional clause is offered only until it is used. After PASSWORD it is gone, and
		// once all three are given only ';' is left, whatever their order.
		assertEquals(Set.of(";", "ENABLED", "FULLNAME"), suggest("CREATE USER \"jdoe\" PASSWORD \"x\" "));
		assertEquals(Set.of(";"), suggest("CREATE USER \"jdoe\" PASSWORD \"x\" FULLNAME \"J\" ENABLED "));
		// an OutlinesPath that is no folder gives no suggestions
		load(dir.resolve("missing").toString());
		assertEquals(Set.of(), suggest("CREATE "));
	}

	/** Without an OutlinesPath setting the outlines shipped with the code answer, also through the router. */
	@Test
	void shippedOutlinesSuggestTheNextWords() throws Exception
	{
		load(null);
		assertTrue(suggest("").containsAll(Arrays.asList("CREATE", "DELETE", "LIST")));
		// Text after the first ';' is completed as a new command, so the earlier LIST does not
		// narrow the words offered.
		assertEquals(Set.of("USER", "USERFENCE"), suggest("LIST ALL USERS; CREATE US"));
		Set<String> next = suggest("CREATE USER \"a\" ");
		assertTrue(next.containsAll(Arrays.asList(";", "FULLNAME", "PASSWORD", "ENABLED", "DISABLED")), next.toString());
		assertFalse(next.contains("IMPORTWINUSER"));
		assertEquals(Set.of("ERROR", "INFORMATION", "WARNING"), suggest("LOG EVENT \"x\" TYPE "));
		// optional clauses and choices go on from what matched, not from a longer try that failed
		assertEquals(Set.of(";", "APPLEID", "DESCRIPTION", "PORT", "SERVER", "SERVERCERTIFICATE", "SERVICENAME", "SERVICEPORT"),
				suggest("CREATE IPADDEVICE \"d\" TRANSMITTER \"t\" "));
		assertEquals(Set.of("FOR", "RECURSIVELY"), suggest("ALTER ACL FOR FOLDER \"f\" IN FOLDER \"p\" PROPAGATE OVERWRITE "));
		// comments are left out as the grammar reads them
		assertEquals(Set.of("USER", "USERFENCE"), suggest("CREATE /* a/b */ US"));
		assertEquals(Set.of("USER", "USERFENCE"), suggest("// files/*.txt\nCREATE /* new */ US"));
		// The router returns the words as one quoted list string. A leading word it does not know
		// gives "[]".
		LocalExecutor router = new LocalExecutor(Locale.US, false);
		try
		{
			assertEquals("['USER','USERFENCE']", router.getSuggestions("CREATE US"));
			assertEquals("[]", router.getSuggestions("NOSUCH "));
		}
		finally
		{
			// Released in finally so the router is freed even when an assertion fails.
			router.release();
		}
	}

	/**
	 * Each shipped outline is complete in the outline syntax (one per line, ending in one ';'), and its own form, with
	 * each alternative of its choices and without its optional parts, is a command of the grammar, also without its ';'.
	 */
	@Test
	void everyShippedOutlineParses() throws Exception
	{
		String text;
		try (InputStream in = AutoCompleteEngine.class.getResourceAsStream("outlines.txt"))
		{
			text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		load(null);
		// Builds the engine, and with it the static parser, before the parser is re-initialised by
		// hand below.
		suggest("");
		ExecutorInterface executor = Executor.getNewInstance(new PluginOutputProcessor(), new DisabledLogger(), false, ConnectionTypeEnum.INTELLIGENCE_SERVER);
		int count = 0;
		for (String line : text.split("\\R")) {
			// indexOf finds the first ';', so this holds only when the single ';' ends the line.
			// For example, "LIST USERS;" has length 11 and its ';' is at 10.
			assertEquals(line.length() - 1, line.indexOf(';'), line);
			Outline outline = new Outline();
			OutlinesParser.ReInit(new StringReader(line));
			OutlinesParser.outline(outline);
			// A k past a choice's size takes its last alternative, so k from 0 to 30 reaches every
			// alternative. Narrower choices repeat their last one, and the set drops the repeated
			// forms.
			Set<String> forms = new TreeSet<>();
			for (int k = 0; k < 31; k++) // the widest choice of the outlines has 31 alternatives
				forms.add(form(outline, k).trim());
			for (String form : forms) {
				// Each form is tried once with its ';' by the parser and once without it by the
				// compiler.
				assertNotEquals("IDS_CMDMGR_BACKEND_ENCOUNTERED_ERROR_SYNTAX", executor.parseCommands(form + ";").getIdsCode(), form);
				assertTrue(Executor.compilesIServer(form), form);
			}
			count++;
		}
		// Guards against an empty or cut-short resource passing without checking anything.
		assertTrue(count > 300);
	}

	/** The outline's own form with alternative k (or the last) of each choice, optional parts left out. */
	private static String form(Element element, int k)
	{
		if (element instanceof Terminal) {
			String image = ((Terminal) element).mImage, name = image.toLowerCase();
			// Numeric placeholders get a value the grammar takes for that name. For example,
			// "<hh:mm>" gives "10:30", a name with cube_id gives a 32-character hex string, and
			// any other name gives "1".
			if (element instanceof NumberTerminal)
				image = name.matches(".*(guid|sessionid|cube_id).*") ? "0123456789ABCDEF0123456789ABCDEF" : name.matches("<(time|hh:mm)>") ? "10:30"
						: name.contains("procedure") ? "proc" : name.contains("privilege") ? "WEBADMIN" : name.contains("day_of_week") ? "MONDAY"
						: name.contains("month") ? "JANUARY" : "1";
			return " " + (element instanceof DateTerminal ? "01/01/2020" : image);
		}
		// Optional parts and lists add nothing, so each form is the shortest command the outline
		// allows.
		if (element instanceof OptionalGroup || element instanceof ListGroup)
			return "";
		List<Element> elements = ((Group) element).mElements;
		if (element instanceof ChoiceGroup)
			return form(elements.get(Math.min(k, elements.size() - 1)), k);
		StringBuilder form = new StringBuilder();
		for (Element e : elements)
			form.append(form(e, k));
		return form.toString();
	}

	/** Every word the grammar takes at the start, after a leading word or after LIST PROPERTIES FOR is offered there by the shipped outlines. */
	@Test
	void shippedOutlinesOfferEveryWordTheGrammarTakesAfterALeadingWord() throws Exception
	{
		load(null);
		ExecutorInterface executor = Executor.getNewInstance(new PluginOutputProcessor(), new DisabledLogger(), false, ConnectionTypeEnum.INTELLIGENCE_SERVER);
		// The grammar answers an unknown first word with the words it takes at the start, and
		// these become the prefixes.
		List<String> prefixes = new ArrayList<>(executor.autoComplete("asdf ").getSuggestions());
		prefixes.add("LIST PROPERTIES FOR");
		for (String prefix : prefixes) {
			// An empty prefix asks for the start words again.
			for (String word : executor.autoComplete(prefix.isEmpty() ? "asdf " : prefix + " ").getSuggestions()) {
				String typed = prefix;
				// Only keyword suggestions in capitals are walked word by word. Any other
				// suggestion gets an empty array and is skipped.
				for (String part : word.matches("[A-Z][A-Z0-9_. ]*") ? word.split(" ") : new String[0]) {
					Set<String> offered = suggest(typed.isEmpty() ? "" : typed + " ");
					// a <value> of the outlines stands for any word
					assertTrue(offered.contains(part) || offered.stream().anyMatch(s -> s.startsWith("<")), prefix + " " + word);
					// trim keeps an empty prefix from starting the typed text with a space.
					typed = (typed + " " + part).trim();
				}
			}
		}
	}

	/** A web client's outlines are one JavaScript file: a 13-character prefix, then a JSON tree of outlines. */
	@Test
	void webClientReadsTheOutlinesOfAJavaScriptFile(@TempDir Path dir) throws Exception
	{
		Path js = dir.resolve("outlines.js");
		// "var outlines=" is the 13-character prefix. Outlines may sit in nested children, and the
		// key is read both as outline and as OUTLINE.
		Files.writeString(js, "var outlines={\"children\": [{\"outline\": \"LOG EVENT \\\"<event_message>\\\" TYPE (ERROR | WARNING);\"},"
				+ " {\"name\": \"run\", \"children\": [{\"OUTLINE\": \"RUN COMMAND \\\"<program>\\\" [WAIT];\"}]}]}");
		// The client type is set before load, so the path is read as one JavaScript file.
		ExecutorAppContext.setClientType(ExecutorClientTypeEnum.WEB);
		load(js.toString());
		assertEquals(Set.of("LOG", "RUN"), suggest(""));
		assertEquals(Set.of("ERROR", "WARNING"), suggest("LOG EVENT \"x\" TYPE "));
		// Words typed in lower case still match the outline.
		assertEquals(Set.of(";", "WAIT"), suggest("run command \"x\" "));
	}
}
