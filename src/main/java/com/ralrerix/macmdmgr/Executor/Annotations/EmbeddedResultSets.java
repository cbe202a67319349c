package com.ralrerix.macmdmgr.Executor.Annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Description: This annotation can be applied to methods so that the
 * command can specify other objects that embedded within the result 
 * set of the command.  For example if the command itself returns a 
 * result set with a column of objects that need to be displayed and
 * acted upon.  
 */

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface EmbeddedResultSets {

	/**
	 * Parallel to resultSets: each name here labels the nested result set at the same index.
	 */
	public String[] names();
	
	/**
	 * One entry per name, in the same order as names.
	 */
	public ResultSet[] resultSets();
}
