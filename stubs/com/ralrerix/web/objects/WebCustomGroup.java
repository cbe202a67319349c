// Stand-in for the server SDK's WebCustomGroup (interface), written from the code's calls.
package com.ralrerix.web.objects;

/** A custom group is a filter (type 1, subtype 257). Band names and display option belong to the element (node) whose key was set last (setNodeKey), else to the group. */
public interface WebCustomGroup extends WebFilter
{
	default int getAggregation() { return (int) MemBase.get(this, "Aggregation", 0); }
	default String[] getBandNames() { return (String[]) MemBase.get(MemExpression.element(this), "BandNames", null); }
	default int getDisplayOption() { return (int) MemBase.get(MemExpression.element(this), "DisplayOption", 0); }
	default WebExpression getExpression() { return MemExpression.of(this); }
	default boolean isFlatten() { return (boolean) MemBase.get(this, "Flatten", false); }
	default boolean isParentFirst() { return (boolean) MemBase.get(this, "ParentFirst", false); }
	default void setAggregation(int a0) { MemBase.set(this, "Aggregation", a0); }
	default void setBandNames(String[] a0) { MemBase.set(MemExpression.element(this), "BandNames", a0); }
	default void setDisplayOption(int a0) { MemBase.set(MemExpression.element(this), "DisplayOption", a0); }
	default void setFilterType(int a0) { MemBase.set(this, "FilterType", a0); }
	default void setFlatten(boolean a0) { MemBase.set(this, "Flatten", a0); }
	default void setNodeKey(String a0) { MemBase.set(this, "NodeKey", a0); }
	default void setParentFirst(boolean a0) { MemBase.set(this, "ParentFirst", a0); }
}
