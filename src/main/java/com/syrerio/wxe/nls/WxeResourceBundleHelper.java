package com.syrerio.wxe.nls;

import com.syrerio.wxe.WxeEditor;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Create a Resource Bundle for an NLS application.
 */
public class WxeResourceBundleHelper {
    public static final String CLASSNAME = WxeResourceBundleHelper.class.getName();

    public static final String COPYRIGHT = "Licensed Materials-Property of IBM\n5697-ENV\n(c)IBM Corp. 2002\nAll rights reserved";

    /**
     * Caches each bundle by name for the life of the process, so the default locale is read only
     * when a name is first loaded.
     */
    static final Hashtable bundleTable = new Hashtable();

    /**
     * Get a NLS format message
     * 
     * @param bundleName string containing Resource Bundle name
     * @param key resource bundle key
     * @param args Object array containing substitution strings
     * @return String formatted message
     */
    public static String format(String bundleName, String key, Object[] args) {
	String msg = WxeResourceBundleHelper.getString(bundleName, key);
	 String formatted_msg = MessageFormat.format(msg, args);
	return formatted_msg;
    }

    /**
     * Get a NLS message
     * 
     * @param bundleName string containing Resource Bundle name
     * @param key resource bundle key
     * @return String message, or "?" if it is not found
     */
    public static String getString(String bundleName, String key) {
	WxeEditor.entry(CLASSNAME, "getString()");
	String retVal = null;
	ResourceBundle resBundle = (ResourceBundle) bundleTable.get(bundleName);

	try {

	    if (null == resBundle) {
		// A failed load throws before the put, so nothing is cached and the next call retries.
		resBundle = ResourceBundle.getBundle(bundleName, Locale.getDefault());
		bundleTable.put(bundleName, resBundle);
	    }

	    retVal = resBundle.getString(key);

	} catch (MissingResourceException mre) {
	    com.syrerio.wxe.WxeEditor.exception(CLASSNAME, "getString()", mre);
	    // Missing bundles and missing keys both yield "?". A null bundle name or key throws
	    // NullPointerException instead.
	    retVal = "?";
	}

	WxeEditor.exit(CLASSNAME, "getString()");
	return retVal;
    }

}
