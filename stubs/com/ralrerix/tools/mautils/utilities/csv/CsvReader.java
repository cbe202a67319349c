// Stand-in for the maker's CSV reader interface.
package com.ralrerix.tools.mautils.utilities.csv;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

public interface CsvReader extends Closeable {
	/** The next row's cells, or null at the end of the input. */
	List<String> readRow() throws IOException;
}
