// Stand-in for the server SDK's WebAnnotatable (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebAnnotatable
{
	default String getAnnotation() { return (String) MemBase.get(this, "Annotation", null); }
	default void setAnnotation(String a0) { MemBase.set(this, "Annotation", a0); }
}
