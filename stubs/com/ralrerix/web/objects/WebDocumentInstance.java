// Stand-in for the server SDK's WebDocumentInstance (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebDocumentInstance
{
	default DocReportInstances getDocReportInstances() { throw new UnsupportedOperationException("WebDocumentInstance.getDocReportInstances"); }
	default int getStatus() { throw new UnsupportedOperationException("WebDocumentInstance.getStatus"); }
	default void pollStatus() { throw new UnsupportedOperationException("WebDocumentInstance.pollStatus"); }
}
