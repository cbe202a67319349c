/*
 * Sends one HTTP or HTTPS POST to a task servlet and keeps the response body as text. Setters fill
 * in connection details, and then sentRequest runs three steps in order. buildURL fixes the
 * protocol, host, port and path, buildQuery fills mQuery with form-encoded pairs, and postData
 * sends mQuery and stores the reply in mResponse. Because each step reads fields set by the one
 * before it, the steps must not be reordered. getResponse returns null until a request has
 * finished.
 */
package com.ralrerix.macmdmgr.Executor.common;

import com.ralrerix.macmdmgr.Executor.ExecutorException;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;

public class TaskConnection 
{
	/**
	 * Protocol names passed to the URL constructor; useHTTPS chooses between them.
	 */
	public static final String HTTP="http";
	public static final String HTTPS="https";
	
	//servlets
	private static final String TASK_ASP = "/asp/taskProc.aspx";
	/**
	 * These four suffixes go after "/" and the application name; isAdminTask picks the admin or
	 * normal pair, and useAsp picks the .aspx or servlet form.
	 */
	private static final String TASK_JSP = "/servlet/taskProc";
	private static final String TASK_ADMIN_ASP = "/asp/taskAdmin.aspx";
	private static final String TASK_ADMIN_JSP = "/servlet/taskAdmin";
    
    /**
     * Used both for URL-encoding the query and for decoding the response bytes.
     */
    private static final String ENCODING = "UTF-8";
	private String mServer;
	private String mAppName = "RalreRix";
	/**
	 * Boxed so that an unset port stays null; buildURL turns null into -1.
	 */
	private Integer mPort;
	private String mTask;
	private String mUserName;
	private String mPassword;
	
	private boolean mHTTPS = false;
	private boolean mAps = false;
	/**
	 * Also turns on the Basic Authorization header in postData.
	 */
	private boolean mIsAdminTask = false;
	
	private URL mURL;
	private String mQuery;
	/**
	 * Response lines joined with no line separators; null before the first successful request.
	 */
	private String mResponse;

	public TaskConnection(String server, String task)
	{
		this.mServer = server;
		this.mTask = task;
	}
	
	public void setApplicationPath(String appName)
	{
		this.mAppName = appName;
	}
	
	public void setUserName(String userName)
	{
		this.mUserName = userName;
	}
	
	public void setPassword(String password)
	{
		this.mPassword = password;
	}
	
	public void setPort(int port)
	{
		this.mPort = port;
	}
	
	public void isAdminTask(boolean isAdmin)
	{
		this.mIsAdminTask = isAdmin;
	}
	
	public void useHTTPS(boolean isHTTPS)
	{
		this.mHTTPS = isHTTPS;
	}
	
	public void useAsp(boolean isUseAsp)
	{
		this.mAps = isUseAsp;
	}
	
	/**
	 * No extra parameters, so the body is empty when mTask is null or empty.
	 */
	public void sentRequest() throws MalformedURLException, IOException, ExecutorException
	{
		buildURL();
		buildQuery();
		postData();
	}
	
	/**
	 * Each entry must be a two-element {key, value} array; entries of any other length are
	 * skipped.
	 */
	public void sentRequest(List<String[]> parameters) throws MalformedURLException, IOException, ExecutorException
	{
		buildURL();
		buildQuery(parameters);
		postData();
	}
	
	public String getResponse()
	{
		return mResponse;
	}
	
	private void buildURL() throws MalformedURLException, ExecutorException
	{
		String protocol;
		protocol = mHTTPS ? HTTPS : HTTP;
		String server = mServer;
		// A port of -1 makes the URL use the protocol's default, for example 80 for http or 443
		// for https.
		int port = (mPort == null) ? -1 : mPort;
		String path = buildTaskPath();
		
		// The JDK's own handler of the protocol serves the URL.
		this.mURL = new URL(protocol, server, port, path);
	}
	
