package com.syrerio.wxe.nls;

import java.util.ListResourceBundle;

/**
 * This class extends ListResourceBundle.  This class represents a series of objects that can
 * accessed and displayed in locales.
 */

public class WxeNLS extends ListResourceBundle
{

	/**
	 * This text is a public constant and has no row in contents, so it cannot be looked up as a
	 * bundle key.
	 */
	public static final String COPYRIGHT =
		"Licensed Materials-Property of Example Corp"
			+ "\n"
			+ "5697-ENV"
			+ "\n"
			+ "(c)Example Corp. 2002"
			+ "\n"
			+ "All rights reserved";
	/**
	 * This bundle's own class name is the base name for getNLS lookups. It is derived from the
	 * class, so renaming this class keeps getNLS lookups pointed at it.
	 */
	private static final String CLASS_NAME = WxeNLS.class.getName();
	/**
	 * This is a different bundle from this one, named by a literal string. The compiler does not
	 * check it, so renaming that class needs a matching change here.
	 */
	private static final String MSG_CLASS_NAME = "com.syrerio.wxe.nls.CnmWXEMessages";
	/**
	 * Every key is this prefix plus its own name, so WXE_TITLE resolves to
	 * "com.syrerio.wxe.mri.WXE_TITLE". Any locale bundle must use these same full keys. Changing
	 * the prefix changes every key at once.
	 */
	public static final String NS = "com.syrerio.wxe.mri.";


	/* title strings */
	public static final String WXE_TITLE = NS + "WXE_TITLE";
	public static final String INIT_PARAM_TITLE = NS + "INIT_PARAM_TITLE";
	public static final String HELP_TITLE = NS + "HELP_TITLE";
	public static final String OPEN_CHOOSER_TITLE = NS + "OPEN_CHOOSER_TITLE";
	public static final String SAVE_CHOOSER_TITLE = NS + "SAVE_CHOOSER_TITLE";

	/* menu labels */
	public static final String FILE_MENU = NS + "FILE_MENU";
	public static final String HELP_MENU = NS + "HELP_MENU";
	public static final String OPTION_MENU = NS + "OPTION_MENU";

	/* menu items */
	public static final String MI_DELETE = NS + "MI_DELETE";
	public static final String MI_ADD_SERVLET = NS + "MI_ADD_SERVLET";

	public static final String MI_OPEN_WXE = NS + "MI_OPEN_WXE";
	public static final String MI_CLOSE_WXE = NS + "MI_CLOSE_WXE";
	
	public static final String MI_SAVE_WXE = NS + "MI_SAVE_WXE";
	public static final String MI_SAVE_AS_WXE = NS + "MI_SAVE_AS_WXE";
	public static final String MI_NEW_BLANK = NS + "MI_NEW_BLANK";
	public static final String MI_ABOUT = NS + "MI_ABOUT";
	public static final String MI_HELP = NS + "MI_HELP";

	/* filters */
	public static final String OPEN_FILE_TYPE = NS + "OPEN_FILE_TYPE";
	public static final String SAVE_FILE_TYPE = NS + "SAVE_FILE_TYPE";

	/* properties Dialog */
	public static final String MI_PROPERTIES = NS + "MI_PROPERTIES";
	public static final String MB_TITLE = NS + "MB_TITLE";


	public static final String PROPERTIES_TITLE = NS + "PROPERTIES_TITLE";

	public static final String TAB_GENERAL = NS + "TAB_GENERAL";
	public static final String TAB_SERVICE = NS + "TAB_SERVICE";

	public static final String WEB_APP_TAG = NS + "WEB_APP_TAG";

	public static final String XML_FILE_CHANGED = NS + "XML_FILE_CHANGED";

	/* buttons */
	public static final String ADD_BUTTON = NS + "ADD_BUTTON";
	public static final String UPDATE_BUTTON = NS + "UPDATE_BUTTON";
	public static final String DELETE_BUTTON = NS + "DELETE_BUTTON";
	public static final String RESET_BUTTON = NS + "RESET_BUTTON";
	public static final String HELP_BUTTON = NS + "HELP_BUTTON";
	public static final String OK_BUTTON = NS + "OK_BUTTON";
	public static final String CANCEL_BUTTON = NS + "CANCEL_BUTTON";
	
