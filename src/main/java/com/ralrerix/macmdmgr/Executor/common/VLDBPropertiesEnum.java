/*
 * Builds a fixed catalogue of VLDB property definitions once, when the class is initialized, and
 * answers lookups against it. The static block passes each definition to createVLDBProperty. That
 * method wraps it in a VLDBProperty and turns its group key into localized text. It then creates
 * or reuses the VLDBPropertyGroup for that text and files the property both in that group and in a
 * flat map keyed by its lowercased display name. The public getters read those two shared maps and
 * lowercase their argument the same way. Two switch helpers turn the single data source and report
 * type codes into localized labels.
 */
package com.ralrerix.macmdmgr.Executor.common;

import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** 
 * Registry of all VLDB properties, grouped by their localized group name.
 */
public class VLDBPropertiesEnum
{
    /**
     * Keyed by the lowercased localized group name, so group lookups ignore case, while each group
     * object is built from the text as localized. It must be declared above the static block:
     * static initializers run in textual order, and a declaration placed below would leave this
     * field null while the block runs. The first getVLDBPropertyGroup call would then throw
     * NullPointerException.
     */
    private static java.util.Map<String, VLDBPropertyGroup> groupMap = new java.util.HashMap<String, VLDBPropertyGroup>();
    /**
     * Keyed by the lowercased display name, not the internal name, so "Max Parallel SQLs Per
     * Report" is stored under "maximum parallel queries per report". If a later call registers a
     * display name equal to an earlier one, ignoring case, it replaces the earlier entry here,
     * while the earlier property stays in the group it was added to.
     */
    private static Map<String, VLDBProperty> propertyMap = new HashMap<String, VLDBProperty>();
    
    /**
     * Data source codes double at each step (1, 2, 4, 8), and UNKNOWN sits at -100, outside that
     * range. Being static final literals, they are compile-time constants, which is what lets
     * getDataSourceTypeString use them as case labels.
     */
    public static final int VLDB_DATASOURCE_TYPE_UNKNOWN = -100;
    public static final int VLDB_DATASOURCE_TYPE_RELATIONAL = 1;
    public static final int  VLDB_DATASOURCE_TYPE_CUSTOME_SQL = 2;
    public static final int  VLDB_DATASOURCE_TYPE_MDX = 4;
    /**
     * The largest single data source code. Values passed below such as 5, 7, 9, 11, 15 and 20
     * match none of these four, so getDataSourceTypeString returns the unknown label for them.
     */
    public static final int  VLDB_DATASOURCE_TYPE_QUERY_BUILDER = 8;
    
    /**
     * Report type codes follow the same doubling pattern (1, 2, 4) with -100 for unknown. Values
     * 3, 5 and 7 passed below, and 0, hit the default branch of getReportTypeString.
     */
    public static final int VLDB_REPORT_TYPE_UNKNOWN  = -100;
    public static final int  VLDB_REPORT_TYPE_NORMAL = 1;
    public static final int  VLDB_REPORT_TYPE_CUBE = 2;
    public static final int  VLDB_REPORT_TYPE_SUBSET = 4;
    
    /**
     * Consecutive codes 0 to 5. The UNKNOWN value -100 lies outside that range, so it cannot
     * collide with a real code.
     */
    public static final int VLDB_DATA_TYPE_UNKNOWN  = -100;
    public static final int  VLDB_DATA_TYPE_ONELINE_TEXT = 0;
    public static final int  VLDB_DATA_TYPE_MULTILINE_TEXT = 1;
    public static final int  VLDB_DATA_TYPE_CHECKBOX = 2;
    public static final int  VLDB_DATA_TYPE_COMBOBOX = 3;
    public static final int  VLDB_DATA_TYPE_RADIO = 4;
    public static final int  VLDB_DATA_TYPE_NUMERIC = 5;
    
