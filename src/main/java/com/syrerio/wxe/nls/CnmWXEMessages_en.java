/*
 * Supplies the English-locale message table for the same keys as the base-named CnmWXEMessages
 * bundle. When ResourceBundle.getBundle is called with that base name and a locale whose language
 * is en, it picks this class ahead of the base one. Because this table defines all 28 keys, such
 * lookups are answered here without falling back to the parent bundle. Public MSG_ constants name
 * the keys, CONTENTS pairs each with its text, and getContents hands the table to
 * ListResourceBundle.
 */
package com.syrerio.wxe.nls;

import java.util.ListResourceBundle;

/**
 * Constants for the messages displayed in the WXE environment.
 */
public class CnmWXEMessages_en extends ListResourceBundle {
	/**
	 * Not a row of CONTENTS, so this string is never returned by a bundle lookup.
	 */
	public static final String COPYRIGHT = "Examplesoft Confidential - OCO Source Materials 5697-ENV"
			+ " (C) Copyright Examplesoft 2005, 2009 The source code for this program"
			+ " is not published or otherwise divested of its trade secrets,"
			+ " irrespective of what has been deposited with the U.S. Copyright Office";

	/**
	 * The class name.
	 */
	public static final String CLASS_NAME = "com.syrerio.wxe.nls.CnmWXEMessages_en";

