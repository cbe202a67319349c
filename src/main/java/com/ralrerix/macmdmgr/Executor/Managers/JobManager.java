/*
 * Lists, describes and kills server jobs through a job monitor source. Each action takes monitor
 * source 1 from the factory as a JobSource, resets it, sets a level and adds filter entries before
 * calling getJobs. Listing can filter by owner and project and can cap the count. The property
 * listing and the single-job kill filter by one job ID, while the bulk kill removes every job that
 * matches the optional owner. fillResultSet turns each Job into a row according to the columns the
 * result set was prepared with, so the same method serves both the short list and the full
 * properties view.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.Annotations.ResultSet;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.KillCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListPropertiesCommand;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.Environment.IServerConnection;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.macmdmgr.Executor.common.JobSelection;
import com.ralrerix.web.objects.admin.WebObjectsAdminException;
import com.ralrerix.web.objects.admin.monitors.Job;
import com.ralrerix.web.objects.admin.monitors.JobDetails;
import com.ralrerix.web.objects.admin.monitors.JobResults;
import com.ralrerix.web.objects.admin.monitors.JobSource;
import com.ralrerix.web.objects.admin.monitors.MonitorFilter;
import com.ralrerix.web.objects.admin.monitors.MonitorManipulationException;

import java.util.Enumeration;

/**
 * The JobManager class provides functionalities of handling Job 
 */
@Manager(Manager.Kind.JAVA)
public class JobManager extends WebManagerBase implements ListCommand.ListAction, ListPropertiesCommand.ListPropertiesAction, KillCommand.KillAction
{
	/**
	 * Obtained from the environment in the constructor; every action calls ensureConnection on it
	 * before fetching the monitor source.
	 */
	private IServerConnection mIServerConnection;
	
    // The fields for list property job result.
    private static final DisplayPropertyEnum[] mValidDisplayProperties = new DisplayPropertyEnum[]{
        DisplayPropertyEnum.JOB_ID,
        DisplayPropertyEnum.CREATION_TIME,
        DisplayPropertyEnum.DESCRIPTION,
        DisplayPropertyEnum.JOB_STATUS,
        DisplayPropertyEnum.CLIENT_MACHINE,
        DisplayPropertyEnum.OWNER,
        DisplayPropertyEnum.JOB_PRIORITY,
        DisplayPropertyEnum.PROJECT_ID,
        DisplayPropertyEnum.PROJECT,
        DisplayPropertyEnum.JOB_DURATION,
        DisplayPropertyEnum.FILTER,
        DisplayPropertyEnum.TEMPLATE,
        DisplayPropertyEnum.NUMBER_OF_TASKS,
        DisplayPropertyEnum.NUMBER_OF_FINISHED_TASKS,
        DisplayPropertyEnum.SQL_QUERY
    };

	public JobManager(EnvironmentManager environment) throws ExecutorException
	{
		super(environment);
		mIServerConnection = environment.getIServerConnection();
	}
	
	@Override
	public ErrorHandler validateListObjects() throws ExecutorException
	{
		// MAXCOUNT is optional, but when it is present it must lie between 1 and 1024, so
		// listObjects never receives zero or a negative count from the user.
		if (mPropertyCollection.containsKey(418))
			checkRange(mPropertyCollection.getInteger(418), 1, 1024, "MAXCOUNT");
		return ErrorHandler.SUCCESS;
	}
	
