// Stand-in for the server SDK's WebMDSecurityFilter (interface), written from the code's calls.
package com.ralrerix.web.objects.admin.users;

import com.ralrerix.web.objects.WebDimty;
import com.ralrerix.web.objects.WebExpression;
import com.ralrerix.web.objects.WebObjectInfo;

public interface WebMDSecurityFilter extends WebObjectInfo
{
	default WebDimty getBottomLevel() { throw new UnsupportedOperationException("WebMDSecurityFilter.getBottomLevel"); }
	default WebExpression getExpression() { throw new UnsupportedOperationException("WebMDSecurityFilter.getExpression"); }
	default Object getExpressionPlainText() { throw new UnsupportedOperationException("WebMDSecurityFilter.getExpressionPlainText"); }
	default WebDimty getTopLevel() { throw new UnsupportedOperationException("WebMDSecurityFilter.getTopLevel"); }
	/** A stand-in object always carries all its values. */
	default boolean isPopulated() { return true; }
	default void setDisplayName(String a0) { throw new UnsupportedOperationException("WebMDSecurityFilter.setDisplayName"); }
}
