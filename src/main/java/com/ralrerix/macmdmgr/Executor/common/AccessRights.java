package com.ralrerix.macmdmgr.Executor.common;

/**
 * Defines the combination of access rights held by a user or user group to
 * a particular object.
 */
public class AccessRights
{
  /**
   * Define constants associated with every type of RalreRix object
   */
  public final static int BROWSE =      0x0001;
  /**
   * Bit 0x0002 is unused; every right is a single bit, so sums of distinct rights equal their
   * bitwise OR.
   */
  public final static int READ =        0x0004;
  public final static int WRITE =       0x0008;
  public final static int DELETE =      0x0010; 
  public final static int CONTROL =     0x0020;
  public final static int USE =         0x0040;
  public final static int EXECUTE =     0x0080;
  /**
   * 0x0001 + 0x0004 + 0x0040 + 0x0080 = 0x00C5.
   */
  public final static int VIEW = BROWSE + READ + USE + EXECUTE;
  /**
   * 0x00C5 + 0x0008 + 0x0010 = 0x00DD.
   */
  public final static int MODIFY = VIEW + WRITE + DELETE; 
  /**
   * 0x00DD + 0x0020 = 0x00FD, the mask of all defined rights.
   */
  public final static int FULLCONTROL = MODIFY + CONTROL;
  public final static int DEFAULT = FULLCONTROL;
  /**
   * Same value as FULLCONTROL: every right denied.
   */
  public final static int DENIEDALL = FULLCONTROL;

  private int mDefaultAccessRights;
  private int mDeniedAccessRights;
  private int mGrantedAccessRights;

  /**
   * Constructs an instance of this class with no rights set.
   */
  public AccessRights()
  {
    mGrantedAccessRights = 0;
    mDeniedAccessRights = 0;
    mDefaultAccessRights = 0;
  }

  /**
   * Constructs an instance of this class for a given set of fixed access rights.
   */
  public AccessRights(int defaultAccessRights, int deniedAccessRights, int grantedAccessRights)
  {
    // Unlike the setters, this constructor does not mask values to FULLCONTROL.
    mDefaultAccessRights = defaultAccessRights;
    mDeniedAccessRights = deniedAccessRights;
    mGrantedAccessRights = grantedAccessRights;
  }

  /**
   * Get the default access rights
   * @return int
   */
  public int getDefault()
  {
    return mDefaultAccessRights;
  }

  /**
   * Get the denied access rights
   * @return int  
   */
  public int getDenied()
  {
    return mDeniedAccessRights;
  }

  /**
   * Set the denied access rights.  Will be a logical 'or' value built up from
   * any of the above right constants; bits outside FULLCONTROL are dropped.
   */
  public void setDenied(int deniedAccessRights)
  {
    mDeniedAccessRights = deniedAccessRights & FULLCONTROL;
  }

  /**
   * Get the granted access rights
   * @return int 
   */
  public int getGranted()
  {
    return mGrantedAccessRights;
  }

  /**
   * Set the granted access rights.  Will be a logical 'or' value built up from
   * any of the above right constants; bits outside FULLCONTROL are dropped.
   */
  public void setGranted(int grantedAccessRights)
  {
    mGrantedAccessRights = grantedAccessRights & FULLCONTROL;
  }

  /**
   * This will merge an existing AccessRights instance with this one. No default rights
   * are changed.
   * @param accessRights AccessRights to merge into this instance
   */
  public void mergeRights(AccessRights accessRights)
  {
    // Merge order matters: the incoming grant first lifts existing denials, then the incoming
    // denials are added, and incoming default bits clear both sets. The result keeps a bit out of
    // both sets only when each step is applied in this order.
    mDeniedAccessRights &= ~ accessRights.mGrantedAccessRights;
    mDeniedAccessRights |= accessRights.mDeniedAccessRights;
    mDeniedAccessRights &= ~ accessRights.mDefaultAccessRights;
    // The incoming denial wins over existing grants, but a bit the incoming instance both grants
    // and denies ends up set in both sets here.
    mGrantedAccessRights &= ~ accessRights.mDeniedAccessRights;
    mGrantedAccessRights |= accessRights.mGrantedAccessRights;
    mGrantedAccessRights &= ~ accessRights.mDefaultAccessRights;
  }

  /**
   * Returns a readable description of these rights
   * @return String
   */
  @Override
  public String toString() {
    String ret;
    
    // If we want one of the standard independent permissions, and we've got them, let's do that
    if (mDefaultAccessRights == 0) {
      if (mDeniedAccessRights == 0) {
        switch (mGrantedAccessRights) {
        case VIEW:
          return "VIEW";

        case MODIFY:
          return "MODIFY";

        case FULLCONTROL:
          return "FULLCONTROL";

        default:
          break;
        }
      } else if ((mGrantedAccessRights == 0) &&
      (mDeniedAccessRights == DENIEDALL)) {
        return "DENIEDALL";
      }
    }

    // Otherwise, we're not on the beaten path - return the Custom String
    ret = "Custom (";

    // Denial takes precedence over grant for each right in the custom string.
    if ((mDeniedAccessRights & BROWSE) != 0)
      ret += "B->Deny";
    else if ((mGrantedAccessRights & BROWSE) != 0)
      ret += "B->Grant";
    else ret += "B->Default";
    
    if ((mDeniedAccessRights & READ) != 0)
      ret += ", R->Deny";
    else if ((mGrantedAccessRights & READ) != 0)
      ret += ", R->Grant";
    else ret += ", R->Default";

    if ((mDeniedAccessRights & WRITE) != 0)
      ret += ", W->Deny";
    else if ((mGrantedAccessRights & WRITE) != 0)
      ret += ", W->Grant";
    else ret += ", W->Default";

    if ((mDeniedAccessRights & DELETE) != 0)
      ret += ", D->Deny";
    else if ((mGrantedAccessRights & DELETE) != 0)
      ret += ", D->Grant";
    else ret += ", D->Default";

    if ((mDeniedAccessRights & CONTROL) != 0)
      ret += ", C->Deny";
    else if ((mGrantedAccessRights & CONTROL) != 0)
      ret += ", C->Grant";
    else ret += ", C->Default";

    if ((mDeniedAccessRights & USE) != 0)
      ret += ", U->Deny";
    else if ((mGrantedAccessRights & USE) != 0)
      ret += ", U->Grant";
    else ret += ", U->Default";

    if ((mDeniedAccessRights & EXECUTE) != 0)
      ret += ", E->Deny";
    else if ((mGrantedAccessRights & EXECUTE) != 0)
      ret += ", E->Grant";
    else ret += ", E->Default";
    
    ret += ")";
    
    return ret;
  }
}
