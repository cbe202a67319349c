// Stand-in for the server SDK's EnumLocalizationType (enum), written from the code's calls.
package com.ralrerix.web.objects.localization;

public enum EnumLocalizationType
{
	DATETIME, MESSAGES, METADATA, WAREHOUSE;
}
