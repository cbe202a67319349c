/*
 * Creates iPad transmitters through the server connection held by the environment. The constructor
 * takes that connection once. createObject makes sure the connection is up and refuses a name that
 * already exists. It then fills the transmitter from the parsed elements, saves it and reports
 * success through the output processor.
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
public class MobileIPadTransmitterManager extends TransmitterManager
{
  /**
   * Taken from the environment once in the constructor and reused for every command this manager
   * runs.
   */
  private IServerConnection mIServerConnection;

  /**
   * Constructor
   */
  public MobileIPadTransmitterManager(EnvironmentManager environmentManager) throws ExecutorException
  {
    super(environmentManager);
    mIServerConnection = environmentManager.getIServerConnection();
  }

  /**
   * CREATE IPADTRANSMITTER "<IPAD Transmitter Name>" ...
   */
  @CommandDocumentation(
      syntax = "CREATE IPADTRANSMITTER \"<transmitter_name>\" [DESCRIPTION \"<description>\"];",
      samples = {"CREATE IPADTRANSMITTER 'transmitter01' DESCRIPTION 'transmitter01';"})
  @Override
  public void createObject() throws ExecutorException
  {
    ensureConnection(mIServerConnection);
    WebObjectsFactory objectFactory = mIServerConnection.getObjectsFactory();

    // 1024 is the delivery type MobileIPadDeviceManager uses, so that manager's devices match
    // transmitters made here.
    WebTransmitter transmitter = new WebTransmitterImpl(objectFactory, 1024);

    // The duplicate check comes before any save, so an existing name stops the command with code 8
    // and nothing is written.
    if (isExistingTransmitter(mElements.mTransmitterName))
    {
      throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_TRANSMITTER_AlREADY_EXISTS", mElements.mTransmitterName);
    }

    transmitter.setName(mElements.mTransmitterName);

    setTransmitterData(transmitter);

    try
    {
      // A WebObjectsException from save is rewrapped as an ExecutorException with code 8, so the
      // success message is sent only after the save completes.
      transmitter.save(false);
    }
    catch (WebObjectsException woe)
    {
      throw new ExecutorException(new ErrorHandler(8, woe));
    }

    mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_TRANSMITTER_HAS_BEEN_CREATED_SUCCESSFULLY", new String[] {mElements.mTransmitterName}, this));
  }
}
