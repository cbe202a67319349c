package com.ralrerix.macmdmgr.Executor.CommandParser.qra.autocomplete;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The Class Terminal.
 */
public abstract class Terminal extends Element
{
	protected final String mImage;
	
	/**
	 * By default the image is the content text.
	 *
	 * @param image the image
	 */
	public Terminal(String image)
	{
		mImage = image;
	}
	
	/**
	 * Parse a regular expression (String Number and Date) and return suggestions.
	 *
	 * @param stringTokenizer the string tokenizer
	 * @param pattern the pattern
	 * @return the suggestions
	 */
	protected SuggestionSet parse(StringTokenizer stringTokenizer, Pattern pattern)
	{
		SuggestionSet suggestions = new SuggestionSet();
		
		// No input left gives an empty set that is neither matched nor partial.
		if(stringTokenizer.hasMoreTokens())
		{
			String nextToken = stringTokenizer.peekToken();
			Matcher matcher = pattern.matcher(nextToken);
			
			if(nextToken.isEmpty())
			{ // it was just white spaces until the end- just ignore it
				stringTokenizer.consumeToken(nextToken);
				// Only whitespace is left: the element's image is offered as the next thing to
				// type, without setting matched.
				suggestions.addSuggestion( new Suggestion(mImage,true));
			}
			else if (matcher.find())
			{// token matches regular expression
				stringTokenizer.consumeToken(nextToken);
				// The matched text is suggested only when it was the last token, i.e. the user may
				// still be typing it.
				if (!stringTokenizer.hasMoreTokens()) //if this was the last token
					suggestions.addSuggestion( new Suggestion(nextToken,true)); //a full token we found 
				suggestions.setMatched(); //we can move to the next element!  maybe...
			}
		}
		return suggestions;
	}
	
	/**
	 * Prints the image.
	 */
	public String toString()
	{
		return mImage;
	}
}
