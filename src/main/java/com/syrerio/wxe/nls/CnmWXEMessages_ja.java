/*
 * Supplies the Japanese text for the program's numbered messages as a ListResourceBundle. Each
 * public String constant is a lookup key whose value equals its own identifier, and the private
 * s_contents table pairs each key with a message whose text begins with a code such as CNMX001E.
 * ListResourceBundle calls getContents to obtain that table, then answers getString or getObject
 * by matching the key string. Rows containing {0} or {1} are patterns, so callers must substitute
 * their arguments before showing them, for example with MessageFormat.
 */
package com.syrerio.wxe.nls;

import java.util.ListResourceBundle;

/**
 * 
 * This class used for globalized strings used in messages
 * 
 * 
 * @see java.util.ListResourceBundle
 */
public class CnmWXEMessages_ja extends ListResourceBundle {
    /**
     * A plain constant with no row in s_contents, so no bundle lookup can return it.
     */
    public static final String COPYRIGHT = "Example Corp Confidential - OCO Source Materials 5697-ENV (C) Copyright Example Corp. 2005, 2009 The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office";

    /**
     * A literal copy of the fully qualified class name, including the _ja suffix; it is not
     * computed from the class object, so moving or renaming the class means editing this string
     * too.
     */
    public static final String CLASS_NAME = "com.syrerio.wxe.nls.CnmWXEMessages_ja";

    /**
     * Every s_contents row is built from these same constants, so keys and rows cannot drift apart
     * inside this class; a lookup for a string that has no row here and none in a parent bundle
     * makes ResourceBundle.getString throw MissingResourceException.
     */
    public static final String MSG_ERROR_DOC = "MSG_ERROR_DOC";

    /**
     * Its row names web.xml directly and has no placeholder, so callers pass no arguments.
     */
    public static final String MSG_PARSE_DOC = "MSG_PARSE_DOC";

    /**
     * Like MSG_PARSE_DOC but its row names webXMLBounds.xml; it also takes no arguments.
     */
    public static final String MSG_PARSE_BOUNDS_DOC = "MSG_PARSE_BOUNDS_DOC";

    /**
     * Despite WARN in the name, its row is coded CNMX004E, and that code is what appears in the
     * shown text.
     */
    public static final String MSG_WARN_SERVLET_NAME = "MSG_WARN_SERVLET_NAME";

    /**
     * Its row, CNMX005E, and the MSG_WARN_JSP_FILE row, CNMX006E, have no placeholders.
     */
    public static final String MSG_WARN_SERVLET_CLASS = "MSG_WARN_SERVLET_CLASS";

    public static final String MSG_WARN_JSP_FILE = "MSG_WARN_JSP_FILE";

    /**
     * Despite INFO in the name, its row is coded CNMX007E.
     */
    public static final String MSG_INFO_INIT_PARM = "MSG_INFO_INIT_PARM";

    /**
     * Its row has one placeholder, {0}; passing the argument "debug" puts that parameter name into
     * the CNMX008I text.
     */
    public static final String MSG_INFO_HIDDEN_INIT = "MSG_INFO_HIDDEN_INIT";

    /**
     * Takes one argument, {0}, in the same way as MSG_INFO_HIDDEN_INIT.
     */
    public static final String MSG_INFO_INIT_EXISTS = "MSG_INFO_INIT_EXISTS";

    /**
     * Its row takes {0} and ends with a question mark, so the text reads as a yes/no question.
     */
    public static final String MSG_CONFIRM_SERVLET = "MSG_CONFIRM_SERVLET";

    public static final String MSG_INFO_HIDDEN_SERVLET = "MSG_INFO_HIDDEN_SERVLET";

    public static final String MSG_INFO_PARM_NAME = "MSG_INFO_PARM_NAME";

    /**
     * Takes a single argument, {0}, which is placed near the end of the CNMX013E text.
     */
    public static final String MSG_LAUNCH_BROWSER = "MSG_LAUNCH_BROWSER";

    public static final String MSG_ERROR_SAVE = "MSG_ERROR_SAVE";

    /**
     * Takes one argument, {0}, inside the CNMX015E text.
     */
    public static final String MSG_ERROR_WRITE = "MSG_ERROR_WRITE";

    public static final String MSG_ERROR_WAR = "MSG_ERROR_WAR";

    /**
     * Takes one argument, {0}, at the start of the CNMX017E text after the code.
     */
    public static final String MSG_ERROR_READ = "MSG_ERROR_READ";

    /**
     * Its row places {1} before {0}, but substitution is by index, not by position; with the
     * arguments ("a.war", "b.ear"), {0} becomes a.war and {1} becomes b.ear wherever they appear.
     */
    public static final String MSG_ERROR_NO_WAR = "MSG_ERROR_NO_WAR";

