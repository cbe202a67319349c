package com.ralrerix.macmdmgr.Executor.Environment;

import com.ralrerix.web.objects.WebFolder;
import com.ralrerix.web.objects.WebObjectInfo;
import com.ralrerix.web.objects.WebObjectSource;

import java.util.HashMap;

/**
 * Collects objects together with their target folders for saving.
 *
 */
public class BulkSaver
{

	private HashMap<WebObjectInfo, WebFolder> bulkSaveObjectList = new HashMap<WebObjectInfo, WebFolder>();
	protected WebObjectSource mWebObjectSource = null;

	public BulkSaver(WebObjectSource webObjectSource)
	{
		mWebObjectSource = webObjectSource;
	}

	/**
	 * Queues the object together with the folder it belongs to.
	 * 
	 * @param obj
	 * @param folder
	 */
	public void save(WebObjectInfo obj, WebFolder folder)
	{
		// A HashMap keeps one folder per object; queuing the same object again replaces its
		// folder.
		bulkSaveObjectList.put(obj, folder);
	}

	/**
	 * Clears the list of queued objects.
	 */
	public void commit()
	{
		// Only empties the queue; nothing here writes the objects through mWebObjectSource.
		bulkSaveObjectList.clear();
	}
}
