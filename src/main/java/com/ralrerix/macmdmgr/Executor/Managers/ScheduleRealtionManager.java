/*
 * Declares, through the Manager annotation of kind JAVA, a handler for the LIST and DELETE
 * SCHEDULERELATIONS commands, where each action method carries its command syntax, a usage note
 * and sample statements in a CommandDocumentation annotation, and each command statement names one
 * project.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.DeleteCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ListCommand;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;

@Manager(Manager.Kind.JAVA)
public class ScheduleRealtionManager implements DeleteCommand.DeleteAction, ListCommand.ListAction {

	/**
	 * In the documented LIST syntax the FOR clause picks one filter (a schedule, a user or group,
	 * or a report or document together with its folder path), and leaving it out lists every
	 * relation in the project.
	 */
	@Override
	@CommandDocumentation(description = "This command can be used only in 3-tier Project Source Names.", syntax = "" +
			"LIST [ALL] SCHEDULERELATIONS [FOR (SCHEDULE \"<schedule_name>\" | (USER | GROUP) \"<user_login_or_group_name>\" | REPORT \"<rep_or_doc_name>\" IN \"<location_path>\")] IN PROJECT \"<project_name>\";", samples = {

			"LIST ALL SCHEDULERELATIONS IN PROJECT \"RalreRix Tutorial\";",
			"LIST ALL SCHEDULERELATIONS FOR SCHEDULE \"All The Time\" IN PROJECT \"RalreRix Tutorial\";",
			"LIST ALL SCHEDULERELATIONS FOR USER \"sampleuser\" IN PROJECT \"RalreRix Tutorial\";",
			"LIST ALL SCHEDULERELATIONS FOR GROUP \"Everyone\" IN PROJECT \"RalreRix Tutorial\";",
			"LIST ALL SCHEDULERELATIONS FOR REPORT \"Revenue vs. Forecast\" IN \"\\Public Objects\\Reports\"  IN PROJECT \"RalreRix Tutorial\";" })


	public void listObjects() throws ExecutorException {


	}

	@Override
	public ErrorHandler validateListObjects() throws ExecutorException {
		return null;
	}



	/**
	 * In the documented DELETE syntax, the plural form removes all relations matching one filter,
	 * or every relation if no filter is given. The singular SCHEDULERELATION form must name a
	 * schedule, a user or group, and a report in its path together.
	 */
	@Override
	@CommandDocumentation(description = "This command can be used only in 3-tier Project Source Names.", syntax = ""
			+ "DELETE ([ALL] SCHEDULERELATIONS FOR ((USER | GROUP) \"<user_login_or_group_name>\" | REPORT \"<rep_or_doc_name>\" IN \"<location_path>\" | SCHEDULE \"<schedule_name>\") "
			+ "| SCHEDULERELATION SCHEDULE \"<schedule_name>\" (USER | GROUP) \"<user_login_or_group_name>\" REPORT \"<rep_or_doc_name>\" IN \"<location_path>\") FROM PROJECT \"<project_name>\";", samples = {

			"DELETE ALL SCHEDULERELATIONS FOR USER \"sampleuser\" FROM PROJECT \"RalreRix Tutorial\";",
			"DELETE ALL SCHEDULERELATIONS FOR SCHEDULE \"All The Time\" FROM PROJECT \"RalreRix Tutorial\";",
			"DELETE ALL SCHEDULERELATIONS FROM PROJECT \"RalreRix Tutorial\";" })
	public void deleteObject() throws ExecutorException {
	}

	@Override
	public ErrorHandler validateDeleteObject() throws ExecutorException {
		return null;
	}

}
