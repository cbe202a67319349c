/*
 * Holds the current user's custom procedures as a tree loaded from the location that
 * ExecutorAppContext gives. Only regular files directly in that directory with a .cmp extension,
 * in any case, are parsed, and subdirectories are not entered. Each parsed procedure is forced to
 * type CUSTOM and is kept if it has a non-empty name. Each save writes the file through
 * ProcedureIO and then rebuilds the whole tree from disk, while delete changes the tree and the
 * file directly.
 */
package com.ralrerix.macmdmgr.Executor.Procedures;

import com.ralrerix.macmdmgr.Executor.ExecutorAppContext;
import com.ralrerix.macmdmgr.Executor.Procedures.Exceptions.ProcedureException;
import com.ralrerix.macmdmgr.Executor.Procedures.Exceptions.ProcedureIOException;
import com.ralrerix.tools.mautils.utilities.CommonUtilities;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UserProcedureRepository implements IRepository {
	
	private static final String CUSTOM_PROCEDURES_USER_PATH
		= "SOFTWARE\\RalreRix\\RalreRix Command Manager"
		+ "\\Users\\" + CommonUtilities.getCurrentUser()
		+ "\\Options\\GeneralTab";
	
	private static final String CUSTOM_PROCEDURES_LOCAL_PATH
		= "SOFTWARE\\RalreRix\\RalreRix Command Manager"
		+ "\\Options\\GeneralTab";

	private static final String FILE_SEPARATOR
		= System.getProperty("file.separator");

	public static final String CUSTOM_PROCEDURE_EXTENSION = ".cmp";
	
	private ProcedureTree<IProcedureProperties> mTree;
	
	UserProcedureRepository()
		throws ProcedureIOException
	{
		getAllProcedures();
	}

	private void getAllProcedures()
		throws ProcedureIOException
	{
		// A new root replaces mTree on every call, so the reload after a save discards the
		// previous tree completely.
		mTree = new ProcedureTreeImpl<IProcedureProperties>("User_Procedures");
		File procedureDir = new File(
			ExecutorAppContext.getCustomProceduresLocation());

		if (!procedureDir.exists() || !procedureDir.isDirectory()) {
			throw new ProcedureIOException(
				"IDS_CMDMGR_BACKEND_PROCEDURE_DIRECTORY_NOT_FOUND",
				procedureDir.getAbsolutePath());
		} else {
			mTree.addSubTree(processDirectory(procedureDir));
		}

	}
	
	private ProcedureTree<IProcedureProperties> processDirectory(File dir)
	{
		ProcedureTree<IProcedureProperties> tree = null;
		if (dir.exists() && dir.exists()) {
			tree = new ProcedureTreeImpl<IProcedureProperties>(
				dir.getName());
			for (File file: dir.listFiles()) {
				if (isValidFile(file)) {
					try {
						IProcedureProperties procProperties
							= ProcedureIO.getInstance().createProcedure(
								file.getAbsolutePath());
						// The type is set before the name check, overriding whatever type the file
						// declared.
						procProperties.setType(ProcedureType.CUSTOM);
						if (procProperties.getName() != null
							&& procProperties.getName().length() > 0)
						{
							tree.addNode(procProperties);
						}
					} catch (ProcedureException e) {
						continue;
					}
				} else if (file.isDirectory() || file.isFile()) {
				} else {
					// Only entries that are neither a file nor a directory reach here.
					// Subdirectories and non-.cmp files fall into the empty branch above and are
					// ignored.
					assert false;
				}
			}
		}
		
		return tree;
	}
	
	private boolean isValidFile(File file)
	{
		String fileName = file.getName();
		// Takes the text after the last dot and compares it without case: report.CMP gives CMP and
		// matches, while a.cmp.bak gives bak and does not.
		String extension = fileName.substring(
			fileName.lastIndexOf(".") + 1);
		return file.isFile()
			&& CUSTOM_PROCEDURE_EXTENSION.substring(1)
				.equalsIgnoreCase(extension);
	}

	public void delete(IProcedureProperties procedure)
	{
		// The tree entry is removed by name first. When that reports nothing removed, the file on
		// disk is left alone.
		if (!(mTree.removeNode(procedure.getName()))) {
			return;
		}
		
		File procedureFile = new File(procedure.getLocation());
		if (procedureFile.exists() && procedureFile.isFile()) {
			procedureFile.delete();
		}
	}

	public ProcedureTree<IProcedureProperties> getProcedureTree() {
		return new ImmutableProcedureTree<IProcedureProperties>(mTree);
	}

	public ProcedureType getType() {
		return ProcedureType.CUSTOM;
	}

	public void save(IProcedureProperties newProcedure, String path)
		throws ProcedureIOException
	{
		IRepository proposedRepository = this;
		
		// Paths outside the custom location are ignored without an error. A path that does not end
		// in .cmp (checked with case) gets it appended, so .../a becomes .../a.cmp.
		if (proposedRepository.canSave(path)) {
			if (!(Pattern.matches(
				".+\\Q"
				+ UserProcedureRepository.CUSTOM_PROCEDURE_EXTENSION
				+ "\\E$",
				path)))
			{
				path += UserProcedureRepository.CUSTOM_PROCEDURE_EXTENSION;
			}
			ProcedureIO.getInstance().saveToFile(newProcedure, path);
			getAllProcedures();			
		}
	}

	public IProcedureProperties getProcedure(String qualifiedName)
	{
		return mTree.getNode(qualifiedName);
	}

	public boolean canSave(String path) {

		try {
			
			// Matches, ignoring case, any path that starts with the literal location and has at
			// least one more character after it, so the location itself does not match.
			Pattern pattern = Pattern.compile(
				"(?i)^"	/* case insensitive match of the whole */
				+ Pattern.quote(ExecutorAppContext
					.getCustomProceduresLocation())
					/* escaped path location */
				+ ".+");
			Matcher matcher = pattern.matcher(path);
			return matcher.matches();
			
		} catch (ProcedureIOException pie)
		{
			// If the location cannot be read, the path counts as not savable.
			return false;
		}
	}

	public void save(IProcedureProperties procedure)
		throws ProcedureIOException
	{
		// Unlike the two-argument save, this one skips canSave and always writes under the custom
		// location, using the name plus .cmp.
		File newFile = new File(
			ExecutorAppContext.getCustomProceduresLocation(),
			procedure.getName() + CUSTOM_PROCEDURE_EXTENSION);
		ProcedureIO.getInstance().saveToFile(procedure, newFile.getAbsolutePath());
		getAllProcedures();
	}
}
