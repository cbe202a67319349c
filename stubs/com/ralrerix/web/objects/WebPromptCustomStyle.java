// Stand-in for the server SDK's WebPromptCustomStyle (interface), written from the code's calls.
package com.ralrerix.web.objects;

public interface WebPromptCustomStyle
{
	default String getBaseStyleName() { return (String) MemBase.get(this, "BaseStyleName", null); }
	default String getDescription() { return (String) MemBase.get(this, "Description", null); }
	default String getName() { return (String) MemBase.get(this, "Name", null); }
	default Object getPromptType() { return MemBase.get(this, "PromptType", null); }
}
