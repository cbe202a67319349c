package com.ralrerix.macmdmgr.Executor.common;

import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Implementation.ResultSetImpl;
import com.ralrerix.web.objects.admin.users.WebPrivilegeEntry;

/**
 * This class is utilized to represent MstrMdmgr internal list of privileges.
 * 
 * 
 */

public class PrivilegeList extends ResultSetImpl {
  
  /**
   * Default constructor
   */
  public PrivilegeList()
  {
    // The PRIVILEGE column must exist before addPrivilege calls setValue on it, so the column is
    // added here in the constructor.
    super();
    // Any ExecutorException from addColumn is discarded, so the constructor never reports that
    // failure.
    try {
      this.addColumn(DisplayPropertyEnum.PRIVILEGE);
    } catch (ExecutorException ex) {}    

  }

  /**
    * Add a specific privilege to a list. 
    *
    * @param privilege A privilege that to be added to this list.
    */
  public void addPrivilege(WebPrivilegeEntry privilege)
  { 
    // A failure from setValue is ignored, so callers get no sign that the privilege was not
    // stored.
    try {
      this.setValue(DisplayPropertyEnum.PRIVILEGE, privilege);
    } catch (ExecutorException ex) {}
  } 

} // end PrivilegeList