	/**
	 * Each key's value is its own name, and that string is what a lookup matches. These constants
	 * are declared separately in this class, so a key value changed in only one bundle stops the
	 * English and base tables from sharing that key. A lookup for the changed key then falls back
	 * to the parent or throws MissingResourceException.
	 */
	public static final String MSG_ERROR_DOC = "MSG_ERROR_DOC";
	public static final String MSG_PARSE_DOC = "MSG_PARSE_DOC";
	public static final String MSG_PARSE_BOUNDS_DOC = "MSG_PARSE_BOUNDS_DOC";
	/**
	 * The WARN or INFO in a constant's name has no effect. The user sees only the code and letter
	 * inside the text, for example the E in the text for MSG_WARN_SERVLET_NAME.
	 */
	public static final String MSG_WARN_SERVLET_NAME = "MSG_WARN_SERVLET_NAME";
	public static final String MSG_WARN_SERVLET_CLASS = "MSG_WARN_SERVLET_CLASS";
	public static final String MSG_WARN_JSP_FILE = "MSG_WARN_JSP_FILE";
	public static final String MSG_INFO_INIT_PARM = "MSG_INFO_INIT_PARM";
	public static final String MSG_INFO_HIDDEN_INIT = "MSG_INFO_HIDDEN_INIT";
	public static final String MSG_INFO_INIT_EXISTS = "MSG_INFO_INIT_EXISTS";
	public static final String MSG_CONFIRM_SERVLET = "MSG_CONFIRM_SERVLET";
	public static final String MSG_INFO_HIDDEN_SERVLET = "MSG_INFO_HIDDEN_SERVLET";
	public static final String MSG_INFO_PARM_NAME = "MSG_INFO_PARM_NAME";
	/**
	 * The failed launch command fills {0}, so argument "cmd" gives "... Launch command: cmd.".
	 */
	public static final String MSG_LAUNCH_BROWSER = "MSG_LAUNCH_BROWSER";
	public static final String MSG_ERROR_SAVE = "MSG_ERROR_SAVE";
	public static final String MSG_ERROR_WRITE = "MSG_ERROR_WRITE";
	public static final String MSG_ERROR_WAR = "MSG_ERROR_WAR";
	public static final String MSG_ERROR_READ = "MSG_ERROR_READ";
	/**
	 * Needs two arguments: argument 0 is what was not found and argument 1 is the file searched.
	 * With MessageFormat, leaving out the second argument prints {1} unchanged.
	 */
	public static final String MSG_ERROR_NO_WAR = "MSG_ERROR_NO_WAR";
	public static final String MSG_ERROR_NO_APP = "MSG_ERROR_NO_APP";
	public static final String MSG_ERROR_DNE = "MSG_ERROR_DNE";
	public static final String MSG_ERROR_IMPORT = "MSG_ERROR_IMPORT";
	public static final String MSG_UPDATE_SERVLET = "MSG_UPDATE_SERVLET";
	public static final String MSG_CREATE_SERVLET = "MSG_CREATE_SERVLET";
	public static final String MSG_ERROR_NO_ZIP = "MSG_ERROR_NO_ZIP";
	public static final String MSG_SAVE_FILE = "MSG_SAVE_FILE";
	/**
	 * Argument 0 is the pattern as typed and argument 1 is its lowercase form. With "/Foo" and
	 * "/foo" the text reads "The URL pattern you entered /Foo will be changed to /foo.".
	 */
	public static final String MSG_INFO_URL_LOWERCASE = "MSG_INFO_URL_LOWERCASE";
	public static final String MSG_WARN_URL_BLANK = "MSG_WARN_URL_BLANK";
	/**
	 * The order of rows in CONTENTS does not matter, since lookup is by key.
	 */
	public static final String MSG_ERROR_INIT_BLANK = "MSG_ERROR_INIT_BLANK";
	/**
	 * nlsKeys and their values.
	 */
	private static final Object[][] CONTENTS = {
			{ 
				MSG_ERROR_DOC, 
				"CNMX001E There is an error in the Document Object Model tree structure." 
			},		
			{
				MSG_PARSE_DOC, 
				"CNMX002E An error occurred while parsing the web.xml file." 
			},
			{
				MSG_PARSE_BOUNDS_DOC, 
				"CNMX003E An error occurred while parsing the webXMLBounds.xml file." 
			},			
			{
				MSG_WARN_SERVLET_NAME, 
				"CNMX004E The Servlet Name field is blank. You cannot Create or Update " +
				"until this field is filled." 
			},			
			{
				MSG_WARN_SERVLET_CLASS, 
				"CNMX005E You selected to fill in a Servlet Class, and the field is blank. You cannot " +
				"Create or Update the Servlet until a JSP File or a Servlet Class is " +
				"selected and a value is in the corresponding text field." 
			},			
			{
				MSG_WARN_JSP_FILE, 
				"CNMX006E You selected to fill in a JSP File, and the field is blank. You cannot " +
				"Create or Update the Servlet until a JSP File or a Servlet Class is " +
				"selected and a value is in the corresponding text field." 
			},			
			{
				MSG_INFO_INIT_PARM, 
				"CNMX007E The Initialization Parameter cannot have a blank Parameter Name." 
			},			
			{	
				MSG_INFO_HIDDEN_INIT, 
				"CNMX008I The Initialization Parameter with Parameter Name {0} is a hidden " +
				"initialization parameter. You cannot add or update this parameter." 
			},			
			{ 
				MSG_INFO_INIT_EXISTS, 
				"CNMX009I The Initialization Parameter with Parameter Name, {0}, already " +
				"exists. Select this parameter from the table to edit this " +
				"Initialization Parameter." 
			},			
			{
				MSG_CONFIRM_SERVLET, 
				"CNMX010I The Servlet Name {0} already exists in the tree. " +
				"Do you want to display this servlet name?"
			},
			{ 
				MSG_INFO_HIDDEN_SERVLET, 
				"CNMX011I The Servlet Name {0} is a hidden Servlet Name. " +
				"You cannot create or update this parameter." 
			},			
			{
				MSG_INFO_PARM_NAME, 
				"CNMX012I A value must be specified for required field Parameter Name " +
				"in order to Create or Update." 
			},			
			{
				MSG_LAUNCH_BROWSER, 
				"CNMX013E A failure occurred when attempting to launch a browser window. Launch command: {0}." 
			},	
			{
				MSG_ERROR_SAVE,
				"CNMX014E There was an error when trying to save the web.xml file."  
			},
			{
				MSG_ERROR_WRITE,
				"CNMX015E Could not write to file {0}. Make sure that this file is not read-only."  
			},
			{
				MSG_ERROR_WAR,
				"CNMX016E There is no web.xml file in {0}."  
			},
			{
				MSG_ERROR_READ,
				"CNMX017E An error occurred while trying to read {0}." 
			},
			{
				MSG_ERROR_NO_WAR,
				"CNMX018E There is no {0} in file {1}." 
			}, 
			{
				MSG_ERROR_NO_APP,
				"CNMX019E There is no application.xml in file {0}." 
			},
			{
				MSG_ERROR_DNE,
				"CNMX020E {0} does not exist." 
			},
			{
				MSG_ERROR_IMPORT,
				"CNMX021E You can only import to an existing ear file. Import to {0} failed."
			},
			{
				MSG_UPDATE_SERVLET, 
				"CNMX022I Do you want to update the servlet {0}?" 
			},			
			{	
				MSG_CREATE_SERVLET, 
				"CNMX023I Do you want to create the servlet {0}?" 
			},
			{
				MSG_ERROR_NO_ZIP, 
				"CNMX024E The file {0} is not a valid ear file." 
			},
			{
				MSG_SAVE_FILE,
				"CNMX025I Do you want to save the changes you made to {0}?"
			},
			{
				MSG_INFO_URL_LOWERCASE,
				"CNMX026I The URL pattern you entered {0} will be changed to {1}. A URL pattern is required " +
				"to be lowercase."
			},
			{
				MSG_WARN_URL_BLANK,
				"CNMX027W The URL Pattern field cannot be blank."
			},
			{
				MSG_ERROR_INIT_BLANK,
				"CNMX028E The value of the Initialization Parameter field cannot be blank."
			}
		};	

	/**
	 * Returns the content.
	 * @return The content
	 *
	 * @see ListResourceBundle#getContents()
	 */
	@Override
	public Object[][] getContents() {
		// Hands out the static array itself, not a copy, so a write through the returned array
		// changes the texts for every instance. ListResourceBundle reads it when the first key is
		// requested.
		return CONTENTS;
	}
}
