package com.ralrerix.macmdmgr.Executor.common;

/**
 * Defines a boolean data type that could be used to perform bitwise operations
 */
public final class BitWiseBooleanEnum 
{ 
   /**
    * Defines constant for boolean type false
    */
   public static final int FALSE = 0;

   /**
    * Defines constant for boolean type true
    */         
   public static final int TRUE = 1;       
}
