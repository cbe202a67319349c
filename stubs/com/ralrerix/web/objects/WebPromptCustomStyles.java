// Stand-in for the server SDK's WebPromptCustomStyles (interface), written from the code's calls.
package com.ralrerix.web.objects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/** The server's custom prompt styles: its "PromptCustomStyles" list of {PromptType, BaseStyleName, Name, Description}. */
public interface WebPromptCustomStyles
{
	@SuppressWarnings("unchecked")
	private static List<Map<String, Object>> styles()
	{
		return (List<Map<String, Object>>) MemStore.get().mServer.mProps.computeIfAbsent("PromptCustomStyles", k -> new ArrayList<Map<String, Object>>());
	}

	default void addCustomStyle(String promptType, String baseStyle, String name, String description)
	{
		Map<String, Object> style = new HashMap<>();
		style.put("PromptType", promptType);
		style.put("BaseStyleName", baseStyle);
		style.put("Name", name);
		style.put("Description", description);
		styles().add(style);
	}

	default List<WebPromptCustomStyle> getAllCustomStyles()
	{
		List<WebPromptCustomStyle> all = new ArrayList<>();
		for (Map<String, Object> style : styles())
			all.add(new Style(style));
		return all;
	}

	default void removeCustomStyle(String promptType, String baseStyle, String name)
	{
		styles().removeIf(s -> Objects.equals(s.get("PromptType"), promptType) && baseStyle.equals(s.get("BaseStyleName")) && name.equals(s.get("Name")));
	}

	class Style extends MemBase implements WebPromptCustomStyle
	{
		Style(Map<String, Object> props)
		{
			super(props);
		}
	}
}
