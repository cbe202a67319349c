package com.ralrerix.macmdmgr.Executor.CommandParser.qra.autocomplete;

/**
 * The Class TokenTerminal.
 */
public class TokenTerminal extends Terminal
{
	/**
	 * Match exact string.
	 *
	 * @param image the image
	 */
	public TokenTerminal(String image)
	{
		super(image.toUpperCase());
	}
	
	/**
	 * Compare to mImage (as prefix).
	 *
	 * @param stringTokenizer the string tokenizer
	 * @return the suggestions
	 */
	SuggestionSet parse(StringTokenizer stringTokenizer) 
	{	
		SuggestionSet suggestions = new SuggestionSet();
		
		if(stringTokenizer.hasMoreTokens())
		{
			String nextToken = stringTokenizer.peekToken();
			if(nextToken.isEmpty())
			{ // it was just white spaces until the end- just ignore it
				stringTokenizer.consumeToken(nextToken);
				suggestions.addSuggestion( new Suggestion(mImage,true));
			}
			else if (mImage.equalsIgnoreCase(nextToken))
			{
				// exact match or case difference
				stringTokenizer.consumeToken(nextToken);
				if (!stringTokenizer.hasMoreTokens())
					suggestions.addSuggestion( new Suggestion(mImage,true)); //a change in case might also be indicated here...	
				suggestions.setMatched();
			}
			else if (mImage.startsWith(nextToken.toUpperCase()))
			{
				// prefix we move the pointer to return only the suffix to the caller
				//what about CASE issues??
				StringTokenizer temp = new StringTokenizer(stringTokenizer);
				temp.consumeToken(nextToken);
				if(!temp.hasMoreTokens()) //our suggestion should replace a token that is completely gone
				{
					stringTokenizer.consumeToken(nextToken);
					suggestions.setPartiallyMatched();
					suggestions.addSuggestion( new Suggestion(mImage,false));
				}
			}
		}

		return suggestions;
	}
	
}
