package com.ralrerix.macmdmgr.Executor.CommandParser.qra.autocomplete;

/**
 * The Class StringTokenizer.
 * The existing java.util.StringTokenizer is not the best for RE.QRA parsing.  It only cares about delimiters. 
 * Our peek simply peeks at next whole token.  Also can handle escape characters 
 */
public class StringTokenizer 
{
	final StringBuilder mData;
	int mPointer;
	
	/**
	 * Inits the ourselves from String.
	 *
	 * @param data the data
	 */
	public StringTokenizer(String data)
	{
		// An empty input becomes a single space, so mData is never empty and hasMoreTokens starts
		// out true.
		if(data.isEmpty())
			data = " ";
		mData = new StringBuilder(data);
		mPointer = 0;
	}
	
	/**
	 * Clone existing parser - copy the data reference.
	 *
	 * @param stringTokenizer the string tokenizer
	 */
	public StringTokenizer(StringTokenizer stringTokenizer) 
	{
		// The StringBuilder is shared and not copied, so both tokenizers read the same data and
		// only the pointers are independent.
		mData = stringTokenizer.mData;
		mPointer = stringTokenizer.mPointer;
	}
	
	/**
	 * Peek 1 token.
	 *
	 * @return the next token
	 */
	public String peekToken()
	{
		int temp = mPointer;
		//skip leading whitespaces
		while (temp < mData.length() && (mData.charAt(temp) == ' ' || mData.charAt(temp) == '\t' || mData.charAt(temp) == '\n'))
			temp++;
			
		// End reached after only whitespace: the empty token is what parse() treats as trailing
		// whitespace.
		if(temp >= mData.length())
			return "";
		else if( mData.charAt(temp) == ';' || mData.charAt(temp) == ',')
			temp++;
		else if (mData.charAt(temp) == '"' || mData.charAt(temp) == '\'')
		{
			char separator = mData.charAt(temp);
			temp++;
			// Quoted token: runs to the matching quote, and a quote right after '^' does not close
			// it. An unclosed quote takes the rest of the data.
			while(	temp < mData.length()  &&
					(mData.charAt(temp) != separator || mData.charAt(temp-1) == '^'))
				temp++;
			if(temp < mData.length())
				temp++;
		}	
		else
			while (temp < mData.length() && mData.charAt(temp) != ' ' && mData.charAt(temp) != '\t' && mData.charAt(temp) != '\n' &&
					mData.charAt(temp) != ';' && mData.charAt(temp) != ',') temp++;

		// Starts at mPointer, so any leading whitespace is included and then removed by trim().
		return mData.substring(mPointer, temp).trim();
	}


	/**
	 * Peek k tokens without consuming them (moving the pointer).
	 *
	 * @param k the k
	 * @return the string[]
	 */
	public String[] peekTokens(int k)
	{
		String[] tokens = new String[k];
		// The pointer is saved and put back, so peeking k tokens leaves the tokenizer where it
		// was.
		int temp = mPointer;
		String nexttoken;
		for(int i=0;i<k;i++)
		{
			nexttoken = peekToken();
			tokens[i] = nexttoken;
			consumeToken(nexttoken);
		}
		
		mPointer = temp;
		return tokens;
	}
	
	
	/**
	 * Consume token - move the pointer by the length of the token.
	 *
	 * @param token the token
	 */
	public void consumeToken(String token) {
		consumeWhiteSpaces();
		// An empty token still moves one character, so a loop over peek and consume always
		// advances past trailing whitespace.
		if(token.isEmpty())
			mPointer++;
		else for(int i=0;i<token.length() && token.charAt(i) == mData.charAt(mPointer);i++)
			mPointer++;
	}
	
	/**
	 * Consume the given tokens one after the other.
	 *
	 * @param tokens the tokens
	 */
	public void consumeTokens(String[] tokens) {
		for(int i=0;i<tokens.length;i++){
			consumeToken(tokens[i]);
			consumeWhiteSpaces();
		}
	}
	
	/**
	 * Checks for more tokens.
	 *
	 * @return true, if successful
	 */
	public boolean hasMoreTokens()
	{
		return mPointer<mData.length();    
	}
	
// Moves the pointer to the next non whitespace character 
	/**
	 * Consume white spaces.
	 */
	private void consumeWhiteSpaces()
	{
		while (mPointer < mData.length() && (mData.charAt(mPointer) == ' ' || mData.charAt(mPointer) == '\t' || mData.charAt(mPointer) == '\n'))
			mPointer++;
	}
	/**
	 * checks if this pointer is more advanced than that. Must have the same inner data
	 * @param compareTo the compare to
	 * @return true, if smaller
	 */
	public boolean isSmaller(StringTokenizer compareTo){
		// StringBuilder uses identity equals, so this is true only for tokenizers that share data
		// through the copy constructor. Despite the name, it returns true when this pointer is
		// further along.
		if (this.mData.equals(compareTo.mData))
			return this.mPointer>compareTo.mPointer;
		return false;
	}
	
	// copy another tokenizer
	public void setToSamePoint(StringTokenizer copyFrom){
		// For the same reason, nothing is copied unless both tokenizers share the same
		// StringBuilder.
		if (this.mData.equals(copyFrom.mData))
			this.mPointer = copyFrom.mPointer;
	}
	
	// shows the data with '^' at the current pointer
	public String toString()
	{
		// The '^' here only marks the position. It is not the escape character that peekToken
		// uses.
		return mData.substring(0, mPointer)+"^"+mData.substring(mPointer);
	}
	
}
