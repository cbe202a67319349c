package com.ralrerix.macmdmgr.Executor.CommandParser.qra.autocomplete;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The suggestion engine splits a partly typed command with this tokenizer. */
class StringTokenizerTest
{
	@Test
	void splitsWordsQuotedNamesWithEscapesAndSeparators()
	{
		// '^' escapes a quote inside a quoted name, and ';' is a token of its own even when it
		// follows the name directly.
		StringTokenizer tokenizer = new StringTokenizer("CREATE USER \"a ^\"b\"; LIST");
		assertArrayEquals(new String[] {"CREATE", "USER", "\"a ^\"b\"", ";", "LIST"}, tokenizer.peekTokens(5));
		// peeking leaves the tokenizer where it was
		assertEquals("CREATE", tokenizer.peekToken());
		tokenizer.consumeTokens(new String[] {"CREATE", "USER"});
		assertEquals("\"a ^\"b\"", tokenizer.peekToken());
	}
}
