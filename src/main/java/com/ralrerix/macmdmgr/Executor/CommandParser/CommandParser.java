/*
 * Parses a script into Statement objects and runs them in order, choosing one of two grammars from
 * the environment's connection type: the QRA grammar for INTELLIGENCE_SERVER connections and the
 * NCS grammar for every other type. The constructors that take script text parse it at once,
 * passing a StatementBuilder that holds the same mCommands list that runCommands later walks.
 * runCommands reports each statement's start and result to the environment's OutputProcessor.
 * tokenizeString sends text through the selected grammar's color tokenizer to a callback. When the
 * lexer fails, the script is tokenized again only to find where the error lies.
 */
package com.ralrerix.macmdmgr.Executor.CommandParser;

import com.ralrerix.macmdmgr.Executor.CommandParser.ncs.NCSColorTokenizer;
import com.ralrerix.macmdmgr.Executor.CommandParser.ncs.NCSParser;
import com.ralrerix.macmdmgr.Executor.CommandParser.ncs.NCSParserTokenManager;
import com.ralrerix.macmdmgr.Executor.CommandParser.qra.IServerColorTokenizer;
import com.ralrerix.macmdmgr.Executor.CommandParser.qra.IServerParser;
import com.ralrerix.macmdmgr.Executor.CommandParser.qra.IServerParserTokenManager;
import com.ralrerix.macmdmgr.Executor.CommandParser.qra.TokenMgrError;
import com.ralrerix.macmdmgr.Executor.CommandParser.tools.CMCharStream;
import com.ralrerix.macmdmgr.Executor.CommandParser.tools.IParser;
import com.ralrerix.macmdmgr.Executor.CommandParser.tools.Token;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.OutputProcessor;
import com.ralrerix.macmdmgr.Executor.RangeLocation;
import com.ralrerix.macmdmgr.Executor.TokenizerCallBack;
import com.ralrerix.macmdmgr.Executor.common.ConnectionTypeEnum;
import com.ralrerix.macmdmgr.Executor.utilities.DebugLogger;
import com.ralrerix.tools.mautils.utilities.SystemProperties;

import java.util.ArrayList;
import java.util.List;

public class CommandParser {
	private String mScriptText;
	private List<Statement> mCommands;
	private EnvironmentManager mEnvironmentManager;
	/**
	 * Each constructor creates only the tokenizer that matches mParserMode, so the other one stays
	 * null.
	 */
	private IServerColorTokenizer mIServerColorTokenizer = null;
	private NCSColorTokenizer mNCSColorTokenizer = null;
    private GrammarType mParserMode;
    
    /**
     * When true, runCommands keeps the location already carried by a failing statement's exception
     * instead of replacing it with the statement's own location.
     */
    private boolean mIsExecutingProcedure = false;
    
	/**
	 * mParserMode picks the tokenizer. An ExecutorException from the tokenizer is turned into its
	 * ErrorHandler and returned rather than thrown, so callers only have to check the returned
	 * value.
	 */
	public ErrorHandler tokenizeString(String inputString, TokenizerCallBack callBack) {
		ErrorHandler error = null;
        if (mParserMode == GrammarType.QRA_PARSER) {        	
			try {
				error = mIServerColorTokenizer.tokenizeString(inputString, callBack);
			} catch (ExecutorException e) {
				return e.getErrorHandler();
			}
        }
        else if (mParserMode == GrammarType.NCS_PARSER) {
    		try {
				error = mNCSColorTokenizer.tokenizeString(inputString, callBack);
			} catch (ExecutorException e) {
				return e.getErrorHandler();
			}
        }
        
        return error;
	}
	
	public enum ParsingMode {
		AUTO_COMPLETE,
		COMMAND_SYNTAX
	}
	
	private enum GrammarType {
		QRA_PARSER,
		NCS_PARSER
	}
	
	public CommandParser(String theScriptText,EnvironmentManager environmentManager) throws ExecutorException
	{
		this(theScriptText, environmentManager, ParsingMode.COMMAND_SYNTAX);
	}

	/**
	 * The delegated constructor parses while the flag is still false; this is harmless because the
	 * flag is only read in runCommands.
	 */
	public CommandParser(String theScriptText,EnvironmentManager environmentManager, boolean isExecutingProcedure) throws ExecutorException
	{
		this(theScriptText, environmentManager, ParsingMode.COMMAND_SYNTAX);
		this.mIsExecutingProcedure = isExecutingProcedure;
	}
	
