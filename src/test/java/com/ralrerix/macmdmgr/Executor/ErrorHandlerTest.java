/*
 * Checks how ErrorHandler turns a server exception, or its own IDS key, into a localized message,
 * an error code and an exit code. serverError builds an exception with a fixed code and message,
 * and text wraps it in an ErrorHandler with exit code 8 and reads back the message. Expected texts
 * come from LocalizedStrings by key, so the asserts compare against whatever text each key has.
 */
package com.ralrerix.macmdmgr.Executor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;
import com.ralrerix.utils.LocalizableException;

import org.junit.jupiter.api.Test;

/** A failed server call is reported through ErrorHandler: known server error codes get the executor's own text. */
class ErrorHandlerTest
{
	/**
	 * An anonymous LocalizableException that overrides only getErrorCode and getMessage, the two
	 * values ErrorHandler reads to pick a text.
	 */
	private static LocalizableException serverError(final int code, final String message)
	{
		return new LocalizableException()
		{
			public int getErrorCode()
			{
				return code;
			}

			public String getMessage()
			{
				return message;
			}
		};
	}

	/**
	 * Returns the text ErrorHandler derives from the given server code and server message.
	 */
	private static String text(int code, String serverMessage)
	{
		return new ErrorHandler(8, serverError(code, serverMessage)).getLocalizedMessage();
	}

	@Test
	void knownServerCodesGetTheExecutorsText()
	{
		assertEquals(LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_INCORRECT_LOGIN_PASSWORD"), text(-2147216959, "login failed"));
		assertEquals(LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_A_VALID_PACKAGE_FILE"), text(-2147217374, "bad file"));
		assertEquals(LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_NAME_TOO_LONG"), text(-2147213718, "too long"));
		assertEquals(LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_NAME_CANNOT_HAS_THESE_CHARACTER"), text(-2147213715, "bad name"));
		assertEquals(LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_SUBSCRIPTION_NOT_FOUND"), text(-2147216374, "no such"));
		// the server's code and the caller's exit code are both kept
		ErrorHandler handler = new ErrorHandler(4, serverError(-2147216959, "login failed"));
		assertEquals(-2147216959, handler.getErrorCode());
		assertEquals(4, handler.getExitCode());
	}

	@Test
	void otherCodesKeepTheServersMessageAndABlankOutOfMemoryMessageGetsOne()
	{
		// A code without a mapping gives back the server's own message unchanged.
		assertEquals("Object is locked", text(-2147200000, "Object is locked"));
		assertEquals("Out of memory on node 2", text(-2147216380, "Out of memory on node 2"));
		// The out-of-memory code keeps a server message that has content, but a message of only
		// spaces is replaced by the executor's not-enough-memory text.
		assertEquals(LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_NOT_ENOUGH_MEMORY"), text(-2147216380, "  "));
	}

	@Test
	void ownErrorsCarryTheirParametersOrPlainText()
	{
		// With an IDS key and one parameter, the parameter appears in the text. A nonzero exit
		// code gives the generic error code and exit code 0 gives the success code.
		ErrorHandler own = new ErrorHandler(6, "IDS_CMDMGR_RAW_MESSAGE", "disk full");
		assertEquals(ErrorHandler.ERROR_CODE_CMDMGR_GENERIC, own.getErrorCode());
		assertTrue(own.getLocalizedMessage().contains("disk full"));
		assertEquals(ErrorHandler.ERROR_CODE_SUCCESS, new ErrorHandler(0, "IDS_CMDMGR_RAW_MESSAGE", "x").getErrorCode());
		// With a number in place of the key, the string itself becomes the message.
		assertEquals("plain text", new ErrorHandler(8, 123, "plain text").getLocalizedMessage());
		// The shared SUCCESS handler carries no message at all.
		assertNull(ErrorHandler.SUCCESS.getLocalizedMessage());
	}
}
