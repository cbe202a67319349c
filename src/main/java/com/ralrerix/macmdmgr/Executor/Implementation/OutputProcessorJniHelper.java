package com.ralrerix.macmdmgr.Executor.Implementation;

import com.ralrerix.macmdmgr.Executor.CommandParser.Statement;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.OutputProcessor;
import com.ralrerix.macmdmgr.Executor.common.PublicCommandDefinition;

/**
 * Forwards messages and result sets reported by the native part to an output processor.
 */
public class OutputProcessorJniHelper {

	/**
	 * constructor for the class
	 * creates an object of OutputProcessorJniHelper
	 */
	public OutputProcessorJniHelper(OutputProcessor externalOutputProcessor, PublicCommandDefinition activeCommandDefinition) 
	{
		// The command definition given here is attached to every message built by this helper.
		mOutputProcessor = externalOutputProcessor;
		mCommandDefinition = activeCommandDefinition;
	}
	
	/**
	 * method to be called from native part to process error code and message
	 * 
	 * @param code error code
	 * @param messageText error message		
	 */
	public void processMessage(int code, String messageText)
	{
		// A message is built with no parameters. The other overload passes parameters for the
		// message text.
		Message msg = new Message(code, messageText, null, mCommandDefinition);
		mOutputProcessor.processMessage(msg);
	}
	
	/**
	 * method to be called from native part to process error code and message
	 * 
	 * @param code error code
	 * @param message encoded error message		
	 * @param params parameters of error message
	 */	
	public void processMessage(int code, String message, String[] params) {
		Message msg = new Message(code, message, params, mCommandDefinition);
		mOutputProcessor.processMessage(msg);
	}
	
	/**
	 * method to be called from native part to process ResultSets
	 * 
	 * @param command command created by parser 
	 * @param resultSet ResultSet created by the executor
	 */		
	public void processResultSet(Statement command, ResultSetImpl resultSet) {
		// The parsed statement is passed as the command definition, not the one given to the
		// constructor.
		mOutputProcessor.processResultSet(command, resultSet);
	}
	
	/**
	 * member variable storing the reference to the external output processor
	 */
	private OutputProcessor mOutputProcessor;
	
	/**
	 * member variable storing the reference to the current command definition
	 */
	private PublicCommandDefinition mCommandDefinition;
}
