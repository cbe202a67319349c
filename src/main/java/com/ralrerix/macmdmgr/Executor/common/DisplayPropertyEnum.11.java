package com.ralrerix.macmdmgr.Executor.common;

import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;

public final class DisplayPropertyEnum
{
  private interface CustomFormator
  {
    public String formatObject(Object o);
  }

  public static final DisplayPropertyEnum ATTRSHOWBINARY                = new DisplayPropertyEnum(5607, /*BOOL*/3, "Column data type binary", "IDS_CMDMGR_UNIVERSAL_DPROP_ATTRSHOWBINARY", CMXMLTag.ATTRSHOWBINARY, null);

  public static final int z_ATTRSHOWDATE                                = 5608;
  public static final DisplayPropertyEnum ATTRSHOWDATE                  = new DisplayPropertyEnum(z_ATTRSHOWDATE, /*BOOL*/3, "Column data type date/time", "IDS_CMDMGR_UNIVERSAL_DPROP_ATTRSHOWDATE", CMXMLTag.ATTRSHOWDATE, null);

  public static final int z_ATTRSHOWBIGDECIMAL                          = 5609;
  public static final DisplayPropertyEnum ATTRSHOWBIGDECIMAL            = new DisplayPropertyEnum(z_ATTRSHOWBIGDECIMAL, /*BOOL*/3, "Column data type big decimal", "IDS_CMDMGR_UNIVERSAL_DPROP_ATTRSHOWBIGDECIMAL", CMXMLTag.ATTRSHOWBIGDECIMAL, null);

  public static final int z_ATTRREPLACEUNDERSCORE                       = 5610;
  public static final DisplayPropertyEnum ATTRREPLACEUNDERSCORE         = new DisplayPropertyEnum(z_ATTRREPLACEUNDERSCORE, /*BOOL*/3, "Replace underscores in attribute name with spaces", "IDS_CMDMGR_UNIVERSAL_DPROP_ATTRREPLACEUNDERSCORE", CMXMLTag.ATTRREPLACEUNDERSCORE, null);

  public static final int z_ATTRREMOVEID                                = 5611;
  public static final DisplayPropertyEnum ATTRREMOVEID                  = new DisplayPropertyEnum(z_ATTRREMOVEID, /*BOOL*/3, "Remove 'ID' from attribute name", "IDS_CMDMGR_UNIVERSAL_DPROP_ATTRREMOVEID", CMXMLTag.ATTRREMOVEID, null);

  public static final int z_ATTRFIRSTLETTERUPPERCASE                    = 5612;
  public static final DisplayPropertyEnum ATTRFIRSTLETTERUPPERCASE      = new DisplayPropertyEnum(z_ATTRFIRSTLETTERUPPERCASE, /*BOOL*/3, "First letter in upper case", "IDS_CMDMGR_UNIVERSAL_DPROP_ATTRFIRSTLETTERUPPERCASE", CMXMLTag.ATTRFIRSTLETTERUPPERCASE, null);

  public static final int z_ATTRIDSTRING                                = 5613;
  public static final DisplayPropertyEnum ATTRIDSTRING                  = new DisplayPropertyEnum(z_ATTRIDSTRING, /*STRING*/1, "To find identifier columns (ID) look for", "IDS_CMDMGR_UNIVERSAL_DPROP_ATTRIDSTRING", CMXMLTag.ATTRIDSTRING, null);

  public static final int z_ATTRDESCSTRING                              = 5614;
  public static final DisplayPropertyEnum ATTRDESCSTRING                = new DisplayPropertyEnum(z_ATTRDESCSTRING, /*STRING*/1, "To find description columns (DESC) look for", "IDS_CMDMGR_UNIVERSAL_DPROP_ATTRDESCSTRING", CMXMLTag.ATTRDESCSTRING, null);

  public static final int z_ATTRLOOKUPSTRING                            = 5615;
  public static final DisplayPropertyEnum ATTRLOOKUPSTRING              = new DisplayPropertyEnum(z_ATTRLOOKUPSTRING, /*STRING*/1, "To find lookup tables look for", "IDS_CMDMGR_UNIVERSAL_DPROP_ATTRLOOKUPSTRING", CMXMLTag.ATTRLOOKUPSTRING, null);

