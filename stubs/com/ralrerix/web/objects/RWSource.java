// Stand-in for the server SDK's RWSource (interface), written from the code's calls.
package com.ralrerix.web.objects;

import com.ralrerix.web.objects.rw.RWInstance;

public interface RWSource
{
	default RWInstance getNewInstance(String a0, int a1, Object a2, int a3) { throw new UnsupportedOperationException("RWSource.getNewInstance"); }
}
