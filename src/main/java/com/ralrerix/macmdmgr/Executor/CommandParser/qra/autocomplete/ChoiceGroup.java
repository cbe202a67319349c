package com.ralrerix.macmdmgr.Executor.CommandParser.qra.autocomplete;

/**
 * Alternatives separated by '|'. Elements added through add() go into the option being built until
 * addOption or closeOption adds it.
 */
public class ChoiceGroup extends Group {
    private OptionUnit mOption = new OptionUnit();

    /**
     * Adds a new option to the ChoiceGroup
     */
    public void addOption() {
        // Adds the current option and starts a new empty one.
        super.add(mOption);
        mOption = new OptionUnit();
    }

    /**
     * Adds the current option to the ChoiceGroup.
     */
    public void closeOption() {
        // Adds the current option without replacing it, so a later add() changes the option
        // already in the group.
        super.add(mOption);
    }

    @Override
    public void add(Element element) {
        mOption.add(element);
    }

    /**
     * Parses the set and choice elements within this.
     */
    @Override
    SuggestionSet parse(StringTokenizer strToken) {
        // Every option is tried on its own copy of the tokenizer. The input then advances to
        // whichever copy is smallest, meaning the one that consumed the most; once an option
        // matched, only the matched options count.
        SuggestionSet suggestions = new SuggestionSet();
        // If no option consumed anything, the tokenizer stays where it was.
        StringTokenizer newStrToken = strToken;
        StringTokenizer matchedStrToken = strToken;
        for (int i = 0; i < mElements.size(); i++) {
            Element e = mElements.get(i);
            StringTokenizer newToken = new StringTokenizer(
                strToken);
            SuggestionSet suggestionElem = e.parse(newToken);
            suggestions.addSuggestion(suggestionElem);
            newStrToken = newToken.isSmaller(newStrToken) ? newToken : newStrToken;
            if (suggestionElem.isMatched()) {
                matchedStrToken = newToken.isSmaller(matchedStrToken) ? newToken : matchedStrToken;
                suggestions.setMatched();
            }
        }
        strToken.setToSamePoint(suggestions.isMatched() ? matchedStrToken : newStrToken);
        return suggestions;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("(");
        for (int i = 0; i < mElements.size(); i++) {
            Element e = mElements.get(i);
            if (i != 0) {
                b.append(" | ");
            }
            b.append(e.toString());
        }
        b.append(")");
        return b.toString();
    }

    class OptionUnit extends Group {
        @Override
        SuggestionSet parse(StringTokenizer strToken) {
            return super.parse(strToken);
        }
    }
}
