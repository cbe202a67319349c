package com.ralrerix.macmdmgr.Executor;

import java.util.Date;

/**
 * A logger meant to be used in place of a normal logger. Messages are discarded unless the
 * FULL_TRACE system property is set to "yes", in which case they are printed to standard output.
 * 
 */
public class DisabledLogger implements Logger
{
	
	/**
	 * Read once when the class loads; changing FULL_TRACE later has no effect.
	 */
	private static boolean mFullTrace = false;

	static
	{
		String debugMode = System.getProperty("FULL_TRACE");
		if (debugMode != null) {
			if (debugMode.equalsIgnoreCase("yes")) {
				mFullTrace = true;
			}
		}
	}

	@Override
	public void logMessage ( final int level, final String message )
	{
		if ( mFullTrace ) {
			System.out.println("[" + new Date() + "][" + level + "] "+ message);
		}
	}

	@Override
	public boolean isEnabled ( final int level )
	{
		// The level is ignored: tracing is all or nothing.
		return mFullTrace;
	}

}
