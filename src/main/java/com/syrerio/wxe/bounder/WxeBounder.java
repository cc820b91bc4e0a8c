package com.syrerio.wxe.bounder;

import com.syrerio.wxe.WxeEditor;
import com.syrerio.wxe.nls.WxeMB;
import com.syrerio.wxe.nls.WxeNLS;
import com.syrerio.wxe.nodes.WxeNode;

import java.io.File;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Bounder object that store the contraints placed on the web application
 * by the webXMLBounds.xml files.
 **/
public class WxeBounder
{
   //Center file name
   private static final String CLASSNAME = WxeBounder.class.getName();

   //---------------VARIABLES------------------//
   private WxeInitParamFields     allParamNonEditField_        = new WxeInitParamFields();
   private Hashtable              paramNonEditFields_          = new Hashtable();
   private WxeServletFields       allServletNonEditField_      = new WxeServletFields();
   private Hashtable              servletNonEditFields_        = new Hashtable();
   private Hashtable              paramActionRequiredFields_   = new Hashtable();
   private Hashtable              servletActionRequiredFields_ = new Hashtable();
   private Vector                 hiddenServlets_              = new Vector();
   private Hashtable              hiddenInitParams_            = new Hashtable();
   /**
    * Defaults let everything be added and keep bounds in force. They remain in effect when the
    * bounds file cannot be read.
    */
   private boolean                globalAddNewServlet_         = true;
   private boolean                ignoreBounds_                = false;
   /**
    * Stays null unless the bounds file has a disable-add-new-init-param element; null and empty
    * mean different things in canAddNewGlobalInitParam.
    */
   private Vector                 disableAddNewInitParams_     = null;
   private File                   boundsFile_                  = null;
   private Document               doc_                         = null;


   //-------------BOUNDS CONSTANTS-----------------//
   private static int NON_EDITABLE_ID = 0;
   private static int HIDDEN_ID = 1;
   private static int ACTION_REQUIRED_ID = 2;

   public static String GLOBAL          = "global";
   public static String DISABLE_ADD_NEW_SERVLET = "disable-add-new-servlet";
   public static String DISABLE_ADD_NEW_INIT_PARAM = "disable-add-new-init-param";
   public static String NON_EDITABLE              = "non-editable";
   public static String NON_EDITABLE_ALL_SERVLET    = "non-editable-all-servlet";
   public static String NON_EDITABLE_SERVLET        = "non-editable-servlet";
   public static String NON_EDITABLE_ALL_INIT_PARAM = "non-editable-all-init-param";
   public static String NON_EDITABLE_INIT_PARAM     = "non-editable-init-param";
   public static String SERVLET_NAME = "servlet-name";
   public static String SERVLET_NAME_FIELD    = "servlet-name-field";
   public static String DISPLAY_NAME_FIELD    = "display-name-field";
   public static String DESCRIPTION_FIELD     = "description-field";
   public static String CLASS_JSP_FIELD       = "class-jsp-field";
   public static String SERVLET_MAPPING_FIELD = "servlet-mapping-field";
   public static String LOAD_ON_STARTUP_FIELD = "load-on-startup-field";
   public static String PARAM_NAME = "param-name";
   public static String PARAM_NAME_FIELD  = "param-name-field";
   public static String PARAM_VALUE_FIELD = "param-value-field";
   public static String HIDDEN               = "hidden";
   public static String HIDDEN_SERVLET       = "hidden-servlet";
   public static String HIDDEN_INIT_PARAM    = "hidden-init-param";
   public static String ACTION_REQUIRED               = "action-required";
   public static String ACTION_REQUIRED_SERVLET       = "action-required-servlet";
   public static String ACTION_REQUIRED_INIT_PARAM    = "action-required-init-param";
   public static String IGNORE = "ignore";

   //Center copyright String
   public static final String COPYRIGHT =
   "Licensed Materials-Property of Example Corp\n"+
   "5697-ENV\n"+
   "(c)Example Corp. 2002\n"+
   "All rights reserved";

