package com.ralrerix.macmdmgr.Executor.CommandParser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralrerix.macmdmgr.Executor.CommandParser.ncs.NCSParserConstants;
import com.ralrerix.macmdmgr.Executor.CommandParser.ncs.NCSParserTokenManager;
import com.ralrerix.macmdmgr.Executor.CommandParser.qra.IServerParserConstants;
import com.ralrerix.macmdmgr.Executor.CommandParser.qra.IServerParserTokenManager;
import com.ralrerix.macmdmgr.Executor.CommandParser.tools.CMCharStream;
import com.ralrerix.macmdmgr.Executor.CommandParser.tools.Token;
import com.ralrerix.macmdmgr.Executor.DisabledLogger;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.Executor;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.ExecutorInterface;
import com.ralrerix.macmdmgr.Executor.RangeLocation;
import com.ralrerix.macmdmgr.Executor.ScriptExecutor.PluginOutputProcessor;
import com.ralrerix.macmdmgr.Executor.common.PublicCommandDefinition;
import com.ralrerix.macmdmgr.Executor.common.ConnectionTypeEnum;
import com.ralrerix.macmdmgr.Executor.router.LocalExecutor;
import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;
import java.util.function.Function;

import org.junit.jupiter.api.Test;

/** Scripts go through the executor's parse jobs: statements, syntax and lexical errors with their place, colour ranges. */
class CommandParserTest
{
	/**
	 * Built the same way as the command line runner, with no logger output and no server
	 * connection.
	 */
	private static ExecutorInterface executor() throws ExecutorException
	{
		return Executor.getNewInstance(new PluginOutputProcessor(), new DisabledLogger(), false, ConnectionTypeEnum.INTELLIGENCE_SERVER);
	}

	/**
	 * Formats a location so that a whole place can be compared as one string.
	 */
	private static String range(RangeLocation l)
	{
		return l.getBeginLine() + ":" + l.getBeginColumn() + "-" + l.getEndLine() + ":" + l.getEndColumn();
	}

	@Test
	void connectionCommandsParseInEveryDocumentedForm() throws ExecutorException
	{
		ExecutorInterface executor = executor();
		// The forms mix cases, quote styles, trailing comments, CR LF and tab whitespace, and a
		// DISCONNECT split over lines; each must parse.
		String script = "CONNECT SERVER \"h\" AUTHENTICATION WINDOWS;\n"
				+ "connect server 'h' authentication windows port 34952;\n"
				+ "CONNECT SERVER \"h\" USER \"u\";\n"
				+ "CONNECT SERVER \"h\" USER \"u\" PASSWORD \"p\" AUTHENTICATION LDAP PORT 1 USESSL; /* c */\n"
				+ "DISCONNECT SERVER; // c\nDISCONNECT\r\n\tSOURCE\n;";
		assertEquals(ErrorHandler.EXIT_CODE_SUCCESS, executor.parseCommands(script).getExitCode());
		// Six statements; the block and line comments do not count as statements.
		assertEquals(6, executor.getCommandCount());
		// the Windows form takes no login and no SSL
		assertEquals(6, executor.parseCommands("CONNECT SERVER \"h\" AUTHENTICATION WINDOWS USESSL;").getExitCode());
		assertEquals(6, executor.parseCommands("CONNECT SERVER \"h\" AUTHENTICATION WINDOWS USER \"u\";").getExitCode());
	}

	@Test
	void statementsRunWithTheirTypesPlacesAndTexts() throws ExecutorException
	{
		List<String> started = new ArrayList<>();
		ExecutorInterface executor = Executor.getNewInstance(new PluginOutputProcessor() {
			@Override
			public void processStartCommandExecution(PublicCommandDefinition command)
			{
				started.add(command.getObjectType() + " " + command.getActionType() + " " + range(command.getLocation()) + " " + command.getCommandText());
			}
		}, new DisabledLogger(), false, ConnectionTypeEnum.INTELLIGENCE_SERVER);
		assertEquals(ErrorHandler.EXIT_CODE_SUCCESS, executor.parseCommands("DISCONNECT SERVER;\n  disconnect\n source ; // done").getExitCode());
		executor.runScript();
		assertEquals(Arrays.asList("26 1025 1:0-1:18 DISCONNECT SERVER;", "26 1025 2:2-3:9 disconnect\n source ;"), started);
	}

