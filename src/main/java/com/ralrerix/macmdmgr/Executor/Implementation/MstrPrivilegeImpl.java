package com.ralrerix.macmdmgr.Executor.Implementation;

import com.ralrerix.macmdmgr.Executor.common.MstrCategory;
import com.ralrerix.macmdmgr.Executor.common.MstrPrivilege;
import com.ralrerix.tools.mautils.utilities.locale.Languages;
import com.ralrerix.utils.WebPrivilegeHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * A privilege node in a dependency graph. Required and dependent links are kept in both
 * directions.
 */
public class MstrPrivilegeImpl implements MstrPrivilege {
		// ID of the privilege
		private int mId;
		// name of the privilege in pre-set language
		private String mName;
		// description of the privilege in preset language
		private String mDescription;
		// token of the privilege
		private String mToken;
		// indicator whether this is server-level privilege
		private boolean mIsServerLevel;
		// persistent set of all required privileges
		private Set<MstrPrivilege> mRequiredPrivileges;
		// persistent set of all dependent privileges
		private Set<MstrPrivilege> mDependentPrivileges;
		// persistent list of all belonging categories
		// note: first cat in the list is the dominant category, others are minor ones
		private List<MstrCategory> mCategories;
		// indicator if the privilege is deprecated
		private boolean mIsDeprecated = false;
		
		public MstrPrivilegeImpl(int id, String token, boolean isServerLevel, MstrCategory dominantCategory)
		{
			mId = id;
			mName = null;
			mDescription = null;
			mToken = token;
			mIsServerLevel = isServerLevel;
			// These stay null until the first dependency is added. The getters return that null,
			// not an empty set.
			mRequiredPrivileges = null;
			mDependentPrivileges = null;
			mCategories = new ArrayList<MstrCategory>();
			// The dominant category is always at index 0. addAdditionalCategory only appends, so
			// later categories never displace it.
			mCategories.add(dominantCategory);
			((MstrCategoryImpl)dominantCategory).registerDominantPrivilege(this);		
		}

		/*
		 * simple getter of the privilege ID
		 */
		public int getId()
		{
			return mId;
		}
		
		/*
		 * returns the privilege name in preset language
		 */
		public String getName()
		{
			// populate when needed
			if (mName == null)
			{
				Locale loc;
				// Any failure to resolve the locale falls back to English. The resolved name is
				// cached, so later locale changes do not affect it.
				try
				{
				    loc = Languages.getDataSourceLocale();
				}
				catch(Throwable t)
				{
				    loc = Locale.ENGLISH;
				}
				mName = com.ralrerix.utils.WebPrivilegeHelper.getName(loc, mId);
			}
				
			return mName;
		}

		/*
		 * returns the privilege description in preset language
		 */
		public String getDescription()
		{
			// populate when needed
			if (mDescription == null)
				mDescription = com.ralrerix.utils.WebPrivilegeHelper.getDescription(null, mId);
			
			return mDescription;
		}

		/*
		 * simple getter of the privilege token
		 */
		public String getToken()
		{
			return mToken;
		}

		/*
		 * simple getter of the indicator whether this is server-level privilege
		 */
		public boolean isServerLevel()
		{
			return mIsServerLevel;
		}

		/*
		 * returns the set of all required privileges;
		 * return null if no required privileges exist
		 */
		public Set<MstrPrivilege> getRequiredPrivileges(boolean includeTransitive)
		{
			// If we don't have registered any required privileges
			// we return null instead of empty set
			if (mRequiredPrivileges == null || (includeTransitive == false))
				return mRequiredPrivileges;
			
			// Transitive collection recurses with no visited check, so a dependency cycle would
			// recurse without end. Example: if A requires B and B requires C, the result for A is
			// {B, C}.
			Set<MstrPrivilege> reqSet = new HashSet<MstrPrivilege>();

			Iterator<MstrPrivilege> it = mRequiredPrivileges.iterator();
			while(it.hasNext())
			{
				MstrPrivilege priv = it.next();
				reqSet.add(priv);
				Set<MstrPrivilege> traversedReqSet = priv.getRequiredPrivileges(true);
				if (traversedReqSet != null)
					reqSet.addAll(traversedReqSet);
			}

			return reqSet;
		}

		/*
		 * returns the set of all dependent privileges;
		 * return null if no dependent privileges exist
		 */
		public Set<MstrPrivilege> getDependentPrivileges(boolean includeTransitive)
		{
			// If we don't have registered any dependent privileges
			// we return null instead of empty set
			if (mDependentPrivileges == null || (includeTransitive == false))
				return mDependentPrivileges;
			
			// Works the same way as the required walk, but follows the inverse links that
			// addDependency records.
			Set<MstrPrivilege> depSet = new HashSet<MstrPrivilege>();

			Iterator<MstrPrivilege> it = mDependentPrivileges.iterator();
			while(it.hasNext())
			{
				MstrPrivilege priv = it.next();
				depSet.add(priv);
				Set<MstrPrivilege> traversedDepSet = priv.getDependentPrivileges(true);
				if (traversedDepSet!= null)
					depSet.addAll(traversedDepSet);
			}

			return depSet;
		}

		private void registerDependent(MstrPrivilege dependent)
		{
			if (mDependentPrivileges == null)
				mDependentPrivileges = new HashSet<MstrPrivilege>();

			mDependentPrivileges.add(dependent);		
		}

		/*
		 * returns the list of all belonging categories;
		 * the first category in the list is the dominant one, all others are minor ones.
		 */
		public List<MstrCategory> getCategories()
		{
			return mCategories;
		}

		/*
		 * default binary compare method
		 */
		public int compare(Object o1, Object o2)
		{
			// only implemented for MstrPrivileges
			if (MstrPrivilege.class.isInstance(o1) && MstrPrivilege.class.isInstance(o2))
				return ((MstrPrivilege)o1).getName().compareTo(((MstrPrivilege)o2).getName());
			else
				return -1;
		}

		public int compareTo(MstrPrivilege privilege)
		{
			if (!MstrPrivilege.class.isInstance(privilege))
				return -1;
			return this.getName().compareTo(privilege.getName());
		}


		public boolean isDeprecated() 
		{
			return mIsDeprecated;
		}

		/*
		 * Setter, should be called from methods dedicated to modification of basic object params.
		 */
		public void setDeprecated(boolean deprecated) 
		{
			mIsDeprecated = deprecated;			
		}
        


		/*
		 * THE FOLLOWING ARE METHODS DEDICATED FOR MODIFICATION OF MstrPrivilegeImpl ONLY
		 */

		/**
		 * @param additionalCategory additional (non-dominant) category
		 */
		public void addAdditionalCategory(MstrCategory additionalCategory)
		{
			// Adding a category that is already present does nothing. This covers the dominant
			// category, so it cannot be registered as minor too.
			if (!mCategories.contains(additionalCategory))
			{
				mCategories.add(additionalCategory);
				((MstrCategoryImpl)additionalCategory).registerMinorPrivilege(this);
			}
		}

		/**
		 * The required privilege must be an MstrPrivilegeImpl, because the inverse link is
		 * recorded through a cast.
		 */
		public void addDependency(MstrPrivilege required)
		{
			if (mRequiredPrivileges == null)
				mRequiredPrivileges = new HashSet<MstrPrivilege>();
			mRequiredPrivileges.add(required);

			// we also keep track of the inverse dependencies in privilege objects
			((MstrPrivilegeImpl)required).registerDependent(this);
		}

		public void setServerLevel(boolean isServerLevel)
		{
			mIsServerLevel = isServerLevel;
		}

	}
