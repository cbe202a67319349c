/*
 * Handles the CREATE BLACKBERRYTRANSMITTER command against the server connection held by the
 * environment manager. The command's transmitter name is checked for a duplicate, applied to a new
 * transmitter object, the remaining parsed data is filled in by setTransmitterData, and the object
 * is saved before a success message is emitted.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.Environment.IServerConnection;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebObjectsFactory;
import com.ralrerix.web.objects.WebTransmitter;
import com.ralrerix.web.objects.WebTransmitterImpl;

@Manager(Manager.Kind.JAVA)
public class BlackBerryTransmitterManager extends TransmitterManager {
	/**
	 * Captured once at construction from the environment manager; createObject reads it for its
	 * connection check and factory lookup.
	 */
	private IServerConnection mIServerConnection;
	
    public BlackBerryTransmitterManager(EnvironmentManager aEnvManager)
        throws ExecutorException {
        super(aEnvManager);
        mIServerConnection = aEnvManager.getIServerConnection();
    }
    
    @Override
    @CommandDocumentation (syntax="CREATE BLACKBERRYTRANSMITTER \"<transmitter_name>\" [DESCRIPTION \"<description>\"];",
		    					samples="CREATE BLACKBERRYTRANSMITTER 'transmitter01' DESCRIPTION 'transmitter01';")
	public void createObject()
		throws ExecutorException {
	
	    // The connection must be verified before the factory is requested from it on the next
	    // step.
	    ensureConnection(mIServerConnection);
	
	    //Get a WebObjectsFactory from existing IServerConnection
	    WebObjectsFactory aFactory = mIServerConnection.getObjectsFactory();
	
	    //Create WebTransmitter	     
	    WebTransmitter aWebTransmitter = new WebTransmitterImpl(aFactory, 256);
	
	    String aTransmitterName = mElements.mTransmitterName;
	    
	    // The duplicate check runs before any data is set, so an existing name ends the command
	    // with exit code 8 and nothing is saved.
	    if(isExistingTransmitter(aTransmitterName)) {
	        throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_TRANSMITTER_AlREADY_EXISTS", aTransmitterName);
	    }
	    
	    aWebTransmitter.setName(aTransmitterName);
	    
	    //Set Transmitter Data
	    setTransmitterData(aWebTransmitter);
	
	    //Save Transmitter
		 try {
		     // Any WebObjectsException from the save is rethrown as an ExecutorException with exit
		     // code 8.
		     aWebTransmitter.save(false);
		     
		 } catch(WebObjectsException e) {
		 	throw new ExecutorException(new ErrorHandler(8, e));
		 }
	
	    // Reached only when the save returned normally; the transmitter name fills the message
	    // placeholder.
	    mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_TRANSMITTER_HAS_BEEN_CREATED_SUCCESSFULLY",
	            new String[] { aTransmitterName }, this));
	}
        
}