  public static final int z_FACTSHOWNUMERIC                             = 5616;
  public static final DisplayPropertyEnum FACTSHOWNUMERIC               = new DisplayPropertyEnum(z_FACTSHOWNUMERIC, /*BOOL*/3, "Column data type numeric", "IDS_CMDMGR_UNIVERSAL_DPROP_FACTSHOWNUMERIC", CMXMLTag.FACTSHOWNUMERIC, null);

  public static final int z_FACTSHOWCHARACTER                           = 5617;
  public static final DisplayPropertyEnum FACTSHOWCHARACTER             = new DisplayPropertyEnum(z_FACTSHOWCHARACTER, /*BOOL*/3, "Column data type character", "IDS_CMDMGR_UNIVERSAL_DPROP_FACTSHOWCHARACTER", CMXMLTag.FACTSHOWCHARACTER, null);

  public static final int z_FACTSHOWBINARY                              = 5618;
  public static final DisplayPropertyEnum FACTSHOWBINARY                = new DisplayPropertyEnum(z_FACTSHOWBINARY, /*BOOL*/3, "Column data type binary", "IDS_CMDMGR_UNIVERSAL_DPROP_FACTSHOWBINARY", CMXMLTag.FACTSHOWBINARY, null);

  public static final int z_FACTSHOWDATE                                = 5619;
  public static final DisplayPropertyEnum FACTSHOWDATE                  = new DisplayPropertyEnum(z_FACTSHOWDATE, /*BOOL*/3, "Column data type date/time", "IDS_CMDMGR_UNIVERSAL_DPROP_FACTSHOWDATE", CMXMLTag.FACTSHOWDATE, null);

  public static final int z_FACTSHOWBIGDECIMAL                          = 5620;
  public static final DisplayPropertyEnum FACTSHOWBIGDECIMAL            = new DisplayPropertyEnum(z_FACTSHOWBIGDECIMAL, /*BOOL*/3, "Column data type big decimal", "IDS_CMDMGR_UNIVERSAL_DPROP_FACTSHOWBIGDECIMAL", CMXMLTag.FACTSHOWBIGDECIMAL, null);

  public static final int z_FACTREPLACEUNDERSCORE                       = 5621;
  public static final DisplayPropertyEnum FACTREPLACEUNDERSCORE         = new DisplayPropertyEnum(z_FACTREPLACEUNDERSCORE, /*BOOL*/3, "Replace underscores in facts name with spaces", "IDS_CMDMGR_UNIVERSAL_DPROP_FACTREPLACEUNDERSCORE", CMXMLTag.FACTREPLACEUNDERSCORE, null);

  public static final int z_FACTFIRSTLETTERUPPERCASE                    = 5622;
  public static final DisplayPropertyEnum FACTFIRSTLETTERUPPERCASE      = new DisplayPropertyEnum(z_FACTFIRSTLETTERUPPERCASE, /*BOOL*/3, "First letter in upper case", "IDS_CMDMGR_UNIVERSAL_DPROP_FACTFIRSTLETTERUPPPERCASE", CMXMLTag.FACTFIRSTLETTERUPPERCASE, null);

  public static final int z_VERIFYCUSTOMCOLUMNNAME                      = 5623;
  public static final DisplayPropertyEnum VERIFYCUSTOMCOLUMNNAME        = new DisplayPropertyEnum(z_VERIFYCUSTOMCOLUMNNAME, /*BOOL*/3, "Check for invalid characters and name length in custom column names", "IDS_CMDMGR_UNIVERSAL_DPROP_VERIFYCUSTOMCOLUMNNAME", CMXMLTag.VERIFYCUSTOMCOLUMNNAME, null);

  public static final int z_SQL_GENERATION_RESULT_SET                   = 5624;
  public static final DisplayPropertyEnum SQL_GENERATION_RESULT_SET     = new DisplayPropertyEnum(z_SQL_GENERATION_RESULT_SET, /*XMLOBJECT*/15, "SQL Generation", "IDS_CMDMGR_UNIVERSAL_DPROP_SQL_GENERATION_RESULT_SET", CMXMLTag.SQL_GENERATION_RESULT_SET, null);

  public static final int z_NULL_VALUES_RESULT_SET                      = 5625;
  public static final DisplayPropertyEnum NULL_VALUES_RESULT_SET        = new DisplayPropertyEnum(z_NULL_VALUES_RESULT_SET, /*XMLOBJECT*/15, "Null Values", "IDS_CMDMGR_UNIVERSAL_DPROP_NULL_VALUES_RESULT_SET", CMXMLTag.NULL_VALUES_RESULT_SET, null);

