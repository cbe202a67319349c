package com.ralrerix.macmdmgr.Executor.Procedures;

import com.ralrerix.macmdmgr.Executor.Procedures.Exceptions.IllegalProcedureException;
import com.ralrerix.macmdmgr.Executor.Procedures.Exceptions.ProcedureException;
import com.ralrerix.macmdmgr.Executor.Procedures.Exceptions.ProcedureIOException;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * This class holds references to the various {@link IRepository} implementations.
 * Contains divided repositories and aggregated information
 * 
 * 
 * Singleton class. Must call {@link #init()} before using {@link #getInstance()}
 */
public class MasterProcedureRepository {
	
	/**
	 * Set once by init and never cleared; refresh reloads the repositories into this same
	 * instance.
	 */
	private static MasterProcedureRepository mMasterRepository;
	private static boolean mIsInitialized = false;

	private Map<ProcedureType, IRepository> mRepositories;
	private Set<ProcedureTreeChangeListener> mProcedureChangeListeners;

	/**
	 * Initializes the MasterProcedureRepository. It should be called only once before {@link
	 * #getInstance()} is called.
	 * 
	 * @throws ProcedureException If the initialization fails.
	 */
	public static void init() throws ProcedureException {
		synchronized (MasterProcedureRepository.class) {
			if (mMasterRepository == null) {
					// The flag is set before initRepositories runs, so if loading throws,
					// getInstance still returns the instance with whatever repositories did load.
					mMasterRepository = new MasterProcedureRepository();
					mIsInitialized = true;
					mMasterRepository.initRepositories();
			}
		}
	}
	
	/**
	 * @return A singleton instance of MasterProcedureRepository.
	 */
	public static MasterProcedureRepository getInstance() {
		// Read without locking, unlike init.
		if (!mIsInitialized) {
			throw new RuntimeException("MasterProcedureRepository has not been initialized");
		}
		return mMasterRepository;
	}

	/**
	 * Singleton private constructor.
	 */
	private MasterProcedureRepository() {
		mRepositories = new HashMap<ProcedureType, IRepository>();
		mProcedureChangeListeners = new LinkedHashSet<ProcedureTreeChangeListener>();
	}
	
	/**
	 * Reloads the repositories.
	 * @throws ProcedureException If fails to load the repositories
	 */
	public void refresh() throws ProcedureException {
		synchronized (this) {
			// Locks the instance, so this excludes the synchronized instance methods running
			// alongside.
			this.initRepositories();
		}
	}

	/**
	 * Initializes the repositories of this class.
	 * @throws ProcedureException If any of the repositories fails to load
	 *  
	 */
	private void initRepositories() throws ProcedureException {
		StringBuilder lBuilder = new StringBuilder();
		// Cleared first, so a failed reload leaves only the repositories that loaded.
		mRepositories.clear();
		try {
			IRepository lRepo = new SampleProcedureRepository();
			// A repository that fails is skipped and the next one is still tried; every failure is
			// named together in one exception.
			mRepositories.put(lRepo.getType(), lRepo);
		} catch (ProcedureException e) {
			lBuilder.append("Sample Repository | ");
		}
		try {
			IRepository lRepo = new UserProcedureRepository();
			mRepositories.put(lRepo.getType(), lRepo);
		} catch (ProcedureException e) {
			lBuilder.append("User Repository | ");
		}
		if (lBuilder.length() > 0) {
			// Drops the trailing " |" but keeps the final space, e.g. "Sample Repository | User
			// Repository | " becomes "Sample Repository | User Repository ".
			if (lBuilder.length() > 2)
				lBuilder.setLength(lBuilder.length() - 2);
			throw new ProcedureException(1,
									     "IDS_CMDMGR_BACKEND_PROCEDURES_FAILED_LOADING_REPOSITORIES", lBuilder.toString());
		}
	}

	/**
	 * Returns a procedure tree containing all the procedures found in all the repositories,
	 * or only those of the repository of the given type.
	 * 
	 * @param aType The type for a tree
	 * @return {@link ProcedureTree}
	 */
	public synchronized ProcedureTree<Procedure> getProcedureTree(ProcedureType aType) {
		// get the trees from the repositories
		// aggregate them into a big tree.
		final ProcedureTree<Procedure> lTree;
		// A null type means every repository, each as its own subtree under a "Procedures" root.
		if (aType == null) {
			lTree = new ProcedureTreeImpl<Procedure>("Procedures");
			for (IRepository lRepo : mRepositories.values()) {
				lTree.addSubTree(getWrappedSubTrees(lRepo.getProcedureTree()));
			}
		} else if (!mRepositories.containsKey(aType)) {
			// An unknown type gives null, not an empty tree.
			return null;
		} else {
			lTree = getWrappedSubTrees(mRepositories.get(aType).getProcedureTree());
		}
		// Each call builds fresh wrappers, so the Procedure nodes differ from those of earlier
		// calls.
		return new ImmutableProcedureTree<Procedure>(lTree);
	}
	
	/**
	 * Recursively wraps all the subtrees in order to do not expose the methods of {@link
	 * IProcedureProperties} that is done by {@link Procedure}.
	 * @param aTree The first tree 
	 * @return {@link ProcedureTree} sTree
	 */
	private ProcedureTree<Procedure> getWrappedSubTrees(ProcedureTree<IProcedureProperties> aTree) {
		// Subtrees are added before nodes, and their order follows the source tree.
		final ProcedureTree<Procedure> lSTree;
		// Wrap the tree
		lSTree = new ProcedureTreeImpl<Procedure>(aTree.getName());
		for (ProcedureTree<IProcedureProperties> lTemp : aTree.getSubTrees()) {
			lSTree.addSubTree(getWrappedSubTrees(lTemp));
		}
		for (IProcedureProperties lProp : aTree.getNodes()) {
			// Procedure wraps the same properties object, so edits through it reach the repository
			// data.
			lSTree.addNode(new Procedure(lProp));
		}
		return lSTree;
	}
	
	/**
	 * This method saves this procedure into the repositories that can save to aPath.
	 * If none can, the procedure is saved directly to a file.
	 * @param aProc The procedure to save.
	 * @param aPath The location to save.
	 * @throws IllegalProcedureException If aProc has an invalid name which cause an invalid file location
	 * @throws ProcedureIOException If an error occurs during writing
	 */
	public synchronized void saveProcedure(Procedure aProc, String aPath) throws ProcedureIOException, IllegalProcedureException {
		// Uses the platform separator, so a path that ends in "/" on Windows still gets a second
		// separator.
		final String lSep = System.getProperty("file.separator");
		final String aPathToSave;
		String lName = aProc.getName();
		// Checked before any path is built, so a nameless procedure never yields a path equal to
		// the folder.
		if (lName == null || lName.length() == 0)
			throw new IllegalProcedureException("IDS_CMDMGR_BACKEND_CANT_SAVE_NAME_LESS_PROCEDURE");
		if (aPath.endsWith(lSep)) {
			aPathToSave = aPath + aProc.getName();
		} else {
			aPathToSave = aPath + lSep + aProc.getName();
		}
		// HashMap order decides which repository wins when several accept the path.
		for (IRepository lRepo : mRepositories.values()) {
			if (lRepo.canSave(aPathToSave)) {
				lRepo.save(aProc, aPathToSave);
				fireProcedureListChanged();
				return;
			}
		}
		// When no repository accepts the path, the file is written without notifying listeners.
		ProcedureIO.getInstance().saveToFile(aProc, aPathToSave+".cmp");
	}

	/**
	 * This method save anyhow aProc into the first occurrence of the aProc's type repository in the
	 * mRepositories if it is not SAMPLE
	 * @param aProc The procedure to be saved.
	 * @throws IllegalProcedureException If the procedure to save is of type {@link ProcedureType#SAMPLE}
	 * or the procedure does not have a name
	 * @throws ProcedureIOException If aProc cannot be saved
	 */
	public synchronized void saveProcedure(Procedure aProc) throws ProcedureIOException, IllegalProcedureException {
		// Returns silently when no repository has this type, so the caller cannot tell that
		// nothing was saved.
		if (!mRepositories.containsKey(aProc.getType()))
			return;
		// Only reached when a SAMPLE repository is loaded, because the check above returns first.
		if (aProc.getType() == ProcedureType.SAMPLE)
			throw new IllegalProcedureException("IDS_CMDMGR_BACKEND_PROCEDURES_SAVE_NOT_CUSTOM");
		String name = aProc.getName();
		if (name == null || name.length() == 0)
			throw new IllegalProcedureException("IDS_CMDMGR_BACKEND_CANT_SAVE_NAME_LESS_PROCEDURE");
		mRepositories.get(aProc.getType()).save(aProc);
		fireProcedureListChanged();
	}

	/**
	 * This method is responsible for retrieving a procedure given the absolute path + name in the aName parameter.
	 * It searches through all the procedure repositories it contains. If the procedure is found, it is returned as a
	 * Procedure object.
	 * 
	 * @param aName Name of the procedure to be retrieved.
	 * @throws IllegalProcedureException If there are more than one procedures with that name
	 * @return Procedure found or null if there is no procedure with that name
	 * @throws ProcedureIOException If an IO error occurs during deserialization
	 */
	public synchronized Procedure getProcedure(String aName) throws ProcedureIOException, IllegalProcedureException {
		IProcedureProperties lProcedureProperties;
		// in the case this is a new procedure, that without representation on
		// any repository
		lProcedureProperties = getProcedureFromFile(aName);
		if (lProcedureProperties != null) {
			return new Procedure(lProcedureProperties);
		}

		// Search in the repositories.
		Procedure lProcedure = null;
		{
			boolean lFound = false;
			// Keeps searching after the first hit so that duplicate names across repositories are
			// reported, not hidden.
			for (IRepository lRepo : mRepositories.values()) {
				lProcedureProperties = lRepo.getProcedure(aName);
				if (lProcedureProperties != null) {
					if (lFound == false) {
						lFound = true;
						lProcedure = new Procedure(lProcedureProperties);
					} else
						throw new IllegalProcedureException("IDS_CMDMGR_BACKEND_PROCEDURE_MORE_THAN_ONE_FOUND", aName);
				}
			}
		}
		return lProcedure;
	}
	
	/**
	 * This method retrieves a procedure from a file, given its absolute path on the system.
	 * Attempts to deserialize a procedure. If successfull, returns the procedure, otherwise returns null.
	 * 
	 * @param aName Procedure path
	 * 
	 * @return Procedure found in the pathname given or null, if it has not found one
	 * @throws ProcedureIOException If an IO error occurs during deserialization
	 */
	private synchronized IProcedureProperties getProcedureFromFile(String aName) throws ProcedureIOException {
		File lFile = new File(aName);
		// Directories and missing paths give null, which sends the lookup on to the repositories.
		if (lFile.exists() && lFile.isFile())
			return ProcedureIO.getInstance().createProcedure(lFile.getAbsolutePath());
		else
			return null;
	}
	
    
    /**
     * Adds the listener to the list to be fired on event. If it already is on the list does not increment its count.
     * The caller must ensure to call remove for any add call. This method silently ignores calls with null.
     */
    public void addProcedureChangeListener(ProcedureTreeChangeListener aList) {
        if(aList != null) {
            // The set holds each listener once, and a LinkedHashSet notifies them in the order
            // added.
            mProcedureChangeListeners.add(aList);
        }
    }
    
    /**
     * Removes aList from the list of listeners. This method silently ignores calls with null.
     */
    public void removeProcedureChangeListener(ProcedureTreeChangeListener aList) {
        if(aList != null) {
            mProcedureChangeListeners.remove(aList);
        }
    }

	/**
	 * This method deletes the procedure given as parameter.
	 * The method looks for the specific repository to delete from and deleteing it from there (works only for User Defined procedures).
	 * 
	 * @param aProcedure
	 * @throws IllegalProcedureException If the procedure is not of type CUSTOM
	 */
	public synchronized void deleteProcedure(Procedure aProcedure) throws IllegalProcedureException {
		// Checked even when no CUSTOM repository is loaded, in which case the delete does nothing.
		if (aProcedure.getType() != ProcedureType.CUSTOM)
			throw new IllegalProcedureException("IDS_CMDMGR_BACKEND_PROCEDURE_DELENTE_NOT_CUSTOM");
		if (mRepositories.containsKey(ProcedureType.CUSTOM)) {
			mRepositories.get(ProcedureType.CUSTOM).delete(aProcedure);
			fireProcedureListChanged();
		}
	}
	
    private void fireProcedureListChanged() {
        // Runs on the caller's thread while the master lock is held; a listener that adds or
        // removes itself here would break the iteration.
        for (ProcedureTreeChangeListener lList : mProcedureChangeListeners) {
            lList.procedureTreeChanged();
        }
    }
	
}
