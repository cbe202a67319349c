/*
 * Four display modes, each with an ID from 930 to 933, a web code from 0 to 3 and a string
 * resource key. The two static lookups map either number back to its constant.
 */
package com.ralrerix.macmdmgr.Executor.common;

public enum CustomGroupDisplayTypeEnum
{
  SHOW_ELEMENT_NAME(930,
    0, "IDS_CMDMGR_UNIVERSAL_DPROP_SHOWELEMENTNAME"),
  SHOW_ITEMS_IN_ELEMENT(931,
    1, "IDS_CMDMGR_UNIVERSAL_DPROP_SHOWITEMSINELEMENT"),
  SHOW_ITEMS_IN_ELEMENT_AND_EXPAND(932,
    2, "IDS_CMDMGR_UNIVERSAL_DPROP_SHOWITEMSINELEMENTANDEXPAND"),
  SHOW_ALL_EXPAND(933,
    3, "IDS_CMDMGR_DPROP_SHOWALLANDEXPAND");

  public final int ID;
  public final int mWebEquivalent;
  public final String mIDS;
        
  CustomGroupDisplayTypeEnum(int id, int webEquivalent, String ids)
  {
    ID = id;
    mWebEquivalent = webEquivalent;
    mIDS = ids;
  }
    
  /**
   * Any id other than 930 to 932 falls to SHOW_ALL_EXPAND, so both 933 and an unknown 999 return
   * it rather than failing.
   */
  public static CustomGroupDisplayTypeEnum getEnumFromID(int id)
  {
    switch (id) {
    case 930:
      return SHOW_ELEMENT_NAME;

    case 931:
      return SHOW_ITEMS_IN_ELEMENT;

    case 932:
      return SHOW_ITEMS_IN_ELEMENT_AND_EXPAND;

    default:
      return SHOW_ALL_EXPAND;
    }
  }
    
  /**
   * Same fallback for web codes: 3, and any unknown value such as -1, give SHOW_ALL_EXPAND.
   */
  public static CustomGroupDisplayTypeEnum getEnumFromWeb(int webEquivalent)
  {
    switch (webEquivalent) {
    case 0:
      return SHOW_ELEMENT_NAME;

    case 1:
      return SHOW_ITEMS_IN_ELEMENT;

    case 2:
      return SHOW_ITEMS_IN_ELEMENT_AND_EXPAND;

    default:
      return SHOW_ALL_EXPAND;
    }
  }
}
