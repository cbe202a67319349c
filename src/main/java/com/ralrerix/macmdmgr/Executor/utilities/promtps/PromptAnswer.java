/*
 * Parses a prompt answer into an identifier and a trimmed value. When the value is a comma list of
 * 32-hex-digit IDs, or of 32-hex-digit ID:text pairs, it is also split into a set of trimmed
 * entries. size reports how many entries the answer holds.
 */
package com.ralrerix.macmdmgr.Executor.utilities.promtps;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public class PromptAnswer {
	private String mIdentification = null;
	private String mValue = null;
	private Set<String> mSetValues = null;

	public PromptAnswer(String identification, String value) {
		mIdentification = identification;
		// value must be non-null, because trim is called on it.
		mValue = value.trim();
		// Repeated entries collapse in the set, so a list naming the same ID twice gives a size of
		// 1.
		if (this.containElementsIDList() || this.containIDList()) {
			mSetValues = new HashSet<String>();
			String[] strArray = mValue.split(",");
			for (int i = 0; i < strArray.length; i++) {
				mSetValues.add(strArray[i].trim());
			}
		}
	}

	public String getIdentifier() {
		return mIdentification;
	}

	public String getValue() {
		return mValue;
	}

	public Set<String> getSetValues() {
		return this.mSetValues;
	}

	public int size() {
		if (mSetValues != null) {
			return mSetValues.size();
		} else if (mValue != null) {
			return 1;
		} else {
			return 0;
		}
	}

	public boolean isIdentifierID() {
		Pattern idPattern = Pattern.compile("^\\s*[a-f0-9]{32}\\s*$",
				Pattern.CASE_INSENSITIVE);
		return idPattern.matcher(mIdentification).matches();
	}

	public boolean containElementsIDList() {
		// Entry text cannot contain a comma, since [^,]+ stops there. The required colon means no
		// value matches both list patterns.
		Pattern elementsIDListPattern = Pattern
				.compile(
						"^\\s*[a-f0-9]{32}:[^,]+\\s*(,\\s*[a-f0-9]{32}:[^,]+\\s*)*$",
						Pattern.CASE_INSENSITIVE);
		return elementsIDListPattern.matcher(mValue).matches();
	}

	public boolean containIDList() {
		Pattern idListPattern = Pattern.compile(
				"^\\s*[a-f0-9]{32}\\s*(,\\s*[a-f0-9]{32}\\s*)*$",
				Pattern.CASE_INSENSITIVE);
		return idListPattern.matcher(mValue).matches();
	}
}
