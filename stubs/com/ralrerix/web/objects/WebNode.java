// Stand-in for the server SDK's WebNode (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebNode
{
	default WebNode getChild(int a0) { throw new UnsupportedOperationException("WebNode.getChild"); }
	default int getChildCount() { throw new UnsupportedOperationException("WebNode.getChildCount"); }
	default WebDimty getDimensionality() { throw new UnsupportedOperationException("WebNode.getDimensionality"); }
	default int getDimensionalityType() { return (int) MemBase.get(this, "DimensionalityType", 0); }
	default String getDisplayName() { return (String) MemBase.get(this, "DisplayName", null); }
	default int getExpressionType() { return (int) MemBase.get(this, "ExpressionType", 0); }
	default String getKey() { throw new UnsupportedOperationException("WebNode.getKey"); }
	default int getNodeType() { throw new UnsupportedOperationException("WebNode.getNodeType"); }
	default boolean hasChildNodes() { throw new UnsupportedOperationException("WebNode.hasChildNodes"); }
	default void removeChild(WebNode a0) { throw new UnsupportedOperationException("WebNode.removeChild"); }
	default void setDimensionalityType(int a0) { MemBase.set(this, "DimensionalityType", a0); }
	default void setDisplayName(String a0) { MemBase.set(this, "DisplayName", a0); }
	default void setExpressionType(int a0) { MemBase.set(this, "ExpressionType", a0); }
}
