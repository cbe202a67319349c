/*
 * Keeps one named level of a procedure tree in two sorted maps: child trees keyed by their names,
 * and procedures keyed by their getName values, both ordered and matched without regard to case.
 * Lookup, test and removal check this level's procedures first, then ask each child tree in name
 * order, stopping at the first hit. The path argument is therefore matched against procedure names
 * at any depth.
 */
package com.ralrerix.macmdmgr.Executor.Procedures;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class ProcedureTreeImpl<T extends IProcedureProperties> implements ProcedureTree<T>
{
    private String mName;
    private SortedMap<String,ProcedureTree<T>> mSubTrees;
    private SortedMap<String,T> mNodes;

    public ProcedureTreeImpl(String name)
    {
        if (name != null)
        {
            mName = name;
            // With CASE_INSENSITIVE_ORDER, "Proc" and "proc" are the same key, so adding the
            // second replaces the first.
            mSubTrees = new TreeMap<String,ProcedureTree<T>>(String.CASE_INSENSITIVE_ORDER);
            mNodes = new TreeMap<String,T>(String.CASE_INSENSITIVE_ORDER);
        }
        else
        {
            throw new IllegalArgumentException("TreeName can't be null");
        }
    }

    @Override
    public <E extends T> void addNode(E node)
    {
        if (node != null)
        {
            // Replaces any earlier procedure whose name matches ignoring case, and ignores null.
            mNodes.put(node.getName(), node);
        }
    }

    @Override
    public void addSubTree(ProcedureTree<T> tree)
    {
        if (tree != null)
        {
            mSubTrees.put(tree.getName(), tree);
        }
    }

    @Override
    public boolean containsNode(String path)
    {
        boolean isContained = false;
        
        if (mNodes.containsKey(path))
        {
            isContained = true;
        }
        else
        {
            for ( ProcedureTree<T> tree : mSubTrees.values() )
            {
                isContained = tree.containsNode(path);
                if (isContained)
                    break;
            }
        }
        
        return isContained;
    }

    @Override
    public String getName()
    {
        return mName;
    }

    @Override
    public T getNode(String path)
    {
        T retMe = null;
        
        T leaf = mNodes.get(path);
        
        if (leaf != null)
        {
            retMe = leaf;
        }
        else
        {
            for (ProcedureTree<T> tree : mSubTrees.values())
            {
                leaf = tree.getNode(path);
                if (leaf != null)
                {
                    retMe = leaf;
                    break;
                }
            }
        }
        
        return retMe;
    }

    @Override
    public List<T> getNodes()
    {
        // Returns a new list in name order, so editing it does not change the tree.
        List<T> retMe = new ArrayList<T>();
        retMe.addAll(mNodes.values());
        
        return retMe;
    }

    @Override
    public List<ProcedureTree<T>> getSubTrees()
    {
        List<ProcedureTree<T>> retMe = new ArrayList<ProcedureTree<T>>();
        retMe.addAll(mSubTrees.values());
        
        return retMe;
    }

    @Override
    public int nodesSize()
    {
        return mNodes.size();
    }

    @Override
    public boolean removeNode(String path)
    {
        boolean retMe = false;
        
        // Removes only the first match found; a procedure with the same name in a later subtree
        // stays.
        if ( mNodes.remove(path) != null )
        {
            retMe = true;
        }
        else
        {
            for ( ProcedureTree<T> intTree : mSubTrees.values() )
            {
                retMe = intTree.removeNode(path);
                if (retMe)
                    break;
            }
        }
        
        return retMe;
    }

    @Override
    public int subTreesSize()
    {
        return mSubTrees.size();
    }

}
