// Stand-in for the product's web server (its task servlets), built on the JDK's com.sun.net.httpserver.
package com.ralrerix.web.app.tasks;

import com.ralrerix.web.objects.MemObject;
import com.ralrerix.web.objects.MemStore;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * A web server on localhost that answers task requests: a POST to /&lt;application&gt;/servlet/taskProc
 * (or /asp/taskProc.aspx) runs a task, /servlet/taskAdmin (or /asp/taskAdmin.aspx) an administrator
 * task, whose Basic credentials must be those of a user of the in-memory server. The answer is an
 * XML text made of what the request held (task id, parameters, user); a request without a task id
 * only checks that the application answers. Start it with main (port as argument) or start(port).
 */
public final class MemTaskServer
{
	private MemTaskServer()
	{
	}

	public static void main(String[] args) throws IOException
	{
		start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
	}

	/** Starts the server on localhost (port 0: a free port, see getAddress()). */
	public static HttpServer start(int port) throws IOException
	{
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", MemTaskServer::handle);
		server.start();
		return server;
	}

	private static void handle(HttpExchange ex) throws IOException
	{
		String path = ex.getRequestURI().getPath();
		boolean admin = path.endsWith("/servlet/taskAdmin") || path.endsWith("/asp/taskAdmin.aspx");
		if (!admin && !path.endsWith("/servlet/taskProc") && !path.endsWith("/asp/taskProc.aspx") || path.indexOf('/', 1) < 0)
		{
			reply(ex, 404, "Not found: " + path);
			return;
		}
		if (!"POST".equals(ex.getRequestMethod()))
		{
			reply(ex, 405, "POST only");
			return;
		}
		String user = null;
		if (admin)
		{
			user = authenticated(ex.getRequestHeaders().getFirst("Authorization"));
			if (user == null)
			{
				reply(ex, 401, "Authentication Failure");
				return;
			}
		}
		String app = path.substring(1, path.indexOf('/', 1));
		String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		StringBuilder out = new StringBuilder();
		String task = null;
		StringBuilder params = new StringBuilder();
		for (String pair : body.isEmpty() ? new String[0] : body.split("&"))
		{
			int eq = pair.indexOf('=');
			String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
			String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
			if (k.equals("taskId"))
				task = v;
			else if (!k.equals("taskEnv"))
				params.append("<parameter name=\"").append(xml(k)).append("\">").append(xml(v)).append("</parameter>");
		}
		if (task == null)
			out.append("<application name=\"").append(xml(app)).append("\" status=\"available\"/>");
		else
		{
			out.append("<taskResponse taskId=\"").append(xml(task)).append('"');
			if (user != null)
				out.append(" user=\"").append(xml(user)).append('"');
			out.append('>').append(params).append("</taskResponse>");
		}
		reply(ex, 200, out.toString());
	}

	/** The login of the Basic credentials when they are those of an enabled user of the server, else null. */
	private static String authenticated(String header)
	{
		if (header == null || !header.startsWith("Basic "))
			return null;
		String pair = new String(Base64.getDecoder().decode(header.substring(6)), StandardCharsets.UTF_8);
		int colon = pair.indexOf(':');
		String login = pair.substring(0, colon), password = pair.substring(colon + 1);
		MemObject u = MemStore.get().userByLogin(login);
		if (u == null || !u.flag("Enabled"))
			return null;
		String stored = u.str("Password") == null ? "" : u.str("Password");
		return stored.equals(password) ? u.str("LoginName") : null;
	}

	private static String xml(String s)
	{
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	private static void reply(HttpExchange ex, int status, String text) throws IOException
	{
		byte[] b = text.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
		ex.sendResponseHeaders(status, b.length);
		try (OutputStream o = ex.getResponseBody())
		{
			o.write(b);
		}
	}
}
