// Stand-in for the server SDK's ExpressionObject (class), written from the code's calls.
package com.ralrerix.web.beans;

public class ExpressionObject
{
}