    public CommandParser(EnvironmentManager environmentManager) throws ExecutorException
    {
    	this(environmentManager, ParsingMode.COMMAND_SYNTAX);
    }
	
	/**
	 * Selects the grammar and tokenizer but does not parse. The command list stays empty, so
	 * getCommandCount returns 0 and runCommands finds nothing to run and returns SUCCESS.
	 */
	private CommandParser(EnvironmentManager environmentManager, ParsingMode parsingMode) throws ExecutorException {
		mScriptText = "";
        this.mEnvironmentManager = environmentManager;
        this.mCommands = new ArrayList<Statement>();
        if(environmentManager.getConnectionType() == ConnectionTypeEnum.INTELLIGENCE_SERVER) {
        	this.mParserMode = GrammarType.QRA_PARSER;        	
        	mIServerColorTokenizer = new IServerColorTokenizer();
        } else {
        	this.mParserMode = GrammarType.NCS_PARSER;        	
        	mNCSColorTokenizer = new NCSColorTokenizer();
        }
	}

	/**
	 * Create a new parsing object and parse. If parsingMode is AUTO_COMPLETE on a non-Windows
	 * platform the universal script rule is used instead of the whole script rule.
	 */
	public CommandParser(String theScriptText,EnvironmentManager environmentManager, ParsingMode parsingMode) throws ExecutorException
	{
        this.mScriptText = theScriptText;
        this.mEnvironmentManager = environmentManager;
        this.mCommands = new ArrayList<Statement>();
        // The builder gets the same mCommands list and the script text, so whatever it collects
        // during the parse is what runCommands runs.
        StatementBuilder statementBuilder = new StatementBuilder(environmentManager, mCommands, mScriptText);
        IParser scriptParser = null;
        if(environmentManager.getConnectionType() == ConnectionTypeEnum.INTELLIGENCE_SERVER) {   
        	this.mParserMode = GrammarType.QRA_PARSER;
        	scriptParser = new IServerParser(new CMCharStream(theScriptText), statementBuilder);
        	mIServerColorTokenizer = new IServerColorTokenizer();
        } else {
        	this.mParserMode = GrammarType.NCS_PARSER;
        	scriptParser = new NCSParser(new CMCharStream(theScriptText), statementBuilder);
        	mNCSColorTokenizer = new NCSColorTokenizer();
        }
        
        // A null script or one that is only whitespace, such as "   " which trims to length 0, is
        // rejected with error 15 before any parse rule is run.
        if(theScriptText == null || theScriptText.trim().length() == 0) {
        	throw new ExecutorException(15,
									"IDS_CMDMGR_MAEXEC_NO_INSTRUCTIONS_TO_EXECUTE");
        }
        
        try {
            // The universal_script rule is used only when AUTO_COMPLETE is requested on a
            // non-Windows platform; auto-complete on Windows still parses with whole_script.
            if (parsingMode==ParsingMode.AUTO_COMPLETE && !SystemProperties.isWindowsPlatform()) {
            	scriptParser.universal_script();
            } else {
            	scriptParser.whole_script();
            }            
        } catch (TokenMgrError e) {
			ErrorHandler error = getQraParseError(theScriptText);
			throw new ExecutorException(error);
        } catch (com.ralrerix.macmdmgr.Executor.CommandParser.ncs.TokenMgrError e) {
			ErrorHandler error = getNcsParseError(theScriptText);
			throw new ExecutorException(error);
        }
	}
	
	/**
	 * Reads tokens until one of kind 0 comes back (end of input) or the lexer throws. The reported
	 * range runs from the end of the last token that was read successfully to the lexer's error
	 * position.
	 */
	private ErrorHandler getQraParseError(String theScriptText) {

		// to get the error location we run the tokenizer over all the tokens until an error is thrown.

		IServerParserTokenManager tokenManager = new IServerParserTokenManager(new CMCharStream(theScriptText));
		Token t = null;
		try {
			while ((t = tokenManager.getNextToken())!=null && t.kind != 0);
        } catch (TokenMgrError e) {
        	RangeLocation rangeLoc = new RangeLocation(
				t!=null?t.endLine:1,
        		t!=null?t.endColumn:0,
        		e.getErrorLine(),
        		e.getErrorColumn());        
			ErrorHandler error = new ErrorHandler(6, "IDS_CMDMGR_MAEXEC_INCOMPLETE_COMMENT");
			error.setLocation(rangeLoc);
			return error;
        }
										   
		// the tokenizer did not fail, so report the error without a location.
		return new ErrorHandler(6, "IDS_CMDMGR_MAEXEC_INCOMPLETE_COMMENT");
	}
	
