/*
 * Matches zero or more repetitions of a comma followed by this group's children in sequence. It
 * always ends matched, so a missing list never blocks the enclosing group.
 */
package com.ralrerix.macmdmgr.Executor.CommandParser.qra.autocomplete;

public class ListGroup extends Group {

    @Override
    SuggestionSet parse(StringTokenizer strToken) {
        SuggestionSet suggestions = new SuggestionSet();

        while (strToken.hasMoreTokens() && strToken.peekToken().equals(",")) {
            strToken.consumeToken(",");
            // A comma at the very end of input returns at once, offering "," as the suggestion.
            if (!strToken.hasMoreTokens()) {
                suggestions.addSuggestion(new Suggestion(",", true));
                return suggestions;
            } else {
                SuggestionSet suggestionsElem = super.parse(strToken);
                suggestions.addSuggestion(suggestionsElem);
                if (suggestionsElem.isMatched()) {
                    suggestions.setMatched();
                }
                if (suggestionsElem.isPartiallyMatched()) {
                    suggestions.setPartiallyMatched();
                    return suggestions;
                }
            }
        }
        // An empty next token also offers ",", so another entry can be started.
        if (strToken.hasMoreTokens() && strToken.peekToken().isEmpty()) {
            suggestions.addSuggestion(new Suggestion(",", true));
            suggestions.setMatched();
        }
        suggestions.setMatched();
        return suggestions;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[,");
        builder.append(super.toString());
        builder.append("...]");
        return builder.toString();
    }
}
