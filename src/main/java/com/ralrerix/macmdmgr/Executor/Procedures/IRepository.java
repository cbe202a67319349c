package com.ralrerix.macmdmgr.Executor.Procedures;

import com.ralrerix.macmdmgr.Executor.Procedures.Exceptions.ProcedureIOException;

/**
 * Interface defining the basic behavior of every procedure repository.
 * 
 */
public interface IRepository {
	
	/**
	 * MasterProcedureRepository wraps this tree into Procedure nodes before anyone outside sees
	 * it.
	 */
	public ProcedureTree<IProcedureProperties> getProcedureTree();
	
	/**
	 * Only called after canSave accepted pathToSave for this repository.
	 */
	public void save(IProcedureProperties proc, String pathToSave) throws ProcedureIOException;	
	public void save(IProcedureProperties proc) throws ProcedureIOException;

	/**
	 * Used as the map key in MasterProcedureRepository, so two repositories of one type would
	 * replace each other.
	 */
	public ProcedureType getType();
	
	public void delete(IProcedureProperties mProcedure);
	
	/**
	 * Returning null means not found; a second repository answering for the same name makes the
	 * master lookup fail.
	 */
	public IProcedureProperties getProcedure(String name);
	
	/**
	 * Returns true if & only if this Repository is the dest directory is the implementation to save.
	 * @param destPath Destination location.
	 * @return true if & only if this Repository can save under dest directory.
	 */
	public boolean canSave(String destPath);

}
