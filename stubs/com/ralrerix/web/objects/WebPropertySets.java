// Stand-in for the server SDK's WebPropertySets (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebPropertySets extends WebPropertyGroup
{
}
