/*
 * Handles ALTER and LIST requests only at the validation step. Each validate hook posts the same
 * level-2 message, IDS_CMDMGR_MAEXEC_LOCALE_REPLACED_BY_LANGUAGES, through mOutputProcessor and
 * returns an ErrorHandler with code 6 and empty text. alterObject and listObjects have empty
 * bodies.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AlterCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListCommand;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Message;

public class LocaleManager extends WebManagerBase implements AlterCommand.AlterAction, ListCommand.ListAction {

    public LocaleManager(EnvironmentManager envMgr) {
        super(envMgr);
    }

	@Override
	public void alterObject() throws ExecutorException {		
	}

	@Override
	public ErrorHandler validateAlterObject() throws ExecutorException {
	    // The message has no arguments and names this manager as its source.
	    Message msg = new Message(2, "IDS_CMDMGR_MAEXEC_LOCALE_REPLACED_BY_LANGUAGES", null, this);
	    mOutputProcessor.processMessage(msg);
	    return new ErrorHandler(6, "");
	}

	@Override
	public void listObjects() throws ExecutorException {		
	}

	@Override
	public ErrorHandler validateListObjects() throws ExecutorException {
	    Message msg = new Message(2, "IDS_CMDMGR_MAEXEC_LOCALE_REPLACED_BY_LANGUAGES", null, this);
	    mOutputProcessor.processMessage(msg);
        // This matches validateAlterObject, so both commands produce the same message and code 6.
        return new ErrorHandler(6, "");
	
	}

}