    /**
     * Runs once, on first initialization of the class, before any getter can return, so lookups
     * see exactly what these calls registered. Option strings and group names are fetched from
     * LocalizedStrings here, once, and keep the text of the locale in effect at that moment. If
     * any call throws, initialization fails with ExceptionInInitializerError, and later uses of
     * the class raise NoClassDefFoundError. The call order decides which entry wins a display-name
     * clash and the order in which properties reach each group.
     */
    static
    {
        //@formatter:off
        createVLDBProperty("FilteringOnStringValues",
                "Filtering on String Values",
                "AnalyticalEngineProperties",
                "IDS_VLDB_GROUP_ANALYTICAL",
                4, 15, 7, new int[] { 10 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_DONOT_TRIM_TRAILING_SPACES"),
                        LocalizedStrings.getString("IDS_VLDB_TRIM_TRAILING_SPACES") });
        // The internal name and the display name differ in word order. getVLDBProperty finds this
        // entry only by "insert post string", in any case, and not by "post insert string". A null
        // option list is passed on to VLDBProperty as is.
        createVLDBProperty("Post Insert String",
                "Insert Post String",
                "VLDB Insert",
                "IDS_VLDB_GROUP_SELECT_INSERT",
                0, 1, 3, new int[] { 54, 50, 35 }, null);
        // The category reads VLDB Select, but the property lands in the joins group. Grouping
        // comes from groupKey alone, and category is only handed to VLDBProperty. Lookups must use
        // the display text "Preserve all final pass result elements".
        createVLDBProperty("Incomplete Lookup Table",
                "Preserve all final pass result elements",
                "VLDB Select",
                "IDS_VLDB_GROUP_JOINS",
                4, 1, 3, new int[] { 50, 54, 35, 37 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_INCOMPLETE_LOOKUP_0"),
                        LocalizedStrings.getString("IDS_VLDB_INCOMPLETE_LOOKUP_1"),
                        LocalizedStrings.getString("IDS_VLDB_INCOMPLETE_LOOKUP_2"),
                        LocalizedStrings.getString("IDS_VLDB_INCOMPLETE_LOOKUP_3") });
        // Passes 5 together with a one-string option list. The other entries passing 5 give null
        // instead. The lookup key is "maximum parallel queries per report".
        createVLDBProperty("Max Parallel SQLs Per Report",
                "Maximum Parallel Queries Per Report",
                "VLDB Select",
                "IDS_VLDB_GROUP_QUERYOPT",
                5, 1, 3, new int[] { 10 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_MAX_PARALLEL_SQLS") });
        // The lookup key is "create post string", with a space. The internal name "Create
        // PostString" lowercases to "create poststring", which does not match.
        createVLDBProperty("Create PostString",
                "Create Post String",
                "VLDB Create",
                "IDS_VLDB_GROUP_TABLES",
                0, 1, 3, new int[] { 54, 50, 35 }, null);
        // The prepost statements group collects statements from several categories, among them
        // VLDB Insert, VLDB Create, VLDB Report, VLDB Drop and DatamartProperties. Membership
        // depends only on the shared groupKey.
        createVLDBProperty("Insert MidStatement 1",
                "Insert Mid Statement 1",
                "VLDB Insert",
                "IDS_VLDB_GROUP_PREPOSTSTATEMENTS",
                1, 1, 3, new int[] { 54, 50, 35 }, null);
        // The lookup key is "unrelated filter options". The HashMap needs the whole lowercased
        // string to match, so this entry and "Unrelated Filter Options For Nested Metrics" further
        // down never shadow each other.
        createVLDBProperty("Keep Unrelated Filter",
                "Unrelated Filter Options",
                "VLDB Select",
                "IDS_VLDB_GROUP_QUERYOPT",
                4, 1, 3, new int[] { 50, 54, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_IGNORE_UNRELATED_FILTER"),
                        LocalizedStrings.getString("IDS_VLDB_KEEP_UNRELATED_FILTER"),
                        LocalizedStrings.getString("IDS_VLDB_KEEP_UNRELATED_FILTER_2") });
        // The mixed-case "FallBack" in the display name lowercases to "fallback". A lookup with
        // "maximum tables in from clause before fallback" in any case reaches this entry.
        createVLDBProperty("Table Type Fallback Max Table",
                "Maximum Tables in FROM Clause Before FallBack",
                "VLDB Select",
                "IDS_VLDB_GROUP_TABLES",
                5, 1, 3, new int[] { 50, 54, 35 }, null);
        // The lookup key is the display name, "hexadecimal character transformation". "enable
        // unicode support" returns null from getVLDBProperty.
        createVLDBProperty("Enable Unicode Support",
                "Hexadecimal Character Transformation",
                "VLDB Create",
                "IDS_VLDB_GROUP_TABLES",
                4, 1, 3, new int[] { 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_ENABLE_UNICODE_SUPPORT_0"),
                        LocalizedStrings.getString("IDS_VLDB_ENABLE_UNICODE_SUPPORT_1"),
                        LocalizedStrings.getString("IDS_VLDB_ENABLE_UNICODE_SUPPORT_2") });
        // The display name "CREATE and INSERT support" lowercases to "create and insert support",
        // which is the key getVLDBProperty needs for this entry.
        createVLDBProperty("Read-only DBRole",
                "CREATE and INSERT support",
                "VLDB Select",
                "IDS_VLDB_GROUP_TABLES",
                4, 1, 3, new int[] { 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_HD_DBROLE_WRITABLE"),
                        LocalizedStrings.getString("IDS_VLDB_HD_DBROLE_READONLY") });
        // The table post statements are registered as 1, 2, then 5, 4, 3 further down. Their group
        // receives them in that call order, not in numeric order.
        createVLDBProperty("Table PostStatement 1",
                "Table Post Statement 1",
                "VLDB Create",
                "IDS_VLDB_GROUP_PREPOSTSTATEMENTS",
                1, 1, 3, new int[] { 54, 50, 35 }, null);
        createVLDBProperty("Table PostStatement 2",
                "Table Post Statement 2",
                "VLDB Create",
                "IDS_VLDB_GROUP_PREPOSTSTATEMENTS",
                1, 1, 3, new int[] { 54, 50, 35 }, null);
        // The option keys are listed _1 before _0, so element 0 of the array holds the text of the
        // _1 key. Data source 1 and report type 1 give the relational and normal report labels
        // through the two helpers.
        createVLDBProperty("MetricLevelDetermination",
                "Metric Level Determination",
                "AnalyticalEngineProperties",
                "IDS_VLDB_GROUP_ANALYTICAL",
                4, 1, 1, new int[] { 10, 50 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_METRIC_LEVEL_DETERMINATION_1"),
                        LocalizedStrings.getString("IDS_VLDB_METRIC_LEVEL_DETERMINATION_0") });
        // The internal and display names are identical here, so either text finds the entry.
        createVLDBProperty("Index Prefix",
                "Index Prefix",
                "VLDB Create",
                "IDS_VLDB_GROUP_INDEXING",
                0, 1, 3, new int[] { 54, 50, 35 }, null);
        // The option keys jump from _0 to _2 and _3. The array positions are 0, 1 and 2, so the
        // key suffix stops matching the position after the first element.
        createVLDBProperty("Drop Temp Table Method",
                "Drop Temp Table Method",
                "VLDB Drop",
                "IDS_VLDB_GROUP_TABLES",
                4, 1, 3, new int[] { 54, 50, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_DROPTEMPTABLEMETHOD_0"),
                        LocalizedStrings.getString("IDS_VLDB_DROPTEMPTABLEMETHOD_2"),
                        LocalizedStrings.getString("IDS_VLDB_DROPTEMPTABLEMETHOD_3") });
        createVLDBProperty("Full Outer Join Support",
                "Full Outer Join Support",
                "VLDB Select",
                "IDS_VLDB_GROUP_JOINS",
                4, 1, 3, new int[] { 50, 54, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_FULLOUTERJOINSUPPORT_0"),
                        LocalizedStrings.getString("IDS_VLDB_FULLOUTERJOINSUPPORT_1") });
        // The display name adds a leading "Use", so the lookup key is "use column type hint for
        // parameterized query".
        createVLDBProperty("Column Type Hint for Parameterized Query",
                "Use Column Type Hint for Parameterized Query",
                "VLDB Data Type",
                "IDS_VLDB_GROUP_SELECT_INSERT",
                4, 1, 3, new int[] { 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_COLUMN_TYPE_HINT_FOR_PARAMETERIZED_QUERY_0"),
                        LocalizedStrings.getString("IDS_VLDB_COLUMN_TYPE_HINT_FOR_PARAMETERIZED_QUERY_1") });
        // Keys _0 and _2 also feed the Max Tables in Join Warning options further down. Changing
        // those resource texts changes both lists at once.
        createVLDBProperty("Cartesian Join Warning",
                "Cartesian Join Warning",
                "VLDB Select",
                "IDS_VLDB_GROUP_JOINS",
                4, 1, 3, new int[] { 50, 54, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_ISSUECARTESIANWARNING_0"),
                        LocalizedStrings.getString("IDS_VLDB_ISSUECARTESIANWARNING_2"),
                        LocalizedStrings.getString("IDS_VLDB_ISSUECARTESIANWARNING_3"),
                        LocalizedStrings.getString("IDS_VLDB_ISSUECARTESIANWARNING_EX_4") });
        // Data source 11 is not one of the four single codes, so getDataSourceTypeString(11)
        // returns the unknown label.
        createVLDBProperty("Report PostStatement 4",
                "Report Post Statement 4",
                "VLDB Report",
                "IDS_VLDB_GROUP_PREPOSTSTATEMENTS",
                1, 11, 3, new int[] { 54, 50, 35 }, null);
        // The name and display name match, and the whole long sentence, lowercased, is the map
        // key. Data source 1 and report type 1 give the relational and normal labels.
        createVLDBProperty("Filter on selection behavior for standard and OLAP Reports",
                "Filter on selection behavior for standard and OLAP Reports",
                "VLDB Report",
                "IDS_VLDB_GROUP_QUERYOPT",
                4, 1, 1, new int[] { 10, 50 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_FILTER_ON_SELECTION_BEHAVIOR_FOR_STANDARD_AND_OLAP_REPORTS_0"),
                        LocalizedStrings.getString("IDS_VLDB_FILTER_ON_SELECTION_BEHAVIOR_FOR_STANDARD_AND_OLAP_REPORTS_1") });
        // Report post statements are registered in the order 4, 3, 2, 1, 5. Their group receives
        // them in that order.
        createVLDBProperty("Report PostStatement 3",
                "Report Post Statement 3",
                "VLDB Report",
                "IDS_VLDB_GROUP_PREPOSTSTATEMENTS",
                1, 11, 3, new int[] { 54, 50, 35 }, null);
        createVLDBProperty("Report PostStatement 2",
                "Report Post Statement 2",
                "VLDB Report",
                "IDS_VLDB_GROUP_PREPOSTSTATEMENTS",
                1, 11, 3, new int[] { 54, 50, 35 }, null);
        createVLDBProperty("Report PostStatement 1",
                "Report Post Statement 1",
                "VLDB Report",
                "IDS_VLDB_GROUP_PREPOSTSTATEMENTS",
                1, 11, 3, new int[] { 54, 50, 35 }, null);
        // Completes the report post statements 1 to 5, each with data source 11 and report type 3.
        // Both values fall to the unknown labels in the helpers.
        createVLDBProperty("Report PostStatement 5",
                "Report Post Statement 5",
                "VLDB Report",
                "IDS_VLDB_GROUP_PREPOSTSTATEMENTS",
                1, 11, 3, new int[] { 54, 50, 35 }, null);
        // Table post statement 5 is registered before 4 and 3.
        createVLDBProperty("Table PostStatement 5",
                "Table Post Statement 5",
                "VLDB Create",
                "IDS_VLDB_GROUP_PREPOSTSTATEMENTS",
                1, 1, 3, new int[] { 54, 50, 35 }, null);
        // Zero Check further down passes the same category, group, codes and applicable data types
        // as this entry. Only the names and option keys differ.
        createVLDBProperty("Null Check",
                "Null Check",
                "VLDB Function",
                "IDS_VLDB_GROUP_METRICS",
                4, 1, 3, new int[] { 47, 35, 54, 50 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_NULLCHECK_0"),
                        LocalizedStrings.getString("IDS_VLDB_NULLCHECK_1"),
                        LocalizedStrings.getString("IDS_VLDB_NULLCHECK_2") });
        createVLDBProperty("Table PostStatement 4",
                "Table Post Statement 4",
                "VLDB Create",
                "IDS_VLDB_GROUP_PREPOSTSTATEMENTS",
                1, 1, 3, new int[] { 54, 50, 35 }, null);
        createVLDBProperty("Table PostStatement 3",
                "Table Post Statement 3",
                "VLDB Create",
                "IDS_VLDB_GROUP_PREPOSTSTATEMENTS",
                1, 1, 3, new int[] { 54, 50, 35 }, null);
        // The display text equals the name, so "remove aggregation method" is the key. The
        // lowercase "method" in the source text makes no difference.
        createVLDBProperty("Remove Aggregation method",
                "Remove Aggregation method",
                "VLDB Select",
                "IDS_VLDB_GROUP_QUERYOPT",
                4, 1, 3, new int[] { 50, 54, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_REMOVE_AGG_BY_FROM_KEY"),
                        LocalizedStrings.getString("IDS_VLDB_REMOVE_AGG_BY_FACT_TABLE_KEY") });
        // Lookup is by "metric validation". Data source 5 matches no single code, so it gets the
        // unknown label, while report type 1 gets the normal label.
        createVLDBProperty("No Nulls In Metric For Cube Reuse",
                "Metric Validation",
                "VLDB Select",
                "IDS_VLDB_IC_FOR_AH_REPORTS",
                4, 5, 1, new int[] { 10, 47 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_CFAH_CUBE_SAFE_METRIC_0"),
                        LocalizedStrings.getString("IDS_VLDB_CFAH_CUBE_SAFE_METRIC_1") });
        // The display name appends " Option", so "additional final pass" alone returns null.
        createVLDBProperty("Additional Final Pass",
                "Additional Final Pass Option",
                "VLDB Select",
                "IDS_VLDB_GROUP_QUERYOPT",
                4, 1, 3, new int[] { 50, 54, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_ADDITIONAL_FINAL_PASS_0"),
                        LocalizedStrings.getString("IDS_VLDB_ADDITIONAL_FINAL_PASS_1") });
        createVLDBProperty("Dimensionality Model",
                "Dimensionality Model",
                "VLDB Select",
                "IDS_VLDB_GROUP_QUERYOPT",
                4, 1, 3, new int[] { 50, 54, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_DIMENSIONALDIMENSIONALITY_0"),
                        LocalizedStrings.getString("IDS_VLDB_DIMENSIONALDIMENSIONALITY_1") });
        // The lookup key is "string comparison behavior". Report type 1 maps to the normal label,
        // and data source 5 maps to the unknown label.
        createVLDBProperty("Do Case Insensitive Comparison for Strings in Filters",
                "String Comparison Behavior",
                "VLDB Select",
                "IDS_VLDB_IC_FOR_AH_REPORTS",
                4, 5, 1, new int[] { 10, 37 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_CFAH_PREVENT_STR_CMP_0"),
                        LocalizedStrings.getString("IDS_VLDB_CFAH_PREVENT_STR_CMP_1") });
        // Report type 5 is not a single report code, so getReportTypeString(5) returns the unknown
        // label.
        createVLDBProperty("Use Subtotal Dimty for Dynamic Aggregation",
                "Subtotal Dimensionality Use",
                "VLDB Select",
                "IDS_VLDB_GROUP_METRICS",
                4, 1, 5, new int[] { 47, 50, 54, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_SUBTOTAL_DIMTY_FOR_DYN_AGG_0"),
                        LocalizedStrings.getString("IDS_VLDB_SUBTOTAL_DIMTY_FOR_DYN_AGG_1"),
                        LocalizedStrings.getString("IDS_VLDB_SUBTOTAL_DIMTY_FOR_DYN_AGG_2"),
                        LocalizedStrings.getString("IDS_VLDB_SUBTOTAL_DIMTY_FOR_DYN_AGG_3") });
        // Reuses the first two Cartesian Join Warning option keys, so these two option texts
        // always equal that entry's first two.
        createVLDBProperty("Max Tables in Join Warning",
                "Max Tables in Join Warning",
                "VLDB Select",
                "IDS_VLDB_GROUP_JOINS",
                4, 1, 3, new int[] { 50, 54, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_ISSUECARTESIANWARNING_0"),
                        LocalizedStrings.getString("IDS_VLDB_ISSUECARTESIANWARNING_2") });
        // Text entry with no options, registered in the tables group.
        createVLDBProperty("Table Descriptor",
                "Table Descriptor",
                "VLDB Create",
                "IDS_VLDB_GROUP_TABLES",
                0, 1, 3, new int[] { 54, 50, 35 }, null);
        // Data source 0 and report type 0 both fall to the helpers' default labels. The category
        // is DatamartProperties, yet the group is the same prepost statements group as the table
        // statements.
        createVLDBProperty("Pre SQLs",
                "Data mart SQL to be executed prior data mart creation",
                "DatamartProperties",
                "IDS_VLDB_GROUP_PREPOSTSTATEMENTS",
                1, 0, 0, new int[] { 35 }, null);
        // Data source 15 and report type 5 each give the unknown label. The options come from two
        // analytical keys.
        createVLDBProperty("ShowAllRows",
                "Show All Rows",
                "AnalyticalEngineProperties",
                "IDS_VLDB_GROUP_ANALYTICAL",
                4, 15, 5, new int[] { 54 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_SHOW_ALL_ROWS"),
                        LocalizedStrings.getString("IDS_VLDB_NOT_SHOW_ALL_ROWS") });
        // Data source 20 is above the largest single code, 8, so the helper returns the unknown
        // label for it.
        createVLDBProperty("MDX Add Non Empty",
                "MDX Add Non Empty",
                "MDX Syntax",
                "IDS_VLDB_GROUP_MDX",
                4, 20, 3, new int[] { 35, 50 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_MDX_ADD_NON_EMPTY_0"),
                        LocalizedStrings.getString("IDS_VLDB_MDX_ADD_NON_EMPTY_1"),
                        LocalizedStrings.getString("IDS_VLDB_MDX_ADD_NON_EMPTY_2") });
        createVLDBProperty("WHERE Clause Driving Table",
                "WHERE Clause Driving Table",
                "VLDB Select",
                "IDS_VLDB_GROUP_QUERYOPT",
                4, 1, 3, new int[] { 50, 54, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_DRIVINGTABLE_0"),
                        LocalizedStrings.getString("IDS_VLDB_DRIVINGTABLE_1") });
        // Lists five TABLETYPE keys. Fallback Table Type reuses _0 and _3, and the parallel
        // execution table type reuses _0, so edits to those texts show up in three lists.
        createVLDBProperty("Intermediate Table Type",
                "Intermediate Table Type",
                "VLDB Create",
                "IDS_VLDB_GROUP_TABLES",
                4, 1, 3, new int[] { 54, 50, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_TABLETYPE_0"),
                        LocalizedStrings.getString("IDS_VLDB_TABLETYPE_1"),
                        LocalizedStrings.getString("IDS_VLDB_TABLETYPE_2"),
                        LocalizedStrings.getString("IDS_VLDB_TABLETYPE_3"),
                        LocalizedStrings.getString("IDS_VLDB_TABLETYPE_4") });
        // The BAND_METHOD keys _0 to _2 are shared with the Points and Size banding entries
        // further down, so the three option lists read the same.
        createVLDBProperty("Custom Group Banding Count Method",
                "Custom Group Banding Count Method",
                "VLDB Function",
                "IDS_VLDB_GROUP_QUERYOPT",
                4, 1, 1, new int[] { 35, 54, 50 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_BAND_METHOD_0"),
                        LocalizedStrings.getString("IDS_VLDB_BAND_METHOD_1"),
                        LocalizedStrings.getString("IDS_VLDB_BAND_METHOD_2") });
        // Text entry with no options, in the select and insert group.
        createVLDBProperty("SQL Hint",
                "SQL Hint",
                "VLDB Select",
                "IDS_VLDB_GROUP_SELECT_INSERT",
                0, 1, 3, new int[] { 50, 54, 35 }, null);
        // Data source 5 matches no single code and gives the unknown label.
        createVLDBProperty("MDX TopCount Support",
                "MDX TopCount Support",
                "MDX Syntax",
                "IDS_VLDB_GROUP_MDX",
                4, 5, 3, new int[] { 35, 50 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_MDX_TOPCOUNT_SUPPORT_0"),
                        LocalizedStrings.getString("IDS_VLDB_MDX_TOPCOUNT_SUPPORT_1") });
        createVLDBProperty("Index Qualifier",
                "Index Qualifier",
                "VLDB Create",
                "IDS_VLDB_GROUP_INDEXING",
                0, 1, 3, new int[] { 54, 50, 35 }, null);
        // The lookup key is "max metric alias size", not the longer internal name.
        createVLDBProperty("Maximum Metric Alias Length",
                "Max Metric Alias Size",
                "VLDB Select",
                "IDS_VLDB_GROUP_METRICS",
                5, 1, 3, new int[] { 35 }, null);
        createVLDBProperty("Insert MidStatement 4",
                "Insert Mid Statement 4",
                "VLDB Insert",
                "IDS_VLDB_GROUP_PREPOSTSTATEMENTS",
                1, 1, 3, new int[] { 54, 50, 35 }, null);
        // The display name says "Metric" where the name says "Fact". Only "allow index on metric"
        // finds it.
        createVLDBProperty("Allow Index On Fact",
                "Allow Index On Metric",
                "VLDB Create",
                "IDS_VLDB_GROUP_INDEXING",
                4, 1, 3, new int[] { 54, 50, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_ALLOW_INDEX_ON_FACT_0"),
                        LocalizedStrings.getString("IDS_VLDB_ALLOW_INDEX_ON_FACT_1") });
        createVLDBProperty("Insert MidStatement 5",
                "Insert Mid Statement 5",
                "VLDB Insert",
                "IDS_VLDB_GROUP_PREPOSTSTATEMENTS",
                1, 1, 3, new int[] { 54, 50, 35 }, null);
        // The category is VLDB Select, but the group is analytical, so it is listed next to the
        // AnalyticalEngineProperties entries of that group.
        createVLDBProperty("Apply Filter Options for queries against in-memory datasets",
                "Apply Filter Options for queries against in-memory datasets",
                "VLDB Select",
                "IDS_VLDB_GROUP_ANALYTICAL",
                4, 1, 5, new int[] { 50, 54, 10 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_REAPPLY_VF_HAVING_FOR_OLAP_0"),
                        LocalizedStrings.getString("IDS_VLDB_REAPPLY_VF_HAVING_FOR_OLAP_1") });
        createVLDBProperty("Insert MidStatement 2",
                "Insert Mid Statement 2",
                "VLDB Insert",
                "IDS_VLDB_GROUP_PREPOSTSTATEMENTS",
                1, 1, 3, new int[] { 54, 50, 35 }, null);
        createVLDBProperty("Insert MidStatement 3",
                "Insert Mid Statement 3",
                "VLDB Insert",
                "IDS_VLDB_GROUP_PREPOSTSTATEMENTS",
                1, 1, 3, new int[] { 54, 50, 35 }, null);
        // The lookup key is "sql time format". Data source 15 gives the unknown label.
        createVLDBProperty("Time Format",
                "SQL Time Format",
                "VLDB Data Type",
                "IDS_VLDB_GROUP_SELECT_INSERT",
                0, 15, 3, new int[] { 54, 50, 35 }, null);
        // Found by "parallel query execution". The four options keep their listed order.
        createVLDBProperty("Parallel SQL Execution",
                "Parallel Query Execution",
                "VLDB Select",
                "IDS_VLDB_GROUP_QUERYOPT",
                4, 1, 3, new int[] { 50, 54, 10 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_DISABLE_PSE"),
                        LocalizedStrings.getString("IDS_VLDB_PSE_HDA_ONLY"),
                        LocalizedStrings.getString("IDS_VLDB_ENABLE_PSE"),
                        LocalizedStrings.getString("IDS_VLDB_PSE_PRIME_ONLY") });
        createVLDBProperty("Insert Table Option",
                "Insert Table Option",
                "VLDB Insert",
                "IDS_VLDB_GROUP_SELECT_INSERT",
                0, 1, 3, new int[] { 54, 50, 35 }, null);
        // The upper-case name lowercases to "count compound attribute", which also equals the
        // lowercased display text.
        createVLDBProperty("COUNT Compound Attribute",
                "COUNT Compound Attribute",
                "VLDB Select",
                "IDS_VLDB_GROUP_METRICS",
                4, 1, 3, new int[] { 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_NOCOUNTEXPRESSION_0"),
                        LocalizedStrings.getString("IDS_VLDB_NOCOUNTEXPRESSION_1") });
        // Data source 9 matches no single code, so the helper returns the unknown label.
        createVLDBProperty("National Character Column Option",
                "National Character Column Option",
                "VLDB Syntax",
                "IDS_VLDB_GROUP_TABLES",
                0, 9, 3, new int[] { 35 }, null);
        // The option keys start at _1, so element 0 is the _1 text. Data source 7 gives the
        // unknown label.
        createVLDBProperty("Decimal Separator",
                "Decimal Separator",
                "VLDB Select",
                "IDS_VLDB_GROUP_SELECT_INSERT",
                4, 7, 3, new int[] { 50, 54, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_DECIMAL_SEPARATOR_1"),
                        LocalizedStrings.getString("IDS_VLDB_DECIMAL_SEPARATOR_2") });
        // Data source 11 gives the unknown label. The two options come from the _0 and _1 keys in
        // order.
        createVLDBProperty("Data Retrieval Mode",
                "Data Retrieval Mode",
                "VLDB Select",
                "IDS_VLDB_GROUP_SELECT_INSERT",
                4, 11, 3, new int[] { 50, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_DATA_RETRIEVAL_MODE_0"),
                        LocalizedStrings.getString("IDS_VLDB_DATA_RETRIEVAL_MODE_1") });
        // Slash and parentheses stay in the key, so the whole lowercased display string is what a
        // lookup must match.
        createVLDBProperty("SELECT DISTINCT at Same Level",
                "Distinct/Group By option (when no aggregation and not table key)",
                "VLDB Select",
                "IDS_VLDB_GROUP_SELECT_INSERT",
                4, 1, 3, new int[] { 50, 54, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_SELECT_DISTINCT_0"),
                        LocalizedStrings.getString("IDS_VLDB_SELECT_DISTINCT_1"),
                        LocalizedStrings.getString("IDS_VLDB_SELECT_DISTINCT_2") });
        // "TimeStamp Format" and "Timestamp Format" both lowercase to "timestamp format", so here
        // the internal name finds the entry as well.
        createVLDBProperty("TimeStamp Format",
                "Timestamp Format",
                "VLDB Data Type",
                "IDS_VLDB_GROUP_SELECT_INSERT",
                0, 15, 3, new int[] { 54, 50, 35 }, null);
        // Report type 7 falls to the unknown label. The options list three PARTITION_HAVING keys.
        createVLDBProperty("Partition Having behavior",
                "Partition Having behavior",
                "VLDB Select",
                "IDS_VLDB_GROUP_QUERYOPT",
                4, 1, 7, new int[] { 50, 54, 10 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_PARTITION_HAVING_FROM_CONFIG_FILE"),
                        LocalizedStrings.getString("IDS_VLDB_USE_PARTITION_HAVING"),
                        LocalizedStrings.getString("IDS_VLDB_NO_PARTITION_HAVING") });
        createVLDBProperty("Commit Level",
                "Commit Level",
                "VLDB Create",
                "IDS_VLDB_GROUP_TABLES",
                4, 1, 3, new int[] { 54, 50, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_COMMITLEVEL_0"),
                        LocalizedStrings.getString("IDS_VLDB_COMMITLEVEL_1"),
                        LocalizedStrings.getString("IDS_VLDB_COMMITLEVEL_2"),
                        LocalizedStrings.getString("IDS_VLDB_COMMITLEVEL_3") });
        // Lookup needs "custom group display for joint elements". The internal name, lowercased,
        // does not equal it.
        createVLDBProperty("CustomGroupDisplayForJointElments",
                "Custom Group Display for Joint Elements",
                "AnalyticalEngineProperties",
                "IDS_VLDB_GROUP_ANALYTICAL",
                4, 1, 1, new int[] { 10 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_DISPLAY_ALL_CG_ELEMENTS"),
                        LocalizedStrings.getString("IDS_VLDB_DISPLAY_FIRST_CG_ELEMENT") });
        // Lists IDS_VLDB_FALSE before IDS_VLDB_TRUE, so element 0 holds the false text.
        createVLDBProperty("Transformable AggMetric",
                "Transformable AggMetric",
                "VLDB Select",
                "IDS_VLDB_GROUP_METRICS",
                4, 1, 3, new int[] { 47 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_FALSE"),
                        LocalizedStrings.getString("IDS_VLDB_TRUE") });
        // Text entry with one applicable data type code and data source 11.
        createVLDBProperty("Element Browsing PreStatement",
                "Element Browsing Pre Statement",
                "VLDB Report",
                "IDS_VLDB_GROUP_PREPOSTSTATEMENTS",
                1, 11, 3, new int[] { 35 }, null);
        createVLDBProperty("Filter tree optimization for metric qualifications",
                "Filter tree optimization for metric qualifications",
                "VLDB Select",
                "IDS_VLDB_GROUP_QUERYOPT",
                4, 1, 3, new int[] { 50, 10 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_ENABLE_FILTER_TREE_OPT_FOR_MQ"),
                        LocalizedStrings.getString("IDS_VLDB_DISABLE_FILTER_TREE_OPT_FOR_MQ") });
        // Its key, "max tables in join", is a prefix of the warning entry's key. HashMap lookups
        // need equal strings, so the two stay apart.
        createVLDBProperty("Max Tables In Join",
                "Max Tables In Join",
                "VLDB Select",
                "IDS_VLDB_GROUP_JOINS",
                5, 1, 3, new int[] { 35 }, null);
        // Data source 15 and report type 7 both give the unknown labels.
        createVLDBProperty("RemoveMissingUnits",
                "Remove Missing Units in Documents",
                "AnalyticalEngineProperties",
                "IDS_VLDB_GROUP_ANALYTICAL",
                4, 15, 7, new int[] { 10 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_MISSING_UNITS_1"),
                        LocalizedStrings.getString("IDS_VLDB_MISSING_UNITS_2") });
        // METRICJOINTYPE_0 then _1. Partition Merge Behavior lists the same keys reversed, so its
        // element 0 is this entry's element 1.
        createVLDBProperty("Metric Join Type",
                "Metric Join Type",
                "VLDB Select",
                "IDS_VLDB_GROUP_METRICS",
                4, 1, 3, new int[] { 47, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_METRICJOINTYPE_0"),
                        LocalizedStrings.getString("IDS_VLDB_METRICJOINTYPE_1") });
        // The lookup key is "max columns in column placeholder", in the indexing group, though the
        // category is VLDB Syntax.
        createVLDBProperty("Max Columns in Wildcard",
                "Max Columns in Column Placeholder",
                "VLDB Syntax",
                "IDS_VLDB_GROUP_INDEXING",
                5, 1, 3, new int[] { 50, 54, 35 }, null);
        // Numeric-style entry in the governing group, with no option list.
        createVLDBProperty("Intermediate Row Limit",
                "Intermediate Row Limit",
                "VLDB Select",
                "IDS_VLDB_GROUP_GOVERNING",
                5, 1, 3, new int[] { 50 }, null);
        // The display text "From Clause Order" is the key. "fact table switch" returns null.
        createVLDBProperty("Fact Table Switch",
                "From Clause Order",
                "VLDB Select",
                "IDS_VLDB_GROUP_JOINS",
                4, 1, 3, new int[] { 50, 54, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_FACT_TABLE_SWITCH_0"),
                        LocalizedStrings.getString("IDS_VLDB_FACT_TABLE_SWITCH_1"),
                        LocalizedStrings.getString("IDS_VLDB_FACT_TABLE_SWITCH_2"),
                        LocalizedStrings.getString("IDS_VLDB_FACT_TABLE_SWITCH_3") });
        // Lists TRUE before FALSE, the reverse of the entries that list FALSE first, so element 0
        // here is the true text.
        createVLDBProperty("Reapply filter of Relationship Qualification in Where Clause",
                "Reapply filter of Relationship Qualification in Where Clause",
                "VLDB Select",
                "IDS_VLDB_GROUP_QUERYOPT",
                4, 1, 7, new int[] { 50, 54, 10 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_TRUE"),
                        LocalizedStrings.getString("IDS_VLDB_FALSE") });
        // Two options, _0 and _1, in the indexing group.
        createVLDBProperty("Secondary Index Order",
                "Secondary Index Order",
                "VLDB Create",
                "IDS_VLDB_GROUP_INDEXING",
                4, 1, 3, new int[] { 54, 50, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_SECONDARY_INDEX_ORDER_0"),
                        LocalizedStrings.getString("IDS_VLDB_SECONDARY_INDEX_ORDER_1") });
        // Data source 0 and report type 0 give both unknown labels. The four CSIGO options keep
        // their listed order.
        createVLDBProperty("CSIGlobalOptimization",
                "CSI Global Optimization",
                "AnalyticalEngineProperties",
                "IDS_VLDB_GROUP_ANALYTICAL",
                4, 0, 0, new int[] { 10 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_CSIGO_0"),
                        LocalizedStrings.getString("IDS_VLDB_CSIGO_1"),
                        LocalizedStrings.getString("IDS_VLDB_CSIGO_2"),
                        LocalizedStrings.getString("IDS_VLDB_CSIGO_3") });
        // Data source 5 gives the unknown label.
        createVLDBProperty("MDX Cell Formatting",
                "MDX Cell Formatting",
                "MDX Syntax",
                "IDS_VLDB_GROUP_MDX",
                4, 5, 3, new int[] { 35, 50 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_MDX_CELL_FORMATTING_0"),
                        LocalizedStrings.getString("IDS_VLDB_MDX_CELL_FORMATTING_1") });
        // Four options. Report type 7 and data source 1 give the unknown and relational labels.
        createVLDBProperty("CSI generation for Partition for Attribute",
                "CSI generation for Partition for Attribute",
                "VLDB Select",
                "IDS_VLDB_GROUP_QUERYOPT",
                4, 1, 7, new int[] { 50, 54, 10 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_GENERATION_FOR_PARTITION_FOR_ATTRIBUTE_DEFAULT"),
                        LocalizedStrings.getString("IDS_VLDB_GENERATION_NO_PARTITION_IN_CSI_ENGINE"),
                        LocalizedStrings.getString("IDS_VLDB_GENERATION_PARTITION_IN_CSI_ENGINE_SINGLE_NODE"),
                        LocalizedStrings.getString("IDS_VLDB_GENERATION_PARTITION_IN_CSI_ENGINE_MPP") });
        // Text entry with no options, in the select and insert group.
        createVLDBProperty("Bulk Insert String",
                "Bulk Insert String",
                "VLDB Insert",
                "IDS_VLDB_GROUP_SELECT_INSERT",
                0, 1, 3, new int[] { 54, 50, 35 }, null);
        // The lookup key is "custom group interaction with report filter". The leading "CG" of the
        // name is not part of it.
        createVLDBProperty("CG Custom Group Interaction With the Report Filter",
                "Custom Group Interaction With Report Filter",
                "VLDB Select",
                "IDS_VLDB_GROUP_SELECT_INSERT",
                4, 1, 1, new int[] { 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_CG_RF_INTERACTION_0"),
                        LocalizedStrings.getString("IDS_VLDB_CG_RF_INTERACTION_1"),
                        LocalizedStrings.getString("IDS_VLDB_CG_RF_INTERACTION_2") });
        // The display name differs from the name, so the key is "engine attribute role options".
        // The DISABLE text comes first in the array.
        createVLDBProperty("Disable Engine Attribute Role",
                "Engine Attribute Role Options",
                "VLDB Select",
                "IDS_VLDB_GROUP_QUERYOPT",
                4, 1, 3, new int[] { 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_DISABLE_ATTRIBUTE_ROLE"),
                        LocalizedStrings.getString("IDS_VLDB_ENABLE_ATTRIBUTE_ROLE") });
        createVLDBProperty("Character Column Option",
                "Character Column Option",
                "VLDB Syntax",
                "IDS_VLDB_GROUP_TABLES",
                0, 9, 3, new int[] { 35 }, null);
        // Data source 9 gives the unknown label. The four JOINTYPE options keep their listed
        // order.
        createVLDBProperty("Join Type",
                "Join Type",
                "VLDB Select",
                "IDS_VLDB_GROUP_JOINS",
                4, 9, 3, new int[] { 50, 54, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_JOINTYPE_0"),
                        LocalizedStrings.getString("IDS_VLDB_JOINTYPE_1"),
                        LocalizedStrings.getString("IDS_VLDB_JOINTYPE_2"),
                        LocalizedStrings.getString("IDS_VLDB_JOINTYPE_3") });
        // Found by "secondary index type". It shares the indexing group with Secondary Index
        // Order.
        createVLDBProperty("Create Individual Index",
                "Secondary Index Type",
                "VLDB Create",
                "IDS_VLDB_GROUP_INDEXING",
                4, 1, 3, new int[] { 54, 50, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_CREATE_INDIVIDUAL_INDEX_0"),
                        LocalizedStrings.getString("IDS_VLDB_CREATE_INDIVIDUAL_INDEX_1") });
        createVLDBProperty("Apply Filter to All Passes",
                "Apply Filter Options",
                "VLDB Select",
                "IDS_VLDB_GROUP_QUERYOPT",
                4, 1, 3, new int[] { 50, 54, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_APPLY_FILTER_ALL_PASSES_0"),
                        LocalizedStrings.getString("IDS_VLDB_APPLY_FILTER_ALL_PASSES_1"),
                        LocalizedStrings.getString("IDS_VLDB_APPLY_FILTER_ALL_PASSES_2") });
        // Its key, "select statement post string", differs from that of the SELECT PostString
        // entry further down, "select post string", so both stay in the map.
        createVLDBProperty("SELECT PostString For Main SQL",
                "Select Statement Post String",
                "VLDB Select",
                "IDS_VLDB_GROUP_SELECT_INSERT",
                1, 1, 3, new int[] { 50, 54, 35 }, null);
        createVLDBProperty("MD Partition Prequery Option",
                "MD Partition Prequery Option",
                "VLDB Select",
                "IDS_VLDB_GROUP_QUERYOPT",
                4, 1, 3, new int[] { 50, 54, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_MD_PARTITION_PREQUERY_0"),
                        LocalizedStrings.getString("IDS_VLDB_MD_PARTITION_PREQUERY_1") });
        // Insert pre statements are registered as 5, 1, 2, 3, 4. The group receives them in that
        // order.
        createVLDBProperty("Insert PreStatement 5",
                "Insert Pre Statement 5",
                "VLDB Insert",
                "IDS_VLDB_GROUP_PREPOSTSTATEMENTS",
                1, 1, 3, new int[] { 54, 50, 35 }, null);
        createVLDBProperty("Datamart Column Order",
                "Datamart Column Order",
                "VLDB Select",
                "IDS_VLDB_GROUP_SELECT_INSERT",
                4, 1, 3, new int[] { 50, 54, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_DATAMART_COLUMN_MODE_0"),
                        LocalizedStrings.getString("IDS_VLDB_DATAMART_COLUMN_MODE_1") });
        // Report type 5 gives the unknown label. The three options run default, never, always.
        createVLDBProperty("Generate Separate Pass for Metric Qualification for Subsetting",
                "Generate Separate Pass for Metric Qualification for Subsetting",
                "VLDB Select",
                "IDS_VLDB_GROUP_QUERYOPT",
                4, 1, 5, new int[] { 50, 54, 10 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_DEFAULT_GENERATE_SEPARATE_PASS_FOR_METRIC_QUALIFICATION"),
                        LocalizedStrings.getString("IDS_VLDB_NEVER_GENERATE_SEPARATE_PASS_FOR_METRIC_QUALIFICATION"),
                        LocalizedStrings.getString("IDS_VLDB_ALWAYS_GENERATE_SEPARATE_PASS_FOR_METRIC_QUALIFICATION") });
        // Two applicable data type codes and two options, in the tables group with category VLDB
        // Drop.
        createVLDBProperty("Commit After Final Drop",
                "Commit After Final Drop",
                "VLDB Drop",
                "IDS_VLDB_GROUP_TABLES",
                4, 1, 3, new int[] { 50, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_COMMIT_AFTER_FINAL_DROP_0"),
                        LocalizedStrings.getString("IDS_VLDB_COMMIT_AFTER_FINAL_DROP_1") });
        createVLDBProperty("Insert PreStatement 1",
                "Insert Pre Statement 1",
                "VLDB Insert",
                "IDS_VLDB_GROUP_PREPOSTSTATEMENTS",
                1, 1, 3, new int[] { 54, 50, 35 }, null);
        createVLDBProperty("Insert PreStatement 2",
                "Insert Pre Statement 2",
                "VLDB Insert",
                "IDS_VLDB_GROUP_PREPOSTSTATEMENTS",
                1, 1, 3, new int[] { 54, 50, 35 }, null);
        createVLDBProperty("Insert PreStatement 3",
                "Insert Pre Statement 3",
                "VLDB Insert",
                "IDS_VLDB_GROUP_PREPOSTSTATEMENTS",
                1, 1, 3, new int[] { 54, 50, 35 }, null);
        // The lookup key is "sql global optimization". Six GO options keep their listed order.
        createVLDBProperty("Remove Unreferenced and Duplicates",
                "SQL Global Optimization",
                "VLDB Select",
                "IDS_VLDB_GROUP_QUERYOPT",
                4, 1, 3, new int[] { 50, 54, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_GO_NO_OPT"),
                        LocalizedStrings.getString("IDS_VLDB_GO_DUPLICATES"),
                        LocalizedStrings.getString("IDS_VLDB_GO_DIFF_SELECT"),
                        LocalizedStrings.getString("IDS_VLDB_GO_DIFF_WHERE_SINGLE_LEVEL"),
                        LocalizedStrings.getString("IDS_VLDB_GO_DIFF_WHERE_MULTIPLE_LEVEL"),
                        LocalizedStrings.getString("IDS_VLDB_GO_HIT_SAME_FACT_TABLE") });
        // NULLONTOP_2 is listed before _1, so element 0 holds the _2 text.
        createVLDBProperty("DisplayNullOnTop",
                "Display Null On Top",
                "AnalyticalEngineProperties",
                "IDS_VLDB_GROUP_ANALYTICAL",
                4, 15, 5, new int[] { 10, 50, 54 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_NULLONTOP_2"),
                        LocalizedStrings.getString("IDS_VLDB_NULLONTOP_1") });
        createVLDBProperty("Insert PreStatement 4",
                "Insert Pre Statement 4",
                "VLDB Insert",
                "IDS_VLDB_GROUP_PREPOSTSTATEMENTS",
                1, 1, 3, new int[] { 54, 50, 35 }, null);
        createVLDBProperty("Disable Prefix in WH Partition Table",
                "Disable Prefix in WH Partition Table",
                "VLDB Select",
                "IDS_VLDB_GROUP_SELECT_INSERT",
                4, 1, 3, new int[] { 50, 54, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_WH_PARTITION_PREFIX_0"),
                        LocalizedStrings.getString("IDS_VLDB_WH_PARTITION_PREFIX_1") });
        // Report type 2 gives the cube label through getReportTypeString. Data source 15 gives the
        // unknown label. Six options.
        createVLDBProperty("Normalization For Cube Report",
                "Data population for Intelligent Cubes",
                "VLDB Select",
                "IDS_VLDB_GROUP_QUERYOPT",
                4, 15, 2, new int[] { 50, 54, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_MULTI_LAST_PASS_0"),
                        LocalizedStrings.getString("IDS_VLDB_MULTI_LAST_PASS_1"),
                        LocalizedStrings.getString("IDS_VLDB_MULTI_LAST_PASS_2"),
                        LocalizedStrings.getString("IDS_VLDB_MULTI_LAST_PASS_3"),
                        LocalizedStrings.getString("IDS_VLDB_MULTI_LAST_PASS_4"),
                        LocalizedStrings.getString("IDS_VLDB_MULTI_LAST_PASS_5") });
        // Lookup needs "rank method if db ranking not used".
        createVLDBProperty("Rank Method",
                "Rank Method if DB Ranking Not Used",
                "VLDB Function",
                "IDS_VLDB_GROUP_QUERYOPT",
                4, 1, 3, new int[] { 35, 54, 50 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_RANK_METHOD_0"),
                        LocalizedStrings.getString("IDS_VLDB_RANK_METHOD_1") });
        createVLDBProperty("Table Space",
                "Table Space",
                "VLDB Create",
                "IDS_VLDB_GROUP_TABLES",
                0, 1, 3, new int[] { 54, 50, 35 }, null);
        // Data source 2 gives the custom SQL label. The category says MDX Syntax, but the group is
        // freeform SQL.
        createVLDBProperty("FF Ignore Empty Result",
                "Ignore Empty Result for Freeform SQL",
                "MDX Syntax",
                "IDS_VLDB_GROUP_FREEFORM_SQL",
                4, 2, 3, new int[] { 35, 50 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_FF_IGNORE_EMPTY_RESULT_0"),
                        LocalizedStrings.getString("IDS_VLDB_FF_IGNORE_EMPTY_RESULT_1"),
                        LocalizedStrings.getString("IDS_VLDB_FF_IGNORE_EMPTY_RESULT_2") });
        // An option-list entry in the prepost statements group, where the neighbouring statements
        // pass null options.
        createVLDBProperty("Drop Database Connection",
                "Drop Database Connection",
                "VLDB Report",
                "IDS_VLDB_GROUP_PREPOSTSTATEMENTS",
                4, 11, 3, new int[] { 54, 50, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_DROP_DB_CONNECTION_0"),
                        LocalizedStrings.getString("IDS_VLDB_DROP_DB_CONNECTION_1") });
        // Two options, and the lookup key equals the lowercased display text "set operator
        // optimization".
        createVLDBProperty("Set Operation",
                "Set Operator Optimization",
                "VLDB Select",
                "IDS_VLDB_GROUP_QUERYOPT",
                4, 1, 3, new int[] { 50, 54, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_SET_OPERTION_NO"),
                        LocalizedStrings.getString("IDS_VLDB_SET_OPERATION_YES") });
        // Text entry with no options, in the indexing group.
        createVLDBProperty("Index PostString",
                "Index Post String",
                "VLDB Create",
                "IDS_VLDB_GROUP_INDEXING",
                0, 1, 3, new int[] { 54, 50, 35 }, null);
        createVLDBProperty("GROUP BY Non-ID Attribute",
                "GROUP BY Non-ID Attribute",
                "VLDB Select",
                "IDS_VLDB_GROUP_SELECT_INSERT",
                4, 1, 3, new int[] { 50, 54, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_GROUP_BY_NON_ID_ATTR_0"),
                        LocalizedStrings.getString("IDS_VLDB_GROUP_BY_NON_ID_ATTR_1") });
        // Data source 0 and report type 0 give the unknown labels, the same as the other data mart
        // SQL entries.
        createVLDBProperty("Insert SQLs",
                "Data mart SQL to be executed before inserting data",
                "DatamartProperties",
                "IDS_VLDB_GROUP_PREPOSTSTATEMENTS",
                1, 0, 0, new int[] { 35 }, null);
        // FALSE then TRUE, so element 0 holds the false text.
        createVLDBProperty("Smart Metric Transformation",
                "Smart Metric Transformation",
                "VLDB Select",
                "IDS_VLDB_GROUP_METRICS",
                4, 1, 3, new int[] { 10, 47 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_FALSE"),
                        LocalizedStrings.getString("IDS_VLDB_TRUE") });
        // The lookup key is "attribute element number count method".
        createVLDBProperty("Element Number Count",
                "Attribute Element Number Count Method",
                "VLDB Select",
                "IDS_VLDB_GROUP_QUERYOPT",
                4, 1, 3, new int[] { 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_INCREMENTAL_ELEMENT_BROWSE_ELEMENT_NUMBER_0"),
                        LocalizedStrings.getString("IDS_VLDB_INCREMENTAL_ELEMENT_BROWSE_ELEMENT_NUMBER_1") });
        createVLDBProperty("Attribute Form Select for Intermediate Pass",
                "Attribute Form Selection Option for Intermediate Pass",
                "VLDB Select",
                "IDS_VLDB_GROUP_SELECT_INSERT",
                4, 1, 3, new int[] { 50, 54, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_ATTRIBUTE_FORM_SELECTION_FOR_INTERMEDIATE_PASS_0"),
                        LocalizedStrings.getString("IDS_VLDB_ATTRIBUTE_FORM_SELECTION_FOR_INTERMEDIATE_PASS_1") });
        // The display name drops the plural, so the key is "separate count distinct".
        createVLDBProperty("Separate COUNT DISTINCTs",
                "Separate COUNT DISTINCT",
                "VLDB Select",
                "IDS_VLDB_GROUP_METRICS",
                4, 1, 3, new int[] { 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_SEPARATECOUNTS_0"),
                        LocalizedStrings.getString("IDS_VLDB_SEPARATECOUNTS_1"),
                        LocalizedStrings.getString("IDS_VLDB_SEPARATECOUNTS_2"),
                        LocalizedStrings.getString("IDS_VLDB_SEPARATECOUNTS_3") });
        createVLDBProperty("MDX Add Fake Measure",
                "MDX Add Fake Measure",
                "MDX Syntax",
                "IDS_VLDB_GROUP_MDX",
                4, 5, 3, new int[] { 35, 50 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_MDX_ADD_FAKE_MEASURE_0"),
                        LocalizedStrings.getString("IDS_VLDB_MDX_ADD_FAKE_MEASURE_1") });
        // Two options, _0 and _1, in the metrics group.
        createVLDBProperty("Absolute Non-Agg Metric Query Type",
                "Absolute Non-Agg Metric Query Type",
                "VLDB Select",
                "IDS_VLDB_GROUP_METRICS",
                4, 1, 3, new int[] { 50, 54, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_ABSOLUTENONAGGREGATABLE_0"),
                        LocalizedStrings.getString("IDS_VLDB_ABSOLUTENONAGGREGATABLE_1") });
        // TABLEPRIMARYKEY_4 is listed first, then _1 to _3, so element 0 holds the _4 text.
        createVLDBProperty("Intermediate Table Index",
                "Intermediate Table Index",
                "VLDB Create",
                "IDS_VLDB_GROUP_INDEXING",
                4, 1, 3, new int[] { 54, 50, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_TABLEPRIMARYKEY_4"),
                        LocalizedStrings.getString("IDS_VLDB_TABLEPRIMARYKEY_1"),
                        LocalizedStrings.getString("IDS_VLDB_TABLEPRIMARYKEY_2"),
                        LocalizedStrings.getString("IDS_VLDB_TABLEPRIMARYKEY_3") });
        // Report type 1 gives the normal label. The DISABLE text is element 0.
        createVLDBProperty("ConsolidationSubtotal",
                "Subtotals Over Consolidations Compatibility",
                "AnalyticalEngineProperties",
                "IDS_VLDB_GROUP_ANALYTICAL",
                4, 1, 1, new int[] { 10, 50, 54 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_DISABLE_CSSUBTOTAL"),
                        LocalizedStrings.getString("IDS_VLDB_ENABLE_CSSUBTOTAL") });
        // Report type 1 gives the normal label, and data source 11 gives the unknown label. Five
        // options.
        createVLDBProperty("Normalization For Normal Report",
                "Data population for reports",
                "VLDB Select",
                "IDS_VLDB_GROUP_QUERYOPT",
                4, 11, 1, new int[] { 50, 54, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_RPT_MULTI_LAST_PASS_0"),
                        LocalizedStrings.getString("IDS_VLDB_RPT_MULTI_LAST_PASS_1"),
                        LocalizedStrings.getString("IDS_VLDB_RPT_MULTI_LAST_PASS_2"),
                        LocalizedStrings.getString("IDS_VLDB_RPT_MULTI_LAST_PASS_3"),
                        LocalizedStrings.getString("IDS_VLDB_RPT_MULTI_LAST_PASS_4") });
        // Text entry with no options, in the tables group.
        createVLDBProperty("Table Qualifier",
                "Table Qualifier",
                "VLDB Create",
                "IDS_VLDB_GROUP_TABLES",
                0, 1, 3, new int[] { 54, 50, 35 }, null);
        // The whole long display sentence, colon included, lowercased, is the map key. The group
        // comes from the export key, separate from the query groups.
        createVLDBProperty("AttributeIDsForRemovingDummyElements",
                "GUID of Attributes in Profit and Loss Hierarchy (separated by ':') that has dummy rows to be removed",
                "ExportProperties",
                "IDS_VLDB_GROUP_EXPORT",
                0, 1, 1, new int[] { 10, 54 }, null);
        // Found by "enable extended mismatch log in sql view". Data source 5 gives the unknown
        // label.
        createVLDBProperty("Extended Mismatch Log Enabled in SQL View for Dynamic Sourcing",
                "Enable Extended Mismatch Log in SQL View",
                "VLDB Select",
                "IDS_VLDB_IC_FOR_AH_REPORTS",
                4, 5, 1, new int[] { 50, 54, 10 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_CFAH_EXTENDED_MISMATCH_LOG_SQL_VIEW_0"),
                        LocalizedStrings.getString("IDS_VLDB_CFAH_EXTENDED_MISMATCH_LOG_SQL_VIEW_1") });
        // The lookup key is "name of measure dimension".
        createVLDBProperty("MDX Measure Dimension Name",
                "Name of Measure Dimension",
                "MDX Syntax",
                "IDS_VLDB_GROUP_MDX",
                0, 5, 3, new int[] { 35, 50 }, null);
        // Parentheses and "e.g." stay in the key. A lookup must reproduce the display text
        // exactly, apart from case.
        createVLDBProperty("Compute Non-Agg After Analytics",
                "Compute Non-Agg before/after OLAP Functions (e.g. Rank) Calculated in Analytical Engine",
                "VLDB Select",
                "IDS_VLDB_GROUP_METRICS",
                4, 1, 3, new int[] { 50, 54, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_NONAGGREGATIONAFTERANALYTICAL_0"),
                        LocalizedStrings.getString("IDS_VLDB_NONAGGREGATIONAFTERANALYTICAL_1") });
        // Data source 15 gives the unknown label. The document-level text is element 0.
        createVLDBProperty("DAEvaluationType",
                "Derived Attribute Evaluation Type",
                "AnalyticalEngineProperties",
                "IDS_VLDB_GROUP_ANALYTICAL",
                4, 15, 1, new int[] { 10 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_COMPUTE_DA_AT_DOCUMENT_LEVEL"),
                        LocalizedStrings.getString("IDS_VLDB_COMPUTE_DA_AT_GRID_LEVEL") });
        // Report type 2 gives the cube label. TABLETYPE_0 is shared with Intermediate Table Type
        // and Fallback Table Type.
        createVLDBProperty("Intermediate Table Type for PSE",
                "Parallel SQL Execution Intermediate Table Type",
                "VLDB Create",
                "IDS_VLDB_GROUP_TABLES",
                4, 1, 2, new int[] { 54, 50, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_TABLETYPE_0"),
                        LocalizedStrings.getString("IDS_VLDB_TABLE_TYPE_FOR_PSE_DERIVED_TABLE_WITH_FALLBACK_PERMANENT") });
        // Data source 2 gives the custom SQL label. No options.
        createVLDBProperty("XQuery Success Code",
                "XQuery Success Code",
                "MDX Syntax",
                "IDS_VLDB_GROUP_FREEFORM_SQL",
                0, 2, 3, new int[] { 35, 50 }, null);
        // Text entry with data source 5, in the MDX group.
        createVLDBProperty("MDX Property Key Date Format",
                "Format for date/time values coming from data source",
                "MDX Syntax",
                "IDS_VLDB_GROUP_MDX",
                0, 5, 3, new int[] { 10, 50, 35 }, null);
        createVLDBProperty("Non-Agg Metric Optimization",
                "Non-Agg Metric Optimization",
                "VLDB Select",
                "IDS_VLDB_GROUP_METRICS",
                4, 1, 3, new int[] { 50, 54, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_NON_AGG_OPTIMIZATION_0"),
                        LocalizedStrings.getString("IDS_VLDB_NON_AGG_OPTIMIZATION_1") });
        // Two options. Report type 1 gives the normal label.
        createVLDBProperty("Default Sort Behavior for Attribute Elements in Reports",
                "Default Sort Behavior for Attribute Elements in Reports",
                "VLDB Select",
                "IDS_VLDB_GROUP_QUERYOPT",
                4, 1, 1, new int[] { 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_REPORT_DATA_DEFAULT_SORT_BEHAVIOR_0"),
                        LocalizedStrings.getString("IDS_VLDB_REPORT_DATA_DEFAULT_SORT_BEHAVIOR_1") });
        // Text entry with one applicable data type code, in the prepost statements group.
        createVLDBProperty("Element Browsing PostStatement",
                "Element Browsing Post Statement",
                "VLDB Report",
                "IDS_VLDB_GROUP_PREPOSTSTATEMENTS",
                1, 11, 3, new int[] { 35 }, null);
        // "Fallback Table Type" and "FallBack Table Type" lowercase to the same key, so the
        // internal name also works here.
        createVLDBProperty("Fallback Table Type",
                "FallBack Table Type",
                "VLDB Create",
                "IDS_VLDB_GROUP_TABLES",
                4, 1, 3, new int[] { 54, 50, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_TABLETYPE_0"),
                        LocalizedStrings.getString("IDS_VLDB_TABLETYPE_3"),
                        LocalizedStrings.getString("IDS_VLDB_FALLBACK_TABLE_TYPE_3") });
        // The lookup key is "merge same metric expression option". The internal name starts with
        // "Do Not".
        createVLDBProperty("Do Not Merge Same Metric Expression",
                "Merge Same Metric Expression Option",
                "VLDB Select",
                "IDS_VLDB_GROUP_SELECT_INSERT",
                4, 1, 3, new int[] { 50, 54, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_MERGE_SAME_METRIC_EXPRESSION_0"),
                        LocalizedStrings.getString("IDS_MERGE_SAME_METRIC_EXPRESSION_1") });
        // Two options, _0 and _1, in the metrics group.
        createVLDBProperty("Default to Metric Name",
                "Default to Metric Name",
                "VLDB Select",
                "IDS_VLDB_GROUP_METRICS",
                4, 1, 3, new int[] { 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_DEFAULT_TO_METRIC_NAME_0"),
                        LocalizedStrings.getString("IDS_VLDB_DEFAULT_TO_METRIC_NAME_1") });
        // Report type 7 gives the unknown label. Three options, NOT_ALLOW first.
        createVLDBProperty("Allow Fact Extension",
                "Allow Fact Extension",
                "VLDB Select",
                "IDS_VLDB_GROUP_METRICS",
                4, 1, 7, new int[] { 47, 50, 54, 10 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_NOT_ALLOW_FACT_EXTENSION"),
                        LocalizedStrings.getString("IDS_VLDB_ALLOW_FACT_EXTENSION"),
                        LocalizedStrings.getString("IDS_VLDB_ALLOW_FACT_EXTENSION_SPECIFIED") });
        // Passes null for the applicable data types, while its neighbours pass arrays.
        // VLDBProperty receives that null as is.
        createVLDBProperty("Transformation Role Processing",
                "Transformation Role Processing",
                "VLDB General",
                "IDS_VLDB_GROUP_METRICS",
                4, 1, 3, null, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_TRANSFORMATION_PROCESS_0"),
                        LocalizedStrings.getString("IDS_VLDB_TRANSFORMATION_PROCESS_1") });
        // Report type 7 gives the unknown label. The DISALLOW text is element 0.
        createVLDBProperty("Join Across Datasets",
                "Join Across Datasets",
                "VLDB Select",
                "IDS_VLDB_GROUP_METRICS",
                4, 1, 7, new int[] { 10 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_DISALLOW_JOIN_ACROSS_DATASETS"),
                        LocalizedStrings.getString("IDS_VLDB_ALLOW_JOIN_ACROSS_DATASETS") });
        // Found by "cartesian join evaluation", not "cross join order".
        createVLDBProperty("Cross Join Order",
                "Cartesian Join Evaluation",
                "VLDB Select",
                "IDS_VLDB_GROUP_JOINS",
                4, 1, 3, new int[] { 50, 54, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_CROSS_JOIN_ORDER_0"),
                        LocalizedStrings.getString("IDS_VLDB_CROSS_JOIN_ORDER_1") });
        // Data source 9 gives the unknown label. Its key, "group by id attribute", is distinct
        // from "group by non-id attribute".
        createVLDBProperty("GROUP BY ID Attribute",
                "GROUP BY ID Attribute",
                "VLDB Select",
                "IDS_VLDB_GROUP_SELECT_INSERT",
                4, 9, 3, new int[] { 50, 54, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_GROUP_BY_ID_ATTRIBUTE_0"),
                        LocalizedStrings.getString("IDS_VLDB_GROUP_BY_ID_ATTRIBUTE_1"),
                        LocalizedStrings.getString("IDS_VLDB_GROUP_BY_ID_ATTRIBUTE_2"),
                        LocalizedStrings.getString("IDS_VLDB_GROUP_BY_ID_ATTRIBUTE_3") });
        // Report type 1 gives the normal label. The ENABLE text is element 0.
        createVLDBProperty("Incremental Data Transfer",
                "Incremental Data Transfer",
                "VLDB Report",
                "IDS_VLDB_GROUP_QUERYOPT",
                4, 1, 1, new int[] { 10, 50 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_ENABLE_INCREMENTAL_DATA_TRANSFER"),
                        LocalizedStrings.getString("IDS_VLDB_DISABLE_INCREMENTAL_DATA_TRANSFER") });
        // FALSE then TRUE, so element 0 holds the false text.
        createVLDBProperty("Use Filter Key of Relationship Qualification for Applying Metric Dimensionality",
                "Use Filter Key of Relationship Qualification for Applying Metric Dimensionality",
                "VLDB Select",
                "IDS_VLDB_GROUP_QUERYOPT",
                4, 1, 7, new int[] { 50, 54, 10 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_FALSE"),
                        LocalizedStrings.getString("IDS_VLDB_TRUE") });
        // Found by "long integer support". The three option keys keep their listed order.
        createVLDBProperty("Use BigInt For Long Integer",
                "Long integer support",
                "VLDB Data Type",
                "IDS_VLDB_GROUP_SELECT_INSERT",
                4, 1, 3, new int[] { 54, 50, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_BIGINT_threshold_NO"),
                        LocalizedStrings.getString("IDS_VLDB_BIGINT_threshold_18"),
                        LocalizedStrings.getString("IDS_VLDB_BIGINT_threshold_19") });
        // Data source 5 gives the unknown label.
        createVLDBProperty("MDX Has Measure Values Include Other Hierarchies",
                "MDX Has Measure Values Include Other Hierarchies",
                "MDX Syntax",
                "IDS_VLDB_GROUP_MDX",
                4, 5, 3, new int[] { 35, 50 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_MDX_HAS_MEASURE_VALUES_OTHER_HIER_0"),
                        LocalizedStrings.getString("IDS_VLDB_MDX_HAS_MEASURE_VALUES_OTHER_HIER_1") });
        // The lookup key is "primary index type".
        createVLDBProperty("Primary Index Control",
                "Primary Index Type",
                "VLDB Create",
                "IDS_VLDB_GROUP_INDEXING",
                4, 1, 3, new int[] { 54, 50, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_PRIMARY_INDEX_CONTROL_0"),
                        LocalizedStrings.getString("IDS_VLDB_PRIMARY_INDEX_CONTROL_1") });
        // Numeric-style entry with no options, in the indexing group.
        createVLDBProperty("Max Columns in Index",
                "Max Columns in Index",
                "VLDB Create",
                "IDS_VLDB_GROUP_INDEXING",
                5, 1, 3, new int[] { 54, 50, 35 }, null);
        // The lookup key is "transformation formula optimization".
        createVLDBProperty("Transformation Optimization",
                "Transformation Formula Optimization",
                "VLDB Select",
                "IDS_VLDB_GROUP_QUERYOPT",
                4, 1, 3, new int[] { 50, 54, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_TRANS_OPTIMIZATION_0"),
                        LocalizedStrings.getString("IDS_VLDB_TRANS_OPTIMIZATION_1") });
        // Found by "enable mismatch log in sql view". Data source 5 and report type 1 give the
        // unknown and normal labels.
        createVLDBProperty("Mismatch Log Enabled in SQL View for Dynamic Sourcing",
                "Enable Mismatch Log in SQL View",
                "VLDB Select",
                "IDS_VLDB_IC_FOR_AH_REPORTS",
                4, 5, 1, new int[] { 50, 54, 10 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_CFAH_MISMATCH_LOG_SQL_VIEW_0"),
                        LocalizedStrings.getString("IDS_VLDB_CFAH_MISMATCH_LOG_SQL_VIEW_1") });
        // Text entry with no options, in the tables group.
        createVLDBProperty("Table Option",
                "Table Option",
                "VLDB Create",
                "IDS_VLDB_GROUP_TABLES",
                0, 1, 3, new int[] { 54, 50, 35 }, null);
        // Two options, _0 and _1, in the query optimization group.
        createVLDBProperty("Remove Repeated Tables For Outer Joins",
                "Remove Repeated Tables For Outer Joins",
                "VLDB Select",
                "IDS_VLDB_GROUP_QUERYOPT",
                4, 1, 3, new int[] { 50, 54, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_OJ_REMOVE_REPEATED_TABLES_0"),
                        LocalizedStrings.getString("IDS_VLDB_OJ_REMOVE_REPEATED_TABLES_1") });
        // The lookup key is "max digits in constant".
        createVLDBProperty("Max Const Digits",
                "Max Digits In Constant",
                "VLDB Data Type",
                "IDS_VLDB_GROUP_SELECT_INSERT",
                5, 1, 3, new int[] { 35 }, null);
        // Four applicable data type codes. Data source 15 and report type 7 give the unknown
        // labels.
        createVLDBProperty("NullCheckingForAnalyticalEngine",
                "Null checking for Analytical Engine",
                "AnalyticalEngineProperties",
                "IDS_VLDB_GROUP_ANALYTICAL",
                4, 15, 7, new int[] { 10, 50, 54, 47 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_FALSE"),
                        LocalizedStrings.getString("IDS_VLDB_TRUE") });
        // Text entry with data source 9, in the tables group.
        createVLDBProperty("Column Pattern",
                "Column Pattern",
                "VLDB Syntax",
                "IDS_VLDB_GROUP_TABLES",
                0, 9, 3, new int[] { 35 }, null);
        // Text entry with no options, in the tables group.
        createVLDBProperty("Table Prefix",
                "Table Prefix",
                "VLDB Create",
                "IDS_VLDB_GROUP_TABLES",
                0, 1, 3, new int[] { 54, 50, 35 }, null);
        // Found by "aggregate table validation". Data source 1 gives the relational label.
        createVLDBProperty("Aggregation Tables Problems",
                "Aggregate Table Validation",
                "VLDB Select",
                "IDS_VLDB_IC_FOR_AH_REPORTS",
                4, 1, 1, new int[] { 10, 50, 54 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_CFAH_BAD_AGG_TABLES_0"),
                        LocalizedStrings.getString("IDS_VLDB_CFAH_BAD_AGG_TABLES_1") });
        // The lookup key is "parallel query execution improvement estimate in sql view".
        createVLDBProperty("PSE Improvement in SQLView",
                "Parallel Query Execution Improvement Estimate in SQL View",
                "VLDB Select",
                "IDS_VLDB_GROUP_QUERYOPT",
                4, 1, 3, new int[] { 50, 10 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_DISABLE_PSE_SQL_VIEW"),
                        LocalizedStrings.getString("IDS_VLDB_ENABLE_PSE_SQL_VIEW") });
        // Data source 15 gives the unknown label, and report type 1 gives the normal label.
        createVLDBProperty("Report Parse Log Enabled in SQL View for Dynamic Sourcing",
                "Enable Report Parse Log in SQL View",
                "VLDB Select",
                "IDS_VLDB_IC_FOR_AH_REPORTS",
                4, 15, 1, new int[] { 50, 54, 10 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_CFAH_REPORT_PARSE_LOG_SQL_VIEW_0"),
                        LocalizedStrings.getString("IDS_VLDB_CFAH_REPORT_PARSE_LOG_SQL_VIEW_1") });
        // The whole display sentence, lowercased, is the lookup key.
        createVLDBProperty("Join Attribute Option",
                "Attribute to join when key from neither side can be supported by the other side",
                "VLDB Select",
                "IDS_VLDB_GROUP_JOINS",
                4, 1, 3, new int[] { 50, 54, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_CALC_JOIN_ATTRS_0"),
                        LocalizedStrings.getString("IDS_VLDB_CALC_JOIN_ATTRS_1") });
        // Options come from STARTJOINTYPE_0 and _2, so the key suffix of element 1 is 2.
        createVLDBProperty("DSS Star Join",
                "DSS Star Join",
                "VLDB Select",
                "IDS_VLDB_GROUP_JOINS",
                4, 1, 3, new int[] { 50, 54, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_STARTJOINTYPE_0"),
                        LocalizedStrings.getString("IDS_VLDB_STARTJOINTYPE_2") });
        // Text entry with two applicable data type codes, in the tables group.
        createVLDBProperty("Attribute ID Constraint",
                "Attribute ID Constraint",
                "VLDB Create",
                "IDS_VLDB_GROUP_TABLES",
                0, 1, 3, new int[] { 35, 37 }, null);
        // "select post string" is distinct from the main SQL variant's "select statement post
        // string".
        createVLDBProperty("SELECT PostString",
                "Select Post String",
                "VLDB Select",
                "IDS_VLDB_GROUP_SELECT_INSERT",
                1, 1, 3, new int[] { 50, 54, 35 }, null);
        // Three options, from the null text through the combined null and zero text.
        createVLDBProperty("HideNullZeroValues",
                "Hide Null/Zero Values",
                "AnalyticalEngineProperties",
                "IDS_VLDB_GROUP_ANALYTICAL",
                4, 15, 5, new int[] { 54 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_HIDE_NULL_VALUES"),
                        LocalizedStrings.getString("IDS_VLDB_HIDE_ZERO_VALUES"),
                        LocalizedStrings.getString("IDS_VLDB_HIDE_NULL_ZERO") });
        // Found by "attribute validation". Data source 5 gives the unknown label.
        createVLDBProperty("No Nulls All In Lookup In Attribute For Cube Reuse",
                "Attribute Validation",
                "VLDB Select",
                "IDS_VLDB_IC_FOR_AH_REPORTS",
                4, 5, 1, new int[] { 10, 37 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_CFAH_CUBE_SAFE_ATTRIBUTE_0"),
                        LocalizedStrings.getString("IDS_VLDB_CFAH_CUBE_SAFE_ATTRIBUTE_1") });
        // Text entry with data source 11, which gives the unknown label.
        createVLDBProperty("Data Retrieval Parameters",
                "Data Retrieval Parameters",
                "VLDB Select",
                "IDS_VLDB_GROUP_SELECT_INSERT",
                0, 11, 3, new int[] { 50, 35 }, null);
        // Table pre statements are registered as 1 here, then 3, 2, 5, 4 further down.
        createVLDBProperty("Table PreStatement 1",
                "Table Pre Statement 1",
                "VLDB Create",
                "IDS_VLDB_GROUP_PREPOSTSTATEMENTS",
                1, 1, 3, new int[] { 54, 50, 35 }, null);
        // Eight options, _0 to _7. Here the key suffix equals the array position.
        createVLDBProperty("Sub Query Type",
                "Sub Query Type",
                "VLDB Select",
                "IDS_VLDB_GROUP_QUERYOPT",
                4, 1, 3, new int[] { 50, 54, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_SUBQUERYTYPE_0"),
                        LocalizedStrings.getString("IDS_VLDB_SUBQUERYTYPE_1"),
                        LocalizedStrings.getString("IDS_VLDB_SUBQUERYTYPE_2"),
                        LocalizedStrings.getString("IDS_VLDB_SUBQUERYTYPE_3"),
                        LocalizedStrings.getString("IDS_VLDB_SUBQUERYTYPE_4"),
                        LocalizedStrings.getString("IDS_VLDB_SUBQUERYTYPE_5"),
                        LocalizedStrings.getString("IDS_VLDB_SUBQUERYTYPE_6"),
                        LocalizedStrings.getString("IDS_VLDB_SUBQUERYTYPE_7") });
        // Data source 5 gives the unknown label. Two options.
        createVLDBProperty("MDX Verify Limit Filter Literal Level",
                "MDX Verify Limit Filter Literal Level",
                "MDX Syntax",
                "IDS_VLDB_GROUP_MDX",
                4, 5, 3, new int[] { 35, 50 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_MDX_VERIFY_LIMIT_FILTER_LITERAL_LEVEL_0"),
                        LocalizedStrings.getString("IDS_VLDB_MDX_VERIFY_LIMIT_FILTER_LITERAL_LEVEL_1") });
        // Data source 5 gives the unknown label. Two options.
        createVLDBProperty("MDX Treat Key Date Qualification As ID Date Qualification",
                "MDX Treat Key Date Qualification As ID Date Qualification",
                "MDX Syntax",
                "IDS_VLDB_GROUP_MDX",
                4, 5, 3, new int[] { 35, 50 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_MDX_TREAT_KEY_DATE_QUAL_AS_ID_DATE_QUAL_0"),
                        LocalizedStrings.getString("IDS_VLDB_MDX_TREAT_KEY_DATE_QUAL_AS_ID_DATE_QUAL_1") });
        // Two options, _0 and _1, in the tables group.
        createVLDBProperty("Table Creation Type",
                "Table Creation Type",
                "VLDB Create",
                "IDS_VLDB_GROUP_TABLES",
                4, 1, 3, new int[] { 54, 50, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_TABLE_CREATION_TYPE_0"),
                        LocalizedStrings.getString("IDS_VLDB_TABLE_CREATION_TYPE_1") });
        // Numeric-style entry in the governing group. Data source 15 gives the unknown label.
        createVLDBProperty("Results Set Row Limit",
                "Results Set Row Limit",
                "VLDB Select",
                "IDS_VLDB_GROUP_GOVERNING",
                5, 15, 3, new int[] { 50 }, null);
        // Data source 0 and report type 0 give the unknown labels, the same as Pre SQLs and Insert
        // SQLs.
        createVLDBProperty("Post SQLs",
                "Data mart SQL to be executed after to data mart creation",
                "DatamartProperties",
                "IDS_VLDB_GROUP_PREPOSTSTATEMENTS",
                1, 0, 0, new int[] { 35 }, null);
        // Found by "document grids from multiple datasets". Data source 15 gives the unknown
        // label.
        createVLDBProperty("SingleSourceGrid",
                "Document Grids from Multiple Datasets",
                "AnalyticalEngineProperties",
                "IDS_VLDB_GROUP_ANALYTICAL",
                4, 15, 7, new int[] { 10 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_SOURCE_GRID_1"),
                        LocalizedStrings.getString("IDS_VLDB_SOURCE_GRID_2") });
        // Five options, _0 to _4, in the select and insert group.
        createVLDBProperty("Constant Column Mode",
                "Constant Column Mode",
                "VLDB Insert",
                "IDS_VLDB_GROUP_SELECT_INSERT",
                4, 1, 3, new int[] { 54, 50, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_CONSTANT_COLUMN_MODE_0"),
                        LocalizedStrings.getString("IDS_VLDB_CONSTANT_COLUMN_MODE_1"),
                        LocalizedStrings.getString("IDS_VLDB_CONSTANT_COLUMN_MODE_2"),
                        LocalizedStrings.getString("IDS_VLDB_CONSTANT_COLUMN_MODE_3"),
                        LocalizedStrings.getString("IDS_VLDB_CONSTANT_COLUMN_MODE_4") });
        // The lookup key is "preserve all lookup table elements".
        createVLDBProperty("Outer Join To Lookup Table",
                "Preserve all lookup table elements",
                "VLDB Select",
                "IDS_VLDB_GROUP_JOINS",
                4, 1, 3, new int[] { 50, 54, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_OUTER_JOIN_TO_LU_0"),
                        LocalizedStrings.getString("IDS_VLDB_OUTER_JOIN_TO_LU_1"),
                        LocalizedStrings.getString("IDS_VLDB_OUTER_JOIN_TO_LU_2"),
                        LocalizedStrings.getString("IDS_VLDB_OUTER_JOIN_TO_LU_3") });
        // Three EVALUATION_ORDER options, _1 to _3, so element 0 holds the _1 text.
        createVLDBProperty("EvaluationOrdering",
                "Evaluation ordering",
                "AnalyticalEngineProperties",
                "IDS_VLDB_GROUP_ANALYTICAL",
                4, 15, 7, new int[] { 10, 50, 54 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_EVALUATION_ORDER_1"),
                        LocalizedStrings.getString("IDS_VLDB_EVALUATION_ORDER_2"),
                        LocalizedStrings.getString("IDS_VLDB_EVALUATION_ORDER_3") });
        // METRICJOINTYPE_1 is element 0 and _0 is element 1, the reverse of Metric Join Type.
        createVLDBProperty("Partition Merge Behavior",
                "Partition Merge Behavior",
                "VLDB Select",
                "IDS_VLDB_GROUP_QUERYOPT",
                4, 1, 7, new int[] { 50, 54, 10 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_METRICJOINTYPE_1"),
                        LocalizedStrings.getString("IDS_VLDB_METRICJOINTYPE_0") });
        // The parentheses stay in the key "count(column) support".
        createVLDBProperty("COUNT(column) Support",
                "COUNT(column) Support",
                "VLDB Select",
                "IDS_VLDB_GROUP_METRICS",
                4, 1, 3, new int[] { 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_COUNTSINGLECOLUMN_0"),
                        LocalizedStrings.getString("IDS_VLDB_COUNTSINGLECOLUMN_1") });
        // Report type 7 gives the unknown label. Four options.
        createVLDBProperty("Single Pass Join To Fact Tables Behavior",
                "Single pass join to fact tables behavior",
                "VLDB Select",
                "IDS_VLDB_GROUP_QUERYOPT",
                4, 1, 7, new int[] { 50, 54, 10 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_SINGLE_PASS_JOIN_FACT_TABLE_0"),
                        LocalizedStrings.getString("IDS_VLDB_SINGLE_PASS_JOIN_FACT_TABLE_1"),
                        LocalizedStrings.getString("IDS_VLDB_SINGLE_PASS_JOIN_FACT_TABLE_2"),
                        LocalizedStrings.getString("IDS_VLDB_SINGLE_PASS_JOIN_FACT_TABLE_3") });
        // Data source 5 gives the unknown label. Three options.
        createVLDBProperty("MDX Remember Measures Dimension",
                "MDX Remember Measure Dimension Name",
                "MDX Syntax",
                "IDS_VLDB_GROUP_MDX",
                4, 5, 3, new int[] { 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_MDX_REMEMBER_MEASURE_DIMENSION_0"),
                        LocalizedStrings.getString("IDS_VLDB_MDX_REMEMBER_MEASURE_DIMENSION_1"),
                        LocalizedStrings.getString("IDS_VLDB_MDX_REMEMBER_MEASURE_DIMENSION_2") });
        // Report type 2 gives the cube label, and data source 15 gives the unknown label.
        createVLDBProperty("Cube Parse Log Enabled in SQL View for Dynamic Sourcing",
                "Enable Cube Parse Log in SQL View",
                "VLDB Select",
                "IDS_VLDB_IC_FOR_AH_REPORTS",
                4, 15, 2, new int[] { 50, 54, 10 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_CFAH_CUBE_PARSE_LOG_SQL_VIEW_0"),
                        LocalizedStrings.getString("IDS_VLDB_CFAH_CUBE_PARSE_LOG_SQL_VIEW_1") });
        // Four options, _0 to _3, with data source 5.
        createVLDBProperty("MDX Non Empty Optimization",
                "MDX Non Empty Optimization",
                "MDX Syntax",
                "IDS_VLDB_GROUP_MDX",
                4, 5, 3, new int[] { 35, 50 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_MDX_NON_EMPTY_OPTIMIZATION_0"),
                        LocalizedStrings.getString("IDS_VLDB_MDX_NON_EMPTY_OPTIMIZATION_1"),
                        LocalizedStrings.getString("IDS_VLDB_MDX_NON_EMPTY_OPTIMIZATION_2"),
                        LocalizedStrings.getString("IDS_VLDB_MDX_NON_EMPTY_OPTIMIZATION_3") });
        // The display name drops the plural, so the key is "union multiple insert".
        createVLDBProperty("UNION Multiple INSERTs",
                "UNION Multiple INSERT",
                "VLDB Insert",
                "IDS_VLDB_GROUP_SELECT_INSERT",
                4, 1, 3, new int[] { 54, 50, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_INSERTUNION_0"),
                        LocalizedStrings.getString("IDS_VLDB_INSERTUNION_1") });
        // Found by "multiple data source support". The colon in the internal name plays no part in
        // lookup.
        createVLDBProperty("Multiple data sources: Heterogeneous Database or Gateway",
                "Multiple data source support",
                "VLDB Select",
                "IDS_VLDB_GROUP_QUERYOPT",
                4, 1, 3, new int[] { 10, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_MULTISOURCE_HETERDB"),
                        LocalizedStrings.getString("IDS_VLDB_MULTISOURCE_GATEWAY") });
        // The lookup key is "maximum sql/mdx size".
        createVLDBProperty("Maximum SQL Size",
                "Maximum SQL/MDX Size",
                "VLDB Report",
                "IDS_VLDB_GROUP_GOVERNING",
                5, 15, 3, new int[] { 35 }, null);
        // Two options, _0 and _1, in the metrics group.
        createVLDBProperty("Integer Constant In Metric",
                "Integer Constant In Metric",
                "VLDB Select",
                "IDS_VLDB_GROUP_METRICS",
                4, 1, 3, new int[] { 47, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_INTEGER_CONSTANT_IN_METRIC_0"),
                        LocalizedStrings.getString("IDS_VLDB_INTEGER_CONSTANT_IN_METRIC_1") });
        // Table pre statement 3 is registered before 2, 5 and 4.
        createVLDBProperty("Table PreStatement 3",
                "Table Pre Statement 3",
                "VLDB Create",
                "IDS_VLDB_GROUP_PREPOSTSTATEMENTS",
                1, 1, 3, new int[] { 54, 50, 35 }, null);
        // Two options, _0 and _1, in the joins group.
        createVLDBProperty("Base Table Join for Template",
                "Base Table Join for Template",
                "VLDB Select",
                "IDS_VLDB_GROUP_JOINS",
                4, 1, 3, new int[] { 50, 54, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_BASETABLEJOINFORTEMPLATE_0"),
                        LocalizedStrings.getString("IDS_VLDB_BASETABLEJOINFORTEMPLATE_1") });
        // Table pre statement 2 is registered after 3.
        createVLDBProperty("Table PreStatement 2",
                "Table Pre Statement 2",
                "VLDB Create",
                "IDS_VLDB_GROUP_PREPOSTSTATEMENTS",
                1, 1, 3, new int[] { 54, 50, 35 }, null);
        // Table pre statement 5 is registered before 4.
        createVLDBProperty("Table PreStatement 5",
                "Table Pre Statement 5",
                "VLDB Create",
                "IDS_VLDB_GROUP_PREPOSTSTATEMENTS",
                1, 1, 3, new int[] { 54, 50, 35 }, null);
        // Completes the table pre statements. The last one registered is number 4.
        createVLDBProperty("Table PreStatement 4",
                "Table Pre Statement 4",
                "VLDB Create",
                "IDS_VLDB_GROUP_PREPOSTSTATEMENTS",
                1, 1, 3, new int[] { 54, 50, 35 }, null);
        // HIGH is element 0 and LOW is element 1.
        createVLDBProperty("Default Attribute Weight",
                "Default Attribute Weight",
                "VLDB Select",
                "IDS_VLDB_GROUP_SELECT_INSERT",
                4, 1, 3, new int[] { 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_ATTR_WEIGHT_HIGH"),
                        LocalizedStrings.getString("IDS_VLDB_ATTR_WEIGHT_LOW") });
        // Found by "enable dynamic sourcing for report". Data source 5 and report type 1 give the
        // unknown and normal labels.
        createVLDBProperty("Cube Reuse for Ad Hoc For Current Report Enabled",
                "Enable Dynamic Sourcing for report",
                "VLDB Select",
                "IDS_VLDB_IC_FOR_AH_REPORTS",
                4, 5, 1, new int[] { 10, 50, 54 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_CFAH_USE_CUBES_0"),
                        LocalizedStrings.getString("IDS_VLDB_CFAH_USE_CUBES_1") });
        // Report type 5 gives the unknown label. FALSE is element 0.
        createVLDBProperty("SubtotalDimensionalityAware",
                "Subtotal Dimensionality Aware",
                "AnalyticalEngineProperties",
                "IDS_VLDB_GROUP_ANALYTICAL",
                4, 1, 5, new int[] { 10, 50, 54, 47 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_FALSE"),
                        LocalizedStrings.getString("IDS_VLDB_TRUE") });
        // Five options, _0 to _4.
        createVLDBProperty("Downward Outer Join",
                "Downward Outer Join Option",
                "VLDB Select",
                "IDS_VLDB_GROUP_JOINS",
                4, 1, 3, new int[] { 50, 54, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_DOWNWARD_OUTER_JOIN_0"),
                        LocalizedStrings.getString("IDS_VLDB_DOWNWARD_OUTER_JOIN_1"),
                        LocalizedStrings.getString("IDS_VLDB_DOWNWARD_OUTER_JOIN_2"),
                        LocalizedStrings.getString("IDS_VLDB_DOWNWARD_OUTER_JOIN_3"),
                        LocalizedStrings.getString("IDS_VLDB_DOWNWARD_OUTER_JOIN_4") });
        // The lookup key is "remove group by option".
        createVLDBProperty("Non-Groupby",
                "Remove Group By Option",
                "VLDB Select",
                "IDS_VLDB_GROUP_QUERYOPT",
                4, 1, 3, new int[] { 50, 54, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_NON_GROUPBY_0"),
                        LocalizedStrings.getString("IDS_VLDB_NON_GROUPBY_1") });
        // The lookup key is "mdx level number calculation method".
        createVLDBProperty("MDX Add Generation Property",
                "MDX Level Number Calculation Method",
                "MDX Syntax",
                "IDS_VLDB_GROUP_MDX",
                4, 5, 3, new int[] { 50, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_MDX_ADD_GENERATION_PROPERTY_0"),
                        LocalizedStrings.getString("IDS_VLDB_MDX_ADD_GENERATION_PROPERTY_1") });
        // Shares BAND_METHOD_0 to _2 with the Count and Size banding entries.
        createVLDBProperty("Custom Group Banding Points Method",
                "Custom Group Banding Points Method",
                "VLDB Function",
                "IDS_VLDB_GROUP_QUERYOPT",
                4, 1, 1, new int[] { 35, 54, 50 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_BAND_METHOD_0"),
                        LocalizedStrings.getString("IDS_VLDB_BAND_METHOD_1"),
                        LocalizedStrings.getString("IDS_VLDB_BAND_METHOD_2") });
        // Mirrors Null Check in its codes and group. Only the names and option keys differ.
        createVLDBProperty("Zero Check",
                "Zero Check",
                "VLDB Function",
                "IDS_VLDB_GROUP_METRICS",
                4, 1, 3, new int[] { 47, 35, 54, 50 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_ZEROCHECK_0"),
                        LocalizedStrings.getString("IDS_VLDB_ZEROCHECK_1"),
                        LocalizedStrings.getString("IDS_VLDB_ZEROCHECK_2") });
        // Numeric-style entry with no options. Report type 7 gives the unknown label.
        createVLDBProperty("Partition Having helper VLDB property",
                "Partition Having helper VLDB property",
                "VLDB Select",
                "IDS_VLDB_GROUP_QUERYOPT",
                5, 1, 7, new int[] { 50, 54, 10 }, null);
        // Three options, _0 to _2, in the joins group.
        createVLDBProperty("Nested Aggregation Outer Join",
                "Nested Aggregation Outer Join",
                "VLDB Select",
                "IDS_VLDB_GROUP_JOINS",
                4, 1, 3, new int[] { 50, 54, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_NEST_AGG_OUTER_JOIN_0"),
                        LocalizedStrings.getString("IDS_VLDB_NEST_AGG_OUTER_JOIN_1"),
                        LocalizedStrings.getString("IDS_VLDB_NEST_AGG_OUTER_JOIN_2") });
        // Report pre statements are registered as 1, 3, 2, 5, 4.
        createVLDBProperty("Report PreStatement 1",
                "Report Pre Statement 1",
                "VLDB Report",
                "IDS_VLDB_GROUP_PREPOSTSTATEMENTS",
                1, 11, 3, new int[] { 54, 50, 35 }, null);
        createVLDBProperty("Report PreStatement 3",
                "Report Pre Statement 3",
                "VLDB Report",
                "IDS_VLDB_GROUP_PREPOSTSTATEMENTS",
                1, 11, 3, new int[] { 54, 50, 35 }, null);
        createVLDBProperty("Report PreStatement 2",
                "Report Pre Statement 2",
                "VLDB Report",
                "IDS_VLDB_GROUP_PREPOSTSTATEMENTS",
                1, 11, 3, new int[] { 54, 50, 35 }, null);
        // The third entry built from the BAND_METHOD keys.
        createVLDBProperty("Custom Group Banding Size Method",
                "Custom Group Banding Size Method",
                "VLDB Function",
                "IDS_VLDB_GROUP_QUERYOPT",
                4, 1, 1, new int[] { 35, 54, 50 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_BAND_METHOD_0"),
                        LocalizedStrings.getString("IDS_VLDB_BAND_METHOD_1"),
                        LocalizedStrings.getString("IDS_VLDB_BAND_METHOD_2") });
        createVLDBProperty("Report PreStatement 5",
                "Report Pre Statement 5",
                "VLDB Report",
                "IDS_VLDB_GROUP_PREPOSTSTATEMENTS",
                1, 11, 3, new int[] { 54, 50, 35 }, null);
        // The last report pre statement registered is number 4.
        createVLDBProperty("Report PreStatement 4",
                "Report Pre Statement 4",
                "VLDB Report",
                "IDS_VLDB_GROUP_PREPOSTSTATEMENTS",
                1, 11, 3, new int[] { 54, 50, 35 }, null);
        // The lookup key is "sql time out (per pass)", parentheses included.
        createVLDBProperty("Report Time Out",
                "SQL Time Out (Per Pass)",
                "VLDB Report",
                "IDS_VLDB_GROUP_GOVERNING",
                5, 11, 3, new int[] { 50, 35 }, null);
        // Text entry with data source 15, which gives the unknown label.
        createVLDBProperty("Date Pattern",
                "Date Pattern",
                "VLDB Data Type",
                "IDS_VLDB_GROUP_SELECT_INSERT",
                0, 15, 3, new int[] { 54, 50, 35 }, null);
        // Its key, "date format", is distinct from "date pattern".
        createVLDBProperty("Date Format",
                "Date Format",
                "VLDB Data Type",
                "IDS_VLDB_GROUP_SELECT_INSERT",
                0, 15, 3, new int[] { 54, 50, 35 }, null);
        // Cleanup statements are found by "cleanup post statement n", not by the internal "post
        // cleanup statement n".
        createVLDBProperty("Post Cleanup Statement 1",
                "Cleanup Post Statement 1",
                "VLDB Drop",
                "IDS_VLDB_GROUP_PREPOSTSTATEMENTS",
                1, 1, 3, new int[] { 54, 50, 35 }, null);
        createVLDBProperty("Post Cleanup Statement 2",
                "Cleanup Post Statement 2",
                "VLDB Drop",
                "IDS_VLDB_GROUP_PREPOSTSTATEMENTS",
                1, 1, 3, new int[] { 54, 50, 35 }, null);
        createVLDBProperty("Post Cleanup Statement 3",
                "Cleanup Post Statement 3",
                "VLDB Drop",
                "IDS_VLDB_GROUP_PREPOSTSTATEMENTS",
                1, 1, 3, new int[] { 54, 50, 35 }, null);
        createVLDBProperty("Post Cleanup Statement 4",
                "Cleanup Post Statement 4",
                "VLDB Drop",
                "IDS_VLDB_GROUP_PREPOSTSTATEMENTS",
                1, 1, 3, new int[] { 54, 50, 35 }, null);
        // Registered between cleanup statements 4 and 5. Found by "olap function support".
        createVLDBProperty("OLAP New Behavior",
                "OLAP function support",
                "VLDB Select",
                "IDS_VLDB_GROUP_QUERYOPT",
                4, 1, 3, new int[] { 50, 54, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_OLAP_OLD_BEHAVIOR"),
                        LocalizedStrings.getString("IDS_VLDB_OLAP_NEW_BEHAVIOR") });
        // Cleanup statement 5 is registered after the OLAP entry.
        createVLDBProperty("Post Cleanup Statement 5",
                "Cleanup Post Statement 5",
                "VLDB Drop",
                "IDS_VLDB_GROUP_PREPOSTSTATEMENTS",
                1, 1, 3, new int[] { 54, 50, 35 }, null);
        // Report type 3 gives the unknown label. Four applicable data type codes.
        createVLDBProperty("Count Distinct with Partitions",
                "Count Distinct with Partitions",
                "VLDB Report",
                "IDS_VLDB_GROUP_QUERYOPT",
                4, 1, 3, new int[] { 47, 50, 54, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_COUNT_DISTINCT_WITH_PARTITIONS_0"),
                        LocalizedStrings.getString("IDS_VLDB_COUNT_DISTINCT_WITH_PARTITION_1") });
        // The key "unrelated filter options for nested metrics" only matches as a whole, apart
        // from Keep Unrelated Filter's key.
        createVLDBProperty("Unrelated Filter Options For Nested Metrics",
                "Unrelated Filter Options For Nested Metrics",
                "VLDB Select",
                "IDS_VLDB_GROUP_QUERYOPT",
                4, 1, 3, new int[] { 50, 54, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_UNRELATED_FILTER_NESTED_METRICS_0"),
                        LocalizedStrings.getString("IDS_VLDB_UNRELATED_FILTER_NESTED_METRICS_1") });
        // Two options, _0 and _1, in the joins group.
        createVLDBProperty("Lookup Table Join Order",
                "Lookup Table Join Order",
                "VLDB Select",
                "IDS_VLDB_GROUP_JOINS",
                4, 1, 3, new int[] { 50, 54, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_JOIN_LOOKUP_ORDER_0"),
                        LocalizedStrings.getString("IDS_VLDB_JOIN_LOOKUP_ORDER_1") });
        // The lookup key is "alias pattern". Data source 9 gives the unknown label.
        createVLDBProperty("Mid Name Alias Pattern",
                "Alias Pattern",
                "VLDB Syntax",
                "IDS_VLDB_GROUP_TABLES",
                0, 9, 3, new int[] { 35 }, null);
        // Options come from keys _1 and _2, so element 0 holds the _1 text.
        createVLDBProperty("Attribute Selection Option for Intermediate Pass",
                "Attribute Selection Option for Intermediate Pass",
                "VLDB Select",
                "IDS_VLDB_GROUP_SELECT_INSERT",
                4, 1, 3, new int[] { 50, 54, 35 }, new String[] {
                        LocalizedStrings.getString("IDS_VLDB_ATTRIBUTE_SELECTION_FOR_INTERMEDIATE_PASS_1"),
                        LocalizedStrings.getString("IDS_VLDB_ATTRIBUTE_SELECTION_FOR_INTERMEDIATE_PASS_2") });
        // Found by "maximum sql passes before fallback".
        createVLDBProperty("Table Type Fallback Max Pass",
                "Maximum SQL Passes Before FallBack",
                "VLDB Select",
                "IDS_VLDB_GROUP_TABLES",
                5, 1, 3, new int[] { 50, 54, 35 }, null);
        // Insert post statements are registered in order 1 to 5, unlike the other statement
        // families.
        createVLDBProperty("Insert PostStatement 1",
                "Insert Post Statement 1",
                "VLDB Insert",
                "IDS_VLDB_GROUP_PREPOSTSTATEMENTS",
                1, 1, 3, new int[] { 54, 50, 35 }, null);
        createVLDBProperty("Insert PostStatement 2",
                "Insert Post Statement 2",
                "VLDB Insert",
                "IDS_VLDB_GROUP_PREPOSTSTATEMENTS",
                1, 1, 3, new int[] { 54, 50, 35 }, null);
        createVLDBProperty("Insert PostStatement 3",
                "Insert Post Statement 3",
                "VLDB Insert",
                "IDS_VLDB_GROUP_PREPOSTSTATEMENTS",
                1, 1, 3, new int[] { 54, 50, 35 }, null);
        createVLDBProperty("Insert PostStatement 4",
                "Insert Post Statement 4",
                "VLDB Insert",
                "IDS_VLDB_GROUP_PREPOSTSTATEMENTS",
                1, 1, 3, new int[] { 54, 50, 35 }, null);
        // The last registration. When it returns, both maps hold their final contents.
        createVLDBProperty("Insert PostStatement 5",
                "Insert Post Statement 5",
                "VLDB Insert",
                "IDS_VLDB_GROUP_PREPOSTSTATEMENTS",
                1, 1, 3, new int[] { 54, 50, 35 }, null);
        //@formatter:on
    }
    
    /**
     * Finds a property by its display name, ignoring case, and returns null when nothing was
     * registered under that text. getVLDBProperty("Maximum Parallel Queries Per Report")
     * lowercases to the stored key and succeeds, while "Max Parallel SQLs Per Report" returns
     * null. A null argument throws NullPointerException before the map is read.
     */
    public static VLDBProperty getVLDBProperty(String name)
    {
    	return propertyMap.get(name.toLowerCase());
    }
    
    /**
     * Expects the localized group text, not the IDS_ resource key. A resource key matches only if
     * it happens to be its own localized text. createVLDBProperty also calls this method, so the
     * lowercasing here must stay in step with the put there.
     */
    public static VLDBPropertyGroup getVLDBPropertyGroup(String name)
    {
        // A null name throws NullPointerException, and an unknown name returns null.
        return groupMap.get(name.toLowerCase());
    }

    /**
     * Returns the group keys sorted, as stored, so they come back lowercased rather than in the
     * localized casing. String natural order compares UTF-16 code units, not locale collation.
     */
    public static Iterator<String> getAllGroupNames()
    {
        // Copying the keys into a fresh array detaches the result from groupMap. Arrays.asList
        // gives a fixed-size list, so sorting works, but remove() on the returned iterator throws
        // UnsupportedOperationException.
        List<String> list = Arrays.asList(groupMap.keySet().toArray(new String[0]));
        // Sorts the backing array in place. For example, "joins" sorts before "metrics" because
        // 'j' has a lower code than 'm'.
        Collections.sort(list);
        return list.iterator();
    }
    
    /**
     * Iterates the groups in HashMap order, which is unspecified and need not follow
     * getAllGroupNames. The iterator is live: calling remove() on it deletes that group from
     * groupMap, while propertyMap still holds the group's properties.
     */
    public static Iterator<VLDBPropertyGroup> getAllGroups()
    {
        return groupMap.values().iterator();
    }

    /**
     * category, the control type, the applicability codes and selectValues go only into the
     * VLDBProperty. groupKey alone decides the group, and displayName alone decides the lookup
     * key. Callers pass null for selectValues on text entries, and in one case for
     * applicableDataTypes.
     */
    private static void createVLDBProperty(    String name,
            String displayName,
            String category,
            String groupKey,
            int controlType,
            int applicableDataSourceType,
            int applicableReportType,
            int applicableDataTypes[],
            String[] selectValues)
    {
        // The property is built before its group is resolved, so a failure in the VLDBProperty
        // constructor stops the call before either map changes.
        VLDBProperty property = new VLDBProperty(name, displayName, category, controlType, applicableDataSourceType, applicableReportType, applicableDataTypes, selectValues);
        // Two different keys whose localized texts match, ignoring case, end up in one group,
        // because the map key is that text lowercased.
        String groupName = LocalizedStrings.getString(groupKey);
        // Goes through the public getter, so the same lowercasing is used for the lookup here and
        // for the put below.
        VLDBPropertyGroup vldbPropertyGroup = getVLDBPropertyGroup(groupName);
        // The first property with a given group text creates the group. FilteringOnStringValues
        // creates the analytical group, and MetricLevelDetermination later finds and reuses it.
        if (vldbPropertyGroup == null)
        {
            // Built from the localized text as is, keeping its casing, while the map key below is
            // lowercased.
            vldbPropertyGroup = new VLDBPropertyGroup(groupName);
        }
        // Adds the property before the group is stored, so a group enters groupMap with at least
        // one property.
        vldbPropertyGroup.addVLDBProperty(property);
        // For an existing group this puts back the same object under the same key and changes
        // nothing. For a new group it is the only insertion, so moving it inside the null check
        // would still work, but dropping it would lose new groups.
        groupMap.put(groupName.toLowerCase(), vldbPropertyGroup);
        // A later call with an equal display name, ignoring case, replaces the earlier property
        // here. The earlier one stays in its group.
        propertyMap.put(displayName.toLowerCase(), property);
    }

	/**
	 * Maps one single data source code to its localized label. For example, 4 gives the MDX label
	 * and 8 gives the query builder label, while combined values such as 15 or 5, 0 and
	 * VLDB_DATASOURCE_TYPE_UNKNOWN (-100) reach the default.
	 */
	public static String getDataSourceTypeString(int dataSource) {
		switch (dataSource) {
		case VLDB_DATASOURCE_TYPE_RELATIONAL:
			return LocalizedStrings
					.getString("IDS_CMDMGR_MAEXEC_VLDB_DATA_SOURCE_RELATIONAL");
		case VLDB_DATASOURCE_TYPE_CUSTOME_SQL:
			return LocalizedStrings
					.getString("IDS_CMDMGR_MAEXEC_VLDB_DATA_SOURCE_CUSTOM_SQL");
		case VLDB_DATASOURCE_TYPE_MDX:
			return LocalizedStrings
					.getString("IDS_CMDMGR_MAEXEC_VLDB_DATA_SOURCE_MDX");
		case VLDB_DATASOURCE_TYPE_QUERY_BUILDER:
			return LocalizedStrings
					.getString("IDS_CMDMGR_MAEXEC_VLDB_DATA_SOURCE_QUERY_BUILDER");
		// Shared by -100 and any value other than 1, 2, 4 or 8, all of which get the same unknown
		// label.
		default:
			return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_VLDB_UNKNOWN");
		}
	}
    
	/**
	 * Maps one report type code to its label: 1 gives normal, 2 gives cube and 4 gives subset. For
	 * example, getReportTypeString(3) returns the unknown label, as do 5, 7, 0 and -100.
	 */
	public static String getReportTypeString(int reportType) {
		switch (reportType) {
		case VLDB_REPORT_TYPE_NORMAL:
			return LocalizedStrings
					.getString("IDS_CMDMGR_MAEXEC_VLDB_NORMAL_REPORT_TYPE");
		case VLDB_REPORT_TYPE_CUBE:
			return LocalizedStrings
					.getString("IDS_CMDMGR_MAEXEC_VLDB_CUBE_REPORT_TYPE");
		case VLDB_REPORT_TYPE_SUBSET:
			return LocalizedStrings
					.getString("IDS_CMDMGR_MAEXEC_VLDB_SUBSET_REPORT_TYPE");
		default:
			// Uses the same unknown resource key as getDataSourceTypeString, so both helpers print
			// identical text for unrecognised codes.
			return LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_VLDB_UNKNOWN");
		}
	}
}
