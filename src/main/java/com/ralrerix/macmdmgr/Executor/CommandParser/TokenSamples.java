/*
 * Turns grammar token names such as "<T_DATE>" into text for the user, matching names without
 * regard to case. getTokenDescription gives a localized phrase that names the kind of value and
 * gives an example. getSample gives a bare value that can stand in for the token. Both return ""
 * for "<EOF>" and "ERROR-LOGANISSUE" for any name they do not know. Because equalsIgnoreCase is
 * called on the argument, a null token throws NullPointerException.
 */
package com.ralrerix.macmdmgr.Executor.CommandParser;

import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;

public class TokenSamples {
	
	public final static String getTokenDescription(String token)
	{
		// The match ignores case, so "<t_string>" is handled the same as "<T_STRING>".
		if (token.equalsIgnoreCase("<T_STRING>"))
		{
			// This is the only branch, apart from "<EOF>" and the fallback, that returns fixed
			// text instead of a localized message.
			return "\"identifier\"" ;
		} else if (token.equalsIgnoreCase("<T_DATE>"))
		{
			return LocalizedStrings.localizeMessage("IDS_CMDMGR_BACKEND_TOKEN_SUCH_AS", new String[]{"DATE" ,"05/05/2010"});
		} else if (token.equalsIgnoreCase("<T_NUMBER>"))
		{
			return LocalizedStrings.localizeMessage("IDS_CMDMGR_BACKEND_TOKEN_SUCH_AS", new String[]{"NUMBER" ,"1234"});
		} else if (token.equalsIgnoreCase("<T_GUID>"))
		{
			return LocalizedStrings.localizeMessage("IDS_CMDMGR_BACKEND_TOKEN_SUCH_AS", new String[]{"ID", "123456789123456789123456789abcde"});
		} else if (token.equalsIgnoreCase("<T_NEG_NUMBER>"))
		{
			return LocalizedStrings.localizeMessage("IDS_CMDMGR_BACKEND_TOKEN_SUCH_AS", new String[]{"NEGATIVE NUMBER", "-1"});
		} else if (token.equalsIgnoreCase("<T_TIME1>"))
		{
			// The two colon time formats use their own message keys; "<T_TIME3>" uses the shared
			// key.
			return LocalizedStrings.localizeMessage("IDS_CMDMGR_BACKEND_TIME_TOKEN_SUCH_AS_1", new String[]{"TIME", "00:00"});
		} else if (token.equalsIgnoreCase("<T_TIME2>"))
		{
			return LocalizedStrings.localizeMessage("IDS_CMDMGR_BACKEND_TIME_TOKEN_SUCH_AS_2", new String[]{"TIME", "00:00:00"});
		} else if (token.equalsIgnoreCase("<T_TIME3>"))
		{
			return LocalizedStrings.localizeMessage("IDS_CMDMGR_BACKEND_TOKEN_SUCH_AS", new String[]{"TIME", "00AM"});
		} else if (token.equalsIgnoreCase("<T_PROCEDURE_NAME>"))
		{
			return LocalizedStrings.localizeMessage("IDS_CMDMGR_BACKEND_TOKEN_SUCH_AS", new String[]{"PROCEDURE NAME", "procedure_name"});
		} else if (token.equalsIgnoreCase("<EOF>"))
		{
			return "";
		} else if (token.equalsIgnoreCase("<T_DOUBLE>"))
		{
			return LocalizedStrings.localizeMessage("IDS_CMDMGR_BACKEND_TOKEN_SUCH_AS", new String[]{"DOUBLE", "123.45"});
		}  else if (token.equalsIgnoreCase("<T_SINGLE_CHAR>"))
		{
			return LocalizedStrings.localizeMessage("IDS_CMDMGR_BACKEND_TOKEN_SUCH_AS", new String[]{"SINGLE CHARACTER", "a"});
		}  else {
			// Returned for any name that matches no branch.
			return "ERROR-LOGANISSUE";
		}
	}
	
	/**
	 * Uses the same token names as getTokenDescription but returns only the example value. For
	 * example, "<T_NUMBER>" returns "1234" and "<T_NEG_NUMBER>" returns "-1".
	 */
	public static final String getSample(String token) {
			if (token.equalsIgnoreCase("<T_STRING>"))
			{
				// The quotes are part of the returned text, so the sample can be pasted directly
				// where a quoted string is expected.
				return "\"name\"";
			} else if (token.equalsIgnoreCase("<T_DATE>"))
			{
				return "05/05/2010";
			} else if (token.equalsIgnoreCase("<T_NUMBER>"))
			{
				return "1234";
			} else if (token.equalsIgnoreCase("<T_GUID>"))
			{
				return "123456789123456789123456789abcde";
			} else if (token.equalsIgnoreCase("<T_NEG_NUMBER>"))
			{
				return "-1";
			} else if (token.equalsIgnoreCase("<T_TIME1>"))
			{
				return "00:00";
			} else if (token.equalsIgnoreCase("<T_TIME2>"))
			{
				return "0:00:00";
			} else if (token.equalsIgnoreCase("<T_TIME3>"))
			{
				return "00AM";
			} else if (token.equalsIgnoreCase("<EOF>"))
			{
				return "";
			} else if (token.equalsIgnoreCase("<T_PROCEDURE_NAME>"))
			{
				return "procedure_name";
			} else if (token.equalsIgnoreCase("<T_DOUBLE>"))
			{
				return "123.45";
			} else if (token.equalsIgnoreCase("<T_SINGLE_CHAR>"))
			{
				return "a";
			} else {
				return "ERROR-LOGANISSUE";
			}
	}
}
