/*
 * Holds command properties under integer keys and hands them back as typed values. Each getter
 * looks the key up and casts the stored object, so a value of the wrong type throws
 * ClassCastException at the call. A missing key gives false for booleans, 0 for integers and null
 * for the other types. Callers that must tell an absent key from a stored false or zero need to
 * check containsKey first.
 */
package com.ralrerix.macmdmgr.Executor.Managers;

import com.ralrerix.macmdmgr.Executor.common.DayExpiration;
import com.ralrerix.macmdmgr.Executor.common.DisplayPropertyList;
import com.ralrerix.macmdmgr.Executor.common.HierarchyAttribute;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/*
 * This class is a proxy of Hashmap<Integer,Object>
 */
public class PropertyCollection {
	/**
	 * Keys are autoboxed ints, so any Integer key equal in value finds the same entry.
	 */
	private HashMap<Integer, Object> mMap;

	public PropertyCollection() {
		mMap = new HashMap<Integer, Object>();
	}
	public boolean containsKey(int nKey) {
		return mMap.containsKey(nKey);
	}
	public void put(int nKey, Object value) {
		mMap.put(nKey, value);
	}
	public Object get(int nKey) {
		return mMap.get(nKey);
	}
	public String getString(int nKey) {
		return (String)mMap.get(nKey);
	}
	/**
	 * A stored "  abc " comes back as "abc", and a missing key stays null.
	 */
	public String getTrimmedString(int nKey) {
		String s = (String)mMap.get(nKey);
		if (s != null) {
			s = s.trim();
		}
		return s;
	}
	public boolean getBoolean(int nKey) {
		Object o = mMap.get(nKey);
		if (o == null)
		{
			return false;
		}
		
		return ((Boolean)o).booleanValue();
	}
	public int getInteger(int nKey) {
		Object o = mMap.get(nKey);
		if (o == null)
		{
			return 0;
		}
		return ((Integer)o).intValue();
	}
	public DayExpiration getDayExpiration(int nKey) {
		Object o = mMap.get(nKey);
		if (o == null)
		{
			return null;
		}
		return (DayExpiration)o;
	}
	public Date getDate(int nKey) {
		Object o = mMap.get(nKey);
		if (o == null)
		{
			return null;
		}
		return (Date)o;
	}
	public Date getTime(int nKey) {
		Object o = mMap.get(nKey);
		if (o == null)
		{
			return null;
		}
		return (Date)o;
	}
	public DisplayPropertyList getDisplayPropertyList() {
		// Always reads the fixed key 97 rather than taking a key argument.
		Object o = mMap.get(97);
		if (o == null)
		{
			return null;
		}
		return (DisplayPropertyList)o;
	}
	public List<String> getStringList(int nKey) {
		Object o = mMap.get(nKey);
		if (o == null)
		{
			return null;
		}
		return (List<String>)o;
	}
	public List<Object> getObjectsList(int nKey) {
		Object o = mMap.get(nKey);
		if (o == null)
		{
			return null;
		}
		return (List<Object>)o;
	}
	public Map<String, String> getStringPairMap(int nKey) {
		Object o = mMap.get(nKey);
		if (o == null)
		{
			return null;
		}
		return (Map<String, String>)o;
	}
	public List<String[]> getStringPairList(int nKey) {
		Object o = mMap.get(nKey);
		if (o == null)
		{
			return null;
		}
		return (List<String[]>)o;
	}
	@SuppressWarnings("unchecked")
	public Vector<String> getStringVector(int nKey) {
		// The stored list is copied element by element into a new Vector, so changes to the
		// returned Vector leave the stored list untouched.
		Object o = mMap.get(new Integer(nKey));
		if (o == null)
		{
			return null;
		}
		List<String> list = (List<String>)o;
		Vector<String> vect = new Vector<String>();
		for (String s : list) {
			vect.add(s);
		}
		return vect;
	}
	@SuppressWarnings("unchecked")
	public Vector<HierarchyAttribute> getObjectVector(int nKey) {
		Object o = mMap.get(new Integer(nKey));
		if (o == null)
		{
			return null;
		}
		List<HierarchyAttribute> list = (List<HierarchyAttribute>)o;
		Vector<HierarchyAttribute> vect = new Vector<HierarchyAttribute>();
		for (HierarchyAttribute obj : list) {
			vect.add(obj);
		}
		return vect;
	}
	public int size() {
		return mMap.size();
	}
	public Set<Integer> keySet() {
		// HashMap.keySet is a live view, so removing keys through it removes entries from this
		// collection.
		return mMap.keySet();
	}
	/**
	 * An int argument is boxed to Integer and matches a stored key. An argument of any other type
	 * matches nothing, and the call leaves the map unchanged.
	 */
	public void remove(Object key) {
		mMap.remove(key);
	}
}
