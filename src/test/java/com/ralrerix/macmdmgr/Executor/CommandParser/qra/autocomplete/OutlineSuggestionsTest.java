package com.ralrerix.macmdmgr.Executor.CommandParser.qra.autocomplete;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralrerix.macmdmgr.Executor.CommandParser.qra.autocomplete.parser.OutlinesParser;
import com.ralrerix.macmdmgr.Executor.CommandParser.qra.autocomplete.parser.OutlinesParserTokenManager;
import com.ralrerix.macmdmgr.Executor.CommandParser.qra.autocomplete.parser.SimpleCharStream;
import com.ralrerix.macmdmgr.Executor.Executor;
import com.ralrerix.macmdmgr.Executor.ExecutorAppContext;
import com.ralrerix.macmdmgr.Executor.common.ExecutorClientTypeEnum;
import com.ralrerix.macmdmgr.Executor.router.LocalExecutor;

import java.io.InputStream;
import java.io.StringReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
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
		ExecutorAppContext.setOutlinePath(outlinePath);
		reset(AutoCompleteEngine.class, "mInstance", null);
		reset(OutlinesParser.class, "jj_initialized_once", false);
		reset(SimpleCharStream.class, "inputStream", null);
		reset(OutlinesParserTokenManager.class, "input_stream", null);
	}

	private static void reset(Class<?> type, String name, Object value) throws ReflectiveOperationException
	{
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		field.set(null, value);
	}

	@AfterEach
	void shippedOutlines() throws ReflectiveOperationException
	{
		ExecutorAppContext.setClientType(ExecutorClientTypeEnum.GUI);
		load(null);
	}

	private static Set<String> suggest(String text)
	{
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
		Files.write(dir.resolve("users/users.txt"),
				"CREATE USER \"<login_name>\" [FULLNAME \"<full_name>\"] [PASSWORD \"<password>\"] [ENABLED];\n".getBytes("UTF-8"));
		load(dir.toString());
		assertEquals(Set.of("USER"), suggest("create us"));
		assertEquals(Set.of(";", "ENABLED", "FULLNAME", "PASSWORD"), suggest("CREATE USER \"jdoe\" "));
		assertEquals(Set.of(";", "ENABLED", "FULLNAME"), suggest("CREATE USER \"jdoe\" PASSWORD \"x\" "));
		assertEquals(Set.of(";"), suggest("CREATE USER \"jdoe\" PASSWORD \"x\" FULLNAME \"J\" ENABLED "));
	}

	/** Without an OutlinesPath setting the outlines shipped with the code answer, also through the router. */
	@Test
	void shippedOutlinesSuggestTheNextWords() throws Exception
	{
		load(null);
		assertTrue(suggest("").containsAll(Arrays.asList("CREATE", "DELETE", "LIST")));
		assertEquals(Set.of("USER", "USERFENCE"), suggest("LIST ALL USERS; CREATE US"));
		Set<String> next = suggest("CREATE USER \"a\" ");
		assertTrue(next.containsAll(Arrays.asList(";", "FULLNAME", "PASSWORD", "ENABLED", "DISABLED")), next.toString());
		assertFalse(next.contains("IMPORTWINUSER"));
		assertEquals(Set.of("ERROR", "INFORMATION", "WARNING"), suggest("LOG EVENT \"x\" TYPE "));
		LocalExecutor router = new LocalExecutor(Locale.US, false);
		try
		{
			assertEquals("['USER','USERFENCE']", router.getSuggestions("CREATE US"));
			assertEquals("[]", router.getSuggestions("NOSUCH "));
		}
		finally
		{
			router.release();
		}
	}

	/** Each shipped outline is complete in the outline syntax: one per line, ending in ';'. */
	@Test
	void everyShippedOutlineParses() throws Exception
	{
		String text;
		try (InputStream in = AutoCompleteEngine.class.getResourceAsStream("outlines.txt"))
		{
			text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		load(null);
		suggest("");
		int count = 0;
		for (String line : text.split("\\R")) {
			assertTrue(line.endsWith(";"), line);
			OutlinesParser.ReInit(new StringReader(line));
			OutlinesParser.outline(new Outline());
			count++;
		}
		assertTrue(count > 300);
	}

	/** A web client's outlines are one JavaScript file: a 13-character prefix, then a JSON tree of outlines. */
	@Test
	void webClientReadsTheOutlinesOfAJavaScriptFile(@TempDir Path dir) throws Exception
	{
		Path js = dir.resolve("outlines.js");
		Files.writeString(js, "var outlines={\"children\": [{\"outline\": \"LOG EVENT \\\"<event_message>\\\" TYPE (ERROR | WARNING);\"},"
				+ " {\"name\": \"run\", \"children\": [{\"OUTLINE\": \"RUN COMMAND \\\"<program>\\\" [WAIT];\"}]}]}");
		ExecutorAppContext.setClientType(ExecutorClientTypeEnum.WEB);
		load(js.toString());
		assertEquals(Set.of("LOG", "RUN"), suggest(""));
		assertEquals(Set.of("ERROR", "WARNING"), suggest("LOG EVENT \"x\" TYPE "));
		assertEquals(Set.of(";", "WAIT"), suggest("run command \"x\" "));
	}
}
