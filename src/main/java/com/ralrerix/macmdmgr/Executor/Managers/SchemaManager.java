/*
 * Handles the UPDATE SCHEMA command for one project. validateUpdateObject reads the project name
 * and three boolean options from the parsed property collection into the shared Elements holder,
 * and updateObject later reads that holder to act. updateObject folds the two recalculation
 * options into a flag mask for the source manipulator's updateSchema. When refresh is requested,
 * it then applies two project actions on each connected cluster membership, and finally reports
 * success through the output processor.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.UpdateCommand;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.Environment.IServerConnection;
import com.ralrerix.macmdmgr.Executor.Environment.ProjectConnection;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.tools.mautils.utilities.CommonUtilities;
import com.ralrerix.web.objects.WebClusterMembership;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebProjectInstance;
import com.ralrerix.web.objects.WebProjectManipulator;
import com.ralrerix.web.objects.WebSourceManipulator;

/**
 *
 * Manager of all the commands related the schema object, includes three
 * sub-commands: refresh schema, recalculate table key and recalculate table
 * logical.
 *
 */
@Manager(Manager.Kind.JAVA)
public class SchemaManager extends WebManagerBase implements UpdateCommand.UpdateAction
{
  /**
   * Taken from the environment once at construction; updateObject gets the project connection,
   * server address and objects factory through it.
   */
  private IServerConnection mIServerConnection;
  /**
   * Values shared between validateUpdateObject, which fills them, and updateObject, which reads
   * them.
   */
  private Elements          mElements;

  public SchemaManager(EnvironmentManager environmentManager) throws ExecutorException
  {
    super(environmentManager);
    mIServerConnection = environmentManager.getIServerConnection();
    mElements = new Elements();
  }

  // --------------------------------------------------------------------------------
  // - All about UPDATE by property
  // --------------------------------------------------------------------------------
  @Override
  @CommandDocumentation(
    description = "This command can be used only in 3-tier Project Source Names.",
    syntax = "UPDATE SCHEMA [REFRESHSCHEMA] [RECALTABLEKEYS] [RECALTABLELOGICAL] [RECALOBJECTCACHE] FOR PROJECT \"<project_name>\";",
    samples = { "UPDATE SCHEMA REFRESHSCHEMA FOR PROJECT \"RalreRix Tutorial\";",
        "UPDATE SCHEMA RECALTABLEKEYS FOR PROJECT \"RalreRix Tutorial\";",
        "UPDATE SCHEMA RECALTABLELOGICAL FOR PROJECT \"RalreRix Tutorial\";",
        "UPDATE SCHEMA RECALOBJECTCACHE FOR PROJECT \"RalreRix Tutorial\";",
        "UPDATE SCHEMA FOR PROJECT \"RalreRix Tutorial\";",
        "UPDATE SCHEMA REFRESHSCHEMA RECALTABLEKEYS RECALTABLELOGICAL RECALOBJECTCACHE FOR PROJECT \"RalreRix Tutorial\";" })
  public void updateObject() throws ExecutorException
  {
    mLogger.logMessage(27, "Entering updateSchema()...");

    ensureConnection(mIServerConnection);

    // Mask built from the two recalculation options: keys alone gives 3, logical alone gives 4,
    // and both give 3 | 4 = 7. With neither, the mask stays 0 and updateSchema is still called
    // with that value.
    int flags = 0;
    if (mElements.mRecalTableKeys)
    {
      flags |= 3;
    }
    if (mElements.mRecalTableLogical)
    {
      flags |= 4;
    }

    ProjectConnection projectConnection = mIServerConnection.getProjectConnection(mElements.mProjectName);
    WebSourceManipulator sourceManipulator = projectConnection.getObjectSource().getSourceManipulator();
    try
    {
      // Runs before the optional refresh, so a WebObjectsException here skips the cluster loop
      // entirely and surfaces as an ExecutorException.
      sourceManipulator.updateSchema(flags);

      if (mElements.mRefreshSchema)
      {
        final WebProjectInstance wpi = projectConnection.getWebProjectInstance();
        String serverAddress = mIServerConnection.getServerAddress();
        String hostName = CommonUtilities.getHostName(serverAddress);
        WebClusterMembership webClusterMemberships = mIServerConnection.getObjectsFactory()
            .getClusterSource().getConnectedClusterMembership();
        // Apply both project actions on every connected cluster node
        for (int i = webClusterMemberships.size() - 1; i >= 0; i--)
        {
          // Indices run from the last membership down to 0, and with no connected membership the
          // body never runs. For each membership, action 1 is applied to the same project
          // instance, then action 0, always in that order.
          WebProjectManipulator projectManipulator = webClusterMemberships.get(i).getManipulator();
          projectManipulator.setAction(1);
          projectManipulator.applyChanges(wpi);
          projectManipulator.setAction(0);
          projectManipulator.applyChanges(wpi);
        }
      }
    }
    catch (WebObjectsException e)
    {
      // Any failure from updateSchema or from the cluster calls ends the command here, so the
      // success message below is sent only when every call returned.
      throw new ExecutorException(new ErrorHandler(8, e));
    }

    // Return success message.
    mOutputProcessor.processMessage(new Message(3,
        "IDS_CMDMGR_MAEXEC_SCHEMA_UPDATE_FOR_PROJECT_SUCCESSFUL", new String[] { mElements.mProjectName },
        this));
  }

  @Override
  public ErrorHandler validateUpdateObject() throws ExecutorException
  {
    // The project name is trimmed and passed to checkNonNullEmpty; updateObject uses it both to
    // open the project connection and as the success message argument.
    mElements.mProjectName = mPropertyCollection.getTrimmedString(35);
    checkNonNullEmpty(mElements.mProjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");

    // Each option is copied only when its key is present, so an absent key keeps the field's false
    // default.
    if (mPropertyCollection.containsKey(191))
    {
      mElements.mRefreshSchema = mPropertyCollection.getBoolean(191);
    }
    if (mPropertyCollection.containsKey(193))
    {
      mElements.mRecalTableKeys = mPropertyCollection.getBoolean(193);
    }
    if (mPropertyCollection.containsKey(194))
    {
      mElements.mRecalTableLogical = mPropertyCollection.getBoolean(194);
    }
    // With no option given, all three are switched on, so "UPDATE SCHEMA FOR PROJECT" alone sends
    // flags 7 and also runs the refresh.
    if (!mElements.mRefreshSchema && !mElements.mRecalTableKeys && !mElements.mRecalTableLogical)
    {
      mElements.mRefreshSchema = mElements.mRecalTableKeys = mElements.mRecalTableLogical = true;
    }
    return ErrorHandler.SUCCESS;
  }

  /**
   * Holder of the parsed command values; as an inner class its private fields are still readable
   * by SchemaManager.
   */
  private class Elements
  {
    private String  mProjectName;
    private boolean mRefreshSchema     = false;
    private boolean mRecalTableKeys    = false;
    private boolean mRecalTableLogical = false;
  }

}
