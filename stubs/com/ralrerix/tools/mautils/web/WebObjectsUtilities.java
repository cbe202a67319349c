// Stand-in for the maker's helper WebObjectsUtilities (static helpers over project instances), written from the code's calls.
package com.ralrerix.tools.mautils.web;

import com.ralrerix.web.objects.WebIServerSession;
import com.ralrerix.web.objects.WebProjectInstance;
import com.ralrerix.web.objects.WebProjectInstances;
import com.ralrerix.web.objects.WebProjectSource;

import java.util.ArrayList;
import java.util.List;

public class WebObjectsUtilities
{
	/** The names of the loaded projects (status 0). */
	public static List<String> getAvailableProjects(WebProjectSource source)
	{
		List<String> names = new ArrayList<>();
		WebProjectInstances projects = source.getProjects(true);
		for (int i = 0; i < projects.size(); i++)
			if (projects.get(i).getStatus() == 0)
				names.add(getProjectNameForInstance(projects.get(i)));
		return names;
	}

	/** The project whose name (or display name) is this one, case ignored; null if none. */
	public static WebProjectInstance getProjectInstanceFromName(String name, WebIServerSession session)
	{
		if (name == null || session == null)
			throw new IllegalArgumentException("name and session can't be null");
		WebProjectInstances projects = session.getFactory().getProjectSource().getProjects(true);
		for (int i = 0; i < projects.size(); i++)
			if (name.equalsIgnoreCase(getProjectNameForInstance(projects.get(i))) || name.equalsIgnoreCase(projects.get(i).getProjectName()))
				return projects.get(i);
		return null;
	}

	/** A loaded project's display name, else its name. */
	public static String getProjectNameForInstance(WebProjectInstance project)
	{
		if (project == null)
			throw new IllegalArgumentException("project can't be null");
		return project.getStatus() == 0 ? project.getProjectInfo().getDisplayName() : project.getProjectName();
	}
}
