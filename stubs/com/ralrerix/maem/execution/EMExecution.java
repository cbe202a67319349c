// Stand-in for the enterprise manager's EMExecution (class), written from the code's calls.
package com.ralrerix.maem.execution;

import java.util.Set;

public class EMExecution
{
	private CommandsEnum[] mCommand;
	public EMExecution() { }
	public void addEnvironment(MDEnvironment a0) { throw new UnsupportedOperationException("EMExecution.addEnvironment"); }
	public CommandsEnum[] getCommand() { return mCommand; }
	public Set<MDEnvironment> getEnvironments() { throw new UnsupportedOperationException("EMExecution.getEnvironments"); }
	public ExecutionOptions getOptions() { throw new UnsupportedOperationException("EMExecution.getOptions"); }
	public void setCommand(CommandsEnum[] a0) { mCommand = a0; }
	public void setExecutionName(String a0) { throw new UnsupportedOperationException("EMExecution.setExecutionName"); }
}
