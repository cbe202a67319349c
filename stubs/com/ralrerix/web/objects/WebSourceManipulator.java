// Stand-in for the server SDK's WebSourceManipulator (interface), written from the code's calls.
package com.ralrerix.web.objects;

import java.io.FileInputStream;

public interface WebSourceManipulator
{
	default void addBulkMergeFromFile(String a0) { MemBase.items(this).add(a0); }
	default void applyDeltaPackage(FileInputStream a0, int a1) { MemPackages.apply(bytes(a0, a1), (String) MemBase.get(this, "Project", null), getFlag()); }
	default byte[] createUndoPackageClientToClient(FileInputStream a0, int a1) { return MemPackages.undo(bytes(a0, a1)); }
	default void createUndoPackageClientToServer(FileInputStream a0, int a1, String a2) { MemPackages.write(a2, MemPackages.undo(bytes(a0, a1))); }
	default byte[] createUndoPackageServerToClient(String a0) { return MemPackages.undo(MemPackages.read(a0)); }
	default void createUndoPackageServerToServer(String a0, String a1) { MemPackages.write(a1, MemPackages.undo(MemPackages.read(a0))); }
	default int getFlag() { return (int) MemBase.get(this, "Flag", 0); }
	/** Applies the package files added by addBulkMergeFromFile, in order. */
	default void invoke() { for (Object f : MemBase.items(this)) MemPackages.apply(MemPackages.read((String) f), (String) MemBase.get(this, "Project", null), getFlag()); MemBase.items(this).clear(); }
	default void reset() { MemBase.items(this).clear(); }
	default void setFlag(int a0) { MemBase.set(this, "Flag", a0); }
	/** Stand-in support: the first length bytes of the stream. */
	private static byte[] bytes(FileInputStream in, int length)
	{
		try
		{
			return in.readNBytes(length);
		}
		catch (java.io.IOException e)
		{
			throw new WebObjectsException(MemStore.ERR_NOT_FOUND, "The package cannot be read: " + e.getMessage());
		}
	}

	default void updateSchema(int a0) { throw new UnsupportedOperationException("WebSourceManipulator.updateSchema"); }
}
