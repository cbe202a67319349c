/*
 * Creates a print transmitter. It first makes sure the server connection is usable, builds a
 * transmitter with the print delivery type, and rejects a name already in use. It then applies the
 * shared transmitter data and saves. A success message is sent only after the save returns.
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
public class PrintTransmitterManager extends TransmitterManager {
	
	/**
	 * Taken from the environment at construction; createObject ensures it is connected before
	 * taking its factory.
	 */
	private IServerConnection mIServerConnection;
	
	public PrintTransmitterManager(EnvironmentManager pEnvironmentManager) throws ExecutorException {
		super(pEnvironmentManager);		
		mIServerConnection=pEnvironmentManager.getIServerConnection();
	}
	
    @CommandDocumentation(syntax = "CREATE PRINTTRANSMITTER \"<transmitter_name>\" [DESCRIPTION \"<description>\"];", samples = {
    		"CREATE PRINTTRANSMITTER 'transmitter01' DESCRIPTION 'transmitter01';",
    })
	@Override
	public void createObject() throws ExecutorException {
		
		ensureConnection(mIServerConnection);
		WebObjectsFactory factory = mIServerConnection.getObjectsFactory();
		// Delivery type 4 matches PrintDeviceManager.DELIVERY_TYPE.
		WebTransmitter transmitter = new WebTransmitterImpl(factory, 4);
		
//Check transmitter_name - Is Unique
		if(isExistingTransmitter(mElements.mTransmitterName))
			throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_TRANSMITTER_AlREADY_EXISTS", new String[]{mElements.mTransmitterName});
		// Only names not already in use reach this point.
		transmitter.setName(mElements.mTransmitterName);
		
		setTransmitterData(transmitter);
		
        try{
        // A save failure is rethrown as an ExecutorException with code 8, so no success message
        // follows it.
        transmitter.save(false);
        }
        catch(WebObjectsException e){
        	throw new ExecutorException(new ErrorHandler(8, e));
        }
        
    	// Reached only after a successful save.
    	mOutputProcessor.processMessage(
    			new Message(3, "IDS_CMDMGR_MAEXEC_TRANSMITTER_HAS_BEEN_CREATED_SUCCESSFULLY", new String[] {mElements.mTransmitterName}, this));
		}

}
