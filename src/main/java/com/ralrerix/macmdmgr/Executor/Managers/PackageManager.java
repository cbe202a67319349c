/*
 * Runs the IMPORT PACKAGE and CREATE UNDOPACKAGE commands against a server connection, acting
 * either on the server itself or on a named project. Each command comes in two calls: a validate
 * method copies the parsed properties into a PropertySettings holder, then the matching action
 * method reads only that holder and the property collection. So the validate call must run before
 * its action. Both actions check privileges, pick a source manipulator, and raise the cluster
 * request timeout. They restore the old timeout in a finally block, whether they succeed, fail or
 * return early.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.Annotations.CommandDocumentation;
import com.ralrerix.macmdmgr.Executor.Annotations.Manager;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.CreateCommand;
import com.ralrerix.macmdmgr.Executor.CommandParser.CommandPatterns.ImportCommand;
import com.ralrerix.macmdmgr.Executor.Environment.EnvironmentManager;
import com.ralrerix.macmdmgr.Executor.Environment.IServerConnection;
import com.ralrerix.macmdmgr.Executor.Environment.ProjectConnection;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Message;
import com.ralrerix.web.objects.WebClusterAdmin;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebObjectsFactory;
import com.ralrerix.web.objects.WebSourceManipulator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;

/**
 * Implements both the import and the create callbacks, so one instance serves both commands and
 * shares one PropertySettings between them.
 */
@Manager(Manager.Kind.JAVA)
public class PackageManager extends WebManagerBase implements ImportCommand.ImportAction, CreateCommand.CreateAction {

	/**
	 * Taken from the environment at construction; both actions call ensureConnection on it before
	 * using it.
	 */
	private IServerConnection mIServerConnection;
	/**
	 * Set only when a project is named, and overwritten on each such call; nothing here reads it
	 * back later.
	 */
	private ProjectConnection mProjectSession;
	/**
	 * Filled by validateImportPackage or validateCreateObject and read by the action methods.
	 */
	private PropertySettings mPropertySettings;

	public PackageManager(EnvironmentManager environment) throws ExecutorException {
		super(environment);
		mIServerConnection = environment.getIServerConnection();
		mPropertySettings = new PropertySettings();
	}

