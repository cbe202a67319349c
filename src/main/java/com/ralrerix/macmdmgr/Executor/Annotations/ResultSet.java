package com.ralrerix.macmdmgr.Executor.Annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Description: This annotation is used to indicate what the 
 * output of the a method looks like when the results are returned.
 */

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ResultSet {
	
	public enum Type {STRING, INT, DOUBLE, DATE, RESULTSET, BOOLEAN};
	
	/**
	 * Entry i names the column whose type is types()[i].
	 */
	public String[] names();   // list of the names of the columns in the result set
	
	/**
	 * Must have the same length as names, since the two arrays are read index by index.
	 */
	public Type[] types();     // list of the types of the output. The size of list i.e. size of this and names must match
}
