package com.syrerio.wxe.bounder;

import com.syrerio.wxe.WxeEditor;
import com.syrerio.wxe.nodes.WxeInitParamNode;
import com.syrerio.wxe.nodes.WxeNode;

import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Class to store the contraints on an param field
 */
public class WxeInitParamFields extends WxeNodeFields
{
   //Center file name
   private static final String CLASSNAME = WxeInitParamFields.class.getName();

   //Center copyright String
   public static final String COPYRIGHT =
   "Licensed Materials-Property of Example Corp\n"+
   "5697-ENV\n"+
   "(c)Example Corp. 2002\n"+
   "All rights reserved";

   //---------------VARIABLES------------------//
   private String    paramName_;
   private Vector    servlets_ = new Vector();
   private boolean   paramNameMarked_     = false;
   private boolean   paramValueMarked_    = false;
   private boolean   descriptionMarked_   = false;

   //Constructor
   public WxeInitParamFields(){

   }

   /**
    * Fills in the field of the param contraint based on an element within a document
    * @param paramField the element to check for contraints on
    */
   public WxeInitParamFields(Element paramField){

      WxeEditor.entry(CLASSNAME, "WxeInitParamFields()");
      //Now determine which fields this is marked as default for
      NodeList paramName = paramField.getElementsByTagName( WxeBounder.PARAM_NAME );
      NodeList paramNameField = paramField.getElementsByTagName( WxeBounder.PARAM_NAME_FIELD );
      NodeList paramValueField = paramField.getElementsByTagName( WxeBounder.PARAM_VALUE_FIELD );
      NodeList descField = paramField.getElementsByTagName( WxeBounder.DESCRIPTION_FIELD );
      //servlets names, this is used to determine which servlet this param belongs to
      NodeList servlet = paramField.getElementsByTagName( WxeBounder.SERVLET_NAME );
      // The first param-name found anywhere inside the element becomes the key used by
      // WxeBounder's tables.
      setParamName( WxeNode.getTextFromNode( (Element)paramName.item(0) ) );

      WxeEditor.debug(CLASSNAME, "WxeInitParamFields()",
         paramName_);

      // A field counts as marked when its element appears at least once anywhere inside, whatever
      // its content.
      setParamNameMarked( paramNameField.getLength() > 0 );
      setParamValueMarked( paramValueField.getLength() > 0 );
      setDescriptionMarked( descField.getLength() > 0 );
      //Add all the servlets to the list servlets if servlet > 0
      if  ( servlet.getLength() > 0)
      {
         for ( int i= 0; i< servlet.getLength(); i++)
         {
            //Add the text of each servlet-name element
            Element servletName = (Element)servlet.item(i);
            addServlet( WxeNode.getTextFromNode(servletName) );
         }
      }
      WxeEditor.exit(CLASSNAME, "WxeInitParamFields()");
   }

   /**
    * Set the paramNameMarked_ boolean to the given boolean, which tells whether
    * the param-name field is marked
    * @param mark set the field mark true or false
    */
   public void setParamNameMarked( boolean mark )
   {
      paramNameMarked_ = mark;
   }

   /**
    * Set the paramValueMarked_ boolean to the given boolean, which tells whether
    * the param-value field is marked
    * @param mark set the field mark true or false
    */
   public void setParamValueMarked( boolean mark )
   {
      paramValueMarked_ = mark;
   }

   /**
    * Set the descriptionMarked_ boolean to the given boolean, which tells whether
    * the description field is marked
    * @param mark set the field mark true or false
    */
   public void setDescriptionMarked( boolean mark )
   {
      descriptionMarked_ = mark;
   }

   /**
    * Set the paramName_ string
    * @param param the name of the param to be set
    */
   public void setParamName( String param )
   {
      paramName_ = param;
   }

   /**
    * Returns the param-name for this object
    * @return the param-name for this object
    */
   public String getParamName( )
   {
      return paramName_;
   }

   /**
    * Adds a servlet name to the parameter which specifies which servlets can have
    * this param name in their List of init params
    * @param servlet the servlet name to add to the vector
    */
   public void addServlet( String servlet )
   {
      servlets_.add( servlet );
   }

   /**
    * Returns whether it is true that the servlet can use this param
    * @param servlet the servlet you want to check if can use the param, having
    * a list length 0 meaning it can
    * @return true if the servlet can use this param field, otherwise false
    */
   public boolean isServlet( String servlet )
   {
      WxeEditor.entry(CLASSNAME, "isServlet()");
      boolean servletExists = false;
      // An empty list means the constraint is not tied to particular servlets. For example, no
      // servlet-name gives true for "A" and "B" alike, while a list holding only "A" gives true
      // for "A" and false for "B".
      if ( servlets_.size() == 0)
      {
         servletExists = true;
      }
      else if ( servlets_.contains(servlet) )
      {
         servletExists = true;
      }
      WxeEditor.exit(CLASSNAME, "isServlet()");
      return servletExists;
   }

   /**
    * Returns true if the field is marked, otherwise false 
    * @param field the init param field to check
    *  possible fields are WxeInitParamNode.PARAM_NAME,
    * WxeInitParamNode.PARAM_VALUE, WxeInitParamNode.DESCRIPTION
    */
   public boolean isFieldMarked( String field )
   {
      WxeEditor.entry(CLASSNAME, "isFieldMarked()");
      boolean mark = false;
      // Compared against the WxeInitParamNode field names, not the bounds-file tag names. An
      // unrecognised name returns false, and a null name throws NullPointerException.
      if ( field.equals( WxeInitParamNode.PARAM_NAME ) ){

         mark = paramNameMarked_;
      }
      else if ( field.equals( WxeInitParamNode.PARAM_VALUE ) ){

         mark = paramValueMarked_;
      }
      else if ( field.equals( WxeInitParamNode.DESCRIPTION ) ){

         mark = descriptionMarked_;
      }
      WxeEditor.exit(CLASSNAME, "isFieldMarked()");
      return mark;
   }
}
