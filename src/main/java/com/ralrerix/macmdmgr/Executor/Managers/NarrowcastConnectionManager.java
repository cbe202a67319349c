/*
 * Connects CONNECT and DISCONNECT commands to the environment's narrowcast connection. The
 * constructor takes that connection object from the environment manager once, so both actions act
 * on the same instance. Connect reads five trimmed properties and passes them on in a fixed order.
 * Both validation methods accept every command unchanged, so any checking of values is left to the
 * connection itself.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ConnectCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.DisconnectCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.Statement;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.Environment.NarrowcastConnection;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;

public class NarrowcastConnectionManager extends Statement implements ConnectCommand.ConnectAction, DisconnectCommand.DisconnectAction 
{

    private EnvironmentManager          mEnvironmentManager;
    /**
     * Cached at construction; later changes to the environment's connection are not seen by this
     * instance.
     */
    private NarrowcastConnection mNarrowcastConnection;

    public NarrowcastConnectionManager(EnvironmentManager environmentManager) 
    throws ExecutorException 
    {
        mEnvironmentManager = environmentManager;
        mNarrowcastConnection = mEnvironmentManager.getNarrowcastConnection();
    }


    
    
    
    @Override
    public void disconnect() throws ExecutorException {
        
        mNarrowcastConnection.disconnect();
        
    }

    
    @Override
    public ErrorHandler validateDisconnect() throws ExecutorException {
        return ErrorHandler.SUCCESS;
    }




    
    
    @Override
    public void connect() throws ExecutorException {

        // Read in the order that NarrowcastConnection.connect expects: server name, project name,
        // broadcast folder, user name, password.
        String sname = mPropertyCollection.getTrimmedString(154);
        String pname = mPropertyCollection.getTrimmedString(155);
        String broadcastFolder = mPropertyCollection.getTrimmedString(156);
        String username = mPropertyCollection.getTrimmedString(113);
        String password = mPropertyCollection.getTrimmedString(91);

        mNarrowcastConnection.connect(sname, pname, broadcastFolder, username, password);
    }

    
    @Override
    public ErrorHandler validateConnect() throws ExecutorException {
        // No properties are checked here, so missing values reach connect as whatever
        // getTrimmedString returns for them.
        return ErrorHandler.SUCCESS;
    }

}