   //---------------Methods-----------------//
   /**
    * Create a WxeBounder object.
    * @param boundsFile A file containing the 'webXMLBounds.xml' for this application.  
    * If the parsing or file reading fails, there will be no contraints. (Everything will be editable)
    */
   public WxeBounder(File boundsFile){

      WxeEditor.entry(CLASSNAME, "WxeBounder()");

      //Set the file and doument in case they need it later
      boundsFile_ = boundsFile;

      //Parse file in the changes constraints
   	try
   	{
   		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

   		//Turn on validation for the parsing of the xml file
   		factory.setValidating(true);
   		//Do not resolve external general entities
   		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
   		DocumentBuilder builder = factory.newDocumentBuilder();
   		// With validation on, the file is checked against the grammar it declares. Any failure in
   		// this try block leaves doc_ null, so every field keeps its default: all adding allowed,
   		// nothing hidden, nothing non-editable and bounds not ignored.
   		doc_ = builder.parse( boundsFile_ );
   	}
      catch ( FactoryConfigurationError fce )
      {
         WxeEditor.exception(CLASSNAME, "WxeBounder()",fce);
      }
   	catch ( ParserConfigurationException pce )
   	{
         WxeEditor.exception(CLASSNAME, "WxeBounder()",pce);
      }
      catch ( SAXException se )
      {
         // Only a parse error is shown to the user. The other failures are only logged, and the
         // editor carries on without constraints.
         WxeMB.showError( WxeNLS.getMsgNLS("MSG_PARSE_BOUNDS_DOC") + se.getMessage() );
         WxeEditor.exception(CLASSNAME, "WxeBounder()",se);
      }
   	catch ( IOException ioe )
   	{
         WxeEditor.exception(CLASSNAME, "WxeBounder()",ioe);
   	}

      // The constraint tables are filled only here, from the constructor. Calling setDoc or
      // setFile afterwards does not rebuild them.
      if (null != doc_)
      {
         //set the private fields of fiedls of the constraint on the editor
         fillBounder();
      }
      else
      {
         WxeEditor.info(CLASSNAME, "WxeBounder()",
            "There was a problem with reading and parsing the webXMLBounds.xml file. "+
            "There will be no contraints on the application.");
      }
      WxeEditor.exit(CLASSNAME, "WxeBounder()");
   }


