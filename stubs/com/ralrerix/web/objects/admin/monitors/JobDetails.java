// Stand-in for the server SDK's JobDetails (interface), written from the code's calls.
package com.ralrerix.web.objects.admin.monitors;

public interface JobDetails
{
	default String getFilterName() { throw new UnsupportedOperationException("JobDetails.getFilterName"); }
	default int getFinishedTaskNum() { throw new UnsupportedOperationException("JobDetails.getFinishedTaskNum"); }
	default Object getSQL() { throw new UnsupportedOperationException("JobDetails.getSQL"); }
	default int getTaskNum() { throw new UnsupportedOperationException("JobDetails.getTaskNum"); }
	default String getTemplateName() { throw new UnsupportedOperationException("JobDetails.getTemplateName"); }
}