	/**
	 * Example: app "RalreRix", not admin, not asp gives "/RalreRix/servlet/taskProc".
	 */
	private String buildTaskPath()
	{
		
		StringBuilder path = new StringBuilder();
		
		
		
		path.append("/");//$NON-NLS-1$
		path.append(mAppName);
		
		if (mIsAdminTask)
		{
			path.append(mAps ? TASK_ADMIN_ASP : TASK_ADMIN_JSP);
		}
		else
		{
			path.append(mAps ? TASK_ASP : TASK_JSP);
		}
		return path.toString();
	}
	
	private void buildQuery()
	{
		StringBuilder query = new StringBuilder();
		
		// Example: task "T1" gives "taskId=T1&taskEnv=xml".
		if (mTask != null && !mTask.isEmpty())
		{
			addParameter(query, "taskId", mTask);//$NON-NLS-1$
			query.append("&");//$NON-NLS-1$
			addParameter(query, "taskEnv", "xml");//$NON-NLS-1$//$NON-NLS-2$
		}
		
		mQuery = query.toString();
	}
	
	private void buildQuery(List<String[]> parameters)
	{
		// The base pairs come first, and each extra pair is prefixed with "&".
		buildQuery();
		
		StringBuilder sb = new StringBuilder();
		sb.append(mQuery);
		
		Iterator<String[]> iter = parameters.iterator();
		
		while(iter.hasNext())
		{
			String[] p = iter.next();
			if (p.length == 2)
			{
				sb.append("&");//$NON-NLS-1$
				addParameter(sb, p[0], p[1]);
			}
		}
		
		mQuery = sb.toString();
	}
	
	private void addParameter(StringBuilder sb, String key, String value)
	{
		// Both key and value are form-encoded, so "&" and "=" inside them cannot split pairs; for
		// example, "a b" becomes "a+b".
		key = encode(key);
		value = encode(value);
		sb.append(key);
		sb.append("=");//$NON-NLS-1$
		sb.append(value);
	}
	
	private void postData() throws IOException
	{
		HttpURLConnection conn = null;
		try
		{
			conn = (HttpURLConnection)mURL.openConnection();
			
			if (mIsAdminTask)
			{
				String encoding;
				String encoded;
				// Header value is "Basic " plus Base64 of "user:password"; it is sent only for
				// admin tasks, and unset credentials appear as the text "null".
				encoding = Base64.getEncoder().encodeToString((mUserName + ":" + mPassword).getBytes());
				encoded = "Basic " + encoding;
				conn.setRequestProperty("Authorization", encoded);
			}
			
			conn.setInstanceFollowRedirects(true);
			conn.setRequestMethod("POST");//$NON-NLS-1$
			conn.setUseCaches(false);
			conn.setDoInput(true);
			// Must be set before getOutputStream, which sends the request body.
			conn.setDoOutput(true);
			
			DataOutputStream output = new DataOutputStream(conn.getOutputStream());
			// writeBytes keeps only the low byte of each char, which holds the text intact here
			// because URLEncoder output is ASCII.
			output.writeBytes(mQuery);
			output.flush();
			output.close();
			
			BufferedReader input = new BufferedReader(new InputStreamReader(conn.getInputStream(), ENCODING));
			StringBuilder result = new StringBuilder();
			String s = null;
			// readLine drops line terminators, so a response of "a\nb" is stored as "ab".
			while ((s = input.readLine()) != null)
			{
				result.append(s);
			}
			
			mResponse = result.toString();
		}
		finally
		{
			
			if (conn != null)
			{
				// Runs even when writing or reading throws, which releases the connection.
				conn.disconnect();
			}
		}
	}
	
	private String encode(String input)
	{
		try
		{
			return URLEncoder.encode(input, ENCODING);
		}
		catch (UnsupportedEncodingException ex)
		{
			// UTF-8 is always supported in Java, so this fallback does not occur in practice.
			return input;
		}
	}
	
}