	@Test
	void syntaxErrorIsPlacedOnTheOffendingTokenAndListsWhatWasExpected() throws ExecutorException
	{
		ErrorHandler error = executor().parseCommands("DISCONNECT SERVER;\nDISCONNECT\n  PORT;");
		assertEquals(6, error.getExitCode());
		assertTrue(error.getLocalizedMessage().startsWith(LocalizedStrings.localizeMessage(null, "IDS_CMDMGR_BACKEND_ENCOUNTERED_ERROR_SYNTAX", new String[] {"3", "3", "SERVER"}).split("SERVER")[0]),
				error.getLocalizedMessage());
		assertEquals("3:2-3:6", range(error.getLocation()));
		assertTrue(error.getSuggestions().containsAll(Arrays.asList("SERVER", "SOURCE")));

		// a statement is not complete without its ';': the error sits on the end of input, the last character
		error = executor().parseCommands("CONNECT SERVER \"h\" USER \"u\" PORT 1");
		assertEquals("IDS_CMDMGR_BACKEND_ENCOUNTERED_ERROR_SYNTAX", error.getIdsCode());
		// For this 34-character input the range covers the final "1", at columns 33 to 34.
		assertEquals("1:33-1:34", range(error.getLocation()));
		// The set is compared exactly: after a port number only the ';' or USESSL may follow.
		assertEquals(new TreeSet<>(Arrays.asList(";", "USESSL")), error.getSuggestions());

		// an unknown word is one token; at the start of a statement the end of input is expected too
		error = executor().parseCommands("asdf ");
		// The unknown word is the four letters; the trailing space is not part of its range.
		assertEquals("1:0-1:4", range(error.getLocation()));
		assertTrue(error.getSuggestions().containsAll(Arrays.asList("", "CONNECT", "DISCONNECT", "LIST")));
	}

	/** A wrong word after the leading words is a syntax error that names, once each, every word that may stand there. */
	@Test
	void wrongWordIsASyntaxErrorNamingEveryWordThatMayFollow() throws ExecutorException
	{
		ExecutorInterface executor = executor();
		// Each command has a known leading word followed by a wrong one, and each must fail with a
		// non-empty list of words that may follow.
		for (String wrong : new String[] {"LIST PROPERTIES FOR WIDGET \"x\";", "LIST ALL PROPERTIES FOR ;", "EXECUTE WIDGET;", "START WIDGET;", "SET WIDGET;"}) {
			ErrorHandler error = executor.parseCommands(wrong);
			assertEquals(6, error.getExitCode(), wrong);
			assertFalse(error.getSuggestions().isEmpty(), wrong);
		}
		// The whole localized message is compared, so the expected words must appear in exactly
		// this order; WIDGET starts at index 6, and the message reports column 7.
		assertEquals(LocalizedStrings.localizeMessage(null, "IDS_CMDMGR_BACKEND_ENCOUNTERED_ERROR_SYNTAX", new String[] {"1", "7",
				"CACHING, CHANGE JOURNALING, ELEMENT CACHING, OBJECT CACHING, REPORT CACHING, STATISTICS, ALL"}), executor.parseCommands("PURGE WIDGET;").getLocalizedMessage());
		// autoComplete after a trailing space suggests the object types that may follow.
		assertTrue(executor.autoComplete("LIST PROPERTIES FOR ").getSuggestions().containsAll(Arrays.asList("ACL", "USER", "DOCUMENT")));
		assertTrue(executor.parseCommands("LIST WIDGET;").getSuggestions().containsAll(Arrays.asList("PROJECTS", "PRIVILEGES", "INHERITED", "MEMBERS", "ACTIVE", "JOBS")));
		// A partial word completes to every word it starts, including a multi-word one.
		assertTrue(executor.autoComplete("CREATE US").getSuggestions().containsAll(Arrays.asList("USER", "USER GROUP")));
	}

	@Test
	void unclosedCommentIsALexicalErrorFromTheLastTokenToTheEndOfInput() throws ExecutorException
	{
		ErrorHandler error = executor().parseCommands("DISCONNECT SERVER;\n/* not closed\n  end");
		assertEquals(6, error.getExitCode());
		assertEquals("IDS_CMDMGR_MAEXEC_INCOMPLETE_COMMENT", error.getIdsCode());
		assertEquals("1:18-3:6", range(error.getLocation()));
		// ending in a line break, the error is on the next line, column 0
		assertEquals("1:0-3:0", range(executor().parseCommands("/*\n\n").getLocation()));
	}

	@Test
	void tokenizeGivesEachTokenItsColourAndRange() throws ExecutorException
	{
		List<String> colours = new ArrayList<>();
		ErrorHandler result = executor().tokenize("connect SERVER \"h\" PORT 12;\n/* c */ USESSL 10:30 x // end",
				(type, location) -> colours.add(type + "@" + range(location)));
		assertEquals(ErrorHandler.EXIT_CODE_SUCCESS, result.getExitCode());
		// Each entry is a type and a range, in input order; "10:30" comes out as a single token at
		// 2:15-2:20.
		assertEquals(Arrays.asList("1@1:0-1:7", "1@1:8-1:14", "2@1:15-1:18", "1@1:19-1:23", "3@1:24-1:26", "7@1:26-1:27",
				"8@2:0-2:7", "1@2:8-2:14", "6@2:15-2:20", "1@2:21-2:22", "12@2:23-2:29"), colours);

		colours.clear();
		executor().tokenize("LIST; /* open", (type, location) -> colours.add(type + "@" + range(location)));
		assertEquals(Arrays.asList("1@1:0-1:4", "7@1:4-1:5", "12@1:5-1:14"), colours);

		// the NCS grammar's words and values, through the NCS tokenizer
		colours.clear();
		Executor.getNewInstance(new PluginOutputProcessor(), new DisabledLogger(), false, ConnectionTypeEnum.NARROWCAST_SERVER)
				.tokenize("CONNECT \"d\" 12; // c", (type, location) -> colours.add(type + "@" + range(location)));
		// The NCS tokenizer follows its own grammar but reports ranges in the same form.
		assertEquals(Arrays.asList("1@1:0-1:7", "2@1:8-1:11", "3@1:12-1:14", "7@1:14-1:15", "12@1:16-1:20"), colours);

		// the router lists the same ranges for a script that tokenizes
		LocalExecutor router = new LocalExecutor(Locale.US, false);
		try
		{
			assertEquals("[{t:1,bl:1,el:1,bc:0,ec:7},{t:2,bl:1,el:1,bc:8,ec:11},{t:3,bl:1,el:1,bc:12,ec:14},{t:7,bl:1,el:1,bc:14,ec:15},"
					+ "{t:8,bl:1,el:1,bc:16,ec:21},{t:1,bl:2,el:2,bc:0,ec:10},]", router.tokenizeString("CONNECT \"h\" 12; // c\nDISCONNECT"));
		}
		finally
		{
			// The router is released even when the assertion fails.
			router.release();
		}
	}

