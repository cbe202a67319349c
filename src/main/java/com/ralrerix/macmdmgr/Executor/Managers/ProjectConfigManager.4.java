package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AddCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.AlterCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.DeleteAllCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.GetCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListPropertiesCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.RemoveCommand;
import com.ralrerix.macmdmgr.Executor.Environment.IServerConnection;
import com.ralrerix.macmdmgr.Executor.Environment.ProjectConnection;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.web.objects.WebClusterAdmin;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebObjectsFactory;
import com.ralrerix.web.objects.admin.serverconfig.ServerConfigException;
import com.ralrerix.web.objects.admin.serverconfig.ServerControlSource;

/**
 * Handles PURGE STATISTICS for a single project, holding the parsed values in the elements between
 * validation and execution.
 */
@Manager(Manager.Kind.JAVA)
public class ProjectConfigManager extends WebManagerBase implements AddCommand.AddAction, 
AlterCommand.AlterAction, RemoveCommand.RemoveAction, DeleteAllCommand.DeleteAllAction, 
ListPropertiesCommand.ListPropertiesAction, GetCommand.GetAction {
	private IServerConnection mIServerConnection;
	private Elements mElements;

	/**
	 * Purges project-level server statistics.
	 * 
	 * @throws ExecutorException			When there is a problem with validation or execution of the command.
	 * 
	 * @mmdoc.command PURGE STATISTICS
	 * @mmdoc.desc This command purges project-level server statistics.
	 * @mmdoc.segment Purging Project-level Server Statistics
	 * @mmdoc.syntax PURGE STATISTICS FROM <start_date> TO <end_date> [TIMEOUT <seconds>] IN PROJECT "<project_name>";
	 * @mmdoc.sample PURGE STATISTICS FROM 4/1/2002 TO 5/1/2002 IN PROJECT "RalreRix Tutorial";
	 */
	@Override
	@CommandDocumentation(
			syntax="PURGE STATISTICS FROM <start_date> TO <end_date> [TIMEOUT <seconds>] IN PROJECT \"<project_name>\";",
			samples= {
					"PURGE STATISTICS FROM 4/1/2002 TO 5/1/2002 IN PROJECT \"RalreRix Tutorial\";"
			})
	public void deleteAllObject() throws ExecutorException {
		mLogger.logMessage(26, "Enter purgeStatistics(...)");
		ensureConnection(mIServerConnection);
		// The connection is checked first, and the project connection is then looked up by the
		// name stored during validation.
		ProjectConnection projConn = mIServerConnection.getProjectConnection(
				mElements.mProjectName);

    	WebClusterAdmin webClusterAdmin = WebObjectsFactory.getInstance().getClusterAdmin();
        int originalRequestTimeOut = webClusterAdmin.getRequestTimeOutMillis();		
        // we want the WCG timeout to be higher than the IServer timeout		
        int requestTimeOut = mElements.mTimeOut * 1000;
        requestTimeOut += 3000;
        webClusterAdmin.setRequestTimeOutMillis(requestTimeOut);
        
		ServerControlSource serverControlSource = ServerControlSource.getInstance();
		// Both checked exception types are wrapped with severity 8, so callers see only
		// ExecutorException; the success message is sent only if the purge returns normally.
		try {
			serverControlSource.purgeServerStatistics(projConn.getServerSession(), mElements.mStartDate, mElements.mEndDate, mElements.mTimeOut, projConn.getProjectName());
			Message successMsg = new Message(
					3, 
					"IDS_CMDMGR_MAEXEC_PURGE_STATS_PROJECT_LEVEL_SUCCESS", 
					new String[] {mElements.mProjectName}, 
					this);
			mOutputProcessor.processMessage(successMsg);	
			
		} catch (ServerConfigException e) {
			throw new ExecutorException(new ErrorHandler(8, e));
		} catch (WebObjectsException e) {
			throw new ExecutorException(new ErrorHandler(8, e));
		} finally {
			// Released in finally so the control source is freed whether the purge succeeds or
			// throws.
			serverControlSource.release();
			// Restores the timeout read before the change, because the cluster admin comes from a
			// shared factory instance and a raised value would otherwise carry over to later
			// requests.
			webClusterAdmin.setRequestTimeOutMillis(originalRequestTimeOut);
		}		
	}

	@Override
	public ErrorHandler validateDeleteAllObject() throws ExecutorException {
				
		// Validation fills the fields that deleteAllObject reads later, so it must run first; a
		// null or empty project name fails here before any dates are read.
		mElements.mProjectName = mPropertyCollection.getTrimmedString(35);
		checkNonNullEmpty(mElements.mProjectName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
		mElements.mStartDate = mPropertyCollection.getDate(103);		
		mElements.mEndDate = mPropertyCollection.getDate(27);		
		
		// make sure the start date is not after the end date
		if (mElements.mStartDate.after(mElements.mEndDate)) {
			// Equal start and end dates pass this check; only a start strictly after the end is
			// rejected.
			throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_END_DATE_BEFORE_START_DATE", (String[])null);
		}		
		
		// get the timeout
		mElements.mTimeOut = 10;
		if (mPropertyCollection.containsKey(216)) {
			mElements.mTimeOut = mPropertyCollection.getInteger(216);		
			checkRange(mElements.mTimeOut, GoverningRanges.PurgeTimeout.mLow, GoverningRanges.PurgeTimeout.mHigh, "TIMEOUT");
		} 

		
		return ErrorHandler.SUCCESS;
	}
}
