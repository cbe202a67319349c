package com.ralrerix.macmdmgr.Executor.Annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Description: This annotation can be applied to classes that will is 
 * to be public interface to MAME in order to build the  interface
 * to the application.    It will indicate where the class fits in the
 * hierarchy in the gui.
 */

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Manager {

	/**
	 * Where the annotated class sits in the GUI hierarchy; JAVA is assumed when no value is given.
	 */
	public enum Kind {VB, JAVA, PRIVATE};
	
	public Kind value() default Kind.JAVA;
}