  public static final int z_ADVANCE_RESULT_SET                          = 5626;
  public static final DisplayPropertyEnum ADVANCE_RESULT_SET            = new DisplayPropertyEnum(z_ADVANCE_RESULT_SET, /*XMLOBJECT*/15, "Advance", "IDS_CMDMGR_UNIVERSAL_DPROP_ADVANCE_RESULT_SET", CMXMLTag.ADVANCE_RESULT_SET, null);

  public static final int z_NULLDISPLAYWAREHOUSE                        = 5627;
  public static final DisplayPropertyEnum NULLDISPLAYWAREHOUSE          = new DisplayPropertyEnum(z_NULLDISPLAYWAREHOUSE, /*STRING*/1, "Empty value substitution warehouse empty", "IDS_CMDMGR_UNIVERSAL_DPROP_NULLDISPLAYWAREHOUSE", CMXMLTag.NULLDISPLAYWAREHOUSE, null);

  public static final int z_NULLDISPLAYCROSSTABULATOR                   = 5628;
  public static final DisplayPropertyEnum NULLDISPLAYCROSSTABULATOR     = new DisplayPropertyEnum(z_NULLDISPLAYCROSSTABULATOR, /*STRING*/1, "Empty value substitution crosstabluator empty", "IDS_CMDMGR_UNIVERSAL_DPROP_NULLDISPLAYCROSSTABULATOR", CMXMLTag.NULLDISPLAYCROSSTABULATOR, null);

  public static final int z_REPLACENULLWHENSORTED                       = 5629;
  public static final DisplayPropertyEnum REPLACENULLWHENSORTED         = new DisplayPropertyEnum(z_REPLACENULLWHENSORTED, /*BOOL*/3, "Replace null values when sorted", "IDS_CMDMGR_UNIVERSAL_DPROP_REPLACENULLWHENSORTED", CMXMLTag.REPLACENULLWHENSORTED, null);

  public static final int z_REPLACENULLWHENSORTEDVALUE                  = 5630;
  public static final DisplayPropertyEnum REPLACENULLWHENSORTEDVALUE    = new DisplayPropertyEnum(z_REPLACENULLWHENSORTEDVALUE, /*STRING*/1, "Replace sorted null", "IDS_CMDMGR_UNIVERSAL_DPROP_REPLACENULLWHENSORTEDVALUE", CMXMLTag.REPLACENULLWHENSORTEDVALUE, null);

  public static final int z_NOTCALCULATEDDISPLAY                        = 5631;
  public static final DisplayPropertyEnum NOTCALCULATEDDISPLAY          = new DisplayPropertyEnum(z_NOTCALCULATEDDISPLAY, /*STRING*/1, "Empty value substitution sorted null", "IDS_CMDMGR_UNIVERSAL_DPROP_NOTCALCULATEDDISPLAY", CMXMLTag.NOTCALCULATEDDISPLAY, null);

  public static final int z_MISSINGDISPLAY                              = 5632;
  public static final DisplayPropertyEnum MISSINGDISPLAY                = new DisplayPropertyEnum(z_MISSINGDISPLAY, /*STRING*/1, "Type in Missing Object Display", "IDS_CMDMGR_UNIVERSAL_DPROP_MISSINGDISPLAY", CMXMLTag.MISSINGDISPLAY, null);

  public static final int z_EMPTYREPORTMESSAGE                          = 5633;
  public static final DisplayPropertyEnum EMPTYREPORTMESSAGE            = new DisplayPropertyEnum(z_EMPTYREPORTMESSAGE, /*STRING*/1, "Empty report message", "IDS_CMDMGR_UNIVERSAL_DPROP_EMPTYREPORTMESSAGE", CMXMLTag.EMPTYREPORTMESSAGE, null);

  public static final int z_DISPLAYEMPTYMESSAGEINDOCUMENT               = 5634;
  public static final DisplayPropertyEnum DISPLAYEMPTYMESSAGEINDOCUMENT = new DisplayPropertyEnum(z_DISPLAYEMPTYMESSAGEINDOCUMENT, /*BOOL*/3, "Empty report message in documents", "IDS_CMDMGR_UNIVERSAL_DPROP_DISPLAYEMPTYMESSAGEINDOCUMENT", CMXMLTag.DISPLAYEMPTYMESSAGEINDOCUMENT, null);

