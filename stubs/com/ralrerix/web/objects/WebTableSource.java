// Stand-in for the server SDK's WebTableSource (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebTableSource
{
	default String getName() { return (String) MemBase.get(this, "Name", null); }
}
