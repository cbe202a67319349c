package com.ralrerix.macmdmgr.Executor.Implementation;

import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.OutputProcessor;
import com.ralrerix.macmdmgr.Executor.ResultSet;
import com.ralrerix.macmdmgr.Executor.common.PublicCommandDefinition;

/**
 * OutputProcessorInternal is the internal output processor of the executor or
 * script processor. It is created with the external output processor
 * (as defined in the constructor).
 * 
 * It switches between two modes. The mode is switched using switchOutputProcessor().
 * In CaptureMode, all the ResultSets are simply stored in an internal member variable and
 * replaced when the next ResultSet is processed.
 * In the SendMode only "outputProcessor" is doing the work. 
 * 
 */
public class OutputProcessorInternal implements OutputProcessor {

	/**
	 * constructor for the class
	 * creates an object of OutputProcessorInternal
	 * @param outputProcessor external output processor defined by the script processor
	 */
	public OutputProcessorInternal(OutputProcessor outputProcessor) {
		// initialize member variables
		mActiveOutputProcessor = outputProcessor;
		// The object starts in send mode. The first switch enters capture mode.
		mCaptureMode = false;
		mResultSet = null;
	}

	/**
	 * switches between capture mode and send mode. In the send mode, the
	 * ResultSet is forwarded to the external output processor. In
	 * the capture mode no processing is done, but the ResultSet is saved in the
	 * internal member variable, where it can be retrieved from
	 */
	public void switchOutputProcessor()
	{
		// toggle capture mode
		mCaptureMode = !mCaptureMode;

		// reset results from previous capture mode
		resetResultSet();
	}

	/**
	 * returns the ResultSet created by processResultSet()
	 * 
	 * @return ResultSet sent by processResultSet()
	 */
	public ResultSet getResultSet() {
		// This returns null until the first switch. After a switch, it returns the empty set until
		// a result set is captured.
		return mResultSet;
	}
	
	/**
	 * Method to handle message notifications from the script processor. A
	 * message is basically a piece of text with or without associated code.
	 * 
	 * @param msg
	 *            The message
	 * 
	 * @see Message
	 */
	public void processMessage(Message msg)
	{
		//only if someone is registered to process messages
		if(mActiveOutputProcessor != null)
		{
			mActiveOutputProcessor.processMessage(msg);
		}
	}

	/**
	 * Method to handle result set notifications from the script processor. It
	 * is called when a result set is ready to be processed.
	 * 
	 * @param commandDefinition
	 *            The command definition from which the result set has been
	 *            generated.
	 * @param resultSet
	 *            The result set
	 * 
	 * @see ResultSet
	 */
	public void processResultSet(PublicCommandDefinition commandDefinition, ResultSet resultSet) {
		// In capture mode, each result set replaces the previous one, so only the last result set
		// is kept.
		if (mCaptureMode)
		{
			// save ResultSet
			mResultSet = resultSet;
		}
		else
		{
			// forward ResultSet to the external OutputProcessor
			mActiveOutputProcessor.processResultSet(commandDefinition, resultSet);
		}
	}

	/**
	 * Method to handle standard output notifications from the script processor.
	 * It is called when the script processor outputs via the print function
	 * 
	 * @param text
	 *            the text to be output
	 */
	public void processStandardOutput(String text) {
		// Output, errors, and command events are always forwarded, even in capture mode. Only
		// result sets are captured.
		mActiveOutputProcessor.processStandardOutput(text);
	}

	/**
	 * Method to handle standard error notifications from the script processor.
	 * It is called when the script processor outputs error via the print function
	 * 
	 * @param text
	 *            the text to be output
	 */
	public void processStandardError(String text) {
		mActiveOutputProcessor.processStandardError(text);
	}
	
	/**
	 * Method called to handle command start event.
	 * 
	 * @param commandDefinition
	 *            The command definition associated to this action.
	 */
	public void processStartCommandExecution(PublicCommandDefinition commandDefinition) 
	{
	    mActiveOutputProcessor.processStartCommandExecution(commandDefinition);
	}

	/**
	 * Process action result defined in the script action result instruction.
	 * 
	 * @param errorHandler
	 *            The error handler containing the action result.
	 * @param commandDefinition
	 *            The command definition associated to this action.
	 */
	public void processActionResult(ErrorHandler errorHandler, PublicCommandDefinition commandDefinition)
	{
	    mActiveOutputProcessor.processActionResult(errorHandler, commandDefinition);
	}

	/**
	 * Method called to handle script event termination.
	 * 
	 * @param errorHandler
	 *            An error handler offering information about the script
	 *            termination reason an execution msgs.
	 */
	public void processScriptExecutionEnd(ErrorHandler errorHandler) 
	{
	    mActiveOutputProcessor.processScriptExecutionEnd(errorHandler);
	}

	/**
	 * reset the result set to a new empty one
	 */
	private void resetResultSet()
	{
		mResultSet = new ResultSetImpl();
	}

	/**
	 * member variable storing the reference to the external output processor
	 */
	private OutputProcessor mActiveOutputProcessor;

	/**
	 * member variable storing the capture mode
	 */
	private boolean mCaptureMode;

	/**
	 * member variable storing the ResultSet passed by the execution of the action
	 */
	private ResultSet mResultSet;
}
