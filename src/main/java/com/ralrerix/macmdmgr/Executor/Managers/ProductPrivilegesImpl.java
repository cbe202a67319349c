/*
 * Turns a list of privilege entries into a nested result set grouped by category. A first pass
 * filters the entries, resolves each one to a known privilege, and files it under its first
 * category in a sorted set. Unless propertyType is 11264, that pass also keeps the entry for
 * origin lookup. A second pass walks the categories in MstrCategoryEnum order. Each category with
 * at least one privilege gets a row holding a nested table of privilege name and token, plus a
 * further nested table of origin descriptions when origins are kept.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.ResultSetBuilder;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyEnum;
import com.ralrerix.macmdmgr.Executor.common.MstrCategory;
import com.ralrerix.macmdmgr.Executor.common.MstrCategoryEnum;
import com.ralrerix.macmdmgr.Executor.common.MstrPrivilege;
import com.ralrerix.macmdmgr.Executor.common.MstrPrivilegeEnum;
import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;
import com.ralrerix.web.objects.WebProject;
import com.ralrerix.web.objects.admin.users.WebPrivilegeEntry;
import com.ralrerix.web.objects.admin.users.WebPrivilegeOrigin;
import com.ralrerix.web.objects.admin.users.WebPrivileges;
import com.ralrerix.web.objects.admin.users.WebSecurityRole;
import com.ralrerix.web.objects.admin.users.WebUserEntity;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class ProductPrivilegesImpl {
	/**
	 * Returns the same rsBuilder it was given, with two columns added and one row for each
	 * category that collected privileges.
	 */
	static ResultSetBuilder extractPrivileges(WebPrivileges priv, int propertyType, boolean showInheritedOnly, ResultSetBuilder rsBuilder)  throws ExecutorException {
		Map<MstrCategory, Set<MstrPrivilege>> privCatMap = new HashMap<MstrCategory, Set<MstrPrivilege>>();
		Map<MstrPrivilege, WebPrivilegeEntry> privEntryMap = new HashMap<MstrPrivilege, WebPrivilegeEntry>();
		for (int i = 0; i < priv.size(); ++i) {
			WebPrivilegeEntry we = priv.get(i);
			
			// With showInheritedOnly set, an entry is kept only if at least one of its origins is
			// inherited. An entry with only direct origins, or with no origins at all, is dropped.
			if (showInheritedOnly) { // show inherited only
				boolean hasInheritedOrigin = false;
				Enumeration enumOrigin = we.getOrigins().elements();
				while(enumOrigin.hasMoreElements()) {
					WebPrivilegeOrigin wo = (WebPrivilegeOrigin)enumOrigin.nextElement();
					if (wo.isInherited()) {
						hasInheritedOrigin = true;
						break;
					}
				}
				
				if (!hasInheritedOrigin) {
					continue;
				}
			}

			MstrPrivilege privObj = null;
			// Privileges that fail to resolve, or that are marked deprecated, are left out of the
			// output entirely.
			try {
				privObj = MstrPrivilegeEnum.getPrivilege(we.getType());
				if (privObj.isDeprecated()) {
					continue;
				}
			} catch (ExecutorException e) {
				// unknown privilege, skip it
				continue;
			}
			// Only the first category is used, so a privilege listed under several categories
			// appears once, under that first one.
			MstrCategory privCat = privObj.getCategories().get(0); // get the first category
			Set<MstrPrivilege> privSet = null;
			if (privCatMap.containsKey(privCat)) {
				privSet = privCatMap.get(privCat);
			}
			else {
				// The TreeSet keeps privileges in their natural order and holds a repeated
				// privilege once. If two entries resolve to the same privilege, privEntryMap keeps
				// the later entry.
				privSet = new TreeSet<MstrPrivilege>();
				privCatMap.put(privCat, privSet);
			}
			privSet.add(privObj);
			
			// When propertyType is 11264, no entries are stored, and the origin column and the
			// nested origin tables are left out below.
			if (propertyType != 11264) {
				privEntryMap.put(privObj, we);
			}
		}
		
		rsBuilder.addColumn(DisplayPropertyEnum.CATEGORY_NAME);
		rsBuilder.addColumn(DisplayPropertyEnum.PRIVILEGES);
		
		for (MstrCategory privCat : MstrCategoryEnum.getCategories()) {
			// Categories that collected no privileges get no row.
			if (!privCatMap.containsKey(privCat)) {
				continue;
			}
			
			ResultSetBuilder rsBuilder2 = rsBuilder.createNestResultSetBuilder();
			rsBuilder2.addColumn(DisplayPropertyEnum.PRIVILEGE_NAME);
			rsBuilder2.addColumn(DisplayPropertyEnum.PRIVILEGE_TOKEN);
			if (propertyType != 11264) {
				rsBuilder2.addColumn(DisplayPropertyEnum.PRIVILEGE_ORIGIN);
			}
			
			Set<MstrPrivilege> privSet = privCatMap.get(privCat);
			for (MstrPrivilege privObj : privSet) {
				rsBuilder2.addRow();
				rsBuilder2.setValue(DisplayPropertyEnum.PRIVILEGE_NAME, privObj.getName());
				rsBuilder2.setValue(DisplayPropertyEnum.PRIVILEGE_TOKEN, privObj.getToken());
				
				if (propertyType != 11264) {
					ResultSetBuilder rsBuilder3 = rsBuilder2.createNestResultSetBuilder();
					rsBuilder3.addColumn(DisplayPropertyEnum.ORIGIN_NAME);
					WebPrivilegeEntry we = privEntryMap.get(privObj);
					Enumeration enumOrigin = we.getOrigins().elements();
					while(enumOrigin.hasMoreElements()) {
						WebPrivilegeOrigin wo = (WebPrivilegeOrigin)enumOrigin.nextElement();
						rsBuilder3.addRow();
						WebSecurityRole role = wo.getRole();
						// There are four cases. With a role and an inherited origin, the text
						// names the user, role and project. With a role and a direct origin, it
						// names the role and project. An inherited origin without a role names the
						// user. Anything else gets the fixed direct-assignment text.
						if (role != null) { // security role assigned
							WebProject proj = wo.getProject();
							if (wo.isInherited()) {
								WebUserEntity user = wo.getUser();
								rsBuilder3.setValue(DisplayPropertyEnum.ORIGIN_NAME, 
										LocalizedStrings.localizeMessage("IDS_CMDMGR_BACKEND_GROUP_SECURITY_ROLE_ASSIGNED",
												new String[] {user.getName(), role.getName(), proj.getName()}));
							}
							else {
								rsBuilder3.setValue(DisplayPropertyEnum.ORIGIN_NAME, 
										LocalizedStrings.localizeMessage("IDS_CMDMGR_BACKEND_SECURITY_ROLE_ASSIGNED",
												new String[] {role.getName(), proj.getName()}));
							}
						}
						else { // group inherited or direct assigned
							if (wo.isInherited()) {
								WebUserEntity user = wo.getUser();
								rsBuilder3.setValue(DisplayPropertyEnum.ORIGIN_NAME, 
										LocalizedStrings.localizeMessage("IDS_CMDMGR_BACKEND_INHERITED", new String[] {user.getName()}));
							}
							else {
								rsBuilder3.setValue(DisplayPropertyEnum.ORIGIN_NAME, 
										LocalizedStrings.getString("IDS_CMDMGR_BACKEND_DIRECT_ASSGNMENT"));
							}
						}
					}
					rsBuilder2.setValue(DisplayPropertyEnum.PRIVILEGE_ORIGIN, rsBuilder3);
				}
			}
			
			// The category row is added only after its nested privilege table is filled.
			rsBuilder.addRow();
			rsBuilder.setValue(DisplayPropertyEnum.CATEGORY_NAME, privCat.getName());
			rsBuilder.setValue(DisplayPropertyEnum.PRIVILEGES, rsBuilder2);
		}
		return rsBuilder;
	}

}