	/**
	 * Imports a delta package from a local file if one exists at the given path, otherwise from a
	 * path the server resolves.
	 */
	@Override
	@CommandDocumentation(
			syntax = "IMPORT PACKAGE \"<file_name>\" [FOR PROJECT \"<project_name>\" [NOLOCKS]] [LOGONLY];",
			samples = { "IMPORT PACKAGE \"C:\\MDDelta.mmp\" FOR PROJECT \"RalreRix Tutorial\";",
					"IMPORT PACKAGE \"C:\\MDDelta.mmp\" FOR PROJECT \"RalreRix Tutorial\" LOGONLY;",
					"IMPORT PACKAGE \"C:\\ConfigMDDelta.mmp\";" })
	public void importPackage() throws ExecutorException {
		mLogger.logMessage(32, "Enter importPackage()");

		ensureConnection(mIServerConnection);

		WebClusterAdmin clusterAdmin = WebObjectsFactory.getInstance().getClusterAdmin();
		// Saved before the try so the finally block can put back the caller's timeout.
		int current = clusterAdmin.getRequestTimeOutMillis();

		try {

			// checks user privileges
			if (hasPrivileges(35) == false) {
				throw new ExecutorException(8, "IDS_CMDMGR_NO_PRIVILEGE_TO_IMPORT_PACKAGE");
			}

			WebSourceManipulator oSM;

			// sets which context (iServer or project) the package will be
			// imported in
			if (mPropertyCollection.containsKey(35)) {
				// Key 35 is the same key validateImportPackage stored as the project name, so the
				// package goes into that project; without it, it goes into the server-level
				// source.
				mProjectSession = mIServerConnection.getProjectConnection(this.mPropertySettings.mProjectName);
				oSM = mProjectSession.getObjectSource().getSourceManipulator();
			} else {
				oSM = mIServerConnection.getObjectSource().getSourceManipulator();
			}

			// Resets the manipulator before any flags are read or set.
			oSM.reset();

			// sets logonly flag, if requested
			int flag = oSM.getFlag();

			// The log-only bit is forced to match the setting either way, so a bit left set from
			// before cannot carry over. 0xefffffff is the complement of 0x10000000, so the AND
			// clears only that bit: a flag of 0x10000005 becomes 0x00000005.
			if (this.mPropertySettings.mLogOnly) {
				oSM.setFlag(flag | 0x10000000);
			} else {
				oSM.setFlag(flag & 0xefffffff);
			}

			// sets the nolocks flag, if requested
			if (mPropertyCollection.containsKey(642)) {
				// The no-locks bit is ORed in after the log-only step, and validation already
				// rejects no-locks without a project.
				oSM.setFlag(oSM.getFlag() | 1);
			}

			// updates timeout to this operation
			clusterAdmin.setRequestTimeOutMillis(86400000);

			// imports the package
			File fDeltaPackage = new File(this.mPropertySettings.mDeltaFileName);
			FileInputStream inputStream = null;

			// if the package for import is located on the local machine
			if (fDeltaPackage.exists()) {
				// A file seen by File.exists() on this machine is streamed to the server, with the
				// stream's available() count as the length.
				mOutputProcessor.processMessage(new Message(4, "IDS_CMDMGR_BACKEND_IMPORT_PACKAGE_LOCAL",
						new String[] { this.mPropertySettings.mDeltaFileName }, this));

				inputStream = new FileInputStream(fDeltaPackage);
				oSM.applyDeltaPackage(inputStream, inputStream.available());
				inputStream.close();
			} else {
				mOutputProcessor.processMessage(new Message(4, "IDS_CMDMGR_BACKEND_IMPORT_PACKAGE_REMOTE",
						new String[] { this.mPropertySettings.mDeltaFileName }, this));

				// With no local file, the name is handed to the server as a path there, and
				// invoke() runs the queued merge.
				oSM.addBulkMergeFromFile(this.mPropertySettings.mDeltaFileName);
				oSM.invoke();
			}

			// Puts back the flag value read before the log-only and no-locks changes; this runs
			// only on success.
			oSM.setFlag(flag);

			mOutputProcessor.processMessage(new Message(3,
					"IDS_CMDMGR_BACKEND_DELTA_FILE_HAS_BEEN_PROCESS_SUCCESSFULLY",
					new String[] { this.mPropertySettings.mDeltaFileName }, this));
		} catch (WebObjectsException e) {
			// Both manipulator errors and local file errors surface as ExecutorException with code
			// 8.
			throw new ExecutorException(new ErrorHandler(8, e));
		} catch (FileNotFoundException e) {
			throw new ExecutorException(
					new ErrorHandler(8, 10, e.getMessage()));
		} catch (IOException e) {
			throw new ExecutorException(
					new ErrorHandler(8, 10, e.getMessage()));
		}

		finally {
			clusterAdmin.setRequestTimeOutMillis(current);
		}
	}

