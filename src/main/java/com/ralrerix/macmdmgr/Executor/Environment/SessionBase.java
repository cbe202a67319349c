package com.ralrerix.macmdmgr.Executor.Environment;

import com.ralrerix.macmdmgr.Executor.ErrorHandler;
import com.ralrerix.macmdmgr.Executor.ExecutorException;
import com.ralrerix.macmdmgr.Executor.RangeLocation;
import com.ralrerix.macmdmgr.Executor.common.DssObjectTypeEnum;
import com.ralrerix.tools.mautils.utilities.locale.LocalizedStrings;
import com.ralrerix.utils.FormatUtils;
import com.ralrerix.utils.log.LoggerHelper;
import com.ralrerix.web.objects.WebContactSearchFilter;
import com.ralrerix.web.objects.WebContactSearchOrderInfo;
import com.ralrerix.web.objects.WebContactsSource;
import com.ralrerix.web.objects.WebFolder;
import com.ralrerix.web.objects.WebIServerSession;
import com.ralrerix.web.objects.WebObjectInfo;
import com.ralrerix.web.objects.WebObjectSource;
import com.ralrerix.web.objects.WebObjectsException;
import com.ralrerix.web.objects.WebObjectsFactory;
import com.ralrerix.web.objects.WebSearch;
import com.ralrerix.web.objects.WebShortcut;
import com.ralrerix.web.objects.WebSubscriptionContacts;
import com.ralrerix.web.objects.admin.users.WebUser;
import com.ralrerix.web.objects.admin.users.WebUserGroup;
import com.ralrerix.web.objects.localization.WebLocale;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

/**
 * Executor super class for establishing session, retrieving objects,
 * saving objects, etc.
 * 
 */
public abstract class SessionBase
{
	protected WebObjectSource mWebObjectSource;
	protected WebIServerSession mWebIServerSession;
	protected RangeLocation mLocation;
	protected int mOrigFlag;

	/**
	 * 1200 * 1000 milliseconds is 1,200,000 ms, or 20 minutes.
	 */
	public static final int REQUEST_TIME_OUT = 1200 * 1000;
	public static final int POLL_FREQ = 10;
	public static final int BLOCK_SIZE = 500;

	/**
	 * Get WebObjectsFactory object
	 * 
	 * @return WebObjectsFactory object
	 */
	public WebObjectsFactory getObjectsFactory()
	{
		return mWebIServerSession.getFactory();
	}

	/**
	 * Get Web iServer session object
	 * 
	 * @return Web iServer session object
	 */
	public WebIServerSession getServerSession()
	{
		return mWebIServerSession;
	}

	/**
	 * Get WebObjectSource in Web iServer session
	 * 
	 * @return WebObjectSource
	 */
	public WebObjectSource getObjectSource()
	{
		return mWebObjectSource;
	}
	
	

	/**
	 * Get the display locale for current object source
	 * 
	 * @return Locale
	 */
	public Locale getDisplayLocale()
	{
        return mWebIServerSession.getDisplayLocale();
	}

	/**
	 * Get the display date format for current object source
	 * 
	 * @return DateFormat
	 */
	public DateFormat getDisplayDateFormat()
	{
		WebLocale numberWebLocale = mWebIServerSession.getNumberWebLocale();
		Locale displayLocale = null;

		if (numberWebLocale != null)
			displayLocale = numberWebLocale.getLocale();
		else
			displayLocale = mWebIServerSession.getDisplayLocale();

		return FormatUtils.getDateTimeDisplayFormat(displayLocale);
	}
	
	/**
	 * close Web iServer session, release all the resources obtained.
	 * 
	 * 
	 */
	protected void closeBaseSession()
	{
        if (mWebIServerSession != null)
        {
            try
            {    
                mWebIServerSession.closeSession(); 

                // Disconnecting from the cluster uses the server name of the session that was just
                // closed, so the field must still be set at this point. It is cleared only
                // afterwards.
                WebObjectsFactory localFactory  =WebObjectsFactory.getInstance();
                localFactory.getClusterAdmin().disconnect(mWebIServerSession.getServerName());
            } catch (WebObjectsException e){}
        }
        // Both fields are cleared even when closing fails. Any later getter or save on this
        // instance will then hit a null session or source.
        mWebObjectSource = null;
        mWebIServerSession = null;
	}

	/**
	 * create a WebObjectInfo with specified type
	 * 
	 * @param type
	 *            Object type
	 * @return WebObjectInfo, failed if
	 *         mWebObjectSource.getNewObject(iType) return null
	 */
	public WebObjectInfo getNewObject(int type) throws ExecutorException
	{
		WebObjectInfo newObject = mWebObjectSource.getNewObject(type);

		if (newObject == null)
			throw new ExecutorException(
					8,
					"IDS_CMDMGR_BACKEND_FAILED_CREATING_NEW_WEB_OBJECT_1",
					Integer.toString(type));
		else
			newObject.setFlags(3);
		return newObject;
	}

	/**
	 * create a WebObjectInfo with specified type
	 * 
	 * @param type
	 *            int
	 * @param subType
	 *            int
	 * @return WebObjectInfo, failed if
	 *         mWebObjectSource.getNewObject(type, subType) returns null
	 * @throws ExecutorException
	 */
	public WebObjectInfo getNewObject(int type, int subType)
			throws ExecutorException
	{
		WebObjectInfo newObject = mWebObjectSource.getNewObject(type, subType);

		if (newObject == null)
			throw new ExecutorException(
					8,
					"IDS_CMDMGR_BACKEND_FAILED_CREATING_NEW_WEB_OBJECT_2",
					Integer.toString(type));
		else
			newObject.setFlags(3);

		return newObject;
	}


