// Stand-in for the server SDK's RWInstance (interface), written from the code's calls.
package com.ralrerix.web.objects.rw;

import com.ralrerix.web.objects.WebFolder;

public interface RWInstance
{
	default RWManipulator getRWManipulator() { throw new UnsupportedOperationException("RWInstance.getRWManipulator"); }
	default int getStatus() { throw new UnsupportedOperationException("RWInstance.getStatus"); }
	default void pollStatus() { throw new UnsupportedOperationException("RWInstance.pollStatus"); }
	default void saveAs(WebFolder a0, String a1) { throw new UnsupportedOperationException("RWInstance.saveAs"); }
	default void setAsync(boolean a0) { throw new UnsupportedOperationException("RWInstance.setAsync"); }
	default void setMaxWait(int a0) { throw new UnsupportedOperationException("RWInstance.setMaxWait"); }
	default void setSaveAsFlags(int a0) { throw new UnsupportedOperationException("RWInstance.setSaveAsFlags"); }
}
