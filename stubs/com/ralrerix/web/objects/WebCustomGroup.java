// Stand-in for the server SDK's WebCustomGroup (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebCustomGroup extends WebObjectInfo
{
	default int getAggregation() { return (int) MemBase.get(this, "Aggregation", 0); }
	default String[] getBandNames() { return (String[]) MemBase.get(this, "BandNames", null); }
	default int getDisplayOption() { return (int) MemBase.get(this, "DisplayOption", 0); }
	default WebExpression getExpression() { throw new UnsupportedOperationException("WebCustomGroup.getExpression"); }
	default boolean isFlatten() { return (boolean) MemBase.get(this, "Flatten", false); }
	default boolean isParentFirst() { return (boolean) MemBase.get(this, "ParentFirst", false); }
	default void setAggregation(int a0) { MemBase.set(this, "Aggregation", a0); }
	default void setBandNames(String[] a0) { MemBase.set(this, "BandNames", a0); }
	default void setDisplayOption(int a0) { MemBase.set(this, "DisplayOption", a0); }
	default void setFilterType(int a0) { throw new UnsupportedOperationException("WebCustomGroup.setFilterType"); }
	default void setFlatten(boolean a0) { MemBase.set(this, "Flatten", a0); }
	default void setNodeKey(String a0) { throw new UnsupportedOperationException("WebCustomGroup.setNodeKey"); }
	default void setParentFirst(boolean a0) { MemBase.set(this, "ParentFirst", a0); }
}
