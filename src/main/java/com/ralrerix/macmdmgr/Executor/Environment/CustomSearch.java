/*
 * Wraps a WebSearch that callers configure through setters and flag methods before running it. The
 * three run methods submit the search, set synchronous waiting with a 60-second limit and 300 ms
 * polling, then read the result folder. Every setting changes the wrapped search directly, so
 * settings build up across calls on the same instance.
 */
package com.ralrerix.macmdmgr.Executor.Environment;

import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.web.objects.WebFolder;
import com.ralrerix.web.objects.WebObjectInfo;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebSearch;
import com.ralrerix.web.objects.admin.users.WebUser;

/**
 * Custom search implementation for use by this package
 *
 */
public class CustomSearch
{

	private WebSearch mWebSearch;

	CustomSearch(WebSearch webSearch,int defaultObjectType)
	{
		mWebSearch=webSearch;
		// Starts with the default object type, sets one object flag, and sets one search flag
		// while clearing another.
		mWebSearch.types().add(new Integer(defaultObjectType));

		mWebSearch.setFlags(mWebSearch.getFlags() | 0x20000000);
		mWebSearch.setSearchFlags(mWebSearch.getSearchFlags() | 0x100);
		mWebSearch.setSearchFlags(mWebSearch.getSearchFlags() & (~0x800));
	}
	
	
	public void addSearchFlag(int flag)
	{
		mWebSearch.setSearchFlags(mWebSearch.getSearchFlags() | flag);
	}
	
	public void addObjectType(int searchType)
	{
		
		mWebSearch.types().add(new Integer(searchType));
	}

	

    public void removeSearchFlag(int searchFlag)
    {
        mWebSearch.setSearchFlags(mWebSearch.getSearchFlags() & (~searchFlag));
    }	

    
    public void addObjectFlag(int flag)
    {
        mWebSearch.setFlags(mWebSearch.getFlags() | flag);
    }
	
	public WebFolder getCustomResults() throws ExecutorException
	{
		try
		{
		    mWebSearch.submit();
		    mWebSearch.setAsync(false);
		    mWebSearch.setMaxWait(60000); // wait for 1 min timeout
		    mWebSearch.setPollingFrequency(300); // poll for every 300ms
			return mWebSearch.getResults();
		}
		catch (WebObjectsException woe)
		{					
			// Failures are rethrown as ExecutorException with error code 8, unlike getFirst and
			// getFirstOf, which return null.
			throw new ExecutorException(new ErrorHandler(8, woe));
		}
		
	}	
	
	public WebObjectInfo getFirst()
	{
		WebObjectInfo objectInfo;
		
		try
		{

			// The limit of one stays on the wrapped search, so later calls on this instance also
			// return at most one object.
			mWebSearch.setMaxObjects(1);
			mWebSearch.submit();
		    mWebSearch.setAsync(false);
		    mWebSearch.setMaxWait(60000); // wait for 1 min timeout
		    mWebSearch.setPollingFrequency(300); // poll for every 300ms
			
		    WebFolder result = mWebSearch.getResults();
			if (result == null) return null;
			// A null or empty result folder and a failed search all return null.
			if (result.size() <= 0) return null;
		    objectInfo = result.get(0);						
		}
		catch (WebObjectsException woe)
		{
			objectInfo = null;
		}
		return objectInfo;
	}

	
	public WebObjectInfo getFirstOf(int subType)
	{
		WebObjectInfo objectInfo;
		
		try
		{

			mWebSearch.submit();
		    mWebSearch.setAsync(false);
		    mWebSearch.setMaxWait(60000); // wait for 1 min timeout
		    mWebSearch.setPollingFrequency(300); // poll for every 300ms
			
		    WebFolder result = mWebSearch.getResults();
			if (result == null) return null;
			// Scans in result order and returns the first object whose subtype matches, or null if
			// none does.
			for (int i = 0; i < result.size(); i++)
			{
			    if ((result.get(i)).getSubType() == subType)
			        return result.get(i);
			}
			return null;
		}
		catch (WebObjectsException woe)
		{
			objectInfo = null;
		}
		return objectInfo;
	}
	
	
	public void setAbbreviationPattern(String abbreviation)
	{
		mWebSearch.setAbbreviationPattern(abbreviation);
	}

	public void setDomain(int domain)
	{
		mWebSearch.setDomain(domain);
	}
	
	public void setNamePattern(String namePattern)
	{
		mWebSearch.setNamePattern(namePattern);
	}
	
	public void setSearchRoot(String folderID)
	{
		mWebSearch.setSearchRoot(folderID);
	}
	
	public void setSearchOwner(WebUser owner)
	{
		// Only the owner's ID is passed, so owner must not be null.
		mWebSearch.setSearchOwner(owner.getID());
	}
    
}
