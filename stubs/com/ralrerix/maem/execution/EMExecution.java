// Stand-in for the enterprise manager's EMExecution (class), written from the code's calls.
package com.ralrerix.maem.execution;

import com.ralrerix.web.objects.MemBase;

import java.util.LinkedHashSet;
import java.util.Set;

/** What a data load runs: its name, commands, environments (with their projects) and options. */
public class EMExecution
{
	private CommandsEnum[] mCommand;
	private String mName;
	private final Set<MDEnvironment> mEnvironments = new LinkedHashSet<>();
	private final ExecutionOptions mOptions = new Options();

	public EMExecution() { }
	public void addEnvironment(MDEnvironment a0) { mEnvironments.add(a0); }
	public CommandsEnum[] getCommand() { return mCommand; }
	public Set<MDEnvironment> getEnvironments() { return mEnvironments; }
	public ExecutionOptions getOptions() { return mOptions; }
	public void setCommand(CommandsEnum[] a0) { mCommand = a0; }
	public void setExecutionName(String a0) { mName = a0; }
	/** Stand-in support: the name given by setExecutionName. */
	public String getExecutionName() { return mName; }

	private static class Options extends MemBase implements ExecutionOptions { }
}
