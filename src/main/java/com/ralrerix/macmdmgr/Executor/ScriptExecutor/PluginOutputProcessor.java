/*
 * Console OutputProcessor that prints each callback as a labelled line. Standard-error text goes
 * to System.err and everything else goes to System.out. Result sets are printed field by field
 * after a results: header.
 */
package com.ralrerix.macmdmgr.Executor.ScriptExecutor;

import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.OutputProcessor;
import com.ralrerix.macmdmgr.Executor.ResultSet;
import com.ralrerix.macmdmgr.Executor.common.PublicCommandDefinition;

public class PluginOutputProcessor implements OutputProcessor {

	public void processActionResult(ErrorHandler result,
			PublicCommandDefinition commandInfo) {
		
		// Prints the command text and the handler's localized message on one line.
		System.out.println("action result --> " + commandInfo.getCommandText() + "-->" + result.getLocalizedMessage());
	}

	public void processMessage(Message message) {
		System.out.println("message --> " + message.getLocalizedMessage());
	}

	public void processResultSet(PublicCommandDefinition commandInfo,
			ResultSet resultSet) {
		System.out.println("results:");
		printRows(resultSet);
	}

	// Prints each field on its own line, row by row, with no separator between rows; a nested
	// result set stands in its field as its own rows, printed the same way.
	private void printRows(ResultSet resultSet) {
		// Each call rewinds to the first row, so a set printed twice prints in full both times,
		// and the cursor is left at EOF afterwards.
		for (resultSet.moveFirst(); !resultSet.isEof(); resultSet.moveNext())
		{
			for (int iColumn = 0; iColumn < resultSet.getColumnCount(); iColumn++) {
				if (resultSet.getFieldValue(iColumn) instanceof ResultSet) {
					printRows((ResultSet) resultSet.getFieldValue(iColumn));
					continue;
				}
				String sField = resultSet.getFieldValueString(iColumn);
				System.out.println(sField);
			}
		}
	}

	/**
	 * The result is ignored, and only a marker line is printed.
	 */
	public void processScriptExecutionEnd(ErrorHandler result) {
		System.out.println("execution end");

	}

	public void processStandardError(String msg) {
		System.err.println("error ---> " + msg);
	}

	public void processStandardOutput(String msg) {
		System.out.println("output ---> " + msg);		
	}

	public void processStartCommandExecution(PublicCommandDefinition commandInfo) {		
		System.out.println("start ---> " + commandInfo.getCommandText());
	}

}
