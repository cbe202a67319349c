// Stand-in for the maker's CSV generator interface (the exporter calls it with its builder).
package com.ralrerix.tools.mautils.utilities.csv;

public interface IToCSVFactory {
	void generateCSV(CSVBuilder builder) throws CSVBuilderException;
}