  public static final int z_KEEPPAGEBYWHENSAVING                        = 5635;
  public static final DisplayPropertyEnum KEEPPAGEBYWHENSAVING          = new DisplayPropertyEnum(z_KEEPPAGEBYWHENSAVING, /*BOOL*/3, "Retain page-by selections when you save a report", "IDS_CMDMGR_UNIVERSAL_DPROP_KEEPPAGEBYWHENSAVING", CMXMLTag.KEEPPAGEBYWHENSAVING, null);

  public static final int z_OVERWRITEWITHOLAPREPORTS                    = 5636;
  public static final DisplayPropertyEnum OVERWRITEWITHOLAPREPORTS      = new DisplayPropertyEnum(z_OVERWRITEWITHOLAPREPORTS, /*INTEGER*/2, "Overwriting reports with RalreRix 9 OLAP Service Reports", "IDS_CMDMGR_UNIVERSAL_DPROP_OVERWRITEWITHOLAPREPORTS", CMXMLTag.OVERWRITEWITHOLAPREPORTS, new CustomFormator(){
    public String formatObject(Object obj) {
      if ( obj == null ) return "";
      switch ( ((Integer)obj).intValue() ) {
      case 0:
          return LocalizedStrings.getString( "IDS_CMDMGR_UNIVERSAL_DPROP_ALLOW" );
      case 1:
          return LocalizedStrings.getString( "IDS_CMDMGR_UNIVERSAL_DPROP_ALLOW_WITH_WARNING" );
      case 2:
          return LocalizedStrings.getString( "IDS_CMDMGR_UNIVERSAL_DPROP_PREVENT" );
      default:
          return obj.toString();
      }
    }});

  public static final int z_MOVESORTKEYSWITHPIVOT                       = 5637;
  public static final DisplayPropertyEnum MOVESORTKEYSWITHPIVOT         = new DisplayPropertyEnum(z_MOVESORTKEYSWITHPIVOT, /*BOOL*/3, "Move sort keys with pivoting unit", "IDS_CMDMGR_UNIVERSAL_DPROP_MOVESORTKEYSWITHPIVOT", CMXMLTag.MOVESORTKEYSWITHPIVOT, null);

  public static final int z_APPENDEMAILFOOTER                           = 5638;
  public static final DisplayPropertyEnum APPENDEMAILFOOTER             = new DisplayPropertyEnum(z_APPENDEMAILFOOTER, /*BOOL*/3, "Append footer", "IDS_CMDMGR_UNIVERSAL_DPROP_APPENDEMAILFOOTER", CMXMLTag.APPENDEMAILFOOTER, null);

  public static final int z_EMAILFOOTERTEXT                             = 5639;
  public static final DisplayPropertyEnum EMAILFOOTERTEXT               = new DisplayPropertyEnum(z_EMAILFOOTERTEXT, /*STRING*/1, "Email footer", "IDS_CMDMGR_UNIVERSAL_DPROP_EMAILFOOTERTEXT", CMXMLTag.EMAILFOOTERTEXT, null);

  public static final int z_ENABLEPRINTINGRANGE                         = 5640;
  public static final DisplayPropertyEnum ENABLEPRINTINGRANGE           = new DisplayPropertyEnum(z_ENABLEPRINTINGRANGE, /*BOOL*/3, "Enable print range", "IDS_CMDMGR_UNIVERSAL_DPROP_ENABLEPRINTINGRANGE", CMXMLTag.ENABLEPRINTINGRANGE, null);

  public static final int z_DELIVERSUBSCRIPTIONWITHNODATA               = 5641;
  public static final DisplayPropertyEnum DELIVERSUBSCRIPTIONWITHNODATA = new DisplayPropertyEnum(z_DELIVERSUBSCRIPTIONWITHNODATA, /*BOOL*/3, "Deliver subscription with no data", "IDS_CMDMGR_UNIVERSAL_DPROP_DELIVERSUBSCRIPTIONWITHNODATA", CMXMLTag.DELIVERSUBSCRIPTIONWITHNODATA, null);

  public static final int z_DELIVERSUBSCRIPTIONWITHPARTIALRESULTS       = 5642;
  public static final DisplayPropertyEnum DELIVERSUBSCRIPTIONWITHPARTIALRESULTS = new DisplayPropertyEnum(z_DELIVERSUBSCRIPTIONWITHPARTIALRESULTS, /*BOOL*/3, "Deliver subscription with partial results", "IDS_CMDMGR_UNIVERSAL_DPROP_DELIVERSUBSCRIPTIONWITHPARTIALRESULTS", CMXMLTag.DELIVERSUBSCRIPTIONWITHPARTIALRESULTS, null);

