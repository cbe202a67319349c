/*
 * Lets its member groups match in any order, each at most once.
 */
package com.ralrerix.macmdmgr.Executor.CommandParser.qra.autocomplete;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SetGroup extends Group {
    @Override
    public void add(Element element) {
        // Each element is wrapped in a SetUnit that shares the element's child list.
        super.add(new SetUnit((Group) element));
    }

    /**
     * Iterates the elements of SetGroup until all the elements have
     * been matched.
     */
    @Override
    SuggestionSet parse(StringTokenizer strToken) {
        // Each round tries the remaining units in order, each on a separate tokenizer copy. The
        // first unit that fully matches leaves the list, and the real tokenizer moves to where
        // that copy stopped. For units [a] and [b] and input "b a", round one takes [b], round two
        // takes [a], and round three finds none and ends the loop.
        SuggestionSet suggestions = new SuggestionSet();
        boolean found = false;
        List<Element> tempList = new ArrayList<Element>(mElements);
        do {
            found = false;
            Iterator<Element> itr = tempList.iterator();
            StringTokenizer strTokenIter = null;
            while (itr.hasNext()) {
                Element e = itr.next();
                // Creating a copy of strToken for the current option
                strTokenIter = new StringTokenizer(
                    strToken);
                SuggestionSet suggestionsElem = e.parse(strTokenIter);
                suggestions.addSuggestion(suggestionsElem);
                if (suggestionsElem.isPartiallyMatched()) {
                    suggestions.setPartiallyMatched();
                }
                if (suggestionsElem.isMatched()) {
                    found = true;
                    // The tokenIterator of the matched option
                    // exactly points to the parser state for the next
                    // option made.
                    itr.remove();
                    strToken.setToSamePoint(strTokenIter);
                    break;
                }
            }
        } while (found);

        // Always reports matched, so typing no members still lets the outline continue; a partial
        // member only adds the partial flag.
        suggestions.setMatched();
        return suggestions;
    }

    class SetUnit extends Group {
        public SetUnit(Group g) {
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
