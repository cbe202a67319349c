// Stand-in for the server SDK's JobSource (interface), written from the code's calls.
package com.ralrerix.web.objects.admin.monitors;

public interface JobSource
{
	default MonitorFilter getFilter() { throw new UnsupportedOperationException("JobSource.getFilter"); }
	default JobResults getJobs() { throw new UnsupportedOperationException("JobSource.getJobs"); }
	default JobManipulator getManipulator() { throw new UnsupportedOperationException("JobSource.getManipulator"); }
	default void reset() { throw new UnsupportedOperationException("JobSource.reset"); }
	default void setLevel(int a0) { throw new UnsupportedOperationException("JobSource.setLevel"); }
	default void setMaxCount(int a0) { throw new UnsupportedOperationException("JobSource.setMaxCount"); }
}
