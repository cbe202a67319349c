package com.ralrerix.macmdmgr.Executor.CommandParser.qra.autocomplete;

import java.util.Set;
import java.util.TreeSet;

/**
 * The Class SuggestionSet.
 */
public class SuggestionSet
{
	private boolean mMatched = false;
	private boolean mPartiallyMatched = false;
	private Suggestion mFirstSuggestion;
	private Set<Suggestion> mSuggestions = null;
	
	/**
	 * Instantiates an empty set of suggestions.
	 */
	public SuggestionSet(){
		this(null);
	}
	
	/**
	 * Instantiates a new suggestion set with 1 suggestion.
	 *
	 * @param suggestion the suggestion
	 */
	public SuggestionSet(Suggestion suggestion)
	{
		mFirstSuggestion = suggestion;
	}
	
	/**
	 * Dynamically adds single suggestion.
	 *
	 * @param suggestion the suggestion
	 */
	public void addSuggestion(Suggestion suggestion) {
		// Adding null to an empty set leaves it empty, but adding null to a set of one creates a
		// TreeSet, whose comparator then throws.
		if(mFirstSuggestion == null && mSuggestions == null)
		{
			mFirstSuggestion = suggestion;
		}
		else // multiple suggestions
		{
			if(mSuggestions == null)
			{	mSuggestions = new TreeSet<Suggestion>();
				mSuggestions.add(mFirstSuggestion);
				mSuggestions.add(suggestion);
			}
			else
			{
				mSuggestions.add(suggestion);
			}
		}		
	}
	
	/**
	 * Dynamically adds multiple suggestions.
	 *
	 * @param suggestions the suggestions
	 */
	public void addSuggestion(SuggestionSet suggestions) {
		if(suggestions.isEmpty()) return;
		
		// With a count of 1 the other set's entry is in mFirstSuggestion, even if it also holds a
		// TreeSet of size one.
		if(suggestions.getNumOfSuggestions()== 1)
		{
			if(mFirstSuggestion == null && mSuggestions == null)
			{
				mFirstSuggestion = suggestions.mFirstSuggestion;
			}
			else // multiple suggestions
			{
				if(mSuggestions == null)
				{	mSuggestions = new TreeSet<Suggestion>();
					mSuggestions.add(mFirstSuggestion);
					mSuggestions.add(suggestions.mFirstSuggestion);
				}
				else
				{
					mSuggestions.add(suggestions.mFirstSuggestion);
				}
			}
		}
		else
		{
			// Count above 1 means the other set's mSuggestions is not null.
			if(mSuggestions == null)
			{	mSuggestions = new TreeSet<Suggestion>();
				if(mFirstSuggestion!=null) mSuggestions.add(mFirstSuggestion);
				mSuggestions.addAll(suggestions.mSuggestions);
			}
			else
			{
				mSuggestions.addAll(suggestions.mSuggestions);
			}
		}
	}
	
	/**
	 * Gets the suggestions.
	 *
	 * @return the suggestions
	 */
	public Set<Suggestion>getSuggestions()
	{
		// This returns the live internal set, so changes made by the caller change this object.
		// Null means empty, not an empty set.
		if(mSuggestions!=null)
			return mSuggestions;
		else if(mFirstSuggestion!=null){
			// The single entry goes into a new set each time, so changes to it are not kept.
			Set<Suggestion> tempSet = new TreeSet<Suggestion>();
			tempSet.add(mFirstSuggestion);
			return tempSet;
		}
		else 
			return null;
	}
	
	/**
	 * Sets the matched flag.
	 */
	public void setMatched() 
	{
		this.mMatched = true;
	}
	
	/**
	 * Checks if is matched.
	 *
	 * @return true, if is matched
	 */
	public boolean isMatched()
	{
		return this.mMatched;
	}
	
	/**
	 * Sets the partially matched flag.
	 */
	public void setPartiallyMatched() 
	{
		this.mPartiallyMatched = true;
	}
	
	/**
	 * Checks if is partially matched.
	 *
	 * @return true, if is partially matched
	 */
	public boolean isPartiallyMatched()
	{
		return this.mPartiallyMatched;
	}

	/**
	 * Checks if is empty.
	 *
	 * @return true, if is empty
	 */
	public boolean isEmpty() {
		return mFirstSuggestion == null && mSuggestions == null;
	}
	
	/**
	 * Gets the num of suggestions.
	 *
	 * @return the num of suggestions
	 */
	public int getNumOfSuggestions() {
		if (mSuggestions!=null)
			return mSuggestions.size();
		else if (mFirstSuggestion!=null)
			return 1;
		return 0;
	}
	
	/**
	 * Returns string representation.
	 */
	public String toString(){
		if(mSuggestions!=null) 		return mSuggestions.toString();
		else if(mFirstSuggestion!=null){	return "["+mFirstSuggestion+"]";}
		return "[]";
	}


}