    /**
     * Its row names application.xml literally, and {0} is its only argument.
     */
    public static final String MSG_ERROR_NO_APP = "MSG_ERROR_NO_APP";

    public static final String MSG_ERROR_DNE = "MSG_ERROR_DNE";

    /**
     * Its row mentions ear files and takes one argument, {0}.
     */
    public static final String MSG_ERROR_IMPORT = "MSG_ERROR_IMPORT";

    /**
     * This row and MSG_CREATE_SERVLET's both end in a question mark and take {0}.
     */
    public static final String MSG_UPDATE_SERVLET = "MSG_UPDATE_SERVLET";

    public static final String MSG_CREATE_SERVLET = "MSG_CREATE_SERVLET";

    public static final String MSG_ERROR_NO_ZIP = "MSG_ERROR_NO_ZIP";

    /**
     * Also phrased as a question, with {0} as its only argument.
     */
    public static final String MSG_SAVE_FILE = "MSG_SAVE_FILE";

    /**
     * Takes two arguments, {0} and {1}, so a caller that supplies only one leaves {1} unfilled.
     */
    public static final String MSG_INFO_URL_LOWERCASE = "MSG_INFO_URL_LOWERCASE";

    /**
     * Its row is the only one in the table whose code ends in W.
     */
    public static final String MSG_WARN_URL_BLANK = "MSG_WARN_URL_BLANK";

    /**
     * A new message needs a constant here and a two-element row at the end of s_contents; the
     * codes run in sequence from CNMX001 to CNMX028.
     */
    public static final String MSG_ERROR_INIT_BLANK = "MSG_ERROR_INIT_BLANK";

    //
    // Globalized messages contain prefix "CNMX" and suffix
    // indicating 'E' (error), 'W' (warning) or 'I' (informational).
    // (E.g. CNMX001E).
    //

