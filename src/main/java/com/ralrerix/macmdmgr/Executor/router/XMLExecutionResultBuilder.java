/*
 * Collects the outcome of a script run as XML strings. Each processStartCommandExecution appends a
 * new ExecutionRecord to the ExecutionResult and clears the shared result set builder handed out
 * by getResultSetBuilder. processResultSet then stores that builder's text as the record's result.
 * Messages and per-command status become msg and err elements on the current record, and
 * processScriptExecutionEnd sets the overall err element. Standard output and error are dropped.
 * The language chooses the localized text.
 */
package com.ralrerix.macmdmgr.Executor.router;

import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.ResultSet;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.PublicCommandDefinition;

import java.util.Locale;

public class XMLExecutionResultBuilder implements
		IExecutionResultBuilder {

	private ResultSetBuilder mResultSetBuilder;
	
	private ExecutionResult mExecutionResult; 
	private ExecutionRecord mExecutionRecord;
	private final String mLanguage;

	public XMLExecutionResultBuilder() {
		this(new XMLResultSetBuilder());
	}
	
	/**
	 * @param language
	 */
	public XMLExecutionResultBuilder(String language) {
		this(new XMLResultSetBuilder(language), language);
	}

	/**
	 * @param locale
	 */
	public XMLExecutionResultBuilder(Locale locale) {
		this(new XMLResultSetBuilder(locale), locale);
	}

	/**
	 * @param rsb
	 * @param language
	 */
	public XMLExecutionResultBuilder(ResultSetBuilder rsb, String language) {
		mResultSetBuilder = rsb;
		mExecutionResult = new ExecutionResult(RecordTypeEnum.XML);
		// This first record is never added to mExecutionResult, so messages or results that arrive
		// before the first processStartCommandExecution are not part of the returned result.
		mExecutionRecord = new ExecutionRecord(RecordTypeEnum.XML);
		mLanguage = language;
	}

	/**
	 * @param rsb
	 * @param locale
	 */
	public XMLExecutionResultBuilder(ResultSetBuilder rsb, Locale locale) {
		mResultSetBuilder = rsb;
		mExecutionResult = new ExecutionResult(RecordTypeEnum.XML);
		mExecutionRecord = new ExecutionRecord(RecordTypeEnum.XML);
		// A null locale leaves the language null, and that null is passed on to the localized
		// message lookups.
		mLanguage =(locale == null) ? null : locale.getLanguage();
	}

	/**
	 * @param resultSetBuilder
	 */
	public XMLExecutionResultBuilder(ResultSetBuilder resultSetBuilder) {
		this(resultSetBuilder, (Locale)null);
	}

	@Override
    public void processMessage(Message message)
	{
		String s = xmlMessage(message);
		mExecutionRecord.getMessages().add(s);		
	}

	@Override
    public void processResultSet(PublicCommandDefinition command, ResultSet data)
	{
		// The data argument is ignored and the builder's current text is captured instead, so the
		// rows must be built before this call. The capture is a String, so the later clear does
		// not change it.
		mExecutionRecord.setResult(mResultSetBuilder.toString());
	}

	@Override
    public void processStandardOutput(String text)
	{
	}

	@Override
    public void processStandardError(String text)
	{
	}

	@Override
    public void processStartCommandExecution(PublicCommandDefinition command)
	{
		mExecutionRecord = new ExecutionRecord(RecordTypeEnum.XML);
		mExecutionResult.getExecutionRecord().add(mExecutionRecord);
		mExecutionRecord.setCommandText(command.getCommandText());
		// Reuses one builder for every command; the previous command's text is already stored as a
		// String, so wiping it here is harmless.
		mResultSetBuilder.clear();
	}

	@Override
    public void processActionResult(ErrorHandler errorHandler, PublicCommandDefinition command)
	{
		String s = xmlErrorHandler(errorHandler);
		mExecutionRecord.setStatus(s);
	}

	@Override
    public void processScriptExecutionEnd(ErrorHandler errorHandler)
	{
		String s = xmlErrorHandler(errorHandler);
		mExecutionResult.setErrorHandler(s);
	}

	@Override
    public ExecutionResult getExecutionResult()
	{
		return mExecutionResult;
	}


	@Override
    public ResultSetBuilder getResultSetBuilder()
	{
		return mResultSetBuilder;
	}

	/**
	 * Formats a message as an XML string.
	 * @param pMessage Message to format.
	 * @return String containing XML message definition.
	 */
	private String xmlMessage(Message pMessage)
	{
		String s = "<msg t=\"";
		// Types 1 to 4 map to the four attribute words; any other type leaves the attribute empty,
		// giving <msg t="">text</msg>.
		switch(pMessage.getMessageType()) 
		{
		case 1: 
			s = s + "error";
			break;
		case 2: 		
			s = s + "warning";
			break;	
		case 3: 
			s = s + "success";
			break;
		case 4:
			s = s + "info";
			break;
		default: 
			break;
		}
		s = s + "\">" + JsonXmlUtilities.escapeMarkup(pMessage.getLocalizedMessage(mLanguage)) + "</msg>";
		return s;
	}
	
	private String xmlErrorHandler(ErrorHandler h)
	{
		// The error code goes into the d attribute, and the localized message, markup-escaped,
		// becomes the element text.
		return "<err d=\"" + h.getErrorCode() + "\">" + JsonXmlUtilities.escapeMarkup(h.getLocalizedMessage(mLanguage)) + "</err>";
	}


}
