package com.ralrerix.macmdmgr.Executor.CommandParser.qra.autocomplete;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SetGroup extends Group {
    @Override
    public void add(Element element) {
        // Every added element must be a Group. Each one is wrapped in a SetUnit that shares the
        // group's element list.
        super.add(new SetUnit((Group) element));
    }

    /**
     * Iterates the elements of SetGroup until all the elements have
     * been matched.
     */
    @Override
    SuggestionSet parse(StringTokenizer strToken) {
        SuggestionSet suggestions = new SuggestionSet();
        boolean found = false;
        // A copy is used so that removing matched members does not change mElements.
        List<Element> tempList = new ArrayList<Element>(mElements);
        do {
            found = false;
            Iterator<Element> itr = tempList.iterator();
            StringTokenizer newStrToken = strToken;
            StringTokenizer strTokenIter = null;
            while (itr.hasNext()) {
                Element e = itr.next();
                // Creating a copy of strToken for the current option
                strTokenIter = new StringTokenizer(
                    strToken);
                SuggestionSet suggestionsElem = e.parse(strTokenIter);
                suggestions.addSuggestion(suggestionsElem);
                // Finding the option leaves out the smallest string for
                // the next option under test.
                newStrToken = strTokenIter.isSmaller(newStrToken) ? strTokenIter : newStrToken;
                if (suggestionsElem.isPartiallyMatched()) {
                    suggestions.setPartiallyMatched();
                }
                if (suggestionsElem.isMatched()) {
                    found = true;
                    // The tokenIterator with the smallest string
                    // exactly points to the parser state for the next
                    // option made.
                    itr.remove();
                    strToken.setToSamePoint(newStrToken);
                    break;
                }
            }
        } while (found);

        suggestions.setMatched();
        return suggestions;
    }

    class SetUnit extends Group {
        public SetUnit(Group g) {
            // Shares the list itself, so later changes to g show up here too.
            mElements = g.mElements;
        }

        @Override
        SuggestionSet parse(StringTokenizer strToken) {
            return super.parse(strToken);
        }

        @Override
        public String toString() {
            StringBuffer buf = new StringBuffer();
            buf.append("[");
            buf.append(super.toString());
            buf.append("]");
            return buf.toString();
        }
    }
}
