/*
 * Loads a read-only tree of sample procedures once, at construction, from the directory that
 * ExecutorAppContext names. The directory is walked recursively, and each subdirectory becomes a
 * nested subtree named after it. Each regular file is parsed through ProcedureIO and is kept only
 * if it has a non-empty name and type SAMPLE. Lookups go straight to that tree, and
 * getProcedureTree hands out an ImmutableProcedureTree built around it.
 */
package com.ralrerix.macmdmgr.Executor.Procedures;

import com.ralrerix.macmdmgr.Executor.ExecutorAppContext;
import com.ralrerix.macmdmgr.Executor.Procedures.Exceptions.ProcedureException;
import com.ralrerix.macmdmgr.Executor.Procedures.Exceptions.ProcedureIOException;

import java.io.File;

public class SampleProcedureRepository implements IRepository {
	
	private static final String SAMPLE_PROCEDURES_REGISTRY_PATH
		= "SOFTWARE\\RalreRix\\RalreRix Command Manager"
		+ "\\Options\\GeneralTab";
	
	private static final String FILE_SEPARATOR
			= System.getProperty("file.separator");
	
	private ProcedureTree<IProcedureProperties> mTree;
	
	SampleProcedureRepository()
		throws ProcedureException
	{
		getAllProcedures();
	}

	private void getAllProcedures()
		throws ProcedureException
	{
		mTree = new ProcedureTreeImpl<IProcedureProperties>("Sample_Procedures");
		File sampleDir = new File(
			ExecutorAppContext.getSampleProceduresLocation());
		
		// A missing location, or one that is a plain file, throws with its absolute path, so the
		// constructor fails and no repository is created.
		if (!sampleDir.exists() || !sampleDir.isDirectory()) {
			throw new ProcedureIOException(
				"IDS_CMDMGR_BACKEND_PROCEDURE_DIRECTORY_NOT_FOUND",
				sampleDir.getAbsolutePath());
		} else {
			mTree.addSubTree(processDirectory(sampleDir));
		}
	}
	
	private ProcedureTree<IProcedureProperties> processDirectory(File dir)
	{
		ProcedureTree<IProcedureProperties> tree = null;
		if (dir.exists() && dir.isDirectory()) {
			tree = new ProcedureTreeImpl<IProcedureProperties>(dir.getName());
			for (File file: dir.listFiles()) {
				if (file.isFile()) {
					try {
						IProcedureProperties procProperties
							= ProcedureIO.getInstance()
								.createProcedure(file.getAbsolutePath());
						// Null is checked before length. A file whose procedure has a name but
						// type CUSTOM is still dropped.
						if (procProperties.getName() != null
							&& procProperties.getType() == ProcedureType.SAMPLE
							&& procProperties.getName().length() > 0)
						{
							tree.addNode(procProperties);
						}
					} catch (ProcedureException e) {
						// A file that fails to parse is skipped on its own, and the scan goes on
						// with the next entry.
						continue;
					}
				} else if (file.isDirectory()) {
					tree.addSubTree(processDirectory(file));
				} else {
					assert false;
				}
			}
		}
		
		return tree;
	}

	public void delete(IProcedureProperties procedure) {
		return;
	}

	public ProcedureTree<IProcedureProperties> getProcedureTree() {
		return new ImmutableProcedureTree<IProcedureProperties>(mTree);
	}

	public ProcedureType getType() {
		return ProcedureType.SAMPLE;
	}

	public void save(IProcedureProperties newProcedure, String path)
	{
		return;
	}

	public IProcedureProperties getProcedure(String qualifiedName)
	{
		return mTree.getNode(qualifiedName);
	}

	/**
	 * Returns false for every path. The save and delete methods have empty bodies, so nothing is
	 * ever written or removed here.
	 */
	public boolean canSave(String path) {
		return false;
	}

	public void save(IProcedureProperties procedure)
		throws ProcedureIOException { }
}