	/**
	 * wrap the WebObjectSource.save(webObjectInfo,name,webfolder)
	 * a null checking has been made to the inputs, when any of them is null,
	 * the null version of save will be called
	 * 
	 * @param anyObject
	 *            Object - WebObjectInfo
	 * @param name -
	 *            object name
	 * @param parentFolder
	 *            WebFolder
	 * @throws ExecutorException 
	 */
	public void saveObject2(WebObjectInfo anyObject, String name,
			WebFolder parentFolder) throws ExecutorException 
	{
		if (name == null)
		{
			if (parentFolder == null)
			{
				// With neither a name nor a folder given, the object is saved only if it has
				// unsaved changes. Every other combination always saves.
				if (anyObject.isDirty())
					saveObject(anyObject);
			}
			else
				saveObject(anyObject, parentFolder);
		}
		else
		{
			if (parentFolder == null)
				saveObject(anyObject, name);
			else
				saveObject(anyObject, name, parentFolder);
		}

	}

	/**
	 * wrap the WebObjectSource.save(anyObject, name, parentFolder)
	 * 
	 * @param anyObject
	 *            Object - WebObjectInfo
	 * @param name
	 *            String - object name
	 * @param parentFolder
	 *            WebFolder
	 * @throws ExecutorException 
	 */
	public void saveObject(WebObjectInfo anyObject, String name,
			WebFolder parentFolder) throws ExecutorException 
	{
		try
		{
			mWebObjectSource.setFlags(anyObject.getFlags());
			mWebObjectSource.save(anyObject, name, parentFolder);
		}
		catch (WebObjectsException exc)
		{
			throw new ExecutorException(new ErrorHandler(4, exc));
		}
		finally
		{
			// Restores the source-wide flags to the value captured in mOrigFlag whether or not the
			// save succeeded. Without this, the object's flags set above would stay on the shared
			// WebObjectSource and change how every later call loads or saves.
			mWebObjectSource.setFlags(mOrigFlag);
		}
	}
	
	/**
	 * wrap the WebObjectSource.saveAs(anyObject, name, parentFolder) For saving report As
	 * 
	 * @param anyObject
	 *            Object - WebObjectInfo
	 * @param name
	 *            String - object name
	 * @param parentFolder
	 *            WebFolder
	 * @throws ExecutorException 
	 */
	public void saveObjectAs(WebObjectInfo anyObject, String name,
			WebFolder parentFolder) throws ExecutorException 
	{
		try
		{
			mWebObjectSource.setFlags(anyObject.getFlags());
			mWebObjectSource.saveAs(anyObject, name, parentFolder, true);
		}
		catch (WebObjectsException exc)
		{
			throw new ExecutorException(new ErrorHandler(4, exc));
		}
		finally
		{
			mWebObjectSource.setFlags(mOrigFlag);
		}
	}

	/**
	 * wrap the WebObjectSource.save(anyObject, iName)
	 * 
	 * @param anyObject
	 *            Object - WebObjectInfo
	 * @param name
	 *            String object name
	 * @throws ExecutorException 
	 *            
	 */

	public void saveObject(WebObjectInfo anyObject, String name)
			throws ExecutorException 
	{
		try
		{

			WebFolder webFolder = null;
			// these object types are saved into the folder of the matching folder type
			switch (anyObject.getType())
			{
			// These object types are saved into the folder returned by getFolder for their
			// matching folder type. Any other type, or a folder lookup that returns null, falls
			// through to a plain save in the object source's default location.
			case 29:
				webFolder = getFolder(73);
				break;
			case 30:
				webFolder = getFolder(82);
				break;
			case 31:
				webFolder = getFolder(81);
				break;
			case 49:
				webFolder = getFolder(72);
				break;
			case 51:
				webFolder = getFolder(85);
				break;

			default:
				break;
			}

			// saveObject2 is always given a non-null folder here, so it saves either with the name
			// or without it.
			if (webFolder != null)
				saveObject2(anyObject, name, webFolder);
			else
			{
				mWebObjectSource.setFlags(anyObject.getFlags());
				if (name != null)
					mWebObjectSource.save(anyObject, name);
				else
					mWebObjectSource.save(anyObject);
			}
		}
		catch (WebObjectsException exc)
		{
			throw new ExecutorException(new ErrorHandler(4, exc));
		}
		finally
		{
			mWebObjectSource.setFlags(mOrigFlag);
		}
	}

	/**
	 * wrap the WebObjectSource's save(anyObject, folder);
	 * 
	 * @param anyObject
	 *            Object - WebObjectInfo
	 * @param parentFolder
	 *            WebFolder
	 * @throws ExecutorException 
	 */
	public void saveObject(WebObjectInfo anyObject, WebFolder parentFolder)
			throws ExecutorException 
	{
		try
		{
			mWebObjectSource.setFlags(anyObject.getFlags());
			mWebObjectSource.save(anyObject, parentFolder);
		}
		catch (WebObjectsException e)
		{
			throw new ExecutorException(new ErrorHandler(4, e));
		}
		finally
		{			
			mWebObjectSource.setFlags(mOrigFlag);
		}
	}

	/**
	 * wrap the WebObjectSource's save(anyObject)
	 * 
	 * @param anyObject
	 *            Object - WebObjectInfo
	 * @throws ExecutorException 
	 */
	public void saveObject(WebObjectInfo anyObject) throws ExecutorException 
	{
		saveObject(anyObject, (String) null);
	}

	/**
	 * wrap the WebObjectSource's deleteObject(object)
	 * 
	 * @param anyObject -
	 *            Object - WebObjectInfo
	 * @throws ExecutorException 
	 */

	public void deleteObject(WebObjectInfo anyObject) throws ExecutorException 
	{
		try
		{
			mWebObjectSource.deleteObject(anyObject);
		}
		catch (WebObjectsException exc)
		{
			throw new ExecutorException(new ErrorHandler(4, exc));
		}
	}

	/**
	 * 
	 * Get a WebFolder object for specific folder type home folder (my
	 * personalized folder), template folder or filter folder, trash folder etc.
	 * 
	 * @param iFolderType
	 *            int
	 * @return WebFolder WebObjectInfo
	 * @throws ExecutorException 
	 */

