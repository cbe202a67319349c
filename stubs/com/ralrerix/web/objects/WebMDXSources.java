// Stand-in for the server SDK's WebMDXSources (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebMDXSources
{
}
