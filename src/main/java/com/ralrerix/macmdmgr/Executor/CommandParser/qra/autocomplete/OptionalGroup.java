package com.ralrerix.macmdmgr.Executor.CommandParser.qra.autocomplete;

/**
 * The "[ ... ]" element of an outline. It may always be skipped, so it reports matched either way;
 * the input advances past it only when all its elements match.
 */
public class OptionalGroup extends Group {

    @Override
    SuggestionSet parse(StringTokenizer strToken) {
        SuggestionSet suggestions = new SuggestionSet();
        // The group is parsed on a copy so that a failed attempt leaves strToken where it was.
        StringTokenizer copy = new StringTokenizer(strToken);
        SuggestionSet inner = super.parse(copy);
        suggestions.addSuggestion(inner);
        if (inner.isPartiallyMatched()) {
            suggestions.setPartiallyMatched();
        }
        if (inner.isMatched()) {
            strToken.setToSamePoint(copy);
        }
        // Set whatever the inner result was, because skipping the group is always a valid match.
        suggestions.setMatched();
        return suggestions;
    }

    @Override
    public String toString() {
        return "[" + super.toString() + "]";
    }
}