	@Override
    @CommandDocumentation(
            syntax = "LIST [(ALL | ACTIVE)] JOBS [MAXCOUNT <number_of_jobs>] [FOR USER \"<login_name>\"] [FROM PROJECT \"<project_name>\"];",
            samples =
                    {
                        "LIST ACTIVE JOBS;",
                        "LIST JOBS FOR USER \"Developer\";",
                        "LIST ALL PROPERTIES FOR JOB 123;"
                    }
    )
	@ResultSet(
			names = {"JOB_ID", "Owner", "Job Status", "Description", "Creation Time", "Prject ID", "Project", "JOb Duration"},
			types = {ResultSet.Type.INT, ResultSet.Type.STRING, ResultSet.Type.INT, ResultSet.Type.STRING, ResultSet.Type.DATE, ResultSet.Type.STRING, ResultSet.Type.STRING, ResultSet.Type.INT})
	public void listObjects() throws ExecutorException
	{
		ensureConnection(mIServerConnection);
		
		JobSource list = (JobSource) mIServerConnection.getObjectsFactory().getMonitorSource(1);
		list.reset();
		// The two listing actions use level 4 and the kill action uses level 2; fillResultSet
		// reads the detail-only fields only when job.hasDetails() is true.
		list.setLevel(4);
		if (mPropertyCollection.containsKey(418))
		{
			int maxCount = mPropertyCollection.getInteger(418);
			list.setMaxCount(maxCount);
		}
		else
		{
			// When MAXCOUNT is absent, -1 is passed; because validated counts lie in 1..1024, this
			// is the only non-positive value set here.
			list.setMaxCount(-1);
		}

		// Adds the owner and project entries before the fetch, and throws before any job is read
		// if the named user does not exist.
		setMonitorFiltering(list.getFilter());

		// Get the Job list.
		JobResults jobs = null;
		try
		{
			jobs = list.getJobs();
		}
		catch (WebObjectsAdminException e)
		{
			// The admin exception is carried inside the ExecutorException, so callers see the
			// server's own failure.
			throw new ExecutorException(new ErrorHandler(8, e));
		}		

		// Get the Job information and the information is prepared to be
		// printed.
		ResultSetBuilder resultSet = getResultSetBuilder();
		// These eight columns fix the row layout. Because fillResultSet fills only the prepared
		// columns, fields such as SQL_QUERY or FILTER are never read for this listing.
		preparePropertiesResultSet(resultSet,
			DisplayPropertyEnum.JOB_ID,
			DisplayPropertyEnum.OWNER,
			DisplayPropertyEnum.JOB_STATUS,
			DisplayPropertyEnum.DESCRIPTION,
			DisplayPropertyEnum.CREATION_TIME,
			DisplayPropertyEnum.PROJECT_ID,
			DisplayPropertyEnum.PROJECT,
			DisplayPropertyEnum.JOB_DURATION);

		// For each Job in result list, fill in the fields.
		for (Enumeration e = jobs.elements(); e.hasMoreElements();)
		{
			// Each job adds exactly one row; an empty JobResults still produces the column header
			// through outputProcessResultSet.
			fillResultSet((Job) e.nextElement(), resultSet);
		}

		// Print the result set.
		outputProcessResultSet(resultSet);
	}

	@Override
	public ErrorHandler validateListObjectProperties() throws ExecutorException
	{
		// Checks the requested properties against mValidDisplayProperties, which is also the full
		// column set that listObjectProperties prepares.
		validatePropertiesResultSet(mValidDisplayProperties);
		return ErrorHandler.SUCCESS;
	}

	@Override
	public void listObjectProperties() throws ExecutorException
	{
		ensureConnection(mIServerConnection);
		
		JobSource list = (JobSource) mIServerConnection.getObjectsFactory().getMonitorSource(1);
		list.reset();
		list.setLevel(4);

		// Get the referred job id information.
		JobSelection jobSelection = (JobSelection) mPropertyCollection.get(59);
		
		// The job ID from property 59 is converted to its decimal string, for example 123 becomes
		// "123", because both the filter and the not-found message take text.
		String jobId = new Integer(jobSelection.getId()).toString();
		
		// put this property in the job filter.
		list.getFilter().add(0, 4, jobId);

		// Get the Job list.
		JobResults jobs = null;
		try
		{
			jobs = list.getJobs();
			// Cleared after a successful fetch so that the job-ID entry is not left in the filter;
			// when getJobs throws, this line is skipped.
			list.getFilter().clear();
		}
		catch (WebObjectsAdminException e)
		{
			throw new ExecutorException(new ErrorHandler(8, e));
		}		

		// If the job list is empty, print the job not found message.
		if (jobs.getCount() <= 0)
		{
			// A missing job is reported as a message rather than an exception, so the command ends
			// normally without a result set.
			mOutputProcessor.processMessage(new Message(1, "IDS_CMDMGR_MAEXEC_JOBID_NOT_FOUND", new String[] { jobId }, this));
			return;
		}
		
		// Get the Job information and the information is prepared to be printed.
		ResultSetBuilder resultSet = getResultSetBuilder();
		// Uses every column in mValidDisplayProperties, so the detail fields are included whenever
		// the job has details.
		preparePropertiesResultSet(resultSet, mValidDisplayProperties);

		// For each Job in result list, fill in the fields.
		for (Enumeration e = jobs.elements(); e.hasMoreElements();)
		{
			fillResultSet((Job) e.nextElement(), resultSet);
		}

		// Print the result set.
		outputProcessResultSet(resultSet);
	}