   //-----------------INIT METHODS-------------------//
   /**
    * Fills the private fields based the Doucment created from parsing the xml bounds file
    */ 
   private void fillBounder(){

      WxeEditor.entry(CLASSNAME, "fillBounder()");
      //Get the document element (web-app)
      Element docEle = doc_.getDocumentElement();

      //-----------------GLOBAL CONSTRAINTS---------------//
      //Get the global Constraints
      NodeList global = docEle.getElementsByTagName( GLOBAL );
      if( global.getLength() > 0){

         // getElementsByTagName searches all descendants, not only direct children. Only the first
         // global element is read, and any later ones are ignored. The same applies to
         // non-editable, hidden and action-required below.
         Element globalConstraint = (Element)global.item(0);

         //Check for disable-add-new-servelt
         NodeList disableAddNewServlet = globalConstraint.getElementsByTagName( DISABLE_ADD_NEW_SERVLET );
         if ( disableAddNewServlet.getLength() == 1){
         
            //Adding new servlets is disabled globally
            globalAddNewServlet_ = false;
         }
         //Check for disable-add-new-init-param
         NodeList disableAddNewInitParam = globalConstraint.getElementsByTagName( DISABLE_ADD_NEW_INIT_PARAM );
         if ( disableAddNewInitParam.getLength() > 0){
            
            WxeEditor.debug(CLASSNAME, "fillBounder()",
               "if (disableAddNewInitParam.getLength() > 0)");
            //Servlet names for which adding new init params is disabled
            NodeList servletNode = ( (Element)disableAddNewInitParam.item(0) ).getElementsByTagName( SERVLET_NAME );
            // The list is created whenever the element exists, even with no servlet-name children.
            // An empty list here means "disabled for all servlets" in canAddNewGlobalInitParam.
            disableAddNewInitParams_ = new Vector();
            if ( servletNode.getLength() > 0){
            
               for (int count = 0; count < servletNode.getLength(); count++ ){

                  Element servlet = (Element)servletNode.item(count);
                  disableAddNewInitParams_.addElement( WxeNode.getTextFromNode(servlet) );
               }
            }   
         }
         WxeEditor.exit(CLASSNAME, "fillBounder()");
      }

      //-----------------NON-EDITABLE CONSTRAINTS-----------------------------//
      //Get the non-editable Constraints
      NodeList nonedit = docEle.getElementsByTagName( NON_EDITABLE );
      if( nonedit.getLength() > 0){

         Element nonEditable = (Element)nonedit.item(0);

         //Check for the non-editable servlets and init params
         NodeList nonEditAllServlet = nonEditable.getElementsByTagName( NON_EDITABLE_ALL_SERVLET );
         NodeList nonEditAllParam = nonEditable.getElementsByTagName( NON_EDITABLE_ALL_INIT_PARAM );
         NodeList nonEditServlet = nonEditable.getElementsByTagName( NON_EDITABLE_SERVLET );
         NodeList nonEditParam = nonEditable.getElementsByTagName( NON_EDITABLE_INIT_PARAM );

         if ( nonEditAllServlet.getLength() == 1){

            //Grab non-editable-all-servlet
            Element NonEditAllServlet = (Element)nonEditAllServlet.item(0);

            //Fill in the WxeServletField for the default non editable field for servlet
            allServletNonEditField_ = new WxeServletFields( NonEditAllServlet );
         }

         if ( nonEditAllParam.getLength() == 1){

            //Grab non-editable-all-param
            Element NonEditAllInitParam = (Element)nonEditAllParam.item(0);

            //Fill in the WxeInitParamFields for the default non editable field for param
            allParamNonEditField_ = new WxeInitParamFields( NonEditAllInitParam );
         }

         if ( nonEditServlet.getLength() > 0){

            for( int i=0; i < nonEditServlet.getLength(); i++){

               //Grab non-editable-servlet
               Element NonEditServlet = (Element)nonEditServlet.item(i);

               //Fill in the WxeServletField for the non editable field for a servlet
               addServletNonEditField( new WxeServletFields( NonEditServlet ) );
            }
         }
         if ( nonEditParam.getLength() > 0){

            for( int i=0; i < nonEditParam.getLength(); i++){

               //Grab non-editable-init-param
               Element NonEditInitParam = (Element)nonEditParam.item(i);

               //Fill in the WxeInitParamFields for the non editable field for a param
               addParamNonEditField( new WxeInitParamFields( NonEditInitParam ) );
            }
         }
      }
      //-----------------------HIDDEN CONSTRAINTS------------------------//
      //Get the hidden Constraints
      NodeList hidden = docEle.getElementsByTagName( HIDDEN );
      if( hidden.getLength() > 0){

         Element hiddenElem = (Element)hidden.item(0);

         //Check for hidden-servelt
         NodeList hiddenServlet = hiddenElem.getElementsByTagName( HIDDEN_SERVLET );
         NodeList hiddenParam = hiddenElem.getElementsByTagName( HIDDEN_INIT_PARAM );

         if ( hiddenServlet.getLength() > 0){

            for( int i=0; i < hiddenServlet.getLength(); i++){

               //Grab hidden-servlet
               Element servletHidden = (Element)hiddenServlet.item(i);

               //Get the servlet-name elements of this hidden-servlet
               NodeList servletNameNodes = servletHidden.getElementsByTagName( SERVLET_NAME );

               //Add the servlet to the vector hiddenServlets_
               addHiddenServlet( WxeNode.getTextFromNode( (Element)servletNameNodes.item(0) ) );
            }
         }
         if ( hiddenParam.getLength() > 0){

            for( int i=0; i < hiddenParam.getLength(); i++){

               //Grab hidden-init-param
               Element paramHidden = (Element)hiddenParam.item(i);

               //Get the prams names list
               NodeList paramNameNodes = paramHidden.getElementsByTagName( PARAM_NAME );
               //Get the servlet names list
               NodeList paramServletName = paramHidden.getElementsByTagName( SERVLET_NAME );

               // An empty list, from no servlet-name inside this hidden-init-param, hides the
               // param in every servlet; see isHiddenInitParams.
               Vector servletNames = new Vector();
               for ( int j=0; j < paramServletName.getLength(); j++)
               {
                  WxeEditor.debug(CLASSNAME, "fillBounder()",
                     "servletnode list"+ paramServletName.getLength());
                  servletNames.add( WxeNode.getTextFromNode( (Element)paramServletName.item(j) ) );
               }
               //Add the param to the hiddenInitParams_ hashtable
               addHiddenInitParams( WxeNode.getTextFromNode( (Element)paramNameNodes.item(0) ), servletNames );
            }
         }
      }

      //-----------------ACTION REQUIRED CONSTRAINTS------------------//
      //Get the action-required Constraints
      NodeList action = docEle.getElementsByTagName( ACTION_REQUIRED );
      if( action.getLength() > 0){

         Element actionElement = (Element)action.item(0);

         //Check for action-required servlets and init params
         NodeList actionServlet = actionElement.getElementsByTagName( ACTION_REQUIRED_SERVLET );
         NodeList actionParam = actionElement.getElementsByTagName( ACTION_REQUIRED_INIT_PARAM );

         if ( actionServlet.getLength() > 0){

            for( int i=0; i < actionServlet.getLength(); i++){

               //Grab action-required-servlet
               Element servletAction = (Element)actionServlet.item(i);

               //Fill in the WxeServletField for the servlet
               WxeServletFields aServlet = new WxeServletFields(servletAction);

               //Add the Servlet to the hashtable of servlet in action_required
               addServletActionRequiredField( aServlet );
            }
         }
         if ( actionParam.getLength() > 0){

            for( int i=0; i < actionParam.getLength(); i++){

               //Grab action-required-init-param
               Element paramAction = (Element)actionParam.item(i);

               //Fill in the WxeInitParamFields for the action-required field for a param
               WxeInitParamFields aParam = new WxeInitParamFields(paramAction);

               //Add the param to the hashtable of params in action_required
               addParamActionRequiredField( aParam );
            }
         }
      }

      //-----------IGNORE BOUNDS---------------------//
      //Get the ignore bounds element
      NodeList ignore = docEle.getElementsByTagName( IGNORE );
      //If the ignore element is present, then ignore the bounds
      if ( ignore.getLength() == 1){

         ignoreBounds_ = true;
      }
      WxeEditor.exit(CLASSNAME, "fillBounder()");
   }
   
