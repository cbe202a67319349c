package com.ralrerix.macmdmgr.Executor.Annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 
 * This annotation can be applied to methods intended to be public commands.
 *
 */

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface CommandDocumentation {
	/**
	 * an array of syntax examples that the command can execute
	 * example:
	 * 
	 * syntax = {"DROP JOB Test1;", "DROP JOB 6876...SDFSF;"};
	 */
	public String[] syntax();
	
	/**
	 * A sample that the command can execute represented as a string literal.
	 * example:
	 * 
	 * samples = {"DROP JOB <object_name>;", "DROP JOB <job_id>;"};
	 */
	public String[] samples();
	
	/**
	 * Describes what the command does.
	 * example,
	 * 
	 * description = "This command will delete a local job " +
	 *               "from either the repository or the cache"
	 */
	public String description() default ""; 
}
