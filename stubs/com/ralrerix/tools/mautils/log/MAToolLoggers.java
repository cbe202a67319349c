// Stand-in for the maker's table of tool logger names.
package com.ralrerix.tools.mautils.log;

public class MAToolLoggers {
	public enum JLogger {
		MACmdMgrW;

		public String getName() {
			return name();
		}
	}
}