   //-----------------GET/SET METHODS----------------------//
   /**
    * Return if the init param is to be hidden and does not show up in the tree view
    * @param param - The name of the int param
    * @param servletName - The name of the servlet containing this init param
    * @return true if this param is to be hidden, otherwise false
    */
   public boolean isHiddenInitParams (String param, String servletName){
      WxeEditor.entry(CLASSNAME, "isHiddenInitParams()");
      boolean hidden = false;

      //Check the hiddenInitParams_
      if( hiddenInitParams_.containsKey( param ) == true)
      {
         Vector servlet = (Vector)hiddenInitParams_.get(param);

         //If servlets is 0, then the param is globally hidden, otherwise check for servletName on the list 
         if (servlet.size() == 0){

            hidden = true;
         }
         else if ( servlet.contains( servletName ) == true){

            hidden = true;
         }
      }
      WxeEditor.exit(CLASSNAME, "isHiddenInitParams()");
      return hidden;
   }

   /**
    * Adds a hidden param to the hiddenInitParams_ hashtable
    * @param paramName - the param name to be hidden
    * @param servlets - the servlets names the param is to be hidden in, if empty all servlets
    */
   public void addHiddenInitParams (String paramName, Vector servlets){

      // An empty servlets vector hides the param in every servlet. A later call with the same name
      // replaces the earlier vector.
      hiddenInitParams_.put( paramName,  servlets );
   }

   /**
    * Returns true if a servlet is hidden, otherwise false
    * @param servletName the servlet name
    * @return true if if the servlet is hidden, otherwise false
    */
   public boolean isHiddenServlet( String servletName ){

      return hiddenServlets_.contains( servletName );
   }

   /**
    * add a servlet to hide to the vector hiddenServlets_
    * @param servletName the servelt name to hode
    */
   public void addHiddenServlet( String servletName ){

      // Duplicates may be added. This does not change the result of isHiddenServlet.
      hiddenServlets_.add( servletName );
   }

   /**
    * Set the global add new servlet boolean 
    * @param global set if add new servlet is enabled globaly 
    */
   public void setGlobalAddNewServlet( boolean global ){

      globalAddNewServlet_ = global;
   }

   /**
    * Sets the allParamNonEditField_ based on the WxeInitParamFields
    * @param allparamNonEditField the WxeInitParamFields with the non editable fields for any init param
    */
   public void setAllParamNonEditField( WxeInitParamFields allparamNonEditField){

      allParamNonEditField_= allparamNonEditField;
   }

