// Stand-in for the maker's CSV builder interface: cells by row and column, written out at the end.
package com.ralrerix.tools.mautils.utilities.csv;

public interface CSVBuilder {
	void addDataCell(int row, CSVDataItem item);

	void addEmptyRow(int row);

	void writeResults() throws CSVBuilderException;
}
