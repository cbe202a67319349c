package com.ralrerix.macmdmgr.Executor.CommandParser.tools;

import com.ralrerix.macmdmgr.Executor.CommandParser.TokenSamples;
import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.RangeLocation;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

/**
 * The class that will handle ParseExceptions thrown by the JavaCC parser.
 *
 */
public class ParseException extends ExecutorException
{

    public ParseException()
    {
    }

    /**
     * Constructor
     *
     * @param exception
     *            error that the parser encountered.
     */
    public ParseException(ExecutorException exception)
    {
        super(exception.getErrorHandler());
    }

    /**
     * Constructor
     *
     * @param currentTokenVal  the last token the parser consumed before the unexpected one.
     * @param expectedTokenSequencesVal  the sequence of tokens that is expected.
     * @param tokenImageVal token image table
     */
    public ParseException(Token currentTokenVal, int expectedTokenSequencesVal[][], String tokenImageVal[])
    {
        currentToken = currentTokenVal;
        expectedTokenSequences = expectedTokenSequencesVal;
        tokenImage = tokenImageVal;

        // prepare reads the three fields just assigned, so they must be set first.
        prepare();
        logErrors();
    }

    /**
     * Constructor with user defined exception message and parameters
     *
     * @param exceptionString
     *            user defined error message
     * @param params
     *            error parameters
     */
    public ParseException(String exceptionString, String... params)
    {
        super(new ErrorHandler(6, exceptionString, params));
    }

    /**
     * Constructor with user defined exception message and parameters
     *
     * @param exceptionString
     *            user defined error message
     * @param location
     *            location of error
     */
    public ParseException(String exceptionString, RangeLocation location)
    {
        super(new ErrorHandler(6, exceptionString));
        mErrorHandler.setLocation(location);
    }

    /**
     * Builds the expected-token text and suggestion set and sets the error location from the token
     * after currentToken; currentToken.next must not be null.
     */
    public void prepare()
    {
        expectedTokens = new TreeSet<String>();
        StringBuffer expected = new StringBuffer();
        int maxSize = 0;
        Set<String> listed = new HashSet<String>();
        for (int i = 0; i < expectedTokenSequences.length; i++)
        {
            // The parser lists a sequence again for each lookahead that expects it too: name it once.
            if (!listed.add(Arrays.toString(expectedTokenSequences[i])))
            {
                continue;
            }
            if (maxSize < expectedTokenSequences[i].length)
            {
                maxSize = expectedTokenSequences[i].length;
            }
            for (int j = 0; j < expectedTokenSequences[i].length; j++)
            {
                // Literal images come quoted in the table, so "x" yields x for both the message
                // and the suggestion; other images go through TokenSamples for a description and
                // sample.
                String tokenImageStr = tokenImage[expectedTokenSequences[i][j]].trim();
                String tokenImageStrForSample;
                String tokenSample;
                if (tokenImageStr.startsWith("\"") && tokenImageStr.endsWith("\""))
                {
                    // literal tokens are their own description and sample
                    tokenImageStrForSample = tokenSample = tokenImageStr.substring(1, tokenImageStr.length() - 1);
                }
                else
                {
                    tokenImageStrForSample = TokenSamples.getTokenDescription(tokenImageStr);
                    tokenSample = TokenSamples.getSample(tokenImageStr);
                }
                expected.append(tokenImageStrForSample);
                // A TreeSet keeps suggestions sorted and drops duplicates when several sequences
                // expect the same token.
                expectedTokens.add(tokenSample);
            }
            // Only sequences whose last kind is not 0 get a separator; kind 0 is the end-of-input
            // entry checked below.
            if (expectedTokenSequences[i][expectedTokenSequences[i].length - 1] != 0)
            {
                expected.append(", ");
            }
        }
        // Each sequence ending in a nonzero kind appended ", ", so this drops the trailing
        // separator when the description ends with one.
        if (expected.toString().endsWith(", "))
        {
            expected.setLength(expected.length() - 2);
        }

        String retval = " ";
        // Walks at most maxSize tokens past the last consumed one, stopping at the first kind 0
        // token and printing its image.
        Token tok = currentToken.next;
        for (int i = 0; i < maxSize; i++)
        {
            if (i != 0)
            {
                retval += " ";
            }
            if (tok.kind == 0)
            {
                retval += tokenImage[0];
                break;
            }
            retval += add_escapes(tok.image);
            tok = tok.next;
        }
        String line = "" + currentToken.next.beginLine;
        String col = "" + currentToken.next.beginColumn;

        expectedTokenDescription = expected.toString();
        // Replaces any error handler set earlier, so this must run after the fields are filled in;
        // the message gets line, column and the expected list.
        mErrorHandler = new ErrorHandler(6, "IDS_CMDMGR_BACKEND_ENCOUNTERED_ERROR_SYNTAX", new String[] {
                line, col, expected.toString()});

        // The start column is shifted by one while the end column is not, so the range starts one
        // column before the token's reported begin column.
        RangeLocation loc = new RangeLocation(currentToken.next.beginLine, currentToken.next.beginColumn - 1,
                currentToken.next.endLine, currentToken.next.endColumn);
        setLocation(loc);

        mErrorHandler.setSuggestions(getExpectedTokens());
    }

    /**
     * Get the detailed token description
     *
     * @return the expected token description.
     */
    public String getExpectedTokenDescription()
    {
        return expectedTokenDescription;
    }

    /**
     * Get expected token list
     *
     * @return the expect token list.
     */
    public Set<String> getExpectedTokens()
    {
        return expectedTokens;
    }

    /**
     * Currently the parse is in this token statement.
     */
    public Token currentToken;

    /**
     * This is the representation of the expected input.
     */
    public int[][] expectedTokenSequences;

    /**
     * This is a lookup table for all of the parser's token names.
     */
    public String[] tokenImage;

    /**
     * expectedTokens contains the samples of expected tokens, used as suggestions.
     */
    public Set<String> expectedTokens;

    /**
     * Description of the expected tokens.
     */
    private String expectedTokenDescription;

    /**
     * Escapes control characters, quotes and backslashes so the token text can be shown on one
     * line.
     */
    protected String add_escapes(String str)
    {
        StringBuffer retval = new StringBuffer();
        char ch;
        for (int i = 0; i < str.length(); i++)
        {
            switch (str.charAt(i))
            {
                // NUL characters are dropped rather than escaped.
                case 0 :
                    continue;
                case '\b':
                    retval.append("\\b");
                    continue;
                case '\t':
                    retval.append("\\t");
                    continue;
                case '\n':
                    retval.append("\\n");
                    continue;
                case '\f':
                    retval.append("\\f");
                    continue;
                case '\r':
                    retval.append("\\r");
                    continue;
                case '\"':
                    retval.append("\\\"");
                    continue;
                case '\'':
                    retval.append("\\\'");
                    continue;
                case '\\':
                    retval.append("\\\\");
                    continue;
                default :
                    if ((ch = str.charAt(i)) < 0x20 || ch > 0x7e)
                    {
                        String s = "0000" + Integer.toString(ch, 16);
                        retval.append("\\u" + s.substring(s.length() - 4, s.length()));
                    }
                    else
                    {
                        retval.append(ch);
                    }
                    continue;
            }
        }
        return retval.toString();
    }

    /**
     * Left empty, so parser errors raised through the token constructor produce no log output.
     */
    @Override
    protected void logErrors()
    {
        // intentionally does not log
    }
}
