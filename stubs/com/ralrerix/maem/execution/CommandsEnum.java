// Stand-in for the enterprise manager's CommandsEnum (enum), written from the code's calls.
package com.ralrerix.maem.execution;

public enum CommandsEnum
{
	CatchUp, CleanStaging, CleanWarehouse, CloseOrphanSessions, CustomTimeWindow, RepopulateRelates, Unknown, UpdateObjectDeletions, UpdateStatistics, UpdateWarehouse, UpdateWarehouseRepopulatingRelates;
}
