/*
 * Grammar node that matches its children in order against one shared tokenizer and stops at the
 * first child that does not fully match.
 */
package com.ralrerix.macmdmgr.Executor.CommandParser.qra.autocomplete;

import java.util.ArrayList;
import java.util.List;

public abstract class Group extends Element {
    protected List<Element> mElements;

    protected Group() {
        mElements = new ArrayList<Element>();
    }

    /**
     * Adds an element to the Group.
     * @param element
     */
    public void add(Element element) {
        mElements.add(element);
    }

    /**
     * Parses the elements inside Group (from left to right)
     *
     */
    @Override
    SuggestionSet parse(StringTokenizer strToken) {
        // The matched flag is set only after every child matches, so an empty group counts as
        // matched. The partial flag is set when a child was partial, or when input ran out after
        // the first child.
        SuggestionSet suggestions = new SuggestionSet();
        for (int i = 0; i < mElements.size(); i++) {
            Element e = mElements.get(i);
            if (strToken.hasMoreTokens()) {
                SuggestionSet suggestionElem = e.parse(strToken);
                suggestions.addSuggestion(suggestionElem);
                if (suggestionElem.isPartiallyMatched()) {
                    suggestions.setPartiallyMatched();
                    return suggestions;
                }
                if (!suggestionElem.isMatched()) {
                    return suggestions;
                }
            } else {
                // Running out before the first child means nothing of this group was typed, so no
                // partial flag is set.
                if (i != 0) {
                    suggestions.setPartiallyMatched();
                }
                return suggestions;
            }
        }

        suggestions.setMatched();
        return suggestions;
    }

    @Override
    public String toString() {
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < mElements.size(); i++) {
            Element e = mElements.get(i);
            if (i != 0) {
                buf.append(" ");
            }
            buf.append(e.toString());
        }
        return buf.toString();
    }
}
