package com.ralrerix.macmdmgr.Executor.common;

public class JobSelection {
	public static final int ALL = 1;
	public static final int ACTIVE = 2;
	public static final int ONE_NAMED = 3;
	
	// What types of jobs to select.
	private int mType;
	
	// Job ID.
	private int mJobId;
	
	/**
	 * Creates a selection for only one job.
	 * @param jobId ID of the job to select.
	 * @return A selection for only one job.
	 */
	public static JobSelection createOneJobSelection( int jobId ) {
		return new JobSelection( ONE_NAMED, jobId );
	}
	
	/**
	 * Creates a selection for all active jobs.
	 * @return A selection for all active jobs.
	 */
	public static JobSelection createAllActiveJobsSelection() {
		// Multi-job selections use 0 as the job ID. A single-job selection with jobId 0 looks the
		// same from getId, so check getSelectionType as well.
		return new JobSelection( ACTIVE, 0 );
	}
	
	/**
	 * Creates a selection for all jobs.
	 * @return A selection for all jobs.
	 */
	public static JobSelection createAllJobsSelection() {
		return new JobSelection( ALL, 0 );
	}
	
	private JobSelection( int type, int jobId ) {
		this.mType = type;
		this.mJobId = jobId;
	}
	
	/**
	 * @return What sort of jobs are being selected.
	 */
	public int getSelectionType() {
		return this.mType;
	}
	
	/**
	 * Returns the job ID for this job selection.
	 * @return The job ID for this job selection, or 0 if not a single job selection.
	 */
	public int getId() {
		return this.mJobId;
	}
}