	/* servlet panel*/
	public static final String ADD_NEW = NS + "ADD_NEW";
	public static final String SERVLET_NAME = NS + "SERVLET_NAME";
	public static final String DISPLAY_NAME = NS + "DISPLAY_NAME";
	public static final String DESCRIPTION = NS + "DESCRIPTION";
	public static final String LOAD = NS + "LOAD";
	public static final String SERVLET_CLASS = NS + "SERVLET_CLASS";
	public static final String JSP_FILE = NS + "JSP_FILE";
	public static final String PARAMETER_NAME = NS + "PARAMETER_NAME";
	public static final String PARAMETER_VALUE = NS + "PARAMETER_VALUE";
	public static final String URL = NS + "URL";

	public static final String CLICK_INIT_PARAM = NS + "CLICK_INIT_PARAM";
	public static final String SERVLET_OR_JSP = NS + "SERVLET_OR_JSP";




	/**
	 * Each row pairs a key constant with its default text, and every constant above has a row
	 * here. A new constant needs its own row, or lookups for it will not find it.
	 * ListResourceBundle rejects a null key or value with a NullPointerException when it loads the
	 * rows.
	 */
	static final Object contents[][] =
		{
			{ WXE_TITLE, "NetView for z/OS Web XML Editor Utility "},
			{ MB_TITLE, "Tivoli WXE - message"},
			{ INIT_PARAM_TITLE, "Edit Initialization Parameters"},
			{ OPEN_CHOOSER_TITLE, "Choose \"web.xml\" file to edit"},
			{ SAVE_CHOOSER_TITLE, "Save \"web.xml\" file"},
			{ HELP_TITLE, "Servlet Panel Help"},

			{ FILE_MENU, "File"},
			{ HELP_MENU, "Help"},
			{ OPTION_MENU, "Options"},
			{ MI_DELETE, "Delete Servlet"},
			{ MI_ADD_SERVLET, "Add new servlet"},
			{ MI_OPEN_WXE, "Open"},
			{ MI_CLOSE_WXE, "Exit"},
			{ MI_SAVE_WXE, "Save"},
			{ MI_SAVE_AS_WXE, "Save as..."},
			{ MI_NEW_BLANK, "New web.xml"},
			{ MI_ABOUT, "About..."},
			{ MI_HELP, "Web XML Editor Help"},

			{ OPEN_FILE_TYPE, "Choose a web.xml file or import from .ear"},
			{ SAVE_FILE_TYPE, "Save as .xml or any existing .ear"},

			{ WEB_APP_TAG, "web-app"},
			{ CLICK_INIT_PARAM, "Initialization Parameters:  To edit a parameter, double-click a row"},

			{ MI_PROPERTIES, "Properties..."},
			{ PROPERTIES_TITLE, "WXE Properties"},
			{ TAB_GENERAL, "General"},
			{ TAB_SERVICE, "Service"},
			{ XML_FILE_CHANGED, "This file has been changed by Web XML Editor on"},

			{ ADD_BUTTON, "Create"},
			{ UPDATE_BUTTON, "Update"},
			{ DELETE_BUTTON, "Delete"},
			{ RESET_BUTTON, "Reset"},
			{ HELP_BUTTON, "Help"},

			{ ADD_NEW, "<Add New>"},
			{ OK_BUTTON, "OK"},
			{ CANCEL_BUTTON, "Cancel"},

			{ SERVLET_NAME, "Servlet Name"},
			{ DISPLAY_NAME, "Display Name"},
			{ DESCRIPTION, "Description"},
			{ LOAD, "Load on Startup"},
			{ SERVLET_CLASS, "Servlet Class "},
			{ JSP_FILE, "JSP File "},
			{ PARAMETER_NAME, "Parameter Name"},
			{ PARAMETER_VALUE, "Parameter Value"},
			{ URL, "URL Pattern"},
			{ SERVLET_OR_JSP, "Select either a Servlet Class or a JSP File"},

		};