	/** Is the last statement of a text complete but for its ';', each against the grammar of its own server; what may come next there. */
	@Test
	void compilesAndSuggestionsCheckTheLastStatementAgainstTheGrammarOfItsServer()
	{
		// Only the last statement is checked, so the wrong first statement does not matter, and a
		// missing final ';' is allowed.
		assertTrue(Executor.compilesIServer("DISCONNECT PORT;\nCONNECT SERVER \"h\" USER \"u\""));
		assertTrue(Executor.compilesIServer("disconnect server"));
		assertTrue(Executor.compilesIServer("list projects"));
		assertTrue(Executor.compilesIServer("LIST ALL PROPERTIES FOR USER \"x\""));
		assertFalse(Executor.compilesIServer("LIST ALL PROPERTIES FOR USER"));
		// The last statement decides: a correct first one does not make the text compile.
		assertFalse(Executor.compilesIServer("DISCONNECT SERVER;\nDISCONNECT PORT"));
		// A lone ';' is not a statement.
		assertFalse(Executor.compilesIServer(";"));

		assertTrue(Executor.compilesNCS("CONNECT SERVER;\nDISCONNECT"));
		assertFalse(Executor.compilesNCS("DISCONNECT SERVER"));
		// After DISCONNECT in the NCS grammar only the ';' may follow.
		assertEquals(new TreeSet<>(Arrays.asList(";")), Executor.getNCSGrammarSuggestions("DISCONNECT"));
		// after a finished statement, the words that start one
		assertTrue(Executor.getNCSGrammarSuggestions("DISCONNECT;").containsAll(Arrays.asList("CONNECT", "DISCONNECT", "LIST")));
	}

	/** The token sections are generated in kind order: every keyword, in either case, lexes to its own kind. */
	@Test
	void everyKeywordLexesToTheKindOfItsConstant() throws IllegalAccessException
	{
		// Both grammars are checked the same way, each through its own token manager reading only
		// the first token.
		checkKeywords(IServerParserConstants.class, IServerParserConstants.tokenImage,
				s -> new IServerParserTokenManager(new CMCharStream(s)).getNextToken());
		checkKeywords(NCSParserConstants.class, NCSParserConstants.tokenImage,
				s -> new NCSParserTokenManager(new CMCharStream(s)).getNextToken());
	}

	/**
	 * Walks the grammar's public int constants, looks up each token image by its kind and lexes
	 * that text in its own case and in lower case.
	 */
	private static void checkKeywords(Class<?> constants, String[] images, Function<String, Token> firstToken) throws IllegalAccessException
	{
		int checked = 0;
		for (Field field : constants.getFields()) {
			// Only T_ constants are keyword kinds; T_ESCAPE_CHARS is excluded by name.
			if (field.getType() != int.class || !field.getName().startsWith("T_") || field.getName().equals("T_ESCAPE_CHARS")) {
				continue;
			}
			int kind = field.getInt(null);
			// The kind doubles as the index into the image table, which holds only when the
			// sections are generated in kind order.
			String image = images[kind];
			// Only quoted images are literal keywords; the others describe patterns and cannot be
			// typed as they stand.
			if (!image.startsWith("\"")) {
				continue;
			}
			// Strips the surrounding quotes and turns each escaped quote back into a plain quote.
			String text = image.substring(1, image.length() - 1).replace("\\\"", "\"");
			// Each keyword must lex in either case; for example a constant with image "LIST" is
			// tried as LIST and as list.
			for (String typed : new String[] {text, text.toLowerCase()}) {
				Token token = firstToken.apply(typed);
				assertEquals(kind, token.kind, field.getName() + " " + typed);
				// The token keeps the text as typed, so the lower-case form keeps its case.
				assertEquals(typed, token.image);
				checked++;
			}
		}
		// Each keyword counts twice, so more than 200 checks means more than 100 keywords were
		// found, and the reflection cannot silently match nothing.
		assertTrue(checked > 200);
	}
}
