/*
 * Named tree of procedure properties in which each level holds child trees and leaf entries, with
 * lookup, test and removal by a path string.
 */
package com.ralrerix.macmdmgr.Executor.Procedures;

import java.util.List;

public interface ProcedureTree<T extends IProcedureProperties>
{
    public abstract String getName(); 
    public abstract List<ProcedureTree<T>> getSubTrees();
    public abstract List<T> getNodes(); 
    public abstract int subTreesSize(); 
    public abstract int nodesSize(); 
    public abstract void addSubTree(ProcedureTree<T> retMe);  
    public abstract <E extends T>void addNode(E node ); 
    
    public abstract boolean containsNode(String path);
    public abstract T getNode(String path);
    public abstract boolean removeNode(String path);
}
