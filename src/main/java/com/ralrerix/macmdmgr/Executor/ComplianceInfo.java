package com.ralrerix.macmdmgr.Executor;

/**
 * An interface used to give insight to the caller into the status of condition checks done on
 * Executor's side, to ensure certain aspects of Executor and the version it is running on are compliant by
 * certain rules.
 * 
 */
public interface ComplianceInfo
{
  /**
   * Callers read the remaining getters as describing the result of this check, so implementations
   * should keep them consistent with it.
   */
  boolean isInCompliance();
  boolean isActivated();
  String getHeader();
  String getDetails();
  String getActivationDetails();
}