	/**
	 * Same location search as getQraParseError, with the NCS token manager and error type.
	 */
	private ErrorHandler getNcsParseError(String theScriptText) {
		
		// to get the error location we run the tokenizer over all the tokens until an error is thrown.
		
		NCSParserTokenManager tokenManager = new NCSParserTokenManager(new CMCharStream(theScriptText));
		Token t = null;
		try {
			while ((t = tokenManager.getNextToken())!=null && t.kind != 0);
        } catch (com.ralrerix.macmdmgr.Executor.CommandParser.ncs.TokenMgrError e) {
        	RangeLocation rangeLoc = new RangeLocation(
				t!=null?t.endLine:1,
        		t!=null?t.endColumn:0,
        		e.getErrorLine(),
        		e.getErrorColumn());        
			ErrorHandler error = new ErrorHandler(6, "IDS_CMDMGR_MAEXEC_INCOMPLETE_COMMENT");
			error.setLocation(rangeLoc);
			return error;
        }
										   
		// the tokenizer did not fail, so report the error without a location.
		return new ErrorHandler(6, "IDS_CMDMGR_MAEXEC_INCOMPLETE_COMMENT");
	}
	
	/**
	 * Every constructor sets mCommands, so the out-of-sequence error is raised only if the list is
	 * null.
	 */
	public int getCommandCount() throws ExecutorException
	{
		if (mCommands == null) {
			throw new ExecutorException(6,"IDS_CMDMGR_RAW_MESSAGE", 
				"Error: Function calls out of sequence.");
		}
		
		return mCommands.size();
	}
	
	/**
	 * Runs statements in list order. With stopOnError false, a failed statement is still reported
	 * to the OutputProcessor but the returned value is not changed; for example, if statements one
	 * and two fail and three succeeds, SUCCESS is returned. An abort, a stopping error, or any
	 * non-ExecutorException throwable ends the loop early and becomes the result.
	 */
	public ErrorHandler runCommands(boolean stopOnError) {
		ErrorHandler result = null;
		if (mCommands == null) {
			result = new ErrorHandler(1,"IDS_CMDMGR_ERROR", new String[]{(String)null});
			return result;
		}
		OutputProcessor outputProcessor = mEnvironmentManager.getOutputProcessor();
		Statement lastExecutedCommand = null;

		for (Statement command : mCommands) {
			try {
				// The abort flag is checked before each statement. The error takes the last
				// executed statement's location, or no location if the abort happens before the
				// first statement; in that case lastExecutedCommand passed to the processor is
				// null.
				if (mEnvironmentManager.isAborted()) {
					result = new ErrorHandler(7,"IDS_CMDMGR_BACKEND_ABORTED_EXECUTION", new String[]{(String)null});
					if (lastExecutedCommand != null) {
						result.setLocation(lastExecutedCommand.getLocation());
					}
					outputProcessor.processActionResult(result, lastExecutedCommand);
					break;
				}
				// Set before execution so that a later abort points at the statement that ran
				// last, even if that statement failed.
				lastExecutedCommand = command;
				outputProcessor.processStartCommandExecution(command);
				// Runs for every statement after its start has been reported and before execute.
				mEnvironmentManager.switchLock(command);
				command.execute();
				result = ErrorHandler.SUCCESS;				
				outputProcessor.processActionResult(result, command);				
			}
			catch (ExecutorException execException) {
				if (!mIsExecutingProcedure) {
					execException.setLocation(command.getLocation());				
				}
				
				outputProcessor.processActionResult(execException.getErrorHandler(), command);
				if (stopOnError) {
					result = execException.getErrorHandler(); 					
					break;
				}
			} 
			catch (Throwable e) {
				e.printStackTrace();
				result = new ErrorHandler(8,"IDS_CMDMGR_RAW_MESSAGE", new String[]{e.getLocalizedMessage()});
				result.setLocation(command.getLocation());
				outputProcessor.processActionResult(result, command);				
				// Adding a log for runtime exceptions
				DebugLogger.getLogger().error("Runtime error occured.", e);	
				break;				
			}
		}
		
		// A null result means no statement set one, for example an empty list; this is returned as
		// SUCCESS.
		return result != null?result:ErrorHandler.SUCCESS;
	}
}
