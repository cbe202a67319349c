/*
 * Handles CREATE FILETRANSMITTER by building a transmitter with type code 2 over the server
 * connection taken from the environment at construction. createObject refuses a name already in
 * use and copies the parsed command values onto the transmitter. It then saves the transmitter and
 * reports success through the output processor.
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

/**
 * Device Management Executor class for File transmitters
 */
@Manager(Manager.Kind.JAVA)
public class FileTransmitterManager extends TransmitterManager{

	/**
	 * Taken once in the constructor and reused by every createObject call.
	 */
	private IServerConnection mIServerConnection;

	public FileTransmitterManager(EnvironmentManager environment) throws ExecutorException {
		super(environment);
        mIServerConnection = environment.getIServerConnection();
	}
	
	/**
	 * Creates new delivery transmitter.
	 * 
	 * @throws ExecutorException
	 */
	@Override
	@CommandDocumentation(
			syntax="CREATE FILETRANSMITTER \"<transmitter_name>\" [DESCRIPTION \"<description>\"];",
			samples=
					"CREATE FILETRANSMITTER 'transmitter01' DESCRIPTION 'transmitter01';"
	)
	public void createObject() throws ExecutorException{
		// The connection must be set up before its factory is requested on the next line.
		ensureConnection(mIServerConnection);		//Setup the current server connection
		WebObjectsFactory factory = mIServerConnection.getObjectsFactory();		//Get the Factory
		WebTransmitter transmitter = new WebTransmitterImpl(factory,2);
		// The duplicate-name check runs before any field is set or the transmitter is saved, so an
		// existing name causes nothing to be saved.
		if( isExistingTransmitter( mElements.mTransmitterName ) ){
			throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_TRANSMITTER_AlREADY_EXISTS", mElements.mTransmitterName);
		}
		transmitter.setName(mElements.mTransmitterName);		// Add the input parameters from the command line
		setTransmitterData(transmitter);
        try {
	        // A save failure is rethrown wrapped with code 8, so the success message below is sent
	        // only after the save completes.
	        transmitter.save(false);	// call force flag false as it is always new
        } catch (WebObjectsException e) {
	        throw new ExecutorException(new ErrorHandler(8, e));
        }
		mOutputProcessor.processMessage(new Message(3,"IDS_CMDMGR_MAEXEC_TRANSMITTER_HAS_BEEN_CREATED_SUCCESSFULLY", new String[] {mElements.mTransmitterName}, this));
	}
}
