/*
 * Turns numeric privilege IDs into privilege constants through a single lookup table held in a
 * private static HashMap. The static initializer fills the table once, when the JVM initializes
 * the class, and matchPrivilege is the only code that reads it, so every lookup sees the finished
 * table and nothing in the class changes it afterwards. Keys run from 500 to 683, with 607 and 617
 * left out. Some constants are reached from two keys, such as WEBNORMALDRILLING from 504 and 631,
 * so the table only works from ID to constant. An unmapped ID comes back as null rather than as an
 * error.
 */
package com.ralrerix.macmdmgr.Executor.common;

import com.ralrerix.macmdmgr.Executor.ExecutorException;

import java.util.HashMap;
import java.util.Map;

/**
 *  This class maps integer privilege IDs to MstrPrivilege objects.
 *
 *  Several IDs may map to the same MstrPrivilege object.
 */

public class PrivilegeEnum
{

  /**
   * Integer ==> MstrPrivilege
   * A mapping between integer values and enum object.
   */
  private static Map<Integer, MstrPrivilege> 
    mPrivilegeMapping = new HashMap<Integer, MstrPrivilege>();

  /**
   * Populate the mapping
   */
  static {
    // Keys are boxed with new Integer, yet lookups still match because HashMap compares keys by
    // hashCode and equals, and Integer bases both on the numeric value. For example,
    // matchPrivilege(500) autoboxes 500 into a different Integer object and still finds
    // WEBEXECUTEDOCUMENT. The map's value type is MstrPrivilege, so every MstrPrivilegeEnum
    // constant put here must be assignable to MstrPrivilege for the class to compile.
    mPrivilegeMapping.put(new Integer(500),
                                     MstrPrivilegeEnum.WEBEXECUTEDOCUMENT);
    // IDs 500 through 529 are put in ascending order, one put per ID. The order of puts has no
    // effect on results, because HashMap keeps no insertion order and each get goes by key alone.
    mPrivilegeMapping.put(new Integer(501),
                                     MstrPrivilegeEnum.WEBCHANGEUSEROPTIONS);
    mPrivilegeMapping.put(new Integer(502),
                                     MstrPrivilegeEnum.WEBCHANGEVIEWMODE);
    mPrivilegeMapping.put(new Integer(503),
                                     MstrPrivilegeEnum.WEBCREATEEMAILADDRESS);
    // WEBNORMALDRILLING is stored under 504 here and again under 631 further down. Both keys
    // return the same constant, so matchPrivilege(504) and matchPrivilege(631) give equal results.
    mPrivilegeMapping.put(new Integer(504),
                                     MstrPrivilegeEnum.WEBNORMALDRILLING);
    mPrivilegeMapping.put(new Integer(505),
                                     MstrPrivilegeEnum.WEBOBJECTSEARCH);
    mPrivilegeMapping.put(new Integer(506),
                                     MstrPrivilegeEnum.WEBPRINTMODE);
    mPrivilegeMapping.put(new Integer(507),
                                     MstrPrivilegeEnum.WEBPRINTNOW);
    // Key 508 holds WEBREEXECUTEREPORTAGAINSTWH, and key 573 holds REEXECUTEREPORTAGAINSTWH under
    // a separate constant name. The table does not link the two, so a caller holding one of these
    // IDs gets only its own entry.
    mPrivilegeMapping.put(new Integer(508),
                                     MstrPrivilegeEnum.WEBREEXECUTEREPORTAGAINSTWH);
    mPrivilegeMapping.put(new Integer(509),
                                     MstrPrivilegeEnum.WEBSCHEDULEEMAIL);
    mPrivilegeMapping.put(new Integer(510),
                                     MstrPrivilegeEnum.WEBSCHEDULEDPRINTING);
    // WEBSCHEDULEREPORT is stored under 511 and again under 633. Either ID yields the same
    // constant, so any code mapping a constant back to one number cannot use this table alone.
    mPrivilegeMapping.put(new Integer(511),
                                     MstrPrivilegeEnum.WEBSCHEDULEREPORT);
    mPrivilegeMapping.put(new Integer(512),
                                     MstrPrivilegeEnum.WEBSENDNOW);
    mPrivilegeMapping.put(new Integer(513),
                                     MstrPrivilegeEnum.WEBSORT);
    mPrivilegeMapping.put(new Integer(514),
                                     MstrPrivilegeEnum.WEBSWITCHPAGEBY);
    mPrivilegeMapping.put(new Integer(515),
                                     MstrPrivilegeEnum.WEBUSER);
    mPrivilegeMapping.put(new Integer(516),
                                     MstrPrivilegeEnum.WEBVIEWHISTORYLIST);
    mPrivilegeMapping.put(new Integer(517),
                                     MstrPrivilegeEnum.WEBMODIFYGRIDLEVELINDOC);
    mPrivilegeMapping.put(new Integer(518),
                                     MstrPrivilegeEnum.WEBCREATEDERIVEDMETRICS);
    mPrivilegeMapping.put(new Integer(519),
                                     MstrPrivilegeEnum.WEBNUMBERFORMATTING);
    mPrivilegeMapping.put(new Integer(520),
                                     MstrPrivilegeEnum.WEBUSEREPORTOBJECTSWINDOW);
    mPrivilegeMapping.put(new Integer(521),
                                     MstrPrivilegeEnum.WEBUSEVIEWFILTEREDITOR);
    mPrivilegeMapping.put(new Integer(522),
                                     MstrPrivilegeEnum.WEBADDTOHISTORYLIST);
    mPrivilegeMapping.put(new Integer(523),
                                     MstrPrivilegeEnum.WEBADVANCEDDRILLING);
    mPrivilegeMapping.put(new Integer(524),
                                     MstrPrivilegeEnum.WEBALIASOBJECTS);
    mPrivilegeMapping.put(new Integer(525),
                                     MstrPrivilegeEnum.WEBCHOOSEATTRFORMDISPLAY);
    mPrivilegeMapping.put(new Integer(526),
                                     MstrPrivilegeEnum.WEBCONFIGURETOOLBARS);
    mPrivilegeMapping.put(new Integer(527),
                                     MstrPrivilegeEnum.WEBCREATEFILELOCATION);
    mPrivilegeMapping.put(new Integer(528),
                                     MstrPrivilegeEnum.WEBCREATENEWREPORT);
    mPrivilegeMapping.put(new Integer(529),
                                     MstrPrivilegeEnum.WEBCREATEPRINTLOCATION);
    // Key 631 sits out of numeric order between 529 and 530 and reuses the WEBNORMALDRILLING value
    // from 504. Reusing a value is harmless, but putting a key that is already present would
    // replace its earlier value without any error. That would silently change what matchPrivilege
    // returns for that ID, so a new entry needs a key not yet used in this block.
    mPrivilegeMapping.put(new Integer(631),
                                     MstrPrivilegeEnum.WEBNORMALDRILLING);
    mPrivilegeMapping.put(new Integer(530),
                                     MstrPrivilegeEnum.WEBDRILLONMETRICS);
    mPrivilegeMapping.put(new Integer(531),
                                     MstrPrivilegeEnum.WEBEXECUTEBULKEXPORT);
    mPrivilegeMapping.put(new Integer(532),
                                     MstrPrivilegeEnum.WEBEXECDATAMARTREPORTS);
    mPrivilegeMapping.put(new Integer(533),
                                     MstrPrivilegeEnum.WEBEXPORT);
    mPrivilegeMapping.put(new Integer(534),
                                     MstrPrivilegeEnum.WEBEXPORTTOFILENOW);
    mPrivilegeMapping.put(new Integer(535),
                                     MstrPrivilegeEnum.WEBFILTERSELECTIONS);
    mPrivilegeMapping.put(new Integer(536),
                                     MstrPrivilegeEnum.WEBMANAGEOBJECTS);
    mPrivilegeMapping.put(new Integer(537),
                                     MstrPrivilegeEnum.WEBMODIFYSUBTOTALS);
    // WEBPIVOTREPORT is stored under 538 here and again under 632 further down, so both IDs
    // resolve to the same constant.
    mPrivilegeMapping.put(new Integer(538),
                                     MstrPrivilegeEnum.WEBPIVOTREPORT);
    mPrivilegeMapping.put(new Integer(539),
                                     MstrPrivilegeEnum.WEBREPORTDETAILS);
    mPrivilegeMapping.put(new Integer(540),
                                     MstrPrivilegeEnum.WEBREPORTSQL);
    mPrivilegeMapping.put(new Integer(541),
                                     MstrPrivilegeEnum.WEBSAVEREPORT);
    mPrivilegeMapping.put(new Integer(542),
                                     MstrPrivilegeEnum.WEBSAVESHAREDREPORT);
    mPrivilegeMapping.put(new Integer(543),
                                     MstrPrivilegeEnum.WEBSCHEDULEDEXPORTTOFILE);
    mPrivilegeMapping.put(new Integer(544),
                                     MstrPrivilegeEnum.WEBSIMPLEGRAPHFORMATTING);
    mPrivilegeMapping.put(new Integer(545),
                                     MstrPrivilegeEnum.WEBSIMULTANEOUSEXEC);
    // Key 633 reuses WEBSCHEDULEREPORT from 511. It is placed between 545 and 546, but its
    // position in the block does not change the lookup.
    mPrivilegeMapping.put(new Integer(633),
                                     MstrPrivilegeEnum.WEBSCHEDULEREPORT);
    mPrivilegeMapping.put(new Integer(546),
                                     MstrPrivilegeEnum.WEBUSELOCKEDHEADERS);
    // Keys 634 and 635 come between 546 and 547. As with the other out-of-order keys, only the key
    // value matters for matchPrivilege, not where the put appears in the block.
    mPrivilegeMapping.put(new Integer(634),
                                     MstrPrivilegeEnum.WEBDEFINEVIEWREPORT);
    mPrivilegeMapping.put(new Integer(635),
                                     MstrPrivilegeEnum.WEBEXECUTECUBEREPORT);
    mPrivilegeMapping.put(new Integer(547),
                                     MstrPrivilegeEnum.WEBDOCDESIGN);
    mPrivilegeMapping.put(new Integer(548),
                                     MstrPrivilegeEnum.WEBMANAGEDOCDATASETS);
    // Key 678 is put between 548 and 549, well away from its numeric neighbours 677 and 679, which
    // are put further down.
    mPrivilegeMapping.put(new Integer(678),
                                     MstrPrivilegeEnum.WEBDEFINEOLAPCUBEREP);
    mPrivilegeMapping.put(new Integer(549),
                                     MstrPrivilegeEnum.WEBFORMATGRIDANDGRAPH);
    mPrivilegeMapping.put(new Integer(550),
                                     MstrPrivilegeEnum.WEBMODIFYREPORTLIST);
    // Key 632 reuses WEBPIVOTREPORT from 538. This is the third key in the WEB range that adds a
    // second route to a constant already mapped above.
    mPrivilegeMapping.put(new Integer(632),
                                     MstrPrivilegeEnum.WEBPIVOTREPORT);
    mPrivilegeMapping.put(new Integer(551),
                                     MstrPrivilegeEnum.WEBSAVETEMPLATEFILTER);
    mPrivilegeMapping.put(new Integer(552),
                                     MstrPrivilegeEnum.WEBSETCOLUMNWIDTHS);
    mPrivilegeMapping.put(new Integer(553),
                                     MstrPrivilegeEnum.WEBUSEDESIGNMODE);
    mPrivilegeMapping.put(new Integer(554),
                                     MstrPrivilegeEnum.WEBUSEREPORTFILTEREDITOR);
    // From 555 onward the keys map to constants without the WEB prefix. Several of these share a
    // stem with a WEB constant above, for example 562 CREATEDERIVEDMETRICS and 518
    // WEBCREATEDERIVEDMETRICS. They are separate entries with separate constant names, and the
    // table does not connect them.
    mPrivilegeMapping.put(new Integer(555),
                                     MstrPrivilegeEnum.DRILLWITHINTELLIGENTCUBE);
    mPrivilegeMapping.put(new Integer(556),
                                     MstrPrivilegeEnum.CREATEAPPOBJECTS);
    mPrivilegeMapping.put(new Integer(557),
                                     MstrPrivilegeEnum.CREATENEWFOLDER);
    mPrivilegeMapping.put(new Integer(558),
                                     MstrPrivilegeEnum.CREATESCHEMAOBJECTS);
    mPrivilegeMapping.put(new Integer(559),
                                     MstrPrivilegeEnum.CREATESHORTCUT);
    mPrivilegeMapping.put(new Integer(560),
                                     MstrPrivilegeEnum.SCHEDULEREQUEST);
    mPrivilegeMapping.put(new Integer(561),
                                     MstrPrivilegeEnum.USESERVERCACHE);
    mPrivilegeMapping.put(new Integer(562),
                                     MstrPrivilegeEnum.CREATEDERIVEDMETRICS);
    mPrivilegeMapping.put(new Integer(563),
                                     MstrPrivilegeEnum.USEREPORTOBJECTSWINDOW);
    mPrivilegeMapping.put(new Integer(564),
                                     MstrPrivilegeEnum.USEVIEWFILTEREDITOR);
    mPrivilegeMapping.put(new Integer(565),
                                     MstrPrivilegeEnum.EXECUTEDOCUMENT);
    mPrivilegeMapping.put(new Integer(566),
                                     MstrPrivilegeEnum.ALIASOBJECTS);
    mPrivilegeMapping.put(new Integer(567),
                                     MstrPrivilegeEnum.CHANGEUSERPREFERENCES);
    mPrivilegeMapping.put(new Integer(568),
                                     MstrPrivilegeEnum.SETATTRIBUTEDISPLAY);
    mPrivilegeMapping.put(new Integer(569),
                                     MstrPrivilegeEnum.CONFIGURETOOLBARS);
    mPrivilegeMapping.put(new Integer(570),
                                     MstrPrivilegeEnum.MODIFYSUBTOTALS);
    mPrivilegeMapping.put(new Integer(571),
                                     MstrPrivilegeEnum.MODIFYSORTING);
    mPrivilegeMapping.put(new Integer(572),
                                     MstrPrivilegeEnum.PIVOTREPORT);
    // REEXECUTEREPORTAGAINSTWH at 573 is the counterpart name of 508 WEBREEXECUTEREPORTAGAINSTWH.
    // Each ID returns only the constant put for it.
    mPrivilegeMapping.put(new Integer(573),
                                     MstrPrivilegeEnum.REEXECUTEREPORTAGAINSTWH);
    mPrivilegeMapping.put(new Integer(574),
                                     MstrPrivilegeEnum.SAVECUSTOMAUTOSTYLE);
    mPrivilegeMapping.put(new Integer(575),
                                     MstrPrivilegeEnum.SENDTOEMAIL);
    mPrivilegeMapping.put(new Integer(576),
                                     MstrPrivilegeEnum.USEDATAEXPLORER);
    mPrivilegeMapping.put(new Integer(577),
                                     MstrPrivilegeEnum.USEDESKTOP);
    mPrivilegeMapping.put(new Integer(578),
                                     MstrPrivilegeEnum.USEGRIDOPTIONS);
    mPrivilegeMapping.put(new Integer(579),
                                     MstrPrivilegeEnum.USEHISTORYLIST);
    mPrivilegeMapping.put(new Integer(580),
                                     MstrPrivilegeEnum.USEREPORTDATAOPTIONS);
    mPrivilegeMapping.put(new Integer(581),
                                     MstrPrivilegeEnum.USEREPORTEDITOR);
    mPrivilegeMapping.put(new Integer(582),
                                     MstrPrivilegeEnum.USESEARCHEDITOR);
    mPrivilegeMapping.put(new Integer(583),
                                     MstrPrivilegeEnum.USETHRESHOLDSEDITOR);
    mPrivilegeMapping.put(new Integer(584),
                                     MstrPrivilegeEnum.VIEWSQL);
    // Keys 636 through 638 are put between 584 and 585, so the block is not a reliable guide to
    // which IDs are taken. Searching for the key value is the way to check before adding an entry.
    mPrivilegeMapping.put(new Integer(636),
                                     MstrPrivilegeEnum.DEFINEVIEWREPORT);
    mPrivilegeMapping.put(new Integer(637),
                                    MstrPrivilegeEnum.EXECUTECUBEREPORT);
    mPrivilegeMapping.put(new Integer(638),
                                    MstrPrivilegeEnum.USECUBEREPORTEDITOR);
    mPrivilegeMapping.put(new Integer(585),
                                     MstrPrivilegeEnum.USEDOCUMENTEDITOR);
    mPrivilegeMapping.put(new Integer(586),
                                     MstrPrivilegeEnum.DEFINEOLAPCUBEREPORT);
    // Key 677 is placed between 586 and 587, next to DEFINEOLAPCUBEREPORT, rather than with the
    // other 670s further down.
    mPrivilegeMapping.put(new Integer(677),
                                     MstrPrivilegeEnum.DEFINEQUERYBUILDERREP);
    mPrivilegeMapping.put(new Integer(587),
                                     MstrPrivilegeEnum.FORMATGRAPH);
    mPrivilegeMapping.put(new Integer(588),
                                     MstrPrivilegeEnum.MODIFYREPORTOBJECTLIST);
    mPrivilegeMapping.put(new Integer(589),
                                     MstrPrivilegeEnum.USECONSOLIDATIONEDITOR);
    mPrivilegeMapping.put(new Integer(590),
                                     MstrPrivilegeEnum.USECUSTOMGROUPEDITOR);
    mPrivilegeMapping.put(new Integer(591),
                                     MstrPrivilegeEnum.USEDATAMARTEDITOR);
    mPrivilegeMapping.put(new Integer(592),
                                     MstrPrivilegeEnum.USEDESIGNMODE);
    mPrivilegeMapping.put(new Integer(593),
                                     MstrPrivilegeEnum.USEDRILLMAPEDITOR);
    mPrivilegeMapping.put(new Integer(594),
                                     MstrPrivilegeEnum.USEFINDANDREPLACEDIALOG);
    mPrivilegeMapping.put(new Integer(595),
                                     MstrPrivilegeEnum.USEFORMATTINGEDITOR);
    mPrivilegeMapping.put(new Integer(596),
                                     MstrPrivilegeEnum.USEFREEFORMSQLEDITOR);
    mPrivilegeMapping.put(new Integer(597),
                                     MstrPrivilegeEnum.USEHTMLDOCUMENTEDITOR);
    mPrivilegeMapping.put(new Integer(598),
                                     MstrPrivilegeEnum.USEMETRICEDITOR);
    mPrivilegeMapping.put(new Integer(599),
                                     MstrPrivilegeEnum.USEPROJECTDOCUMENTATION);
    mPrivilegeMapping.put(new Integer(600),
                                     MstrPrivilegeEnum.USEPROMPTEDITOR);
    mPrivilegeMapping.put(new Integer(601),
                                     MstrPrivilegeEnum.USEREPORTFILTEREDITOR);
    // Key 682 is put between 601 and 602. Together with 683 further down, it is one of the two
    // highest keys in the table.
    mPrivilegeMapping.put(new Integer(682),
                                     MstrPrivilegeEnum.USESQLSTATEMENTSTAB);
    mPrivilegeMapping.put(new Integer(602),
                                     MstrPrivilegeEnum.USESUBTOTALSEDITOR);
    mPrivilegeMapping.put(new Integer(603),
                                     MstrPrivilegeEnum.USETEMPLATEEDITOR);
    mPrivilegeMapping.put(new Integer(604),
                                     MstrPrivilegeEnum.USEVLDBEDITOR);
    mPrivilegeMapping.put(new Integer(605),
                                     MstrPrivilegeEnum.VIEWETLINFO);
    // 606 is followed directly by 608. No put uses 607, so matchPrivilege(607) returns null even
    // though it lies inside the mapped range.
    mPrivilegeMapping.put(new Integer(606),
                                     MstrPrivilegeEnum.USEOFFICE);
    mPrivilegeMapping.put(new Integer(608),
                                     MstrPrivilegeEnum.BYPASSSCHEMAACCESSCHECKS);
    mPrivilegeMapping.put(new Integer(609),
                                     MstrPrivilegeEnum.IMPORTFUNCTION);
    mPrivilegeMapping.put(new Integer(610),
                                     MstrPrivilegeEnum.IMPORTOLAPCUBE);
    mPrivilegeMapping.put(new Integer(611),
                                     MstrPrivilegeEnum.USEARCHITECTEDITORS);
    mPrivilegeMapping.put(new Integer(612),
                                     MstrPrivilegeEnum.USECOMMANDMANAGER);
    mPrivilegeMapping.put(new Integer(613),
                                     MstrPrivilegeEnum.USEOBJECTMANAGER);
    // Key 683 is the largest key in the table, so matchPrivilege returns null for any ID above it.
    mPrivilegeMapping.put(new Integer(683),
                                     MstrPrivilegeEnum.USEOBJECTMANAGERREADONLY);
    // From 614 on, keys are no longer put in ascending order; monitor and administer entries
    // alternate, for example 619 then 639, and 623 then 640 and 641. No put uses 617, so it
    // returns null just as 607 does.
    mPrivilegeMapping.put(new Integer(614),
                                     MstrPrivilegeEnum.ADMINBYPASSALLCHECKS);
    mPrivilegeMapping.put(new Integer(615),
                                     MstrPrivilegeEnum.CREATECONFIGOBJECT);
    mPrivilegeMapping.put(new Integer(619),
                                     MstrPrivilegeEnum.USECLUSTERMONITOR);
    mPrivilegeMapping.put(new Integer(639),
                                     MstrPrivilegeEnum.CLUSTERADMINISTRATION);
    mPrivilegeMapping.put(new Integer(623),
                                     MstrPrivilegeEnum.USEPROJECTMONITOR);
    mPrivilegeMapping.put(new Integer(640),
                                     MstrPrivilegeEnum.LOADPROJECTS);
    mPrivilegeMapping.put(new Integer(641),
                                     MstrPrivilegeEnum.IDLEPROJECT);
    mPrivilegeMapping.put(new Integer(624),
                                     MstrPrivilegeEnum.USEPROJECTSTATUSEDITOR);
    // Key 630 holds WEBADMIN even though it sits among the non-WEB administrative entries. The
    // prefix of a constant name does not follow from its key range here.
    mPrivilegeMapping.put(new Integer(630),
                                     MstrPrivilegeEnum.WEBADMIN);
    mPrivilegeMapping.put(new Integer(622),
                                     MstrPrivilegeEnum.USEJOBMONITOR);
    mPrivilegeMapping.put(new Integer(642),
                                     MstrPrivilegeEnum.ADMINISTERJOBS);
    mPrivilegeMapping.put(new Integer(628),
                                     MstrPrivilegeEnum.USEUSERCONNMONITOR);
    mPrivilegeMapping.put(new Integer(643),
                                     MstrPrivilegeEnum.ADMINISTERUSERCONNECTIONS);
    mPrivilegeMapping.put(new Integer(620),
                                     MstrPrivilegeEnum.USEDBCONNMONITOR);
    mPrivilegeMapping.put(new Integer(644),
                                     MstrPrivilegeEnum.ADMINISTERDBCONNECTIONS);
    mPrivilegeMapping.put(new Integer(618),
                                     MstrPrivilegeEnum.USECACHEMONITOR);
    mPrivilegeMapping.put(new Integer(645),
                                     MstrPrivilegeEnum.ADMINISTERCACHES);
    mPrivilegeMapping.put(new Integer(626),
                                     MstrPrivilegeEnum.USESCHEDULEMONITOR);
    // Key 616 is put after 626 and before 646, so IDs 615 to 630 are spread through this part of
    // the block.
    mPrivilegeMapping.put(new Integer(616),
                                     MstrPrivilegeEnum.SCHEDULEADMIN);
    mPrivilegeMapping.put(new Integer(646),
                                     MstrPrivilegeEnum.HISTORYLISTMONITOR);
    mPrivilegeMapping.put(new Integer(647),
                                     MstrPrivilegeEnum.ADMINISTERHISTORYLISTS);
    mPrivilegeMapping.put(new Integer(648),
                                     MstrPrivilegeEnum.USECUBEMONITOR);
    mPrivilegeMapping.put(new Integer(649),
                                     MstrPrivilegeEnum.ADMINISTERCUBES);
    // Key 625 sits between 649 and 650. Looking only at the surrounding lines would suggest a key
    // around 650, so new entries should be checked against the whole block.
    mPrivilegeMapping.put(new Integer(625),
                                     MstrPrivilegeEnum.USESCHEDULEMANAGER);
    mPrivilegeMapping.put(new Integer(650),
                                     MstrPrivilegeEnum.FIREEVENT);
    mPrivilegeMapping.put(new Integer(651),
                                     MstrPrivilegeEnum.USETRANSMITTERDEVICE);
    mPrivilegeMapping.put(new Integer(652),
                                     MstrPrivilegeEnum.USECONTACTMANAGER);
    mPrivilegeMapping.put(new Integer(653),
                                     MstrPrivilegeEnum.CONFIGCONTACTDATAPROFILE);
    mPrivilegeMapping.put(new Integer(654),
                                     MstrPrivilegeEnum.USESECURITYROLEMANAGER);
    mPrivilegeMapping.put(new Integer(655),
                                     MstrPrivilegeEnum.ASSIGNSECURITYROLES);
    mPrivilegeMapping.put(new Integer(656),
                                     MstrPrivilegeEnum.DEFINESECURITYFILTER);
    mPrivilegeMapping.put(new Integer(627),
                                     MstrPrivilegeEnum.USESECURITYFILTERMANAGER);
    mPrivilegeMapping.put(new Integer(629),
                                     MstrPrivilegeEnum.USEUSERMANAGER);
    mPrivilegeMapping.put(new Integer(657),
                                     MstrPrivilegeEnum.RESETUSERPASSWORDS);
    mPrivilegeMapping.put(new Integer(658),
                                     MstrPrivilegeEnum.LINKTOEXTERNALACCOUNT);
    mPrivilegeMapping.put(new Integer(659),
                                     MstrPrivilegeEnum.GRANTPRIVILEGES);
    mPrivilegeMapping.put(new Integer(660),
                                     MstrPrivilegeEnum.CONFIGGROUPMEMBERS);
    // Key 621 is put after 660 and before 661, continuing the interleaving of keys in the 616 to
    // 630 range with keys from 639 on.
    mPrivilegeMapping.put(new Integer(621),
                                     MstrPrivilegeEnum.USEDBINSTANCEMANAGER);
    mPrivilegeMapping.put(new Integer(661),
                                     MstrPrivilegeEnum.USEDBLOGINMANAGER);
    mPrivilegeMapping.put(new Integer(662),
                                     MstrPrivilegeEnum.CONFIGSERVERBASIC);
    mPrivilegeMapping.put(new Integer(663),
                                     MstrPrivilegeEnum.CONFIGSTATS);
    mPrivilegeMapping.put(new Integer(664),
                                     MstrPrivilegeEnum.CONFIGSECURITY);
    mPrivilegeMapping.put(new Integer(665),
                                     MstrPrivilegeEnum.CONFIGHISTORYLIST);
    mPrivilegeMapping.put(new Integer(666),
                                     MstrPrivilegeEnum.CONFIGGOVERNING);
    mPrivilegeMapping.put(new Integer(667),
                                     MstrPrivilegeEnum.CONFIGCACHES);
    mPrivilegeMapping.put(new Integer(668),
                                     MstrPrivilegeEnum.CONFIGPROJECTBASIC);
    mPrivilegeMapping.put(new Integer(669),
                                    MstrPrivilegeEnum.CONFIGCONNECTIONMAP);
    mPrivilegeMapping.put(new Integer(670),
                                 MstrPrivilegeEnum.CONFIGPROJECTDATASOURCE);
    mPrivilegeMapping.put(new Integer(671),
                                     MstrPrivilegeEnum.ENABLEUSER);
    mPrivilegeMapping.put(new Integer(672),
                                 MstrPrivilegeEnum.CONFIGSUBSCRIPTIONSETTINGS);
    mPrivilegeMapping.put(new Integer(673),
                                     MstrPrivilegeEnum.CONFIGAUDITING);
    mPrivilegeMapping.put(new Integer(674),
                                     MstrPrivilegeEnum.CONFIGLANGUAGE);
    mPrivilegeMapping.put(new Integer(675),
                                     MstrPrivilegeEnum.MONITORCHANGEJOURNAL);
    mPrivilegeMapping.put(new Integer(676),
                                     MstrPrivilegeEnum.USETRANSLATIONTOOL);
    mPrivilegeMapping.put(new Integer(679),
                                     MstrPrivilegeEnum.USEMOBILE);
    mPrivilegeMapping.put(new Integer(680),
                                     MstrPrivilegeEnum.MOBILEVIEWDOCUMENT);
    // This is the last put. The table now holds 182 keys: every integer from 500 to 683 except 607
    // and 617. No later code adds to it or removes from it.
    mPrivilegeMapping.put(new Integer(681),
                            MstrPrivilegeEnum.USEINTEGRITYMANAGER);

  }

  /**
   * Given an integer privilege ID, find a corresponding 
   * MstrPrivilege object.
   *
   * @param id The integer privilege ID.
   *
   * @return The MstrPrivilege object, or null if the ID is not mapped.
   * @see com.ralrerix.macmdmgr.Executor.common.MstrPrivilege
   */
  public static MstrPrivilege matchPrivilege(int id)
    throws ExecutorException
  {
    // The int id is autoboxed to an Integer for the lookup. An ID not put above gives null:
    // anything below 500, anything above 683, or 607 or 617. For example, matchPrivilege(631)
    // returns WEBNORMALDRILLING and matchPrivilege(700) returns null, so callers must check for
    // null before using the result. Because of the throws clause, callers must also catch or
    // declare ExecutorException.
    return mPrivilegeMapping.get(id);
  }

} // end PrivilegeEnum
