// Stand-in for the server SDK's Job (interface), written from the code's calls.
package com.ralrerix.web.objects.admin.monitors;

public interface Job
{
	default Object getClientMachine() { throw new UnsupportedOperationException("Job.getClientMachine"); }
	default Object getCreationTime() { throw new UnsupportedOperationException("Job.getCreationTime"); }
	default String getDescription() { throw new UnsupportedOperationException("Job.getDescription"); }
	default int getDuration() { throw new UnsupportedOperationException("Job.getDuration"); }
	default int getJobID() { throw new UnsupportedOperationException("Job.getJobID"); }
	default int getJobPriority() { throw new UnsupportedOperationException("Job.getJobPriority"); }
	default int getJobStatus() { throw new UnsupportedOperationException("Job.getJobStatus"); }
	default String getProjectDSSID() { throw new UnsupportedOperationException("Job.getProjectDSSID"); }
	default String getProjectName() { throw new UnsupportedOperationException("Job.getProjectName"); }
	default String getUserName() { throw new UnsupportedOperationException("Job.getUserName"); }
	default boolean hasDetails() { throw new UnsupportedOperationException("Job.hasDetails"); }
}
