package com.ralrerix.macmdmgr.Executor.CommandParser.qra.autocomplete;

/**
 * The Class Suggestion.
 * A suggestion is a string with an indication if it is a full token or not
 */
public class Suggestion implements Comparable<Suggestion>{
	private String mSuggestion;
	private boolean mCompleteToken;
	
	/**
	 * Instantiates a new suggestion.
	 *
	 * @param suggestion the suggestion
	 * @param completeToken the complete token
	 */
	public Suggestion(String suggestion, boolean completeToken){
		mSuggestion = suggestion;
		mCompleteToken = completeToken;	
	}
	
	/**
	 * Gets the suggestion.
	 *
	 * @return the suggestion
	 */
	public String getSuggestion(){
		return mSuggestion;
	}
	
	/**
	 * Checks if is full token.
	 *
	 * @return true, if is full token
	 */
	public boolean isFullToken(){
		return mCompleteToken;
	}
	
	@Override
	public String toString(){
		return mSuggestion;
	}

	@Override
	public int hashCode() {
		return mSuggestion.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof Suggestion){
			Suggestion that = (Suggestion)obj;
			return this.mSuggestion.equals(that.mSuggestion);
		}
		return false;
	}

	@Override
	public int compareTo(Suggestion that) {
		// This is the ordering the TreeSet in SuggestionSet uses, so suggestions come out in
		// String order, which is case-sensitive.
		return this.mSuggestion.compareTo(that.mSuggestion);
	}
	
}
