/*
 * Supplies the English user-interface text of a web.xml editor as a ListResourceBundle and offers
 * static lookup helpers over it and over a separate message bundle. Each key constant is the NS
 * prefix plus its own name, and the contents table pairs every such key with its English text,
 * which ListResourceBundle reads through getContents. The getNLS and getMsgNLS overloads pack zero
 * to nine string arguments into an array and pass a bundle name, the key and that array to
 * WxeResourceBundleHelper.format. The only shared state is static final data.
 */
package com.syrerio.wxe.nls;

import java.util.ListResourceBundle;

/**
 * Default English strings of the WXE utility, with helpers that format them and its messages.
 *
 */
public class WxeNLS_en extends ListResourceBundle 
{
	/**
	 * Holds the name of WxeNLS, not of this class, so getNLS formats against base name
	 * com.syrerio.wxe.nls.WxeNLS; by ResourceBundle naming, the _en suffix makes this class that
	 * base name's English variant.
	 */
	private static final String CLASS_NAME = WxeNLS.class.getName();
        /**
         * Bundle name that every getMsgNLS overload passes to the helper in place of CLASS_NAME.
         */
        private static final String MSG_CLASS_NAME = "com.syrerio.wxe.nls.CnmWXEMessages";

	/**
	 * Notice text whose four parts are joined with newline characters into one string.
	 */
	public static final String COPYRIGHT = "Licensed Materials-Property of Example Corp" + "\n"	+
			"5697-ENV" + "\n" +
			"(c)Example Corp. 2002" + "\n" +
			"All rights reserved" ;
			
	/**
	 * Prefix shared by every key below, so WXE_TITLE, for example, resolves to
	 * "com.syrerio.wxe.mri.WXE_TITLE"; changing it changes every key at once.
	 */
	public static final String NS = "com.syrerio.wxe.mri.";
	public static final String WXE_TITLE = NS + "WXE_TITLE";
	public static final String INIT_PARAM_TITLE = NS + "INIT_PARAM_TITLE";
	public static final String HELP_TITLE = NS + "HELP_TITLE";
	public static final String OPEN_CHOOSER_TITLE = NS + "OPEN_CHOOSER_TITLE";
	public static final String SAVE_CHOOSER_TITLE = NS + "SAVE_CHOOSER_TITLE";

	/**
	 * Menu, menu-item and file-chooser keys; each must have a matching row in contents or lookups
	 * for it will not find English text here.
	 */
	public static final String FILE_MENU = NS + "FILE_MENU";
	public static final String HELP_MENU = NS + "HELP_MENU";
	public static final String OPTION_MENU = NS + "OPTION_MENU";
	public static final String MI_DELETE = NS + "MI_DELETE";
	public static final String MI_ADD_SERVLET = NS + "MI_ADD_SERVLET";
	public static final String MI_OPEN_WXE = NS + "MI_OPEN_WXE";
	public static final String MI_CLOSE_WXE = NS + "MI_CLOSE_WXE";
	public static final String MI_SAVE_WXE = NS + "MI_SAVE_WXE";
	public static final String MI_SAVE_AS_WXE = NS + "MI_SAVE_AS_WXE";
	public static final String MI_NEW_BLANK = NS + "MI_NEW_BLANK";
	public static final String MI_ABOUT = NS + "MI_ABOUT";
	public static final String MI_HELP = NS + "MI_HELP";

	public static final String OPEN_FILE_TYPE = NS + "OPEN_FILE_TYPE";
	public static final String SAVE_FILE_TYPE = NS + "SAVE_FILE_TYPE";

	public static final String MI_PROPERTIES = NS + "MI_PROPERTIES";
	public static final String MB_TITLE = NS + "MB_TITLE";
	public static final String PROPERTIES_TITLE = NS + "PROPERTIES_TITLE";
	public static final String TAB_GENERAL = NS + "TAB_GENERAL";
	public static final String TAB_SERVICE = NS + "TAB_SERVICE";
	public static final String WEB_APP_TAG = NS + "WEB_APP_TAG";

	public static final String XML_FILE_CHANGED = NS + "XML_FILE_CHANGED";
	
	/**
	 * Button and dialog labels.
	 */
	public static final String ADD_BUTTON = NS + "ADD_BUTTON";
	public static final String UPDATE_BUTTON = NS + "UPDATE_BUTTON";
	public static final String DELETE_BUTTON = NS + "DELETE_BUTTON";
	public static final String RESET_BUTTON = NS + "RESET_BUTTON";
	public static final String HELP_BUTTON = NS + "HELP_BUTTON";
	public static final String OK_BUTTON = NS + "OK_BUTTON";
	public static final String CANCEL_BUTTON = NS + "CANCEL_BUTTON";
	public static final String ADD_NEW = NS + "ADD_NEW";

