/*
 * Checks ScriptContentReader on two kinds of file. A script saved with a password must not show
 * its text in the file, and reads back only after authenticate is given that password. A plain
 * UTF-8 file with a byte order mark reads back at once, and asking it to authenticate is refused.
 * Each refusal is an EncryptionException whose ErrorHandler carries the ids code compared here.
 */
package com.ralrerix.macmdmgr.Executor.utilities.files;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Scripts saved with a password are stored encrypted and read back only after the password is given. */
class ScriptContentReaderTest
{
	/**
	 * JUnit gives each test a fresh directory and deletes it afterwards.
	 */
	@TempDir
	Path dir;

	@Test
	void passwordProtectedScriptIsReadBackWithItsPasswordOnly() throws Exception
	{
		File file = dir.resolve("users.scp").toFile();
		ScriptContentReader writer = new ScriptContentReader(file);
		writer.setEncryptionPassword("s3cret");
		writer.encryptContentToFile(file.getPath(), new StringBuffer("CREATE USER \"jdoe\";\nLIST ALL USERS;"), false);
		// The saved file must not contain the user name in readable form.
		assertFalse(Files.readString(file.toPath()).contains("jdoe"));

		// A new reader on the same file, so no password is carried over from the writer.
		ScriptContentReader reader = new ScriptContentReader(file);
		assertTrue(reader.isEncrypted());
		assertEquals("IDS_CMDMGR_CONTENT_READER_REQUIRES_AUTH",
				assertThrows(EncryptionException.class, reader::decryptContent).getErrorHandler().getIdsCode());
		assertEquals("IDS_CMDMGR_BACKEND_SCRIPT_DECRYPTION_ERROR_INCORRECT_PWD",
				assertThrows(EncryptionException.class, () -> reader.authenticate("wrong")).getErrorHandler().getIdsCode());
		reader.authenticate("s3cret");
		assertEquals("CREATE USER \"jdoe\";\nLIST ALL USERS;", reader.decryptContent().toString());
	}

	@Test
	void plainScriptWithByteOrderMarkNeedsNoPassword() throws Exception
	{
		Path file = dir.resolve("plain.scp");
		Files.write(file, ("\uFEFFLIST ALL USERS;\r\nLIST ALL PROJECTS;").getBytes(StandardCharsets.UTF_8));
		ScriptContentReader reader = new ScriptContentReader(file.toFile());
		assertFalse(reader.isEncrypted());
		assertTrue(reader.isAuthenticated());
		// The byte order mark is dropped, and "\r\n" comes back as "\n".
		assertEquals("LIST ALL USERS;\nLIST ALL PROJECTS;", reader.decryptContent().toString());
		// A plain file refuses authenticate with any password.
		assertEquals("IDS_CMDMGR_NOT_ENCRYPTED_AUTH_NOT_REQUIRED",
				assertThrows(EncryptionException.class, () -> reader.authenticate("x")).getErrorHandler().getIdsCode());
	}
}