	/**
	 * Return the key/message pairs of this resource bundle.
	 * @return The key/message pairs
	 */
	public Object[][] getContents()
	{
		// This returns the static array itself, not a copy. The array is also visible to the whole
		// package.
		return contents;
	}

	/**
	 * Return locale-specific version the the NLS  Message.
	 * @param key The String constant that maps to the message
	 * @return The NLS message
	 */
	public static String getNLS(String key)
	{

		// With no arguments, null is passed in place of the values array.
		return (WxeResourceBundleHelper.format(CLASS_NAME, key, null));

	}

	/**
	 * Return locale-specific version the the NLS  Message.
	 * @param key The String constant that maps to the message
	 * @param arg1 The first given string for the message
	 * @return The NLS message
	 */
	public static String getNLS(String key, String arg1)
	{

		// The values array keeps argument order, so arg1 is at index 0. The same rule holds in
		// every overload up to nine arguments.
		Object values[] = { arg1 };
		return (WxeResourceBundleHelper.format(CLASS_NAME, key, values));

	}

	/**
	 * Return locale-specific version the the NLS  Message.
	 * @param key The String constant that maps to the message
	 * @param arg1 The first given string for the message
	 * @param arg2 The second given string for the message
	 * @return The NLS message
	 */
	public static String getNLS(String key, String arg1, String arg2)
	{

		Object values[] = { arg1, arg2 };
		return (WxeResourceBundleHelper.format(CLASS_NAME, key, values));

	}

	/**
	 * Return locale-specific version the the NLS  Message.
	 * @param key The String constant that maps to the message
	 * @param arg1 The first given string for the message
	 * @param arg2 The second given string for the message
	 * @param arg3 The third given string for the message
	 * @return The NLS message
	 */
	public static String getNLS(String key, String arg1, String arg2, String arg3)
	{

		Object values[] = { arg1, arg2, arg3 };
		return (WxeResourceBundleHelper.format(CLASS_NAME, key, values));

	}

	/**
	 * Return locale-specific version the the NLS  Message.
	 * @param key The String constant that maps to the message
	 * @param arg1 The first given string for the message
	 * @param arg2 The second given string for the message
	 * @param arg3 The third given string for the message
	 * @param arg4 The fourth given string for the message
	 * @return The NLS message
	 */
	public static String getNLS(String key, String arg1, String arg2, String arg3, String arg4)
	{

		Object values[] = { arg1, arg2, arg3, arg4 };
		return (WxeResourceBundleHelper.format(CLASS_NAME, key, values));

	}
	
	/**
	 * This overload and the ones after it follow the same rule, with one more argument each.
	 * Messages that need more than nine values have no overload.
	 */
	public static String getNLS(String key, String arg1, String arg2,
								String arg3, String arg4, String arg5) {
    
		Object values[] = { arg1, arg2, arg3, arg4, arg5};
		return ( WxeResourceBundleHelper.format( CLASS_NAME, key, values ) );
    
	}  
	
	public static String getNLS(String key, String arg1, String arg2,
								String arg3, String arg4, String arg5,
								String arg6) {
    
		Object values[] = { arg1, arg2, arg3, arg4, arg5, arg6 };
		return ( WxeResourceBundleHelper.format( CLASS_NAME, key, values ) );
    
	}  
	
	public static String getNLS(String key, String arg1, String arg2,
								String arg3, String arg4, String arg5,
								String arg6, String arg7) {
    
		Object values[] = { arg1, arg2, arg3, arg4, arg5, arg6, arg7 };
		return ( WxeResourceBundleHelper.format( CLASS_NAME, key, values ) );
    
	}  
	
	public static String getNLS(String key, String arg1, String arg2,
								String arg3, String arg4, String arg5,
								String arg6, String arg7, String arg8) {
    
		Object values[] = { arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8 };
		return ( WxeResourceBundleHelper.format( CLASS_NAME, key, values ) );
    
	}  
	
