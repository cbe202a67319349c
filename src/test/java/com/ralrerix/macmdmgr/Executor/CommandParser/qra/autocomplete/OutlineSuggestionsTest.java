package com.ralrerix.macmdmgr.Executor.CommandParser.qra.autocomplete;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ralrerix.macmdmgr.Executor.Executor;
import com.ralrerix.macmdmgr.Executor.ExecutorAppContext;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Suggestions come from the outline files: optional clauses may be skipped, in any order, each once. */
class OutlineSuggestionsTest
{
	private static Set<String> suggest(String text)
	{
		Set<String> words = new TreeSet<>();
		for (Suggestion s : Executor.getISGrammarSuggestions(text)) {
			words.add(s.getSuggestion());
		}
		return words;
	}

	@Test
	void optionalClausesAreSuggestedUntilUsed(@TempDir Path dir) throws IOException
	{
		Files.createDirectories(dir.resolve("users"));
		Files.write(dir.resolve("users/users.txt"),
				"CREATE USER \"<login_name>\" [FULLNAME \"<full_name>\"] [PASSWORD \"<password>\"] [ENABLED];\n".getBytes("UTF-8"));
		ExecutorAppContext.setOutlinePath(dir.toString());
		assertEquals(Set.of("USER"), suggest("create us"));
		assertEquals(Set.of(";", "ENABLED", "FULLNAME", "PASSWORD"), suggest("CREATE USER \"jdoe\" "));
		assertEquals(Set.of(";", "ENABLED", "FULLNAME"), suggest("CREATE USER \"jdoe\" PASSWORD \"x\" "));
		assertEquals(Set.of(";"), suggest("CREATE USER \"jdoe\" PASSWORD \"x\" FULLNAME \"J\" ENABLED "));
	}
}