  public static final int z_SEPARATORBETWEENLASTTWOELEMENTSCUSTOM       = 5643;
  public static final DisplayPropertyEnum SEPARATORBETWEENLASTTWOELEMENTSCUSTOM = new DisplayPropertyEnum(z_SEPARATORBETWEENLASTTWOELEMENTSCUSTOM, /*STRING*/1, "Separator between last two elements", "IDS_CMDMGR_UNIVERSAL_DPROP_SEPARATORBETWEENLASTTWOELEMENTSCUSTOM", CMXMLTag.SEPARATORBETWEENLASTTWOELEMENTSCUSTOM, null);

  public static final int z_FORMULAFILTERDETAILS                       = 5644;
  public static final DisplayPropertyEnum FORMULAFILTERDETAILS         = new DisplayPropertyEnum(z_FORMULAFILTERDETAILS, /*BOOL*/3, "Formula", "IDS_CMDMGR_UNIVERSAL_DPROP_FORMULAFILTERDETAILS", CMXMLTag.FORMULAFILTERDETAILS, null);

  public static final int z_DIMENSIONALITYFILTERDETAILS                       = 5645;
  public static final DisplayPropertyEnum DIMENSIONALITYFILTERDETAILS = new DisplayPropertyEnum(z_DIMENSIONALITYFILTERDETAILS, /*BOOL*/3, "Dimensionality", "IDS_CMDMGR_UNIVERSAL_DPROP_DIMENSIONALITYFILTERDETAILS", CMXMLTag.DIMENSIONALITYFILTERDETAILS, null);

  public static final int z_CONDITIONALITYFILTERDETAILS                       = 5646;
  public static final DisplayPropertyEnum CONDITIONALITYFILTERDETAILS         = new DisplayPropertyEnum(z_CONDITIONALITYFILTERDETAILS, /*BOOL*/3, "Conditionality", "IDS_CMDMGR_UNIVERSAL_DPROP_CONDITIONALITYFILTERDETAILS", CMXMLTag.CONDITIONALITYFILTERDETAILS, null);

  public static final int z_TRANSFORMATIONFILTERDETAILS                       = 5647;
  public static final DisplayPropertyEnum TRANSFORMATIONFILTERDETAILS         = new DisplayPropertyEnum(z_TRANSFORMATIONFILTERDETAILS, /*BOOL*/3, "Tranformation", "IDS_CMDMGR_UNIVERSAL_DPROP_TRANSFORMATIONFILTERDETAILS", CMXMLTag.TRANSFORMATIONFILTERDETAILS, null);

  public static final int z_INCLUDEFILTERTYPE							= 5648;
  public static final DisplayPropertyEnum INCLUDEFILTERTYPE = new DisplayPropertyEnum(z_INCLUDEFILTERTYPE, /*BOOL*/3, "Include Filter Type", "IDS_CMDMGR_UNIVERSAL_DPROP_INCLUDEFILTERTYPE", CMXMLTag.INCLUDEFILTERTYPE, null);
  
  public static final int z_SECURITY_FILTER_RESULT_SET					= 5649;
  public static final DisplayPropertyEnum SECURITY_FILTER_RESULT_SET	= new DisplayPropertyEnum(z_SECURITY_FILTER_RESULT_SET, /*XMLOBJECT*/15, "Security Filter Result Set", "IDS_CMDMGR_UNIVERSAL_DPROP_SECURITY_FILTER_RESULT_SET", CMXMLTag.SECURITY_FILTER_RESULT_SET, null);

  public static final int z_SECURITYFILTERMERGER                        = 5650;
  public static final DisplayPropertyEnum SECURITYFILTERMERGER          = new DisplayPropertyEnum(z_SECURITYFILTERMERGER, /*INTEGER*/2, "Security Filter Merge", "IDS_CMDMGR_UNIVERSAL_DPROP_SECURITYFILTERMERGER", CMXMLTag.SECURITYFILTERMERGER, new CustomFormator(){
    public String formatObject(Object obj) {
      if ( obj == null ) return "";
      if ( obj instanceof Integer ) {
      switch ( ((Integer)obj).intValue() ) {
      case 0:
        return LocalizedStrings.getString( "IDS_CMDMGR_UNIVERSAL_DPROP_UNION" );
      case 3:
        return LocalizedStrings.getString( "IDS_CMDMGR_UNIVERSAL_DPROP_INTERSECT" );
      default:
        return obj.toString();
      }}
      return "";
    }});

