package com.ralrerix.macmdmgr.Executor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;

import org.junit.jupiter.api.Test;

/** Errors and column headings are read from the message bundle, with their parameters in place. */
class MessageTextsTest
{
	@Test
	void messagesAndHeadingsComeOutAsText()
	{
		// a failing command: its parameters land in the text, in the order passed
		assertEquals("User \"jdoe\" not found.",
				new ExecutorException(8, "IDS_CMDMGR_MAEXEC_USER_NOT_FOUND", "jdoe").getErrorHandler().getLocalizedMessage());
		// The parameters fill the text in the order passed: the report first, then the folder.
		assertEquals("Report \"Sales\" not found in folder \"Public\".",
				new ErrorHandler(8, "IDS_CMDMGR_MAEXEC_REPORT_NOT_FOUND", "Sales", "Public").getLocalizedMessage());
		// Line and column are passed as text, like any other parameter.
		assertEquals("Syntax error at line 3, column 7. Expected: ;",
				new ErrorHandler(6, "IDS_CMDMGR_BACKEND_ENCOUNTERED_ERROR_SYNTAX", "3", "7", ";").getLocalizedMessage());
		// an error raised with no parameter gets a null one: the text has no place for it
		assertEquals("Please provide a valid project name.",
				new ExecutorException(6, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME").getErrorHandler().getLocalizedMessage());
		// result set column headings and a formatted cell
		assertEquals("User name", DisplayPropertyEnum.USER_NAME.getName());
		assertEquals("Login", DisplayPropertyEnum.LOGIN.getName());
		// The cell formatter puts the value into the days message: 30 becomes "30 days".
		assertEquals("30 days", DisplayPropertyEnum.PASSWORD_EXPIRATION_FREQUENCY.getFormattedValue(30));
	}
}