	public static String getNLS(String key, String arg1, String arg2,
								String arg3, String arg4, String arg5,
								String arg6, String arg7, String arg8, 
								String arg9) {
    
		Object values[] = {
		arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9};
		return ( WxeResourceBundleHelper.format( CLASS_NAME, key, values ) );
    
	}  
	
	
	/**
	 * Return locale-specific version the the NLS  Message.
	 * @param key The String constant that maps to the message
	 * @return The NLS message
	 */
	public static String getMsgNLS(String key)
	{

		// The getMsgNLS overloads match the getNLS overloads one for one. The only difference is
		// that they look up keys in the bundle named by MSG_CLASS_NAME instead of this one.
		return (WxeResourceBundleHelper.format(MSG_CLASS_NAME, key, null));

	}

	/**
	 * Return locale-specific version the the NLS  Message.
	 * @param key The String constant that maps to the message
	 * @param arg1 The first given string for the message
	 * @return The NLS message
	 */
	public static String getMsgNLS(String key, String arg1)
	{

		Object values[] = { arg1 };
		return (WxeResourceBundleHelper.format(MSG_CLASS_NAME, key, values));

	}

	/**
	 * Return locale-specific version the the NLS  Message.
	 * @param key The String constant that maps to the message
	 * @param arg1 The first given string for the message
	 * @param arg2 The second given string for the message
	 * @return The NLS message
	 */
	public static String getMsgNLS(String key, String arg1, String arg2)
	{

		Object values[] = { arg1, arg2 };
		return (WxeResourceBundleHelper.format(MSG_CLASS_NAME, key, values));

	}

	/**
	 * Return locale-specific version the the NLS  Message.
	 * @param key The String constant that maps to the message
	 * @param arg1 The first given string for the message
	 * @param arg2 The second given string for the message
	 * @param arg3 The third given string for the message
	 * @return The NLS message
	 */
	public static String getMsgNLS(String key, String arg1, String arg2, String arg3)
	{

		Object values[] = { arg1, arg2, arg3 };
		return (WxeResourceBundleHelper.format(MSG_CLASS_NAME, key, values));

	}

	/**
	 * Return locale-specific version the the NLS  Message.
	 * @param key The String constant that maps to the message
	 * @param arg1 The first given string for the message
	 * @param arg2 The second given string for the message
	 * @param arg3 The third given string for the message
	 * @param arg4 The fourth given string for the message
	 * @return The NLS message
	 */
	public static String getMsgNLS(String key, String arg1, String arg2, String arg3, String arg4)
	{

		Object values[] = { arg1, arg2, arg3, arg4 };
		return (WxeResourceBundleHelper.format(MSG_CLASS_NAME, key, values));

	}
	
	public static String getMsgNLS(String key, String arg1, String arg2,
								   String arg3, String arg4, String arg5) {
    
		Object values[] = { arg1, arg2, arg3, arg4, arg5};
		return ( WxeResourceBundleHelper.format( MSG_CLASS_NAME, key, values ) );
    
	}  
	
	public static String getMsgNLS(String key, String arg1, String arg2,
								   String arg3, String arg4, String arg5,
								   String arg6) {
    
		Object values[] = { arg1, arg2, arg3, arg4, arg5, arg6 };
		return ( WxeResourceBundleHelper.format( MSG_CLASS_NAME, key, values ) );
    
	}  
	
	public static String getMsgNLS(String key, String arg1, String arg2,
								   String arg3, String arg4, String arg5,
								   String arg6, String arg7) {
    
		Object values[] = { arg1, arg2, arg3, arg4, arg5, arg6, arg7 };
		return ( WxeResourceBundleHelper.format( MSG_CLASS_NAME, key, values ) );
    
	}  
	
	public static String getMsgNLS(String key, String arg1, String arg2,
								   String arg3, String arg4, String arg5,
								   String arg6, String arg7, String arg8) {
    
		Object values[] = { arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8 };
		return ( WxeResourceBundleHelper.format( MSG_CLASS_NAME, key, values ) );
    
	}  
	
	public static String getMsgNLS(String key, String arg1, String arg2,
								   String arg3, String arg4, String arg5,
								   String arg6, String arg7, String arg8, 
								   String arg9) {
    
		Object values[] = {
		arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9};
		return ( WxeResourceBundleHelper.format( MSG_CLASS_NAME, key, values ) );
    
	}  


}