	@Override
	public ErrorHandler validateKillItem() throws ExecutorException
	{
		return ErrorHandler.SUCCESS;
	}

	@Override
    @CommandDocumentation(
            description = "This command can be used only in 3-tier Project Source Names.",
            syntax = "KILL (JOB <job_id> | [ALL] JOBS [FOR [USER] \"<login_name>\"]);",
            samples =
                    {
                        "KILL JOB 123;",
                        "KILL ALL JOBS FOR \"Developer\";"
                    }
    )
	public void killItem() throws ExecutorException
	{
		ensureConnection(mIServerConnection);
		
		// Fails with the no-privilege message before any job is looked up or killed.
		doPrivilegeCheck(mIServerConnection, "IDS_CMDMGR_NO_PRIVILEGE_TO_ADMINISTER_JOBS", true, 181);

		JobSource list = (JobSource) mIServerConnection.getObjectsFactory().getMonitorSource(1);
		list.reset();
		list.setLevel(2);

		try
		{
			// Get the referred job id information.
			JobSelection jobSelection = (JobSelection) mPropertyCollection.get(59);
			// Selection type 3 kills a single job by ID; every other selection type falls through
			// to the bulk kill below.
			if (jobSelection.getSelectionType() == 3)
			{
				String jobId = new Integer(jobSelection.getId()).toString();
				list.getFilter().add(0, 4, jobId);
				// The kill runs only when the ID filter matches exactly one job. A count of zero,
				// or of any other value, raises the not-found error, and the return below skips
				// the bulk path.
				if (list.getJobs().getCount() == 1)
				{
					list.getManipulator().kill(jobSelection.getId());
					// The filter is cleared only after a successful kill; if kill throws, the
					// job-ID entry is left in place.
					list.getFilter().clear();
					mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_JOB_KILLED_SUCCESSFULLY", new String[] { jobId }, this));
				}
				else
				{
					throw new ExecutorException(new ErrorHandler(8, "IDS_CMDMGR_MAEXEC_JOBID_NOT_FOUND", new String[] { jobId }));
				}
				return;
			}
			
			list.setLevel(2);
			// Set the login name of job owner for filtering if it exists.
			if (mPropertyCollection.containsKey(39))
			{
				// The same owner check and filter as in setMonitorFiltering, but no project filter
				// is applied here, so the kill covers jobs in every project.
				String loginname = mPropertyCollection.getTrimmedString(39);
				if (mIServerConnection.retrieveUserWithBasicInfo(loginname) == null)
					throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_USER_NOT_FOUND", loginname);
				list.getFilter().add(12, 4, loginname);
			}
			
			// Get the job list.
			JobResults jobs = list.getJobs();

			// Kill each job in the list.
			for (Enumeration e = jobs.elements(); e.hasMoreElements();)
			{
				Job job = (Job) e.nextElement();
				// Jobs are killed and reported one at a time. If a kill throws, the jobs already
				// killed stay killed and the remaining ones are not attempted.
				list.getManipulator().kill(job.getJobID());
				mOutputProcessor.processMessage(new Message(3, "IDS_CMDMGR_MAEXEC_JOB_KILLED_SUCCESSFULLY",
					new String[] { new Integer(job.getJobID()).toString() }, this));
			}
		}
		catch (MonitorManipulationException e)
		{
			// Both exception types are wrapped the same way, and each carries the original
			// exception.
			throw new ExecutorException(new ErrorHandler(8, e));
		}
		catch (WebObjectsAdminException e)
		{
			throw new ExecutorException(new ErrorHandler(8, e));
		}
	}