	/**
	 * Field labels for one servlet entry and its initialization parameters.
	 */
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
        public static final String SERVLET_OR_JSP = NS +"SERVLET_OR_JSP";



	/**
	 * Each row is a key constant followed by its English text; the keys are the constants above,
	 * not literal strings, so renaming NS or a constant keeps the rows in step. Some values keep
	 * trailing spaces ("Servlet Class ", "JSP File ", the title), and those spaces are part of the
	 * returned text. WEB_APP_TAG maps to the literal "web-app" rather than a sentence.
	 */
	static final Object[][] contents = {
		{WXE_TITLE, "NetView for z/OS Web XML Editor Utility "},
                {MB_TITLE, "Tivoli WXE - message"},
		{INIT_PARAM_TITLE, "Edit Initialization Parameters"},
		{OPEN_CHOOSER_TITLE, "Choose \"web.xml\" file to edit"},
		{SAVE_CHOOSER_TITLE, "Save \"web.xml\" file"},
		{HELP_TITLE, "Servlet Panel Help"},

		{FILE_MENU, "File"},
		{HELP_MENU, "Help"},
		{OPTION_MENU, "Options"},
		{MI_DELETE, "Delete Servlet"},
		{MI_ADD_SERVLET, "Add new servlet"},
		{MI_OPEN_WXE, "Open"},
		{MI_CLOSE_WXE, "Exit"},
		{MI_SAVE_WXE, "Save"},
		{MI_SAVE_AS_WXE, "Save as..."},
		{MI_NEW_BLANK, "New web.xml"},
		{MI_ABOUT, "About..."},
		{MI_HELP, "Web XML Editor Help"},

		{OPEN_FILE_TYPE, "Choose a web.xml file or import from .ear"},
		{SAVE_FILE_TYPE, "Save as .xml or any existing .ear"},
		{WEB_APP_TAG, "web-app"},
		{CLICK_INIT_PARAM, "Initialization Parameters:  To edit a parameter, double-click a row"},

		{MI_PROPERTIES, "Properties..."},
		{PROPERTIES_TITLE, "WXE Properties"},
		{TAB_GENERAL, "General"},
		{TAB_SERVICE, "Service"},
		{XML_FILE_CHANGED, "This file has been changed by Web XML Editor on"},
		
		{ADD_BUTTON, "Create"},
		{UPDATE_BUTTON, "Update"},
		{DELETE_BUTTON, "Delete"},
		{RESET_BUTTON, "Reset"},
		{HELP_BUTTON, "Help"},
		{ADD_NEW, "<Add New>"},
		{OK_BUTTON, "OK"},
		{CANCEL_BUTTON, "Cancel"},
		{SERVLET_NAME, "Servlet Name"},
		{DISPLAY_NAME, "Display Name"},
		{DESCRIPTION, "Description"},
		{LOAD, "Load on Startup"},
		{SERVLET_CLASS, "Servlet Class "},
		{JSP_FILE, "JSP File "},
		{PARAMETER_NAME, "Parameter Name"},
		{PARAMETER_VALUE, "Parameter Value"},
		{URL, "URL Pattern"},
                {SERVLET_OR_JSP, "Select either a Servlet Class or a JSP File"}
	};

	/**
	 * Returns the static table itself rather than a copy, so anything written into the returned
	 * array is seen by every later lookup through this class.
	 */
	public Object[][] getContents() 
	{
		return contents;
	}

	/**
	 * No-argument form: the helper receives null, not an empty array, as its argument list.
	 */
	public static String getNLS(String key)
	{
		return WxeResourceBundleHelper.format(CLASS_NAME, key, null);
	}

	/**
	 * Each overload from here on builds its array in parameter order, so p1 is element 0 and p2 is
	 * element 1; for example, getNLS(k, "a", "b") passes {"a", "b"}.
	 */
	public static String getNLS(String key, String p1)
	{
		Object[] p = {p1};
		return WxeResourceBundleHelper.format(CLASS_NAME, key, p);
	}

	public static String getNLS(String key, String p1, String p2)
	{
		Object[] p = {p1, p2};
		return WxeResourceBundleHelper.format(CLASS_NAME, key, p);
	}

	public static String getNLS(String key, String p1, String p2, String p3)
	{
		Object[] p = {p1, p2, p3};
		return WxeResourceBundleHelper.format(CLASS_NAME, key, p);
	}