    private static final Object[][] s_contents = new Object[][] {

            { MSG_ERROR_DOC,

                    "CNMX001E Document Object Model \u30c4\u30ea\u30fc\u69cb\u9020\u306b\u30a8\u30e9\u30fc\u304c\u3042\u308a\u307e\u3059\u3002" },
            { MSG_PARSE_DOC,

                    "CNMX002E web.xml \u30d5\u30a1\u30a4\u30eb\u306e\u69cb\u6587\u89e3\u6790\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" },
            { MSG_PARSE_BOUNDS_DOC,

                    "CNMX003E webXMLBounds.xml \u30d5\u30a1\u30a4\u30eb\u306e\u69cb\u6587\u89e3\u6790\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" },
            { MSG_WARN_SERVLET_NAME,

                    "CNMX004E \u300c\u30b5\u30fc\u30d6\u30ec\u30c3\u30c8\u540d\u300d\u30d5\u30a3\u30fc\u30eb\u30c9\u304c\u30d6\u30e9\u30f3\u30af\u3067\u3059\u3002\u3053\u306e\u30d5\u30a3\u30fc\u30eb\u30c9\u3078\u306e\u5165\u529b\u304c\u884c\u308f\u308c\u306a\u3044\u3068\u3001\u4f5c\u6210\u3082\u66f4\u65b0\u3082\u884c\u306a\u3046\u3053\u3068\u304c\u3067\u304d\u307e\u305b\u3093\u3002" },
            { MSG_WARN_SERVLET_CLASS,

            "CNMX005E \u30b5\u30fc\u30d6\u30ec\u30c3\u30c8\u30fb\u30af\u30e9\u30b9\u306b\u5165\u529b\u3059\u308b\u3053\u3068\u3092\u9078\u629e\u3057\u307e\u3057\u305f\u304c\u3001\u30d5\u30a3\u30fc\u30eb\u30c9\u306f\u30d6\u30e9\u30f3\u30af\u3067\u3059\u3002 JSP \u30d5\u30a1\u30a4\u30eb\u307e\u305f\u306f\u30b5\u30fc\u30d6\u30ec\u30c3\u30c8\u30fb\u30af\u30e9\u30b9\u304c\u9078\u629e\u3055\u308c\u3001\u5bfe\u5fdc\u3059\u308b\u30c6\u30ad\u30b9\u30c8\u30fb\u30d5\u30a3\u30fc\u30eb\u30c9\u306b\u5024\u304c\u5165\u529b\u3055\u308c\u308b\u307e\u3067\u3001 \u30b5\u30fc\u30d6\u30ec\u30c3\u30c8\u3092\u4f5c\u6210\u307e\u305f\u306f\u66f4\u65b0\u3067\u304d\u307e\u305b\u3093\u3002" },
            { MSG_WARN_JSP_FILE,

            "CNMX006E JSP \u30d5\u30a1\u30a4\u30eb\u306b\u5165\u529b\u3059\u308b\u3053\u3068\u3092\u9078\u629e\u3057\u307e\u3057\u305f\u304c\u3001\u30d5\u30a3\u30fc\u30eb\u30c9\u306f\u30d6\u30e9\u30f3\u30af\u3067\u3059\u3002 JSP \u30d5\u30a1\u30a4\u30eb\u307e\u305f\u306f\u30b5\u30fc\u30d6\u30ec\u30c3\u30c8\u30fb\u30af\u30e9\u30b9\u304c\u9078\u629e\u3055\u308c\u3001\u5bfe\u5fdc\u3059\u308b\u30c6\u30ad\u30b9\u30c8\u30fb\u30d5\u30a3\u30fc\u30eb\u30c9\u306b\u5024\u304c\u5165\u529b\u3055\u308c\u308b\u307e\u3067\u3001 \u30b5\u30fc\u30d6\u30ec\u30c3\u30c8\u3092\u4f5c\u6210\u307e\u305f\u306f\u66f4\u65b0\u3067\u304d\u307e\u305b\u3093\u3002" },
            { MSG_INFO_INIT_PARM,

                    "CNMX007E \u300c\u521d\u671f\u5316\u30d1\u30e9\u30e1\u30fc\u30bf\u30fc\u300d\u306e\u30d1\u30e9\u30e1\u30fc\u30bf\u30fc\u540d\u3092\u30d6\u30e9\u30f3\u30af\u306b\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002" },
            { MSG_INFO_HIDDEN_INIT,

                    "CNMX008I \u30d1\u30e9\u30e1\u30fc\u30bf\u30fc\u540d\u304c {0} \u306e\u521d\u671f\u5316\u30d1\u30e9\u30e1\u30fc\u30bf\u30fc\u306f\u3001 \u96a0\u308c\u305f\u521d\u671f\u5316\u30d1\u30e9\u30e1\u30fc\u30bf\u30fc\u3067\u3059\u3002 \u3053\u306e\u30d1\u30e9\u30e1\u30fc\u30bf\u30fc\u3092\u8ffd\u52a0\u3057\u305f\u308a\u3001\u66f4\u65b0\u3057\u305f\u308a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002" },
            { MSG_INFO_INIT_EXISTS,

                    "CNMX009I \u30d1\u30e9\u30e1\u30fc\u30bf\u30fc\u540d\u304c {0} \u306e\u521d\u671f\u5316\u30d1\u30e9\u30e1\u30fc\u30bf\u30fc\u306f\u3059\u3067\u306b\u5b58\u5728\u3057\u307e\u3059\u3002 \u3053\u306e\u521d\u671f\u5316\u30d1\u30e9\u30e1\u30fc\u30bf\u30fc\u3092\u7de8\u96c6\u3059\u308b\u306b\u306f\u3001\u3053\u306e\u30d1\u30e9\u30e1\u30fc\u30bf\u30fc\u3092\u30c6\u30fc\u30d6\u30eb\u304b\u3089\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
            { MSG_CONFIRM_SERVLET,

                    "CNMX010I \u30b5\u30fc\u30d6\u30ec\u30c3\u30c8\u540d {0} \u306f\u3059\u3067\u306b\u30c4\u30ea\u30fc\u306b\u5b58\u5728\u3057\u307e\u3059\u3002 \u3053\u306e\u30b5\u30fc\u30d6\u30ec\u30c3\u30c8\u540d\u3092\u8868\u793a\u3057\u307e\u3059\u304b?" },
            { MSG_INFO_HIDDEN_SERVLET,

                    "CNMX011I \u30b5\u30fc\u30d6\u30ec\u30c3\u30c8\u540d {0} \u306f\u96a0\u308c\u305f\u30b5\u30fc\u30d6\u30ec\u30c3\u30c8\u540d\u3067\u3059\u3002 \u3053\u306e\u30d1\u30e9\u30e1\u30fc\u30bf\u30fc\u3092\u4f5c\u6210\u3057\u305f\u308a\u3001\u66f4\u65b0\u3057\u305f\u308a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002" },
            { MSG_INFO_PARM_NAME,

                    "CNMX012I \u4f5c\u6210\u307e\u305f\u306f\u66f4\u65b0\u3092\u884c\u306a\u3046\u306b\u306f\u3001\u5fc5\u9808\u30d5\u30a3\u30fc\u30eb\u30c9\u300c\u30d1\u30e9\u30e1\u30fc\u30bf\u30fc\u540d\u300d\u306b\u5024\u3092\u6307\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002" },
            { MSG_LAUNCH_BROWSER,

                    "CNMX013E \u30d6\u30e9\u30a6\u30b6\u30fc\u30fb\u30a6\u30a3\u30f3\u30c9\u30a6\u3092\u8d77\u52d5\u3057\u3088\u3046\u3068\u3057\u3066\u969c\u5bb3\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\u8d77\u52d5\u30b3\u30de\u30f3\u30c9: {0}\u3002" },
            { MSG_ERROR_SAVE,

                    "CNMX014E web.xml \u30d5\u30a1\u30a4\u30eb\u3092\u4fdd\u7ba1\u3057\u3088\u3046\u3068\u3057\u3066\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" },
            { MSG_ERROR_WRITE,

            "CNMX015E \u30d5\u30a1\u30a4\u30eb {0} \u306b\u66f8\u304d\u8fbc\u3081\u307e\u305b\u3093\u3067\u3057\u305f\u3002\u3053\u306e\u30d5\u30a1\u30a4\u30eb\u304c\u8aad\u307f\u53d6\u308a\u5c02\u7528\u3067\u306a\u3044\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
            { MSG_ERROR_WAR,

                    "CNMX016E {0} \u306b web.xml \u30d5\u30a1\u30a4\u30eb\u306f\u3042\u308a\u307e\u305b\u3093\u3002" },
            { MSG_ERROR_READ,

                    "CNMX017E {0} \u3092\u8aad\u307f\u53d6\u308d\u3046\u3068\u3057\u3066\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" },
            { MSG_ERROR_NO_WAR,

                    "CNMX018E \u30d5\u30a1\u30a4\u30eb {1} \u306b {0} \u306f\u3042\u308a\u307e\u305b\u3093\u3002" },
            { MSG_ERROR_NO_APP,

                    "CNMX019E \u30d5\u30a1\u30a4\u30eb {0} \u306b application.xml \u30d5\u30a1\u30a4\u30eb\u306f\u3042\u308a\u307e\u305b\u3093\u3002" },
            { MSG_ERROR_DNE, "CNMX020E {0} \u306f\u5b58\u5728\u3057\u307e\u305b\u3093\u3002" },
            { MSG_ERROR_IMPORT,

                    "CNMX021E \u65e2\u5b58\u306e ear \u30d5\u30a1\u30a4\u30eb\u306b\u306e\u307f\u30a4\u30f3\u30dd\u30fc\u30c8\u3067\u304d\u307e\u3059\u3002{0} \u3078\u306e\u30a4\u30f3\u30dd\u30fc\u30c8\u306f\u5931\u6557\u3057\u307e\u3057\u305f\u3002" },
            { MSG_UPDATE_SERVLET, "CNMX022I \u30b5\u30fc\u30d6\u30ec\u30c3\u30c8 {0} \u3092\u66f4\u65b0\u3057\u307e\u3059\u304b?" },
            { MSG_CREATE_SERVLET, "CNMX023I \u30b5\u30fc\u30d6\u30ec\u30c3\u30c8 {0} \u3092\u4f5c\u6210\u3057\u307e\u3059\u304b?" },
            { MSG_ERROR_NO_ZIP,

                    "CNMX024E \u30d5\u30a1\u30a4\u30eb {0} \u306f\u6709\u52b9\u306a ear \u30d5\u30a1\u30a4\u30eb\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002" },
            { MSG_SAVE_FILE, "CNMX025I {0} \u306b\u884c\u3063\u305f\u5909\u66f4\u3092\u4fdd\u7ba1\u3057\u307e\u3059\u304b?" },
            { MSG_INFO_URL_LOWERCASE,

                    "CNMX026I \u5165\u529b\u3055\u308c\u305f URL \u30d1\u30bf\u30fc\u30f3 {0} \u306f\u3001{1} \u306b\u5909\u66f4\u3055\u308c\u307e\u3059\u3002 URL \u30d1\u30bf\u30fc\u30f3\u306f\u5c0f\u6587\u5b57\u3067\u3042\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002" },
            { MSG_WARN_URL_BLANK,

                    "CNMX027W \u300cURL \u30d1\u30bf\u30fc\u30f3\u300d\u30d5\u30a3\u30fc\u30eb\u30c9\u3092\u30d6\u30e9\u30f3\u30af\u306b\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002" },
            { MSG_ERROR_INIT_BLANK,

                    "CNMX028E \u300c\u521d\u671f\u5316\u30d1\u30e9\u30e1\u30fc\u30bf\u30fc\u300d\u30d5\u30a3\u30fc\u30eb\u30c9\u306e\u5024\u3092\u30d6\u30e9\u30f3\u30af\u306b\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002" } };

    /**
     * Returns message string to the caller
     * 
     * @return a Object [][] containing all globalized strings
     */

    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy; ListResourceBundle builds its lookup
        // from it and throws NullPointerException if any row's key or value is null.
        return s_contents;
    }

}