  public static final int z_GRAPH_RESULT_SET                            = 5651;
  public static final DisplayPropertyEnum GRAPH_RESULT_SET              = new DisplayPropertyEnum(z_GRAPH_RESULT_SET, /*XMLOBJECT*/15, "Graph", "IDS_CMDMGR_UNIVERSAL_DPROP_GRAPH_RESULT_SET", CMXMLTag.GRAPH_RESULT_SET, null);

  public static final int z_OVERRIDEGRAPHTEMPLATEFONT                   = 5652;
  public static final DisplayPropertyEnum OVERRIDEGRAPHTEMPLATEFONT     = new DisplayPropertyEnum(z_OVERRIDEGRAPHTEMPLATEFONT, /*BOOL*/3, "Override graph template font", "IDS_CMDMGR_UNIVERSAL_DPROP_OVERRIDE_GRAPH_TEMPLATE_FONT", CMXMLTag.OVERRIDEGRAPHTEMPLATEFONT, null);

  public static final int z_CHARACTERSET                                = 5653;
  public static final DisplayPropertyEnum CHARACTERSET                  = new DisplayPropertyEnum(z_CHARACTERSET, /*STRING*/1, "Character set", "IDS_CMDMGR_UNIVERSAL_DPROP_CHARACTER_SET", CMXMLTag.CHARACTERSET, null);

  public static final int z_FONT                                        = 5654;
  public static final DisplayPropertyEnum FONT                          = new DisplayPropertyEnum(z_FONT, /*STRING*/1, "Font", "IDS_CMDMGR_UNIVERSAL_DPROP_FONT", CMXMLTag.FONT, null);

  public static final int z_USEZEROFORGRAPHNULL                         = 5655;
  public static final DisplayPropertyEnum USEZEROFORGRAPHNULL           = new DisplayPropertyEnum(z_USEZEROFORGRAPHNULL, /*BOOL*/3, "Use zero for graph null", "IDS_CMDMGR_UNIVERSAL_DPROP_USE_ZERO_FOR_GRAPH_NULL", CMXMLTag.USEZEROFORGRAPHNULL, null);

  public static final int z_GRAPHROUNDEDEFFECT                          = 5656;
  public static final DisplayPropertyEnum GRAPHROUNDEDEFFECT            = new DisplayPropertyEnum(z_GRAPHROUNDEDEFFECT, /*INTEGER*/2, "Graph rounded effect", "IDS_CMDMGR_UNIVERSAL_DPROP_GRAPH_ROUNDED_EFFECT", CMXMLTag.GRAPHROUNDEDEFFECT, new CustomFormator(){
    public String formatObject(Object obj) {
      if ( obj == null ) return "";
      if ( obj instanceof Integer ) {
      switch ( ((Integer)obj).intValue() ) {
      case 0:
          return LocalizedStrings.getString( "IDS_CMDMGR_UNIVERSAL_DPROP_NONE" );
      case 1:
          return LocalizedStrings.getString( "IDS_CMDMGR_UNIVERSAL_DPROP_STANDARD" );
      case 2:
          return LocalizedStrings.getString( "IDS_CMDMGR_UNIVERSAL_DPROP_OPTIMIZE" );
      default:
          return obj.toString();
      }}
      return "";
    }});

  public static final int z_METRIC_COLUMNALIAS                         = 5657;
  public static final DisplayPropertyEnum METRIC_COLUMNALIAS            = new DisplayPropertyEnum(z_METRIC_COLUMNALIAS, /*STRING*/1, "Metric Column Alias", "IDS_CMDMGR_UNIVERSAL_DPROP_METRIC_COLUMNALIAS", CMXMLTag.METRIC_COLUMNALIAS, null);

  public static final int z_SCHEDULES_RESULT_SET                        = 5658;
  public static final DisplayPropertyEnum SCHEDULES_RESULT_SET          = new DisplayPropertyEnum(z_SCHEDULES_RESULT_SET, /*XMLOBJECT*/15, "Schedules Result Set", "IDS_CMDMGR_UNIVERSAL_DPROP_SCHEDULES_RESULT_SET", CMXMLTag.SCHEDULES_RESULT_SET, null);

  public static final int z_SIZE                                        = 5659;
}
