// Stand-in for the server SDK's WebObjectInfo (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebObjectInfo
{
	default String getAbbreviation() { throw new UnsupportedOperationException("WebObjectInfo.getAbbreviation"); }
	default SimpleList getAncestors() { throw new UnsupportedOperationException("WebObjectInfo.getAncestors"); }
	default String[] getComments() { return (String[]) MemBase.get(this, "Comments", null); }
	default String getCreationTime() { throw new UnsupportedOperationException("WebObjectInfo.getCreationTime"); }
	default String getDescription() { return (String) MemBase.get(this, "Description", null); }
	default String getDisplayName() { throw new UnsupportedOperationException("WebObjectInfo.getDisplayName"); }
	default int getFlags() { return (int) MemBase.get(this, "Flags", 0); }
	default String getID() { throw new UnsupportedOperationException("WebObjectInfo.getID"); }
	default String getModificationTime() { throw new UnsupportedOperationException("WebObjectInfo.getModificationTime"); }
	default String getName() { throw new UnsupportedOperationException("WebObjectInfo.getName"); }
	default WebObjectInfo getOwner() { throw new UnsupportedOperationException("WebObjectInfo.getOwner"); }
	default WebFolder getParent() { throw new UnsupportedOperationException("WebObjectInfo.getParent"); }
	default PropertySetFilter getPropertySetFilter() { return new MemProjects.Filter(((MemBase) this).mProps); }
	default WebPropertySets getPropertySets() { return new MemPropertySets((MemBase) this); }
	default WebObjectSecurity getSecurity() { throw new UnsupportedOperationException("WebObjectInfo.getSecurity"); }
	default int getSubType() { throw new UnsupportedOperationException("WebObjectInfo.getSubType"); }
	default int getType() { throw new UnsupportedOperationException("WebObjectInfo.getType"); }
	default ViewMediaSettings getViewMediaSettings() { return new ViewMediaSettings() { @Override public int getAvailableModes() { return (int) MemBase.get(WebObjectInfo.this, "AvailableModes", 0); } }; }
	default boolean hasOwner() { throw new UnsupportedOperationException("WebObjectInfo.hasOwner"); }
	default boolean isDirty() { throw new UnsupportedOperationException("WebObjectInfo.isDirty"); }
	default boolean isHidden() { return (boolean) MemBase.get(this, "Hidden", false); }
	default void populate() { throw new UnsupportedOperationException("WebObjectInfo.populate"); }
	default void setComments(String[] a0) { MemBase.set(this, "Comments", a0); }
	default void setDescription(String a0) { MemBase.set(this, "Description", a0); }
	default void setFlags(int a0) { MemBase.set(this, "Flags", a0); }
	default void setHidden(boolean a0) { MemBase.set(this, "Hidden", a0); }
}
