package com.ralrerix.macmdmgr.Executor.utilities;

import com.ralrerix.macmdmgr.Executor.ResultSet;
import com.ralrerix.macmdmgr.Executor.common.PublicCommandDefinition;

/**
 * Utility class that contains a PublicCommandDefinition and the ResultSet that was returned from
 * executing that command definition.
 * 
 */
public class XMLResultSet
{
    /**
     * Stored as passed, without checks. generateXML needs a non-null command to name the element,
     * while a null result set yields an empty command element.
     */
    private PublicCommandDefinition m_oCommand = null;
    private ResultSet m_oResultSet = null;
    
    /**
     * Constructor.
     * 
     * @param oCommand - PublicCommandDefinition relating to the ResultSet
     * @param oResultSet - ResultSet
     */
    public XMLResultSet(PublicCommandDefinition oCommand, ResultSet oResultSet)
    {
        m_oCommand = oCommand;
        m_oResultSet = oResultSet;
    }
    
    /**
     * Returns the PublicCommandDefinition.
     * 
     * @return - PublicCommandDefinition
     */
    public PublicCommandDefinition getCommand() { return m_oCommand; }
    
    /**
     * Returns the ResultSet.
     * 
     * @return - ResultSet
     */
    public ResultSet getResultSet() { return m_oResultSet; }
    
}
