/*
 * Root of one command grammar: a sequence of elements that must be followed by ';'. createSets
 * regroups adjacent optional groups before any parsing.
 */
package com.ralrerix.macmdmgr.Executor.CommandParser.qra.autocomplete;

public class Outline extends Group {
    /**
     * Creates the Sets inside an outline
     */
    public void createSets() {
        // For [A, O1, O2, O3, B], O2 puts a set holding O1 and O2 at index 1 and is removed, and
        // the index steps back so O3 joins the same way, giving [A, Set(O1, O2, O3), B]. A lone
        // OptionalGroup keeps its place because its set is never stored.
        int currRuleIndex = 0;
        int choiceIndex = 0;
        boolean inoptionalGroup = false;
        SetGroup newSetGroup = new SetGroup();
        while (mElements.size() > currRuleIndex) {
            Element currRule = mElements.get(currRuleIndex);
            if (currRule instanceof OptionalGroup && !inoptionalGroup) {
                newSetGroup = new SetGroup();
                newSetGroup.add(currRule);
                inoptionalGroup = true;
                choiceIndex = currRuleIndex;
                currRuleIndex++;
                continue;
            } else if (currRule instanceof OptionalGroup && inoptionalGroup) {
                mElements.set(choiceIndex, newSetGroup);
                newSetGroup.add(currRule);
                mElements.remove(currRuleIndex);
                currRuleIndex--;
            } else if (inoptionalGroup) {
                inoptionalGroup = false;
            }
            currRuleIndex++;
        }
    }

    /**
     * @param strToken
     * @return the suggestions
     */
    public SuggestionSet getSuggestions(StringTokenizer strToken) {
        SuggestionSet suggestions = null;
        suggestions = parse(strToken);
        return suggestions;
    }

    @Override
    SuggestionSet parse(StringTokenizer strToken) {
        SuggestionSet suggestions = new SuggestionSet();
        SuggestionSet superSuggestions = super.parse(strToken);
        suggestions.addSuggestion(superSuggestions);
        if (superSuggestions.isMatched()) {
            // After a full match, an empty next token makes ';' the suggestion, and a real ';' is
            // consumed and marks the outline matched. When no tokens are left or any other token
            // follows, this method sets no flag.
            if (strToken.hasMoreTokens()) {
                String token = strToken.peekToken();
                if (token.isEmpty()) {
                    suggestions.addSuggestion(new Suggestion(";", true));
                } else if (token.equals(";")) {
                    strToken.consumeToken(";");
                    suggestions.setMatched();
                }
            }
        } else {
            suggestions.setPartiallyMatched();
        }

        return suggestions;
    }

    @Override
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append(super.toString());
        buf.append(";");
        return buf.toString();
    }
}