	/**
	 * The overloads differ only in array length, from one to nine elements; a tenth argument has
	 * no overload and would need a new one built the same way.
	 */
	public static String getNLS(String key, String p1, String p2, String p3, String p4)
	{
		Object[] p = {p1, p2, p3, p4};
		return WxeResourceBundleHelper.format(CLASS_NAME, key, p);
	}

	public static String getNLS(String key, String p1, String p2, String p3, String p4, String p5)
	{
		Object[] p = {p1, p2, p3, p4, p5};
		return WxeResourceBundleHelper.format(CLASS_NAME, key, p);
	}

	public static String getNLS(String key, String p1, String p2, String p3, String p4, String p5, String p6)
	{
		Object[] p = {p1, p2, p3, p4, p5, p6};
		return WxeResourceBundleHelper.format(CLASS_NAME, key, p);
	}

	public static String getNLS(String key, String p1, String p2, String p3, String p4, String p5, String p6, String p7)
	{
		Object[] p = {p1, p2, p3, p4, p5, p6, p7};
		return WxeResourceBundleHelper.format(CLASS_NAME, key, p);
	}

	public static String getNLS(String key, String p1, String p2, String p3, String p4, String p5, String p6, String p7, String p8)
	{
		Object[] p = {p1, p2, p3, p4, p5, p6, p7, p8};
		return WxeResourceBundleHelper.format(CLASS_NAME, key, p);
	}

	/**
	 * Largest getNLS form: nine strings become a nine-element array handed to the helper with
	 * CLASS_NAME.
	 */
	public static String getNLS(String key, String p1, String p2, String p3, String p4, String p5, String p6, String p7, String p8, String p9)
	{
		Object[] p = {p1, p2, p3, p4, p5, p6, p7, p8, p9};
		return WxeResourceBundleHelper.format(CLASS_NAME, key, p);
	}
	/**
	 * Message lookups mirror getNLS exactly but use MSG_CLASS_NAME, so keys given here are looked
	 * up in that bundle and not in contents above; null again stands for no arguments.
	 */
	public static String getMsgNLS(String key)
	{
		return WxeResourceBundleHelper.format(MSG_CLASS_NAME, key, null);
	}

	public static String getMsgNLS(String key, String p1)
	{
		Object[] p = {p1};
		return WxeResourceBundleHelper.format(MSG_CLASS_NAME, key, p);
	}

	public static String getMsgNLS(String key, String p1, String p2)
	{
		Object[] p = {p1, p2};
		return WxeResourceBundleHelper.format(MSG_CLASS_NAME, key, p);
	}

	/**
	 * Like getNLS, argument pN lands at array index N-1 before formatting.
	 */
	public static String getMsgNLS(String key, String p1, String p2, String p3)
	{
		Object[] p = {p1, p2, p3};
		return WxeResourceBundleHelper.format(MSG_CLASS_NAME, key, p);
	}

	public static String getMsgNLS(String key, String p1, String p2, String p3, String p4)
	{
		Object[] p = {p1, p2, p3, p4};
		return WxeResourceBundleHelper.format(MSG_CLASS_NAME, key, p);
	}

	public static String getMsgNLS(String key, String p1, String p2, String p3, String p4, String p5)
	{
		Object[] p = {p1, p2, p3, p4, p5};
		return WxeResourceBundleHelper.format(MSG_CLASS_NAME, key, p);
	}

	public static String getMsgNLS(String key, String p1, String p2, String p3, String p4, String p5, String p6)
	{
		Object[] p = {p1, p2, p3, p4, p5, p6};
		return WxeResourceBundleHelper.format(MSG_CLASS_NAME, key, p);
	}

	public static String getMsgNLS(String key, String p1, String p2, String p3, String p4, String p5, String p6, String p7)
	{
		Object[] p = {p1, p2, p3, p4, p5, p6, p7};
		return WxeResourceBundleHelper.format(MSG_CLASS_NAME, key, p);
	}

	public static String getMsgNLS(String key, String p1, String p2, String p3, String p4, String p5, String p6, String p7, String p8)
	{
		Object[] p = {p1, p2, p3, p4, p5, p6, p7, p8};
		return WxeResourceBundleHelper.format(MSG_CLASS_NAME, key, p);
	}

	/**
	 * Largest getMsgNLS form, nine strings in order, matching the nine-argument getNLS.
	 */
	public static String getMsgNLS(String key, String p1, String p2, String p3, String p4, String p5, String p6, String p7, String p8, String p9)
	{
		Object[] p = {p1, p2, p3, p4, p5, p6, p7, p8, p9};
		return WxeResourceBundleHelper.format(MSG_CLASS_NAME, key, p);
	}

}
