// Stand-in for the server SDK's WebChannel (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebChannel
{
	default int getMaximumConnections() { return (int) MemBase.get(this, "MaximumConnections", 0); }
	default void setMaximumConnections(int a0) { MemBase.set(this, "MaximumConnections", a0); }
}
