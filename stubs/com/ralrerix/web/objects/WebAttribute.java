// Stand-in for the server SDK's WebAttribute (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebAttribute extends WebObjectInfo
{
}
