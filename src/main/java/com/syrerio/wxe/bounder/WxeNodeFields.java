package com.syrerio.wxe.bounder;

/**
 * Abastract class to store a Nodes List of fields that can be constraints
 * to be editable or non editable, or just marked on the editor somehow
 */
public abstract class WxeNodeFields 
{
   //Center file name
   private static final String CLASSNAME = WxeNodeFields.class.getName();

   //Center copyright String
   public static final String COPYRIGHT =
   "Licensed Materials-Property of Example Corp\n"+
   "5697-ENV\n"+
   "(c)Example Corp. 2002\n"+
   "All rights reserved";

   //Contructor
   public WxeNodeFields(){

   }

   /**
    * Each subclass decides, per field name, whether this constraint marks that field.
    * WxeInitParamFields returns false for names it does not recognise.
    */
   public abstract boolean isFieldMarked( String fieldName);
}
