// Stand-in for the maker's CSV cell (row, column, text).
package com.ralrerix.tools.mautils.utilities.csv;

public class CSVDataItem {
	final int mRow;
	final int mColumn;
	final String mValue;

	public CSVDataItem(int row, int column, String value) {
		mRow = row;
		mColumn = column;
		mValue = value;
	}
}
