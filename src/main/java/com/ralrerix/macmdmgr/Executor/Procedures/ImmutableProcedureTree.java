/*
 * Wraps another ProcedureTree so that callers can read it but not change it through this wrapper.
 * Reads go straight to the wrapped tree, while the add and remove methods do nothing.
 */
package com.ralrerix.macmdmgr.Executor.Procedures;

import java.util.List;

/**
 *Immutable procedure tree.
 */
public class ImmutableProcedureTree<T extends IProcedureProperties> implements ProcedureTree<T> {

	/**
	 * Not copied, so later changes to this tree show through every read.
	 */
	private ProcedureTree<T> mTree;
	
	/**
	 * @param aTree The tree to be immutable.
	 */
	public ImmutableProcedureTree(ProcedureTree<T> aTree) {
		mTree = aTree;
	}
	
	/**
	 * Silently ignored, so callers get no error when an add is dropped.
	 */
	@Override
	public void addSubTree(ProcedureTree<T> aTree) {
		// Immutable; do nothing.
	}

	@Override
	public boolean containsNode(String aNodeName) {
		return mTree.containsNode(aNodeName);
	}

	@Override
	public String getName() {
		return mTree.getName();
	}

	@Override
	public T getNode(String aName) {
		return mTree.getNode(aName);
	}

	@Override
	public List<T> getNodes() {
		return mTree.getNodes();
	}

	@Override
	public List<ProcedureTree<T>> getSubTrees() {
		return mTree.getSubTrees();
	}

	@Override
	public int nodesSize() {
		return mTree.nodesSize();
	}

	
	/**
	 * Always returns false, the same result as when the node is absent.
	 */
	@Override
	public boolean removeNode(String aNodeName) {
		// Immutable; do nothing.
		return false;
	}

	@Override
	public int subTreesSize() {
		return mTree.subTreesSize();
	}
	
	@Override
	public <E extends T> void addNode(E aNode) {
		//Immutable, do nothing
	}

}
