/*
 * Handles CREATE IPHONETRANSMITTER. It builds a transmitter over the server connection taken at
 * construction, rejects a name that already exists, fills the remaining fields through
 * setTransmitterData, saves the transmitter and reports success to the output processor.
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
public class MobileIPhoneTransmitterManager extends TransmitterManager {
    private IServerConnection mIServerConnection;

    public MobileIPhoneTransmitterManager(EnvironmentManager environment) throws ExecutorException {
        super(environment);

        // Kept from the environment at construction; createObject checks it with ensureConnection
        // before use.
        mIServerConnection = environment.getIServerConnection();
    }

    @CommandDocumentation(syntax = "CREATE IPHONETRANSMITTER \"<transmitter_name>\" [DESCRIPTION \"<description>\"];", samples = "CREATE IPHONETRANSMITTER 'transmitter01' DESCRIPTION 'transmitter01';")
    @Override
    public void createObject() throws ExecutorException	{
        ensureConnection(mIServerConnection);

        WebObjectsFactory aWOF = mIServerConnection.getObjectsFactory();
        // 512 is the same value as MobileIPhoneDeviceManager.DELIVERY_TYPE, so this transmitter's
        // delivery type matches that of iPhone devices.
        WebTransmitter aTransmitter = new WebTransmitterImpl(aWOF, 512);

        // The duplicate check comes before any field is set or saved, so an existing name stops
        // the command with error code 8 and nothing is written.
        if (isExistingTransmitter(mElements.mTransmitterName)) {
            throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_TRANSMITTER_AlREADY_EXISTS", mElements.mTransmitterName);
        }

        aTransmitter.setName(mElements.mTransmitterName);

        setTransmitterData(aTransmitter);

        try {
            aTransmitter.save(false);
        } catch (WebObjectsException e) {
            // Save failures are wrapped with the same code 8 that the duplicate-name error uses.
            throw new ExecutorException(new ErrorHandler(8, e));
        }

        String[] aArgs = new String[1];
        aArgs[0] = mElements.mTransmitterName;

        mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_TRANSMITTER_HAS_BEEN_CREATED_SUCCESSFULLY", aArgs, this));
    }
}