	public WebFolder getFolder(int iFolderType) throws ExecutorException 
	{
		WebFolder folder = null;
		try
		{
			String folderID = mWebObjectSource.getFolderID(iFolderType);
			folder = (WebFolder) mWebObjectSource.getObject(folderID,
					8);
		}
		catch (WebObjectsException exc)
		{
			throw new ExecutorException(new ErrorHandler(4, exc));
		}
		return folder;
	}

	/**
	 * Get a WebFolder object for specific folder type home folder (my
	 * personalized folder), template folder or filter folder, trash folder etc
	 * and populate the WebFoldel based on the flag passed
	 * 
	 * @param iFolderType
	 *            int
	 * @param iFlags
	 *            int
	 * @return WebFolder
	 * @throws ExecutorException 
	 */
	public WebFolder getFolder(int iFolderType, int iFlags)
			throws ExecutorException
	{
		// getFolder(int) may return null if the source does not resolve the ID. In that case
		// setFlags would throw a NullPointerException.
		WebFolder webFolder = getFolder(iFolderType);
		webFolder.setFlags(iFlags);
		try
		{
			webFolder.populate();
		}
		catch (WebObjectsException exc)
		{
			throw new ExecutorException(new ErrorHandler(4, exc));
		}
		return webFolder;
	}

	/**
	 * Use the prepareSearch method to perform a new search with the
	 * WebObjectSource, then submit the search, set async = false, and maxWait =
	 * 60 seconds
	 * 
	 * @param iName
	 *            String
	 * @param parentFolder
	 *            WebFolder - null means search all the folders
	 * @param iType
	 *            - int
	 * @param domain
	 *            int
	 * @param flag
	 *            int
	 * @return WebObjectInfo - since specified flag, a "fully populated"
	 *         WebObjectInfo might be returned
	 * @throws ExecutorException, IllegalArgumentException 
	 *             
	 */

	public WebObjectInfo retrieveObject(String iName, WebFolder parentFolder,
			int iType, int domain, int flag) throws ExecutorException,
			IllegalArgumentException
	{
		return retrieveObject(iName, parentFolder, iType, domain, flag, false);
	}
	
	private WebObjectInfo retrieveObject(String iName, WebFolder parentFolder,
			int iType, int domain, int flag, boolean recursive) throws ExecutorException, IllegalArgumentException
	{
		WebObjectInfo retObject = null;
		
		// Type 8704 is rejected because users are looked up by abbreviation through retrieveUser,
		// not by name.
		if (iType == 8704)
		{
			throw new IllegalArgumentException("use retreiveUser instead");
		}
				
		// A null name is rejected here, before any search object is built.
		if (iName == null)
			throw new IllegalArgumentException("the iName can't be null");

		try
		{

			WebSearch webSearch = prepareSearch(iName, iType, domain);

			if (parentFolder != null)
				webSearch.setSearchRoot(parentFolder.getID());

			// Bit 0x100 is set when there is no root folder, or when a recursive search was asked
			// for. A search with a root folder and without recursion does not set it.
			if (parentFolder == null || recursive)
				webSearch.setSearchFlags(webSearch.getSearchFlags()
						| 0x100);
			
			// ask for two objects so that an ambiguous name can be detected
			webSearch.setMaxObjects(2);

			// submit() is called before setAsync(false), setMaxWait and setPollingFrequency. These
			// settings therefore take effect only when getResults() is called below.
			webSearch.submit();
			webSearch.setAsync(false);
			webSearch
					.setMaxWait(60000);
			webSearch
					.setPollingFrequency(POLL_FREQ);

			WebFolder resultFolder = webSearch.getResults();

			// No match returns null instead of throwing, so callers must check for null.
			if (resultFolder != null && resultFolder.size() > 0)
			{
				if (resultFolder.size() > 1)
				{					
					throw new ExecutorException(
							4,
							"IDS_CMDMGR_BACKEND_MORE_THAN_ONE_OBJECT_FOUND",
							iName, DssObjectTypeEnum.isSubType(iType) ? DssObjectTypeEnum
									.getObjectSubTypeName(iType)
									: DssObjectTypeEnum.getObjectTypeName(iType));
				}

				retObject = resultFolder.get(0);

				// set the flag, so the "fully populated" WebObjectInfo might
				// be returned
				retObject.setFlags(flag);
				retObject.populate();
			}
		}
		catch (WebObjectsException exc)
		{
			ErrorHandler handler = new ErrorHandler(8, exc);
			throw new ExecutorException(handler);
		}
		return retObject;
	}

	/**
	 * Use the prepareSearch method to perform a new search with the
	 * WebObjectSource, then submit the search, set async = false, and maxWait =
	 * 60 seconds
	 * 
	 * @param iName
	 *            String
	 * @param parentFolder
	 *            WebFolder
	 * @param iType -
	 *            int
	 * @param domain
	 *            int
	 * @param flag
	 *            int
	 * @return WebObjectInfo - since specified flag, a "fully populated"
	 *         WebObjectInfo might be returned
	 * @throws ExecutorException, IllegalArgumentException 
	 *             
	 */

	public WebObjectInfo retrieveObjectRecursively(String iName,
			WebFolder parentFolder, int iType, int domain, int flag)
			throws ExecutorException, IllegalArgumentException
	{
		return retrieveObject(iName, parentFolder, iType, domain, flag, true);
	}

