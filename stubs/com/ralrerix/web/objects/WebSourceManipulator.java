// Stand-in for the server SDK's WebSourceManipulator (interface), written from the code's calls.
package com.ralrerix.web.objects;

import java.io.FileInputStream;

public interface WebSourceManipulator
{
	default void addBulkMergeFromFile(String a0) { throw new UnsupportedOperationException("WebSourceManipulator.addBulkMergeFromFile"); }
	default void applyDeltaPackage(FileInputStream a0, int a1) { throw new UnsupportedOperationException("WebSourceManipulator.applyDeltaPackage"); }
	default byte[] createUndoPackageClientToClient(FileInputStream a0, int a1) { throw new UnsupportedOperationException("WebSourceManipulator.createUndoPackageClientToClient"); }
	default void createUndoPackageClientToServer(FileInputStream a0, int a1, String a2) { throw new UnsupportedOperationException("WebSourceManipulator.createUndoPackageClientToServer"); }
	default byte[] createUndoPackageServerToClient(String a0) { throw new UnsupportedOperationException("WebSourceManipulator.createUndoPackageServerToClient"); }
	default void createUndoPackageServerToServer(String a0, String a1) { throw new UnsupportedOperationException("WebSourceManipulator.createUndoPackageServerToServer"); }
	default int getFlag() { return (int) MemBase.get(this, "Flag", 0); }
	default void invoke() { throw new UnsupportedOperationException("WebSourceManipulator.invoke"); }
	default void reset() { throw new UnsupportedOperationException("WebSourceManipulator.reset"); }
	default void setFlag(int a0) { MemBase.set(this, "Flag", a0); }
	default void updateSchema(int a0) { throw new UnsupportedOperationException("WebSourceManipulator.updateSchema"); }
}
