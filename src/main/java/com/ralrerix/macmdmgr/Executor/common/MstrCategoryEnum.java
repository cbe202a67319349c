/*
 * Builds a fixed registry of product categories when the class is first loaded. Each constant
 * below is created through registerCategory, which rejects a repeated id and stores the new
 * MstrCategoryImpl in both a list and an id map. getCategory finds a category by id, getCategories
 * hands back every category in registration order, and getDominantCategories keeps only those
 * whose isDominant reports true. All state is static and is filled once, during class
 * initialization.
 */
package com.ralrerix.macmdmgr.Executor.common;

import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.Implementation.MstrCategoryImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/** Enumeration of the MSTR categories */
public class MstrCategoryEnum {

	/**
	 * Keeps registration order, which is the order of the field declarations below rather than id
	 * order (12017 is registered before 12005). Both collections must be declared above the
	 * constants: static initializers run in textual order, so otherwise registerCategory would
	 * find them still null.
	 */
	private static Vector<MstrCategory> mCategoryList = new Vector<MstrCategory>();

	/**
	 * Indexes the same instances held in mCategoryList by boxed id; registerCategory uses it to
	 * detect duplicates and getCategory uses it for lookup.
	 */
	private static Map<Integer, MstrCategory> mCategoryMap = new HashMap<Integer, MstrCategory>();

	public static final MstrCategory WEB_REPORTER = registerCategory(12001,
			"IDS_CMDMGR_PRODUCT_WEB_REPORTER");
	
	public static final MstrCategory WEB_ANALYST = registerCategory(12002,
			"IDS_CMDMGR_PRODUCT_WEB_ANALYST");
	
	public static final MstrCategory WEB_PROFESSIONAL = registerCategory(12003,
			"IDS_CMDMGR_PRODUCT_WEB_PROFESSIONAL");
	
	public static final MstrCategory COMMON = registerCategory(12004,
			"IDS_CMDMGR_BACKEND_COMMON_PRIVILEGES");

	public static final MstrCategory OFFICE = registerCategory(12007,
			"IDS_CMDMGR_PRODUCT_OFFICE");
	
	public static final MstrCategory MOBILE = registerCategory(12015,
			"IDS_CMDMGR_PRODUCT_MOBILE");
	
	public static final MstrCategory DISTRIBUTION_SERVICES = registerCategory(12016,
			"IDS_CMDMGR_PRODUCT_DISTRIBUTION_SERVICES");
	
	public static final MstrCategory MULTIPLE_SOURCE_OPTION = registerCategory(12017,
			"IDS_CMDMGR_BACKEND_MULTIPLE_SOURCE_OPTION");

	public static final MstrCategory DESKTOP_ANALYST = registerCategory(12005,
			"IDS_CMDMGR_PRODUCT_MSTR_ANALYST");
	
	public static final MstrCategory DESKTOP_DESIGNER = registerCategory(12006,
			"IDS_CMDMGR_PRODUCT_MSTR_DEVELOPER");
	
	public static final MstrCategory ARCHITECT = registerCategory(12009,
			"IDS_CMDMGR_PRODUCT_ARCHITECT");
	
	public static final MstrCategory OBJECT_MANAGER = registerCategory(12018,
			"IDS_CMDMGR_OBJECT_MANAGER");

	public static final MstrCategory COMMAND_MANAGER = registerCategory(12019,
			"IDS_CMDMGR_CMDMGR");
	
	public static final MstrCategory INTEGRITY_MANAGER = registerCategory(12014,
			"IDS_CMDMGR_PRODUCT_INTEGRITY_MANAGER");
	
	public static final MstrCategory ADMINISTRATION = registerCategory(12011,
			"IDS_CMDMGR_BACKEND_ADMINISTRATION");
	
	public static final MstrCategory REPORT_SERVICES = registerCategory(12012,
			"IDS_CMDMGR_BACKEND_REPORT_SERVICES");
	
	public static final MstrCategory OLAP_SERVICES = registerCategory(12013,
			"IDS_CMDMGR_BACKEND_OLAP_SERVICES");
	
	public static final MstrCategory OPERATION_MANAGER = registerCategory(12020,
			"IDS_CMDMGR_BACKEND_OPERATION_MANAGER");
	
	public static final MstrCategory MSTR_DESKTOP = registerCategory(12021,
			"IDS_CMDMGR_BACKEND_MSTR_DESKTOP");



	/**
	 * A repeated id is treated as fatal: the message goes to stderr and the whole JVM exits with
	 * status 1 while the class is still initializing, so the category is never created.
	 */
	private static MstrCategory registerCategory(int id, String key) {
		// The map compares keys with equals, so this newly boxed Integer still matches an entry
		// stored under another Integer with the same value.
		Integer objId = new Integer(id);
		MstrCategory lCategory = mCategoryMap.get(objId);
		if (lCategory != null) {
			System.err
					.println("MstrCategoryEnum found duplicate entry for id "
							+ id);
			Runtime.getRuntime().exit(1);
		}

		lCategory = new MstrCategoryImpl(id, key);

		mCategoryList.add(lCategory);
		mCategoryMap.put(objId, lCategory);

		return lCategory;
	}

	/**
	 * The int id is autoboxed for the map lookup. An unregistered id, such as 12008 or 12010,
	 * throws ExecutorException code 8, with the id as text for the message.
	 */
	public static MstrCategory getCategory(int id) throws ExecutorException {
		Object lReturned = mCategoryMap.get(id);

		if (lReturned == null)
			throw new ExecutorException(8,
					"IDS_CMDMGR_BACKEND_CATEGORY_NOT_FOUND", Integer
							.toString(id));

		return (MstrCategory) lReturned;
	}

	/**
	 * Returns all categories registered in the system
	 */
	public static Vector<MstrCategory> getCategories() {
		// Hands out the shared Vector itself, so anything a caller adds or removes shows up in
		// every later call and in getDominantCategories.
		return mCategoryList;
	}

	/**
	 * Returns all registered categories that are dominant
	 */
	public static List<MstrCategory> getDominantCategories() {
		// A new ArrayList is built on each call in registration order, so callers may change it
		// freely.
		List<MstrCategory> toReturn = new ArrayList<MstrCategory>();

		Iterator<MstrCategory> iter = mCategoryList.iterator();
		while (iter.hasNext()) {
			MstrCategory currCategory = iter.next();

			if (currCategory.isDominant())
				toReturn.add(currCategory);
		}

		return toReturn;
	}
}
