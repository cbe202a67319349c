// Stand-in for the server SDK's WebContactSearchFilter (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebContactSearchFilter
{
	default void addSearchFilterValue(String a0) { throw new UnsupportedOperationException("WebContactSearchFilter.addSearchFilterValue"); }
	default void setSearchFilterField(int a0) { throw new UnsupportedOperationException("WebContactSearchFilter.setSearchFilterField"); }
	default void setSearchFilterType(int a0) { throw new UnsupportedOperationException("WebContactSearchFilter.setSearchFilterType"); }
}