	/**
	 * Fill the result set with job information. 
	 */
	private void fillResultSet(Job job, ResultSetBuilder resultSet) throws ExecutorException
	{
		// Add a new row to the result.
		resultSet.addRow();

		DisplayPropertyEnum fieldPropId;
		// Iterates over the prepared columns rather than over every job field, so a field whose
		// column is absent is never read from the job.
		int cols = resultSet.getColumnCount();
		for (int i = 0; i < cols; i++)
		{
			fieldPropId = resultSet.getFieldPropertyId(i);

			// Add data to result.
			if (fieldPropId == DisplayPropertyEnum.JOB_ID)
			{
				resultSet.setInteger(DisplayPropertyEnum.JOB_ID, job.getJobID());
			}
			else if (fieldPropId == DisplayPropertyEnum.CREATION_TIME)
			{
				resultSet.setValue(DisplayPropertyEnum.CREATION_TIME, job.getCreationTime());
			}
			else if (fieldPropId == DisplayPropertyEnum.DESCRIPTION)
			{
				resultSet.setValue(DisplayPropertyEnum.DESCRIPTION, job.getDescription());
			}
			else if (fieldPropId == DisplayPropertyEnum.JOB_STATUS)
			{
				resultSet.setValue(DisplayPropertyEnum.JOB_STATUS, new Integer(job.getJobStatus()));
			}
			else if (fieldPropId == DisplayPropertyEnum.CLIENT_MACHINE)
			{
				resultSet.setValue(DisplayPropertyEnum.CLIENT_MACHINE, job.getClientMachine());
			}
			else if (fieldPropId == DisplayPropertyEnum.OWNER)
			{
				resultSet.setValue(DisplayPropertyEnum.OWNER, job.getUserName());
			}
			else if (fieldPropId == DisplayPropertyEnum.JOB_PRIORITY)
			{
				resultSet.setInteger(DisplayPropertyEnum.JOB_PRIORITY, job.getJobPriority());
			}
			else if (fieldPropId == DisplayPropertyEnum.PROJECT_ID)
			{
				resultSet.setValue(DisplayPropertyEnum.PROJECT_ID, job.getProjectDSSID());
			}
			else if (fieldPropId == DisplayPropertyEnum.PROJECT)
			{
				resultSet.setValue(DisplayPropertyEnum.PROJECT, job.getProjectName());
			}
			else if (fieldPropId == DisplayPropertyEnum.JOB_DURATION)
			{
				resultSet.setValue(DisplayPropertyEnum.JOB_DURATION, new Integer(job.getDuration()));
			}
			else if (fieldPropId == DisplayPropertyEnum.SQL_QUERY)
			{
				// The job is cast to JobDetails only after hasDetails() is true; otherwise this
				// cell is left unset for the row, and the same applies to the four detail fields
				// below.
				if (job.hasDetails())
					resultSet.setValue(DisplayPropertyEnum.SQL_QUERY, ((JobDetails) job).getSQL());
			}
			else if (fieldPropId == DisplayPropertyEnum.FILTER)
			{
				if (job.hasDetails())
					resultSet.setValue(DisplayPropertyEnum.FILTER, ((JobDetails) job).getFilterName());
			}
			else if (fieldPropId == DisplayPropertyEnum.TEMPLATE)
			{
				if (job.hasDetails())
					resultSet.setValue(DisplayPropertyEnum.TEMPLATE, ((JobDetails) job).getTemplateName());
			}
			else if (fieldPropId == DisplayPropertyEnum.NUMBER_OF_TASKS)
			{
				if (job.hasDetails())
					resultSet.setValue(DisplayPropertyEnum.NUMBER_OF_TASKS, new Integer(((JobDetails) job).getTaskNum()));
			}
			else if (fieldPropId == DisplayPropertyEnum.NUMBER_OF_FINISHED_TASKS)
			{
				if (job.hasDetails())
					resultSet.setValue(DisplayPropertyEnum.NUMBER_OF_FINISHED_TASKS, new Integer(((JobDetails) job).getFinishedTaskNum()));
			}
		}
	}
	
	/**
	 * Setup object filtering for the given filter. 
	 */
	private void setMonitorFiltering(MonitorFilter filter) throws ExecutorException
	{
		// Set the login name of job owner for filtering if it exists.
		if (mPropertyCollection.containsKey(39))
		{
			// The login name is checked against the server first, so an unknown user fails with a
			// user-not-found error instead of returning an empty list.
			String loginname = mPropertyCollection.getTrimmedString(39);
			if (mIServerConnection.retrieveUserWithBasicInfo(loginname) == null)
				throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_USER_NOT_FOUND", loginname);
			filter.add(12, 4, loginname);
		}

		// If the project filter is defined, the project name is used.
		if (mPropertyCollection.containsKey(35))
		{
			String projectName = mPropertyCollection.getTrimmedString(35);
			// The returned connection is not kept; this call comes before the project name is
			// added to the filter.
			mIServerConnection.getProjectConnection(projectName);
			filter.add(6, 4, projectName);
		}
	}
}
