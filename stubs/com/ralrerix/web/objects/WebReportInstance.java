// Stand-in for the server SDK's WebReportInstance (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebReportInstance
{
	default WebFilter getFilter() { throw new UnsupportedOperationException("WebReportInstance.getFilter"); }
	default WebReportMessage getMessage() { throw new UnsupportedOperationException("WebReportInstance.getMessage"); }
	default WebReportMessage getMessage(boolean a0) { throw new UnsupportedOperationException("WebReportInstance.getMessage"); }
	default WebPrompts getPrompts() { throw new UnsupportedOperationException("WebReportInstance.getPrompts"); }
	default int getResultFlags() { return (int) MemBase.get(this, "ResultFlags", 0); }
	default ReportResults getResults() { throw new UnsupportedOperationException("WebReportInstance.getResults"); }
	default WebTable getSourceTable() { throw new UnsupportedOperationException("WebReportInstance.getSourceTable"); }
	default int getStatus() { throw new UnsupportedOperationException("WebReportInstance.getStatus"); }
	default WebTemplate getTemplate() { throw new UnsupportedOperationException("WebReportInstance.getTemplate"); }
	default WebWorkingSet getWorkingSet() { throw new UnsupportedOperationException("WebReportInstance.getWorkingSet"); }
	default void pollStatus() { throw new UnsupportedOperationException("WebReportInstance.pollStatus"); }
	default int pollStatusOnly() { throw new UnsupportedOperationException("WebReportInstance.pollStatusOnly"); }
	default void setResultFlags(int a0) { MemBase.set(this, "ResultFlags", a0); }
}