   /**
    * add a Param field and initializes around it to the hashtable paramNonEditFields_
    * @param paramEdit The WxeInitParamFields to add
    */
   public void addParamNonEditField(WxeInitParamFields paramEdit){

      // Replaces any entry already stored under the same param name.
      paramNonEditFields_.put( paramEdit.getParamName(), paramEdit );
   }

   /**
    * Based on param-name and fields non edits, will return if a param initfield is non editable
    * @param param the param to check
    * @param servlet the servelt containing the param
    * @param fields the field to check
    * @return true if the param is non editable, otherwise false
    */
   public boolean isParamFieldNonEditable (String param, String servlet, String fields){

      WxeEditor.entry(CLASSNAME, "isParamFieldNonEditable()");
      boolean nonEdit = false;

      // The all-params mark wins regardless of param name or servlet. A per-param entry applies
      // only when its servlet list is empty or contains this servlet.
      if ( allParamNonEditField_.isFieldMarked( fields ) ){

         //Param is generically non editable
         nonEdit = true;
      }
      else if (  paramNonEditFields_.containsKey(param) ){

         WxeInitParamFields paramFields = (WxeInitParamFields)paramNonEditFields_.get( param );

         if ( paramFields.isFieldMarked ( fields )){

            //Check if servlet is a member
            if ( paramFields.isServlet( servlet ) ){

               //The Param is non-Editable is a member of servlet list, or list is empty 
               nonEdit = true;
            }
         }
      }
      WxeEditor.exit(CLASSNAME, "isParamFieldNonEditable()");
      return nonEdit;
   }

   /**
    * Sets the allServletNonEditField_ based on the WxeServletFields
    * @param allServletNonEditField the WxeServletFields to set
    */
   public void setAllServletNonEditField( WxeServletFields allServletNonEditField){

      allServletNonEditField_= allServletNonEditField;
   }

   /**
    * add a Servlet name and initializes around it to the hashtable servletNonEditFields_
    * @param servletFields The servlet fields name to add
    */
   public void addServletNonEditField(WxeServletFields servletFields){

      // Replaces any entry already stored under the same servlet name.
      servletNonEditFields_.put( servletFields.getServletName(), servletFields );
   }

   /**
    * Based on servlet-name and fields non edits, will return if a servlet field is non editable
    * @param servlet the servlet to check
    * @param fields the field to check
    * @return true if the servlet field is non editable, otherwise false
    */
   public boolean isServletFieldNonEditable (String servlet, String fields){

      WxeEditor.entry(CLASSNAME, "isServletFieldNonEditable()");
      boolean nonEdit = false;

      // The all-servlets mark applies to every servlet. A per-servlet entry needs no further
      // membership check because it is keyed by that servlet's own name.
      if ( allServletNonEditField_.isFieldMarked( fields ) ){

         //Servlet is generically non editable
         nonEdit = true;
      }
      else if (  servletNonEditFields_.containsKey(servlet) ){

         WxeServletFields servletFields = (WxeServletFields)servletNonEditFields_.get( servlet );

         //check for fields and check if servlet exists
         if ( servletFields.isFieldMarked( fields ) ){

            //The Servlet is non-Editable
            nonEdit = true;
         }
      }
      WxeEditor.exit(CLASSNAME, "isServletFieldNonEditable()");
      return nonEdit;
   }

   /**
    * add a a servletField and initializes around it to the hashtable servletActionRequiredFields_
    * @param servletFields The servlet fields to add
    */
   public void addServletActionRequiredField(WxeServletFields servletFields){

      // Replaces any earlier action-required entry for the same servlet name.
      servletActionRequiredFields_.put( servletFields.getServletName(), servletFields );
   }

   /**
    * Based on servlet-name and fields, will return if a servlet field is action-Required
    * @param servlet the servlet to check
    * @param fields the field to check
    * @return true if the servlet is action-required field, otherwise false
    */
   public boolean isServletFieldActionRequired (String servlet, String fields){

      WxeEditor.entry(CLASSNAME, "isServletFieldActionRequired()");
      boolean actionR = false;

      if (  servletActionRequiredFields_.containsKey(servlet) ){

         WxeServletFields servletFields = (WxeServletFields)servletActionRequiredFields_.get( servlet );

         //check for fields and check if servlet exists
         if ( servletFields.isFieldMarked( fields ) ){

            //The Servlet field is action-required
            actionR = true;
         }
      }
      WxeEditor.exit(CLASSNAME, "isServletFieldActionRequired()");
      return actionR;
   }