	/**
	 * Builds an undo package from a delta package; the two locality flags pick one of four
	 * transfer paths.
	 */
	@Override
	@CommandDocumentation(syntax = 
			"CREATE UNDOPACKAGE \"<undo_package_name>\" [FOR PROJECT \"<project_name>\"] FROM PACKAGE \"<file_name>\";",
			samples = {
					"CREATE UNDOPACKAGE \"C:\\UndoPackage.mmp\" FOR PROJECT \"RalreRix Tutorial\" FROM PACKAGE \"C:\\MDDelta.mmp\";",
					"CREATE UNDOPACKAGE \"C:\\UndoPackage.mmp\" FROM PACKAGE \"C:\\MDDelta.mmp\";" })
	public void createObject() throws ExecutorException {
		mLogger.logMessage(32, "Enter createUndoPackage()");

		// As in importPackage, the saved timeout is restored in finally, even on the early returns
		// below.
		ensureConnection(mIServerConnection);

		WebClusterAdmin clusterAdmin = WebObjectsFactory.getInstance().getClusterAdmin();
		int current = clusterAdmin.getRequestTimeOutMillis();

		try {

			// checks user privileges
			if (hasPrivileges(35, 229) == false) {
				throw new ExecutorException(8, "IDS_CMDMGR_NO_PRIVILEGE_TO_CREATE_PACKAGE");
			}

			WebSourceManipulator oSM;

			// sets which context (iServer or project) the undo package will be
			// created in
			if (mPropertyCollection.containsKey(35)) {
				mProjectSession = mIServerConnection.getProjectConnection(this.mPropertySettings.mProjectName);
				oSM = mProjectSession.getObjectSource().getSourceManipulator();
			} else {
				oSM = mIServerConnection.getObjectSource().getSourceManipulator();
			}

			oSM.reset();

			// updates timeout to this operation
			clusterAdmin.setRequestTimeOutMillis(86400000);

			// Both flags default to false, so with neither property given the server-to-server
			// branch runs.
			boolean bLocalUndoPackage = this.mPropertySettings.mLocalDestinationUndoPackage;
			boolean bLocalPackage = this.mPropertySettings.mLocalSourcePackage;

			// if the source and destination are located on the server's machine
			if (bLocalUndoPackage == false && bLocalPackage == false) {
				oSM.createUndoPackageServerToServer(this.mPropertySettings.mDeltaFileName,
						this.mPropertySettings.mUndoPacakgeName);
			}
			// if the source and destination are located on client's machine
			else if (bLocalUndoPackage == true && bLocalPackage == true) {
				File fInput = new File(this.mPropertySettings.mDeltaFileName);

				// A missing local source prints a message of kind 1 and returns without throwing
				// or printing the success message.
				if (fInput.exists() == false) {

					mOutputProcessor.processMessage(new Message(1,
							"IDS_CMDMGR_BACKEND_CREATE_PACKAGE_FROM_LOCAL_FILE_NOT_FOUND",
							new String[] { this.mPropertySettings.mDeltaFileName }, this));

					return;
				}

				FileInputStream fIn = null;

				try {
					fIn = new FileInputStream(fInput);

					// The undo package comes back as bytes and is written locally, replacing any
					// file of that name.
					byte[] buffer = oSM.createUndoPackageClientToClient(fIn, fIn.available());

					Files.write(Paths.get(this.mPropertySettings.mUndoPacakgeName), buffer, StandardOpenOption.CREATE,
							StandardOpenOption.TRUNCATE_EXISTING);

				} catch (FileNotFoundException e) {
					throw new ExecutorException(8, e.getMessage());
				} catch (IOException e) {
					throw new ExecutorException(8, e.getMessage());
				} finally {
					try {
						if (fIn != null) {
							fIn.close();
						}
					} catch (IOException e) {
						e.printStackTrace();
					}

					fIn = null;
				}

			}
			// if the source is on client's machine and the destination is on
			// the server's machine
			else if (bLocalUndoPackage == false && bLocalPackage == true) {
				// The source is read locally but the server writes the undo package, so only the
				// input stream is closed here.
				File fInput = new File(this.mPropertySettings.mDeltaFileName);

				if (fInput.exists() == false) {

					mOutputProcessor.processMessage(new Message(1,
							"IDS_CMDMGR_BACKEND_CREATE_PACKAGE_FROM_LOCAL_FILE_NOT_FOUND",
							new String[] { this.mPropertySettings.mDeltaFileName }, this));

					return;
				}

				FileInputStream fIn = null;

				try {
					fIn = new FileInputStream(fInput);
					oSM.createUndoPackageClientToServer(fIn, fIn.available(), this.mPropertySettings.mUndoPacakgeName);
				} catch (FileNotFoundException e) {
					throw new ExecutorException(8, e.getMessage());
				} catch (IOException e) {
					throw new ExecutorException(8, e.getMessage());
				} finally {
					try {
						if (fIn != null) {
							fIn.close();
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
			// if the source is on server's machine and the destination is on
			// the client's machine
			else if (bLocalUndoPackage == true && bLocalPackage == false) {
				// The server reads the source and returns the bytes, which are written to the
				// local undo package path.
				byte[] buffer = oSM.createUndoPackageServerToClient(this.mPropertySettings.mDeltaFileName);

				try {
					Files.write(Paths.get(this.mPropertySettings.mUndoPacakgeName), buffer, StandardOpenOption.CREATE,
							StandardOpenOption.TRUNCATE_EXISTING);
				} catch (IOException e) {
					throw new ExecutorException(8, e.getMessage());
				}
			}

			// Reached after any of the four branches, but not after the early returns for a
			// missing local file.
			mOutputProcessor.processMessage(
					new Message(3, "IDS_CMDMGR_BACKEND_UNDOPACKAGE_CREATED_SUCCESSFULLY",
							new String[] { this.mPropertySettings.mDeltaFileName,
									this.mPropertySettings.mUndoPacakgeName },
							this));

		} catch (WebObjectsException e) {
			throw new ExecutorException(new ErrorHandler(8, e));
		} finally {
			clusterAdmin.setRequestTimeOutMillis(current);
		}
	}

	/**
	 * Reads the delta file name (key 264), an optional project, and the optional log-only flag
	 * into PropertySettings for importPackage.
	 */
	@Override
	public ErrorHandler validateImportPackage() throws ExecutorException {

		this.mPropertySettings.mDeltaFileName = mPropertyCollection
				.getTrimmedString(264);
		checkNonNullEmpty(this.mPropertySettings.mDeltaFileName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_MDDELTA_NAME");

		// project name
		if (mPropertyCollection.containsKey(35)) {
			this.mPropertySettings.mProjectName = mPropertyCollection
					.getTrimmedString(35);
			checkNonNullEmpty(this.mPropertySettings.mProjectName,
					"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
		} else if (mPropertyCollection.containsKey(642)) {
			// No-locks is accepted only together with a project, since importPackage sets that
			// flag on a project or server manipulator alike.
			throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_NOLOCK_PROPERTY_CANT_BE_USE",
					new String[] {});
		}

		// mLogOnly changes only when key 621 is present; otherwise it keeps its current value.
		if (mPropertyCollection.containsKey(621)) {
			this.mPropertySettings.mLogOnly = mPropertyCollection.getBoolean(621);
		}

		return ErrorHandler.SUCCESS;
	}

	/**
	 * Reads the source and undo file names, the optional project and the two locality flags for
	 * createObject; no-locks is rejected when no project is given.
	 */
	@Override
	public ErrorHandler validateCreateObject() throws ExecutorException {

		this.mPropertySettings.mDeltaFileName = mPropertyCollection
				.getTrimmedString(264);
		checkNonNullEmpty(this.mPropertySettings.mDeltaFileName, "IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_MDDELTA_NAME");

		this.mPropertySettings.mUndoPacakgeName = mPropertyCollection
				.getTrimmedString(619);
		checkNonNullEmpty(this.mPropertySettings.mUndoPacakgeName, "IDS_CMDMGR_BACKEND_ERROR_PLEASE_PROVIDE_VALID_FILENAME");

		// project name
		if (mPropertyCollection.containsKey(35)) {
			this.mPropertySettings.mProjectName = mPropertyCollection
					.getTrimmedString(35);
			checkNonNullEmpty(this.mPropertySettings.mProjectName,
					"IDS_CMDMGR_MAEXEC_PLEASE_PROVIDE_VALID_PROJECT_NAME");
		} else if (mPropertyCollection.containsKey(642)) {
			throw new ExecutorException(6, "IDS_CMDMGR_MAEXEC_NO_LOCKS_NOT_SUPPORTED");
		}

		if (mPropertyCollection.containsKey(782)) {
			this.mPropertySettings.mLocalDestinationUndoPackage = mPropertyCollection
					.getBoolean(782);
		}

		if (mPropertyCollection.containsKey(783)) {
			this.mPropertySettings.mLocalSourcePackage = mPropertyCollection
					.getBoolean(783);
		}

		return ErrorHandler.SUCCESS;
	}

	/**
	 * Returns true as soon as one listed right below 260 is granted. Rights of 260 or more are
	 * skipped, so an empty list, or one with only such rights, gives false.
	 */
	private boolean hasPrivileges(int... rights) throws WebObjectsException {

		WebObjectsFactory f = mIServerConnection.getObjectsFactory();

		for (int i = 0; i < rights.length; i++) {
			int nRight = rights[i];
			if (nRight >= 260) {
				continue;
			}

			if (f.checkUserPrivilege(nRight)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Plain holder shared by the validate and action methods; its booleans start false and change
	 * only when their property is present.
	 */
	private class PropertySettings {
		String mDeltaFileName;
		String mUndoPacakgeName;
		String mProjectName;
		boolean mLogOnly = false;
		boolean mLocalDestinationUndoPackage = false;
		boolean mLocalSourcePackage = false;
	}

}
