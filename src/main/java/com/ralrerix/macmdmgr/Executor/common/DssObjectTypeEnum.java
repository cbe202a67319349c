/*
 * Names repository object types and subtypes through LocalizedStrings, and tells whether a code is
 * a known subtype. A subtype code is its object type shifted left by eight bits plus a variant in
 * the low byte, so getMainSubType and getRelatedDssType convert between the two. getObjectTypeName
 * turns a type into its main subtype and looks that up in getObjectSubTypeName. That method's
 * switch falls back to the related type for shortcut and subscription codes. isSubType instead
 * checks a separate fixed set, filled once when the class is initialized.
 */
package com.ralrerix.macmdmgr.Executor.common;

import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class DssObjectTypeEnum
{
  /**
   * Equals 34 shifted left by eight plus 2, the same code that getObjectSubTypeName names as a
   * tenant.
   */
  public static final int DssXmlSubTypeTenant = 8706;
  /**
   * Filled by the static initializer below and afterwards only read, by isSubType.
   */
  private static Set<Integer> mAllSubTypes = new HashSet<>();

  /**
   * Looks the code up in a switch of known subtypes, where each case stores one localized string.
   * Codes with no case are judged by their related type in the default branch, which either names
   * them or throws.
   */
  public static String getObjectSubTypeName(int subType) throws ExecutorException {
    String description = "";

    switch (subType)
    {
    // 1792 has related type 7. The cases are not in numeric order, so search by value before
    // adding one.
    case 1792:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_BASE_FORMULA");
      break;
    // Attribute subtypes 3072 to 3075 all share related type 12, since 3072 is 12 times 256.
    case 3072:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_ATTRIBUTE");
      break;
    case 3075:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_ATTRIBUTE_ABSTRACT");
      break;
    // Form subtypes 5376 to 5378 share related type 21.
    case 5376:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_ATTRIBUTE_FORM");
      break;
    case 5377:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_FORM_SYSTEM");
      break;
    case 5378:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_FORM_NORMAL");
      break;
    case 3073:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_ATTRIBUTE_ROLE");
      break;
    case 3074:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_ATTRIBUTE_TRANSF");
      break;
    case 6144:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_BASE_CATALOG");
      break;
    case 6400:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_BASE_CATALOG_DEFINITION");
      break;
    case 6656:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_BASE_COLUMN");
      break;
    case 9216:
      description = LocalizedStrings.getString("IDS_CMDMGR_OBJECT_CONFIGURATION");
      break;
    case 12032:
      description = LocalizedStrings.getString("IDS_CMDMGR_CONSOLIDATION_OBJECT");
      break;
    case 12288:
      description = LocalizedStrings.getString("IDS_CMDMGR_OBJECT_CONSOLIDATION_ELEMENT");
      break;
    // 257 and the filter code 256 share related type 1 and differ only in the low byte.
    case 257:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_CUSTOM_GROUP");
      break;
    case 7424:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_DBINSTANCE");
      break;
    case 7936:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_DBCONNECTION");
      break;
    case 7680:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_DBLOGIN");
      break;
    case 14592:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_DBMS");
      break;
    case 13568:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_DBTABLE");
      break;
    case 13569:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_DBTABLE_PMT");
      break;
    case 12544:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_EVENT");
      break;
    case 12800:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_OBJECT");
      break;
    case 3328:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_FACT");
      break;
    case 4352:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_FACT_GROUP");
      break;
    case 2816:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_FUNCTION");
      break;
    case 10752:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_FUNCTION_PACK_DEFN");
      break;
    case 2048:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_FOLDER");
      break;
    case 14336:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_DRILLMAP");
      break;
    case 13312:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_LINK");
      break;
    // Prompt subtypes start at 2560, which is 10 shifted left by eight. The variants handled here
    // add 1 to 9, or 11, in the low byte.
    case 2560:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_PROMPT");
      break;
    case 2561:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_PROMPT_BOOLEAN");
      break;
    case 2562:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_PROMPT_LONG");
      break;
    case 2563:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_PROMPT_STRING");
      break;
    case 2564:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_PROMPT_DOUBLE");
      break;
    case 2565:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_PROMPT_DATE");
      break;
    case 2566:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_PROMPT_OBJECT");
      break;
    case 2567:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_PROMPT_ELEMENTS");
      break;
    case 2569:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_PROMPT_EXPRESSION_DRAFT");
      break;
    case 2568:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_PROMPT_EXPRESSION");
      break;
    case 2571:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_PROMPT_BIG_DECIMAL");
      break;
    case 8192:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_PROJECT");
      break;
    case 8448:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_SERVER_DEF");
      break;
    case 4864:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_RESOLUTION");
      break;
    case 11264:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_SECURITY_ROLE");
      break;
    case 14848:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_SECURITY_FILTER");
      break;
    case 13056:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_SCHEDULE");
      break;
    case 5632:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_SCHEMA");
      break;
    case 11008:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_ROLE");
      break;
    case 11009:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_ROLE_TRANSF");
      break;
    // User, user group and tenant codes, 8704 to 8706, share related type 34.
    case 8704:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_USER");
      break;
    case 8705:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_USER_GROUP");
      break;
    case 8706:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_TENANT");
      break;
    case 9472:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_REQUEST");
      break;
    case 7168:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_PROPERTY_SET");
      break;
    // Report subtypes 768 to 778 all have related type 3, because 768 is 3 shifted left by eight
    // and 778 is still below 1024.
    case 773:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_REPORT_BASE");
      break;
    case 772:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_REPORT_DATAMART");
      break;
    case 770:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_REPORT_ENGINE");
      break;
    case 774:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_REPORT_GRIDGRAPH");
      break;
    case 768:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_REPORT_GRID");
      break;
    case 769:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_REPORT_GRAPH");
      break;
    case 771:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_REPORT_TEXT");
      break;
    case 778:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_REPORT_TRANSACTION");
      break;
    case 777:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_REPORT_INCREMENTAL_REFRESH");
      break;
    case 776:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_REPORT_CUBE");
      break;
    case 775:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_REPORT_NON_INTERACTIVE");
      break;
    case 256:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_FILTER");
      break;
    case 512:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_TEMPLATE");
      break;
    case 1536:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_AUTOSTYLE");
      break;
    case 10240:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_SEARCH_FOLDER");
      break;
    case 9984:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_SEARCH");
      break;
    // Dimension subtypes 3584 to 3587 share related type 14.
    case 3584:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_DIMENSION_SYSTEM");
      break;
    case 3585:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_DIMENSION_USER");
      break;
    case 3586:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_DIMENSION_ORDERED");
      break;
    case 3587:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_DIMENSION_USER");
      break;
    // The two subtotal codes share one label. Like the metric codes 1024, 1027 and 1028, both have
    // related type 4.
    case 1025:
    case 1026:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_SUBTOTAL_DEFN");
      break;
    case 3840:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_TABLE");
      break;
    case 3841:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_TABLE_PARTITION_MD");
      break;
    case 3842:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_TABLE_PARTITION_WH");
      break;
    case 13824:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_TABLE_SOURCE");
      break;
    // Document codes 14080 and 14081 share related type 55.
    case 14080:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_DOCUMENT");
      break;
    case 1024:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_METRIC");
      break;
    case 1027:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_METRIC_DMX");
      break;
    case 1028:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_TRAINING_METRIC");
      break;
    case 14081:
      description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_REPORT_WRITING_DOCUMENT");
      break;
    // Unmatched codes are classified by their upper bits. Codes 4608 to 4863 give related type 18
    // and a shortcut name; codes 2304 to 2559 give related type 9 and a subscription name (e.g.
    // 2305 becomes 9).
    default:
      if (getRelatedDssType(subType) == 18)
        description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_SHORTCUT");
      else if (getRelatedDssType(subType) == 9)
        description = LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_SUBSCRIPTION");
      else {
        // Reached by every other unmatched code, e.g. 0 or -1, whose related types 0 and -1 are
        // neither 18 nor 9. The message includes the code.
        throw new ExecutorException(6, "IDS_CMDMGR_RAW_MESSAGE", "Unsupported object type: " + subType);
      }

      break;
    }

    // The text comes from LocalizedStrings.getString with only a key, whereas DayExpiration also
    // passes a language.
    return description;
  }

  /**
   * Type 18 is answered directly. Any other type is shifted into its main subtype and named
   * through the switch; for example, type 3 becomes 768 and type 8 becomes 2048, the folder entry.
   */
  public static String getObjectTypeName(int type) throws ExecutorException {
    // Type 18 would also reach the shortcut name through the default branch, since 4608 has no
    // case and its related type is 18. Checking first skips the switch.
    if (type == 18) {
      return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_OBJECT_SHORTCUT");
    }

    // A type with no main-subtype case, such as 99, becomes 25344, misses the switch, has related
    // type 99 and so throws. Types of 8388608 or more overflow the shift.
    return getObjectSubTypeName(getMainSubType(type));
  }

  // A subtype carries its object type in the bits above the low byte
  public static int getRelatedDssType(int subType) {
    // The shift is arithmetic and drops the low byte: 3074 gives 12 and 4610 gives 18. Negative
    // codes stay negative, so -1 gives -1.
    return subType >> 8;
  }

  /**
   * Puts the type in the upper bits with a zero low byte, e.g. 14 becomes 3584. getRelatedDssType
   * undoes this for any non-negative type below 8388608.
   */
  public static int getMainSubType(int type) {
    return type << 8;
  }

  /**
   * Checks only the fixed set, not the switch in getObjectSubTypeName, so a true answer does not
   * promise a name. For example, 4096 is in the set, yet it has no case and related type 16, so
   * naming it throws.
   */
  public static boolean isSubType(int type) {
    return mAllSubTypes.contains(Integer.valueOf(type));
  }

  static {
    // Static initializers run in textual order, so mAllSubTypes already holds its empty HashSet
    // when this block fills it. The list includes 0 and -1, so isSubType accepts both.
    Integer[] subtypes = { Integer.valueOf(1792), Integer.valueOf(3072), Integer.valueOf(3075), Integer.valueOf(5376), Integer.valueOf(3073), Integer.valueOf(3074), Integer.valueOf(6144), Integer.valueOf(6400), Integer.valueOf(6656), Integer.valueOf(9216), Integer.valueOf(12032), Integer.valueOf(12288), Integer.valueOf(257), Integer.valueOf(10496), Integer.valueOf(4096), Integer.valueOf(7936), Integer.valueOf(7680), Integer.valueOf(14592), Integer.valueOf(7424), Integer.valueOf(13568), Integer.valueOf(13569), Integer.valueOf(3586), Integer.valueOf(3584), Integer.valueOf(3585), Integer.valueOf(3587), Integer.valueOf(14080), Integer.valueOf(14336), Integer.valueOf(3328), Integer.valueOf(4352), Integer.valueOf(256), Integer.valueOf(2048), Integer.valueOf(5888), Integer.valueOf(5378), Integer.valueOf(5377), Integer.valueOf(2816), Integer.valueOf(10752), Integer.valueOf(11520), Integer.valueOf(11776), Integer.valueOf(13312), Integer.valueOf(14848), Integer.valueOf(1024), Integer.valueOf(1027), Integer.valueOf(15107), Integer.valueOf(15105), Integer.valueOf(15104), Integer.valueOf(15106), Integer.valueOf(8192), Integer.valueOf(2560), Integer.valueOf(15232), Integer.valueOf(15243), Integer.valueOf(15233), Integer.valueOf(15237), Integer.valueOf(15242), Integer.valueOf(15236), Integer.valueOf(15239), Integer.valueOf(15240), Integer.valueOf(15241), Integer.valueOf(15234), Integer.valueOf(15238), Integer.valueOf(15360), Integer.valueOf(15235), Integer.valueOf(2571), Integer.valueOf(2561), Integer.valueOf(2565), Integer.valueOf(2570), Integer.valueOf(2564), Integer.valueOf(2567), Integer.valueOf(2568), Integer.valueOf(2569), Integer.valueOf(2562), Integer.valueOf(2566), Integer.valueOf(2563), Integer.valueOf(6912), Integer.valueOf(7168), Integer.valueOf(773), Integer.valueOf(776), Integer.valueOf(772), Integer.valueOf(770), Integer.valueOf(769), Integer.valueOf(768), Integer.valueOf(774), Integer.valueOf(775), Integer.valueOf(771), Integer.valueOf(14081), Integer.valueOf(9472), Integer.valueOf(0), Integer.valueOf(4864), Integer.valueOf(11008), Integer.valueOf(11009), Integer.valueOf(12544), Integer.valueOf(12800), Integer.valueOf(13056), Integer.valueOf(5632), Integer.valueOf(9984), Integer.valueOf(10240), Integer.valueOf(11264), Integer.valueOf(8448), Integer.valueOf(1536), Integer.valueOf(1025), Integer.valueOf(1026), Integer.valueOf(3840), Integer.valueOf(3841), Integer.valueOf(3842), Integer.valueOf(13824), Integer.valueOf(512), Integer.valueOf(-1), Integer.valueOf(8704), Integer.valueOf(8705), Integer.valueOf(777), Integer.valueOf(14082) };
    // Because the codes go into a set, a code listed more than once is kept only once.
    Collections.addAll(mAllSubTypes, subtypes);
  }
}