   /**
    * add a a InitParamField and initializes around it to the hashtable paramActionRequiredFields_
    * @param paramFields The initParam fields to add
    */
   public void addParamActionRequiredField(WxeInitParamFields paramFields){

      // Replaces any earlier action-required entry for the same param name, including its servlet
      // list.
      paramActionRequiredFields_.put( paramFields.getParamName(), paramFields );
   }

   /**
    * Based on param-name and fields, will return if a Param field is action-Required
    * @param param the param to check
    * @param servlet the servlet to check
    *        if there is a servlet name, then check the param fields member 
    *        servlets, otherwise return true
    * @param fields the field to check
    * @return true if the param is action-required field, otherwise false
    */
   public boolean isParamFieldActionRequired (String param, String servlet, String fields){

      WxeEditor.entry(CLASSNAME, "isParamFieldActionRequired()");
      boolean actionR = false;

      if (  paramActionRequiredFields_.containsKey( param ) ){

         WxeInitParamFields paramFields = (WxeInitParamFields)paramActionRequiredFields_.get( param );

         //check for fields and check if param is a memmber of of servlet
         if ( paramFields.isFieldMarked( fields ) ){

            // A null servlet skips the membership test, so any param entry marking this field
            // counts. A non-null servlet must be on the entry's list, or the list must be empty.
            if ( servlet == null ){

               //No servlet check necessary
               actionR = true;
            }
            else if ( paramFields.isServlet( servlet ) ){

               actionR = true;
            }
         }
      }
      WxeEditor.exit(CLASSNAME, "isParamFieldActionRequired()");
      return actionR;
   }

   /**
    * Set the file to be used as webXMLBounds.xml
    * @param bounds the file webXMLBounds.xml
    */
   public void setFile( File bounds ){

      boundsFile_ = bounds;
   }

   /**
    * Set the document created form parsing the webXMLBounds.xml file
    * @param bounds the document containing the constraints on the editor
    */
   public void setDoc ( Document bounds ){

      doc_ = bounds;
   }

   /**
    * Returns whether a new init param can be added to the given servlet.
    * Adding is disabled for every servlet if the disabled list is empty,
    * otherwise only for the servlets on the list
    * @param servletName The name of the servlet the init param is added to
    * @return if the Editor can add a new init param to the servlet
    */
   public boolean canAddNewGlobalInitParam( String servletName )
   {
      WxeEditor.entry(CLASSNAME, "canAddNewGlobalInitParam()");
      boolean canAdd = true;

      // A null list means the disable-add-new-init-param element was absent, so adding is allowed
      // everywhere. An empty list, from the element with no servlet-name children, disables adding
      // for every servlet. Otherwise adding is disabled only for the listed names.
      if (disableAddNewInitParams_!=null)
      {
         WxeEditor.debug(CLASSNAME, "canAddNewGlobalInitParam()",
            "if (disableAddNewInitParams_!=null)");
         if( disableAddNewInitParams_.size() == 0 )
         {
            canAdd = false;
            WxeEditor.debug(CLASSNAME, "canAddNewGlobalInitParam()",
               "if (disableAddNewInitParams_.size()==0)");
         }
         else if ( disableAddNewInitParams_.contains( servletName ) )
         {
            canAdd = false;
            WxeEditor.debug(CLASSNAME, "canAddNewGlobalInitParam()",
               "else if ( disableAddNewInitParams_.contains(ServletName) )");
         }
      }
      WxeEditor.debug(CLASSNAME, "canAddNewGlobalInitParam()",
         "canAdd is " + canAdd);
      WxeEditor.exit(CLASSNAME, "canAddNewGlobalInitParam()");
      return canAdd;
   }

   /**
    * Returns the boolean if they can add a new servlet to the configuration
    * @return boolean if the servlet can be added globally
    */
   public boolean canAddNewGlobalServlet( )
   {
      return globalAddNewServlet_;
   }

   /**
    * Returns whether the bounds should be ignored or rather constraints be disabled
    * @return if all constraints should be ignored
    */
   public boolean isIgnoreBounds( )
   {
      return ignoreBounds_;
   }
}