	/**
	 * retrieve an object given an object path. The reason we do not simply call
	 * retrieveObject(iName, parentFolder, iType, domain) is because there might
	 * be two folders in one path both with the same name. We only need to return
	 * the first one using getObjectByPath. while RetrieveObject may return
	 * either folder based on search speed on machines
	 * 
	 * @param iName
	 *            String
	 * @param iPath
	 *            String
	 * @param iType
	 *            int
	 * @param iFlags
	 *            int
	 * @return WebObjectInfo
	 * @throws ExecutorException 
	 */
	public WebObjectInfo retrieveObject(String iName, String iPath,
			int iType, int iFlags) throws ExecutorException
	{
        if (iType == 8704)
            throw new IllegalArgumentException("Please use retrieveUser() to obtain user object!!");

		WebObjectInfo existingObject = null;
		boolean isSubType = false;

		try
		{
			if (iPath == null || iPath.trim().equals(""))
			{
				// no path is specified, we may need to do search.
				existingObject = retrieveObject(iName, (WebFolder) null, iType,
						3, iFlags);
			}
			else
			{
				// Drops one trailing backslash so that joining with "\\" + iName below does not
				// produce a doubled separator. For example, "\\Public\\" becomes "\\Public",
				// giving "\\Public\\name".
				if (iPath.charAt(iPath.length() - 1) == '\\')
					iPath = iPath.substring(0, iPath.length() - 1);

				//suppress the next error log in WebObjectSource's getObjectByPath
				LoggerHelper.setSuppressNextErrorLog(true);
				try
				{
					//exclude Shallow Flag in order get subtype object with full info
					mWebObjectSource.setFlags(mWebObjectSource.getFlags() & ~1);
					
					if (DssObjectTypeEnum.isSubType(iType))
					{
						existingObject = mWebObjectSource.getObjectByPath(iPath + "\\" + iName, DssObjectTypeEnum.getRelatedDssType(iType), iType);
						isSubType = true;
					}
					else
					{
						existingObject = mWebObjectSource.getObjectByPath(iPath + "\\" + iName, iType);
					}
				}
				catch(WebObjectsException exc)
				{
					//do nothing, error is suppressed before
				}
				finally
				{
					LoggerHelper.setSuppressNextErrorLog(false);
				}				

				//if the object path is not found from the object source, then maybe
				//something wrong with the path, let's findout
				if(existingObject == null)
				{
					if(mWebObjectSource.getObjectByPath(iPath, 8) == null)
					{
						throw new ExecutorException(8,
								"IDS_CMDMGR_MAEXEC_FOLDER_PATH_NOT_FOUND", iPath);
					}
				}
				
				// The by-path lookup for a subtype is keyed on the related parent type, so an
				// object of a sibling subtype with the same name can come back. It is discarded
				// unless its subtype equals iType.
				if (isSubType && existingObject != null)
				{
					//do another check to make sure the specified subtype equals to the found object subtype 
					if (existingObject.getSubType() != iType)
						existingObject = null;
				}
				
				if (existingObject != null)
				{
					existingObject.setFlags(iFlags);
					existingObject.populate();
				}
					
			}
		}
		catch (WebObjectsException e)
		{
			// iPath is never null here: a null or blank path takes the search branch above, and
			// that branch throws only ExecutorException.
			if(iPath.equalsIgnoreCase("\\" + LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_PERSONAL_FOLDER")))
			{
				throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_USE_PROFILE_FOLDER_INSTEAD");
			}
			throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_FOLDER_PATH_NOT_FOUND", iPath);
		}
		finally
		{
			mWebObjectSource.setFlags(mOrigFlag);
		}

		return existingObject;
	}
	
	/**
	 * Get the specified objects from the specified iFolder with the name iName
	 * and type iType, the object population depends on domain
	 * 
	 * @param iName
	 *            String
	 * @param iType
	 *            int
	 * @param iFolder
	 *            WebFolder
	 * @param domain
	 *            int
	 * @param iOwner
	 *            WebUser
	 * @return WebFolder -
	 * @throws ExecutorException 
	 */

	public WebFolder retrieveObjects(String iName, int iType,
			WebFolder iFolder, int domain, WebUser iOwner)
			throws ExecutorException 
	{
		WebFolder retObjectFolder = null;
		try
		{
			WebSearch webSearch = prepareSearch(null, iType, domain);

			if (iFolder == null)
				webSearch.setSearchFlags(webSearch.getSearchFlags()
						| 0x100);
			else
				webSearch.setSearchRoot(iFolder.getID());

			if (iName != null)
				webSearch.setNamePattern(iName);

			if (iOwner != null)
				webSearch.setSearchOwner(iOwner.getID());

			// do the searching in block manner
			final int block_size = BLOCK_SIZE;
			int nblock = 0;
			WebFolder wf;
			boolean nextPage = true;

			webSearch.setBlockCount(block_size);

			// Pages through the results in blocks of BLOCK_SIZE. Block n starts at n*500+1, so the
			// first blocks start at 1, 501 and 1001.
			while (nextPage)
			{
				webSearch.setBlockBegin(nblock * block_size + 1);
				webSearch.submit();
				webSearch.setAsync(false);
				webSearch
						.setMaxWait(120000);
				webSearch
						.setPollingFrequency(POLL_FREQ);

				nextPage = false;
				int resultSize = -1;
				wf = webSearch.getResults();
				if (wf != null && wf.size() > 0)
				{
					resultSize = wf.size();

					// The result folder is created lazily, so a search with no hits at all returns
					// null, not an empty folder.
					if (retObjectFolder == null)
						retObjectFolder = (WebFolder) mWebObjectSource
								.getNewObject(8);

					for (int i = 0; i < resultSize; i++)
					{
						retObjectFolder.add(wf.get(i));
					}
				}

				// a full block means there may be more results
				if (resultSize >= block_size)
				{
					nextPage = true;
				}
				nblock++;
			}

		}
		catch (WebObjectsException e)
		{
			throw new ExecutorException(new ErrorHandler(
					8, e));
		}
		return retObjectFolder;
	}

	/**
	 * Get all the objects from the specified iFolder determined by specific iType,
	 * the object population depends on iFlag
	 * 
	 * @param iType
	 *            int
	 * @param iFolder
	 *            WebFolder
	 * @return WebFolder
	 * @throws ExecutorException 
	 */
	public WebFolder retrieveObjects(int iType, WebFolder iFolder)
			throws ExecutorException 
	{
		return retrieveObjects(null, iType, iFolder, 2,
				null);
	}

    /**
     * Get all the objects from the specified iFolderPath
     * 
     * @param type
     *            int
     * @param folderPath
     *            String
     * @return WebFolder
     */
    public WebFolder retrieveObjectsByPath(int type, String folderPath)
                    throws ExecutorException
    {
        if (folderPath == null) 
            throw new IllegalArgumentException("Please use retrieveObjectsByPath(int) instead!!");
        
        // getFolder throws when the path is not found, and a null path is rejected just above.
        // findTypedObjects therefore always runs on a real folder.
        return getFolder(folderPath).findTypedObjects(new int[] { type });
    }

	/**
	 * Get all the objects in current object source with specified iType and
	 * population flag.
	 * 
	 * @param iType
	 *            int
	 * @return WebFolder
	 * @throws ExecutorException 
	 */
	public WebFolder retrieveObjects(int iType) throws ExecutorException 
	{
		return retrieveObjects(null, iType, null, 3, null);
	}

	/**
	 * Get all the objects in current object source with specified iType and
	 * population Configuration
	 * 
	 * @param iType
	 *            int
	 * @param domain
	 *            int
	 * @return WebFolder
	 * @throws ExecutorException 
	 */
	public WebFolder retrieveObjects(int iType, int domain)
			throws ExecutorException 
	{
		return retrieveObjects(null, iType, null, domain, null);
	}

	
	/**
	 * Get the specified object from the specified path with specified name and
	 * type (with basic information)
	 * 
	 * @param iName iPath
	 *            String
	 * @param iType
	 *            int
	 * @return WebObjectInfo
	 * @throws ExecutorException 
	 */
	public WebObjectInfo retrieveObjectWithBasicInfo(String iName,
			String iPath, int iType) throws ExecutorException 
	{
		return retrieveObject(iName, iPath, iType, 2);
	}

	
	/**
	 * Get the specified object with specified name and
	 * type (with basic information)
	 * 
	 * @param iName
	 *            String
	 * @param iType
	 *            int
	 * @return WebObjectInfo
	 * @throws ExecutorException 
	 */
	public WebObjectInfo retrieveObjectWithBasicInfo(String iName, int iType)
			throws ExecutorException 
	{
		return retrieveObject(iName, (WebFolder) null, iType,
				3, 2);
	}

	
	/**
	 * Get the specified object from the specified path with specified name and
	 * type (with full information)
	 * 
	 * @param iName iPath
	 *            String
	 * @param iType
	 *            int
	 * @return WebObjectInfo
	 * @throws ExecutorException 
	 */
	public WebObjectInfo retrieveObjectWithFullInfo(String iName,
			String iPath, int iType) throws ExecutorException 
	{
		return retrieveObject(iName, iPath, iType,
				127);
	}

	/**
	 * Get the specified object with specified name and
	 * type (with full information)
	 * 
	 * @param iName
	 *            String
	 * @param iType
	 *            int
	 * @return WebObjectInfo
	 * @throws ExecutorException 
	 */
	public WebObjectInfo retrieveObjectWithFullInfo(String iName, int iType)
			throws ExecutorException 
	{
		return retrieveObject(iName, (WebFolder) null, iType,
				3, 127);
	}

	/**
	 * Check whether the object with specified name and type exists in the
	 * specified path (one level only)
	 * 
	 * @param iName -
	 *            string, the name of the object to search
	 * @param iPath -
	 *            string, full logical path of folder to search
	 * @param iType -
	 *            int, type of object to search
	 * @return boolean
	 * @throws ExecutorException 
	 */

	public boolean objectAlreadyExists(String iName, String iPath, int iType)
			throws ExecutorException 
	{

		boolean bExists = false;
		WebObjectInfo existingObject = null;

		// A blank path is rejected; for a check that ignores the path, use the name-and-type
		// overload.
		if (iPath == null || iPath.trim().length() == 0)
			throw new IllegalArgumentException(
					"Please use objectAlreadyExists(String, int) to check the configuration object exists!!");

		try
		{
			try
			{
				//exclude Shallow Flag in order to get folder with full info
				mWebObjectSource.setFlags(mWebObjectSource.getFlags() & ~1);
				 
				// The separator is added only when the path does not already end with one, so both
				// "\\A" and "\\A\\" produce "\\A\\name".
				if (iPath.endsWith("\\"))
					existingObject = mWebObjectSource.getObjectByPath(iPath + iName, iType);
				else
					existingObject = mWebObjectSource.getObjectByPath(iPath + "\\" + iName, iType);
			}
			catch(WebObjectsException exc)
			{
				//treated as not found, the folder path is checked below
			}

			if (existingObject != null)
			{
				bExists = true;
			}
			else if(iPath.equals("\\") || mWebObjectSource.getObjectByPath(iPath, 8) != null)
			{
				bExists = false;
			}
			else
			{
				throw new ExecutorException(8,"IDS_CMDMGR_MAEXEC_FOLDER_PATH_NOT_FOUND", iPath);
			}
		}
		catch(WebObjectsException exc)
		{
			if(iPath.equalsIgnoreCase("\\" + LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_PERSONAL_FOLDER")))
			{
				throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_USE_PROFILE_FOLDER_INSTEAD");
			}
			throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_FOLDER_PATH_NOT_FOUND", iPath);
		}
		finally
		{
			mWebObjectSource.setFlags(mOrigFlag);
		}
		return bExists;
	}
	
	/**
	 * Check whether the object with specified name and type exists
	 * 
	 * @param iName -
	 *            string, the name of the object to search
	 * @param iType -
	 *            int, type of object to search
	 * @return boolean
	 * @throws ExecutorException 
	 */

	public boolean objectAlreadyExists(String iName, int iType)
			throws ExecutorException 
	{
		boolean bExists = false;
		WebObjectInfo existingObject = null;

		// Searches the whole source for a single match. An ambiguous name throws an exception
		// instead of returning true.
		existingObject = retrieveObjectWithBasicInfo(iName, iType);

		if (existingObject != null)
			bExists = true;

		return bExists;
	}

	/**
	 * prepare the webSearch class for the search operation. It properly set the
	 * type, flags and domain for search
	 * 
	 * @param theSearchPattern
	 *            String
	 * @param theType
	 *            int
	 * @param theDomain
	 *            int
	 * @return WebSearch
	 */
	protected WebSearch prepareSearch(String theSearchPattern, int theType,
			int theDomain)
	{
		WebSearch wSearch = mWebObjectSource.getNewSearchObject();
		// Every search built here is limited to a single type. prepareSearchMultiType is the
		// variant for several types.
		wSearch.types().add(new Integer(theType));
		wSearch.setFlags(wSearch.getFlags()
				| 0x20000000);

		if (theSearchPattern != null)
			wSearch.setNamePattern(theSearchPattern);

		// Search flag 0x800 is always cleared, while 0x20000000 is always added to the search
		// object's flags above.
		wSearch.setSearchFlags(wSearch.getSearchFlags()
				& ~0x800);

		wSearch.setDomain(theDomain);

		return wSearch;
	}

	/**
	 * prepare the webSearch class for the search operation. It properly set the
	 * various statements including types, flags and domain
	 * 
	 * @param theSearchPattern
	 *            String
	 * @param theDomain
	 *            int
	 * @param theTypes
	 *            int[]
	 * @return WebSearch
	 */
    protected WebSearch prepareSearchMultiType(String theSearchPattern, int theDomain, int ... theTypes)
	{
		WebSearch wSearch = mWebObjectSource.getNewSearchObject();
		for (int i = 0; i < theTypes.length; i++)
			wSearch.types().add(new Integer(theTypes[i]));
		
		wSearch.setFlags(wSearch.getFlags()
				| 0x20000000);

		if (theSearchPattern != null)
			wSearch.setNamePattern(theSearchPattern);

		wSearch.setSearchFlags(wSearch.getSearchFlags()
				& ~0x800);

		wSearch.setDomain(theDomain);

		return wSearch;
	}


    /**
     * Checking the passed *iObjTestObject* is not null, otherwise, it will throw exception with 
     * *msg*, which may have just one parameter.
     * 
     * @param iObjTestObject - the WebObject needed to be checked.
     * @param parmStr: the parameter used by msg.
     * @param msgId: the resource key for localization
     * @throws ExecutorException
     * 
     */
    public void checkNonNullWebObject(Object iObjTestObject, String parmStr, String msgId)
         throws ExecutorException 
    {
        if (iObjTestObject == null)
            throw new ExecutorException(
                8, msgId, parmStr);
    }

	/**
	 * Get the object info with the specified object ID and type.
	 * 
	 * @param objectName String
	 * @param objectType int
	 * @return WebObjectInfo object
	 * @throws ExecutorException 
	 */
	public WebObjectInfo getObject(String objectName, int objectType) 
			throws ExecutorException
	{
		try
		{
			return mWebObjectSource.getObject(objectName, objectType);
		} 
		catch (WebObjectsException e) 
		{
			ErrorHandler handler = new ErrorHandler(
					8, e);
			throw new ExecutorException(handler);
        }
	}

	

	/**
	 * Get the object info with the specified object ID and type, populated
	 * with the given flags.
	 * 
	 * @param objectName String
	 * @param objectType int 
	 * @param flags int
	 * @return WebObjectInfo object
	 * @throws ExecutorException
	 */
	public WebObjectInfo getObject(String objectName, int objectType, int flags) 
			throws ExecutorException
	{
		try
		{
			WebObjectInfo theObject = mWebObjectSource.getObject(objectName, objectType);
			// getObject is assumed to return non-null here. A null result would fail on setFlags
			// with a NullPointerException, not with an ExecutorException.
			theObject.setFlags(flags);	
			theObject.populate();
			return theObject;
		} 
		catch (WebObjectsException e) 
		{
			ErrorHandler handler = new ErrorHandler(
					8, e);
			throw new ExecutorException(handler);
        }
	}



	/**
	 * Get the object info with the specified object ID, type and subtype,
	 * populated with the given flags.
	 * 
	 * @param objectName String
	 * @param objectType int 
	 * @param objectSubType int
	 * @param flags int
	 * @return WebObjectInfo object
	 * @throws ExecutorException
	 */
	public WebObjectInfo getObject(String objectName, int objectType, int objectSubType, int flags) 
			throws ExecutorException
	{
		try
		{
			WebObjectInfo theObject = mWebObjectSource.getObject(objectName, objectType, objectSubType);
			theObject.setFlags(flags);	
			theObject.populate();
			return theObject;
		} 
		catch (WebObjectsException e) 
		{
			ErrorHandler handler = new ErrorHandler(
					8, e);
			throw new ExecutorException(handler);
        }
	}
	
	
	/**
	 * Retrieve the WebUser object by its abbreviation
	 * 
	 * @param iLoginName
	 *            String
	 * @return WebUser
	 * @throws ExecutorException 
	 */
	public WebUser retrieveUser(String iLoginName, int PopFlag) 
		throws ExecutorException
	{
		WebUser webUser = null;

		try
		{
			WebSearch webSearch = prepareSearch(null,
					8704, 3);
			// The domain is already 3 from prepareSearch; setting it again here has no effect on
			// the value.
			webSearch.setDomain(3);
			webSearch.setAbbreviationPattern(iLoginName);
			webSearch.setSearchFlags(webSearch.getSearchFlags()
					| 0x100);
			// Only the first abbreviation match is kept. Unlike retrieveObject, an ambiguous match
			// is not reported, and no match returns null.
			webSearch.setMaxObjects(1);
			webSearch.submit();
			webSearch.setAsync(false);
			webSearch
					.setMaxWait(60000);

			webSearch
					.setPollingFrequency(POLL_FREQ);

			WebFolder resultFolder = webSearch.getResults();
			if (resultFolder != null && resultFolder.size() > 0)
			{
				webUser = (WebUser) resultFolder
						.get(0);
				webUser.setFlags(PopFlag);
				webUser.populate();
			}
		}
		catch (WebObjectsException exc)
		{
			ErrorHandler handler = new ErrorHandler(8, exc);
			throw new ExecutorException(handler);
		}
		return webUser;
	}

	/**
	 * Retrieve the WebUserGroup object by its abbreviation
	 * 
	 * @param iLoginName
	 *            String
	 * @return WebUserGroup
	 * @throws ExecutorException 
	 */
	public WebUserGroup retrieveUserGroup(String iLoginName, int PopFlag) 
		throws ExecutorException
	{
		WebUserGroup webUserGroup = null;

		try
		{
			WebSearch webSearch = prepareSearch(null,
					8705,
					3);
			webSearch.setDomain(3);
			webSearch.setAbbreviationPattern(iLoginName);
			webSearch.setSearchFlags(webSearch.getSearchFlags()
					| 0x100);

			webSearch.setMaxObjects(1);
			webSearch.submit();
			webSearch.setAsync(false);
			webSearch
					.setMaxWait(60000);
			webSearch
					.setPollingFrequency(POLL_FREQ);

			WebFolder resultFolder = webSearch.getResults();
			if (resultFolder != null && resultFolder.size() > 0)
			{
				webUserGroup = (WebUserGroup) resultFolder
						.get(0);
				webUserGroup.setFlags(PopFlag);
				webUserGroup.populate();
			}
		}
		catch (WebObjectsException exc)
		{
			ErrorHandler handler = new ErrorHandler(
					8, exc);
			throw new ExecutorException(handler);
		}

		return webUserGroup;
	}

	
	/**
	 * Retrieve the WebUser with basic information
	 * 
	 * @param iLoginName
	 *            String
	 * @return WebUser
	 * @throws ExecutorException 
	 */
	public WebUser retrieveUserWithBasicInfo(String iLoginName)
			throws ExecutorException 
	{
		return retrieveUser(iLoginName, 2);
	}

	
	/**
	 * Retrieve the WebUser with full information (populated)
	 * 
	 * @param iLoginName
	 *            String
	 * @return WebUser
	 * @throws ExecutorException 
	 */
	public WebUser retrieveUserWithFullInfo(String iLoginName)
			throws ExecutorException 
	{
		return retrieveUser(iLoginName, 127);
	}
	
	/**
	 * Retrieve  the WebUserGroup with full information (populated)
	 * 
	 * @param iLoginName
	 *            String
	 * @return WebUserGroup
	 * @throws ExecutorException 
	 */
	
	public WebUserGroup retrieveUserGroupWithFullInfo(String iLoginName)
		throws ExecutorException
	{
		return retrieveUserGroup(iLoginName, 127);
	}

	/**
	 * Return a WebFolder object corresponding to the iFolderPath This method
	 * do NOT create any new folder. Null is returned for a null path, and an
	 * ExecutorException is thrown if the specific iFolderPath is not found
	 * 
	 * @param iFolderPath
	 *            String
	 * @return WebFolder
	 * @throws ExecutorException 
	 */
	public WebFolder getFolder(String iFolderPath) throws ExecutorException 
	{
		WebFolder folder = null;
		try
		{
			// A null path returns null, while an empty path returns the root folder. The two cases
			// are deliberately different.
			if (iFolderPath == null)
				return null; 
			else if (iFolderPath.length() == 0)
			{
				return mWebObjectSource.getRoot();
			}
			else if (iFolderPath.equalsIgnoreCase("\\"))
			{
				// 0x20000000 is added to whatever source flags are current. The finally block
				// restores mOrigFlag, even on the early return for the root folder.
				mWebObjectSource.setFlags(mWebObjectSource.getFlags()
						| 0x20000000);
				return mWebObjectSource.getRoot();
			}
			else
			{
				mWebObjectSource.setFlags(mWebObjectSource.getFlags() | 0x20000000);
				
				folder = (WebFolder) mWebObjectSource.getObjectByPath(
						iFolderPath, 8);
				
				if(folder == null)
				{
					throw new ExecutorException(8,
							"IDS_CMDMGR_MAEXEC_FOLDER_PATH_NOT_FOUND", iFolderPath);
				}
			}

		}
		catch (WebObjectsException e)
		{
			// Unlike the other path methods, this one uses startsWith, so any path under the
			// personal folder produces the "use profile folder" message.
			if(iFolderPath.startsWith("\\" + LocalizedStrings.getString("IDS_CMDMGR_MAEXEC_PERSONAL_FOLDER")))
			{
				throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_USE_PROFILE_FOLDER_INSTEAD");
			}
			throw new ExecutorException(8, "IDS_CMDMGR_MAEXEC_FOLDER_PATH_NOT_FOUND", iFolderPath);
		}
		finally
		{			
			mWebObjectSource.setFlags(mOrigFlag);
		}
		return folder;
	}

	
	/**
	 * search the contacts matching the specified pattern
	 * 
	 * @param iPattern
	 *            String
	 * @return WebSubscriptionContacts
	 * @throws ExecutorException 
	 */
	public WebSubscriptionContacts searchContact(String iPattern) throws ExecutorException 
	{
		WebSubscriptionContacts subscriptionContacts = null;

		try
		{
			WebObjectsFactory factory = mWebIServerSession.getFactory();
			WebContactsSource contactSource = factory
					.getObjectSource().getUserServicesSource()
					.getContactsSource();
			// Only the first 100 contacts, starting at block position 0, are requested. Results
			// beyond that are not returned.
			contactSource.setBlockBegin(0);
			contactSource.setBlockCount(100);

			WebContactSearchFilter contactFilter = contactSource
					.getNewContactSearchFilter();

			contactFilter.setSearchFilterField(2);
			contactFilter.setSearchFilterType(1);
			contactFilter.addSearchFilterValue(iPattern);

			List<WebContactSearchFilter> contactSearchFilter = new ArrayList<WebContactSearchFilter>();
			contactSearchFilter.add(contactFilter);
			List<WebContactSearchOrderInfo> contactSearchOrder = new ArrayList<WebContactSearchOrderInfo>();

			WebContactSearchOrderInfo orderInfo = contactSource
					.getNewContactSearchOrderInfo();
			orderInfo.setOrderByField(10);
			orderInfo.setOrderType(2);
			contactSearchOrder.add(orderInfo);

			int subscriptionType;
			// an empty pattern searches all contacts
			if (iPattern.length() == 0)
				subscriptionType = 1;
			else
				subscriptionType = 5;

			subscriptionContacts = contactSource.getContactsBySearch(
					contactSearchFilter, contactSearchOrder, subscriptionType);

		}
		catch (WebObjectsException e)
		{
			throw new ExecutorException(new ErrorHandler(8,e));
		}
		return subscriptionContacts;

	}
	

    /**
     * Retrieve a named shortcut object when user provide the path of 
     * getting the shortcut, if the shortcut name is not found, 
     * an ExecutorException is thrown.
     * 
     * @param path: the full logical path where the shortcut resides.
     * @param name: the shortcut name
     * @param flag: not used
     * @return the shortcut if found, or return null
     * @throws ExecutorException
     * 
     */
    public WebShortcut retrieveNamedShortcut(String path, String name, int flag) throws ExecutorException
    {
        // retrieve the shortcuts in the folder
        WebFolder folder = retrieveObjectsByPath(18, path);
        List<WebShortcut> shortcuts = new ArrayList<WebShortcut>();
        WebShortcut shortcut = null;
		
        if(folder != null)
        {
        	WebShortcut tempShortcut;
            Enumeration<?> shortcutEnum = folder.elements();
            while (shortcutEnum.hasMoreElements())
            {
                tempShortcut = (WebShortcut) shortcutEnum.nextElement();
                tempShortcut.getTarget();
                //populate the WebShortcut
                try
				{
					// Only shortcuts whose display name matches the name, ignoring case, are
					// populated and collected. Among several matches, the first in folder order is
					// returned.
					if(tempShortcut.getDisplayName().equalsIgnoreCase(name))
					{
						tempShortcut.setFlags(tempShortcut.getFlags() | 0x400 | 2);
						tempShortcut.populate();
						shortcuts.add(tempShortcut);
					}
				}
				catch (WebObjectsException e) 
				{
					throw new ExecutorException(new ErrorHandler(8,e));
				}
            }   
            // An empty match list is an error, while a null folder makes the method return null.
            // The flag argument is never used.
            if(shortcuts.size() == 0)
            {
                //can not find the named obj
                throw new ExecutorException(4, "IDS_CMDMGR_MAEXEC_SHORTCUT_NOT_FOUND", name);
            }
            shortcut = shortcuts.get(0);              
        }
        return shortcut;
    }
    
    /**
     * Get the specified object from the specified path with specified name and
     * one of the specified types, populated with the given flag.
     * 
     * @param iName iPath
     *            String
     * @param iType
     *            int
     * @return WebObjectInfo
     * @throws ExecutorException, IllegalArgumentException 
     *             
     */
    public WebObjectInfo retrieveObjectMultiType(String iName, String iPath, int iDomain, int iFlag, boolean isRecursive, int ...iType) throws ExecutorException, IllegalArgumentException
    {
        WebObjectInfo retObject = null;

        if(iName == null)
            throw new IllegalArgumentException("the iName can't be null");
 
        
        try
        {
            
            WebSearch webSearch = prepareSearchMultiType(iName, iDomain, iType);
            // A null iPath gives a null folder and therefore a search across the whole source. A
            // path that does not resolve throws an exception from getFolder.
            WebFolder parentWebFolder = getFolder(iPath);
  
            if (parentWebFolder != null)
            {
                webSearch.setSearchRoot(parentWebFolder.getID());
            }

            if(parentWebFolder == null || isRecursive){
                int searchFlag = webSearch.getSearchFlags();
                webSearch.setSearchFlags(searchFlag | 0x100);
            }

            // ask for two objects so that an ambiguous name can be detected
            webSearch.setMaxObjects(2);
            
            webSearch.submit();
            webSearch.setAsync(false);
            webSearch.setMaxWait(60000);
            webSearch.setPollingFrequency(POLL_FREQ);

            WebFolder resultFolder = webSearch.getResults();
            
            if (resultFolder != null && resultFolder.size() > 0)
            {
                // A second hit makes the name ambiguous, so the method reports it instead of
                // returning one match at random.
                if (resultFolder.size() > 1)
                    throw new ExecutorException(4,
                            "IDS_CMDMGR_BACKEND_MORE_OBJECT_FOUND", iName);

                retObject = resultFolder
                        .get(0);

                // set the flag, so the "fully populated" WebObjectInfo might be returned
                retObject.setFlags(iFlag);
                retObject.populate();
            }
        }
        catch (WebObjectsException exc)
        {
            ErrorHandler handler = new ErrorHandler(8, exc);
            throw new ExecutorException(handler);
        }
        return retObject;
    }

    /**
     * Change the guid of a kernel object
     * 
     * @param infoObj:
     *            The object of the object whose guid needs to be changed.
     * @param newGuid:
     *            The new guid.
     * @throws ExecutorException
     */
    public void changeGUID(WebObjectInfo infoObj, String newGuid)
            throws ExecutorException
    {
        try
        {
            mWebObjectSource.changeObjectID(infoObj, newGuid);
        }
        catch (WebObjectsException exc)
        {
            throw new ExecutorException(new ErrorHandler(8,exc));
        }
    }
    
}
