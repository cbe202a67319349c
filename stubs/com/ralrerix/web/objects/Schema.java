// Stand-in for the server SDK's Schema (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface Schema
{
	default String getID() { throw new UnsupportedOperationException("Schema.getID"); }
}
