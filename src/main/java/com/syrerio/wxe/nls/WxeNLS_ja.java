/*
 * Supplies the Japanese text of the editor's interface as a ListResourceBundle, keyed by the
 * NS-prefixed constants declared here, and offers static getNLS and getMsgNLS lookups that format
 * that text. Each lookup puts its string arguments into an Object array and passes them, with a
 * bundle base name, to WxeResourceBundleHelper.format. That helper loads the bundle for the
 * default locale on first use and caches it in a Hashtable shared by all callers. It returns "?"
 * when the bundle or key is missing, and runs the pattern and arguments through MessageFormat.
 */
package com.syrerio.wxe.nls;

import java.util.ListResourceBundle;

/**
 * NLS Resource class - Japanese translation
 */
public class WxeNLS_ja extends ListResourceBundle {

    public static final String COPYRIGHT = "Licensed Materials-Property of IBM\n5697-ENV\n(c)IBM Corp. 2002\nAll rights reserved";

    /**
     * Base name for the getNLS lookups: this class's own fully qualified name, which
     * ResourceBundle.getBundle resolves for Locale.getDefault() and which the helper then caches
     * under that same string.
     */
    private static final String CLASS_NAME = WxeNLS_ja.class.getName();
    /**
     * Base name for every getMsgNLS lookup; if no bundle of that name can be loaded, the helper
     * catches the MissingResourceException and the caller gets "?" rather than an exception.
     */
    private static final String MSG_CLASS_NAME = "com.syrerio.wxe.nls.CnmWXEMessages";

    /**
     * Prefix shared by every key below, so WXE_TITLE, for example, is the string
     * "com.syrerio.wxe.mri.WXE_TITLE"; a key passed to getNLS must match a first column in
     * contents exactly or the lookup yields "?".
     */
    public static final String NS = "com.syrerio.wxe.mri.";
    public static final String WXE_TITLE = NS + "WXE_TITLE";
    public static final String INIT_PARAM_TITLE = NS + "INIT_PARAM_TITLE";
    public static final String HELP_TITLE = NS + "HELP_TITLE";

    public static final String OPEN_CHOOSER_TITLE = NS + "OPEN_CHOOSER_TITLE";
    public static final String SAVE_CHOOSER_TITLE = NS + "SAVE_CHOOSER_TITLE";

    // Menu text definitions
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

    // Button Names
    public static final String ADD_BUTTON = NS + "ADD_BUTTON";
    public static final String UPDATE_BUTTON = NS + "UPDATE_BUTTON";
    public static final String DELETE_BUTTON = NS + "DELETE_BUTTON";
    public static final String RESET_BUTTON = NS + "RESET_BUTTON";
    public static final String HELP_BUTTON = NS + "HELP_BUTTON";
    public static final String OK_BUTTON = NS + "OK_BUTTON";
    public static final String CANCEL_BUTTON = NS + "CANCEL_BUTTON";
    public static final String ADD_NEW = NS + "ADD_NEW";

    // Labels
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
     * Gets the contents of the resource
     * 
     * @return an array of objects that represents the contents.
     */
    @Override
    public Object[][] getContents() {
	// Returns the shared static array itself; ListResourceBundle reads it once to build its key
	// table, so edits to the array after the first lookup are not seen by that bundle instance.
	return contents;
    }

    /**
     * Holds one {key, value} row for each key constant declared above, in no required order;
     * ListResourceBundle rejects a null key or value with a NullPointerException, and if a key
     * appeared twice the later row would win. Trailing spaces in values, as in the servlet class
     * and JSP file labels, reach callers unchanged.
     */
    static final Object contents[][] = {
	{WXE_TITLE, "NetView for z/OS Web XML エディター・ユーティリティー "},
	{MB_TITLE, "Tivoli WXE - メッセージ"},
	{INIT_PARAM_TITLE, "初期化パラメーターの編集"},
	{OPEN_CHOOSER_TITLE, "編集する「web.xml」 ファイルの選択"},
	{SAVE_CHOOSER_TITLE, "「web.xml」ファイルの保管"},
	{HELP_TITLE, "サーブレット・パネル・ヘルプ"},
	{FILE_MENU, "ファイル"},
	{HELP_MENU, "ヘルプ"},
	{OPTION_MENU, "オプション"},
	{MI_DELETE, "サーブレットの削除"},
	{MI_ADD_SERVLET, "新規サーブレットの追加"},
        {MI_OPEN_WXE, "開く"},
	{MI_CLOSE_WXE, "終了"},
        {MI_SAVE_WXE, "保管"},
	{MI_SAVE_AS_WXE, "別名保管..."},
        {MI_NEW_BLANK, "新規 web.xml"},
	{MI_ABOUT, "製品情報..."},
        {MI_HELP, "Web XML エディター・ヘルプ"},
        {OPEN_FILE_TYPE, "web.xml ファイルを選択するか、.ear からインポートします"},
        {SAVE_FILE_TYPE, ".xml として保存するか、既存の .ear として保管します"},
	{WEB_APP_TAG, "web-app"},
	{CLICK_INIT_PARAM, "初期化パラメーター:  パラメーターを編集するには、行をダブルクリックします。"},
        {MI_PROPERTIES, "プロパティー..."},
	{PROPERTIES_TITLE, "WXE プロパティー"},
	{TAB_GENERAL, "一般"},
	{TAB_SERVICE, "サービス"},
	{XML_FILE_CHANGED, "This file has been changed by Web XML Editor on"},
	{ADD_BUTTON, "作成"},
	{UPDATE_BUTTON, "更新"},
	{DELETE_BUTTON, "削除"},
	{RESET_BUTTON, "リセット"},
	{HELP_BUTTON, "ヘルプ"},
	{ADD_NEW, "<新規追加>"},
	{OK_BUTTON, "了解"},
	{CANCEL_BUTTON, "取り消し"},
	{SERVLET_NAME, "サーブレット名"},
	{DISPLAY_NAME, "表示名"},
	{DESCRIPTION, "説明"},
	{LOAD, "開始時にロード"},
	{SERVLET_CLASS, "サーブレット・クラス "},
	{JSP_FILE, "JSP ファイル "},
	{PARAMETER_NAME, "パラメーター名"},
	{PARAMETER_VALUE, "パラメーター値"},
	{URL, "URL パターン"},
	{SERVLET_OR_JSP, "サーブレット・クラスまたは JSP ファイルの選択"},
    };

    /**
     * Passes null arguments, so MessageFormat leaves any {n} in the pattern as literal text; the
     * pattern is still parsed, so a single quote in a value would be dropped and braces would need
     * quoting.
     */
    public static String getNLS(String key) {
	return WxeResourceBundleHelper.format(CLASS_NAME, key, null);
    }

    /**
     * Fills placeholder {0}; with the pattern "{0} and {1}" and the argument "a", the result is "a
     * and {1}", since placeholders without an argument stay literal.
     */
    public static String getNLS(String key, String zero) {
	Object[] args = { zero };
	return WxeResourceBundleHelper.format(CLASS_NAME, key, args);
    }

    public static String getNLS(String key, String zero, String one) {
	Object[] args = { zero, one };
	return WxeResourceBundleHelper.format(CLASS_NAME, key, args);
    }

    /**
     * Each further overload adds one argument in order, here {0} through {2}, up to nine arguments
     * ({0} through {8}) as the most any overload accepts; MessageFormat renders a null argument as
     * "null".
     */
    public static String getNLS(String key, String zero, String one, String two) {
	Object[] args = { zero, one, two };
	return WxeResourceBundleHelper.format(CLASS_NAME, key, args);

    }

    public static String getNLS(String key, String zero, String one, String two, String three) {
	Object[] args = { zero, one, two, three };
	return WxeResourceBundleHelper.format(CLASS_NAME, key, args);

    }

    public static String getNLS(String key, String zero, String one, String two, String three, String four) {
	Object[] args = { zero, one, two, three, four };
	return WxeResourceBundleHelper.format(CLASS_NAME, key, args);

    }

    public static String getNLS(String key, String zero, String one, String two, String three, String four, String five) {
	Object[] args = { zero, one, two, three, four, five };
	return WxeResourceBundleHelper.format(CLASS_NAME, key, args);

    }

    public static String getNLS(String key, String zero, String one, String two, String three, String four, String five, String six) {
	Object[] args = { zero, one, two, three, four, five, six };
	return WxeResourceBundleHelper.format(CLASS_NAME, key, args);

    }

    public static String getNLS(String key, String zero, String one, String two, String three, String four, String five, String six, String seven) {
	Object[] args = { zero, one, two, three, four, five, six, seven };
	return WxeResourceBundleHelper.format(CLASS_NAME, key, args);

    }

    /**
     * Largest overload: arguments zero through eight fill {0} to {8}, and any higher placeholder
     * in the pattern stays as literal text.
     */
    public static String getNLS(String key, String zero, String one, String two, String three, String four, String five, String six, String seven, String eight) {
	Object[] args = { zero, one, two, three, four, five, six, seven, eight };
	return WxeResourceBundleHelper.format(CLASS_NAME, key, args);

    }


    /**
     * Same lookup as getNLS(String), but against the MSG_CLASS_NAME bundle; the helper caches each
     * base name separately, so the message bundle is loaded on its first use here.
     */
    public static String getMsgNLS(String key) {
	return WxeResourceBundleHelper.format(MSG_CLASS_NAME, key, null);
    }

    public static String getMsgNLS(String key, String zero) {
	Object[] args = { zero };
	return WxeResourceBundleHelper.format(MSG_CLASS_NAME, key, args);
    }

    public static String getMsgNLS(String key, String zero, String one) {
	Object[] args = { zero, one };
	return WxeResourceBundleHelper.format(MSG_CLASS_NAME, key, args);
    }

    public static String getMsgNLS(String key, String zero, String one, String two) {
	Object[] args = { zero, one, two };
	return WxeResourceBundleHelper.format(MSG_CLASS_NAME, key, args);

    }

    public static String getMsgNLS(String key, String zero, String one, String two, String three) {
	Object[] args = { zero, one, two, three };
	return WxeResourceBundleHelper.format(MSG_CLASS_NAME, key, args);

    }

    public static String getMsgNLS(String key, String zero, String one, String two, String three, String four) {
	Object[] args = { zero, one, two, three, four };
	return WxeResourceBundleHelper.format(MSG_CLASS_NAME, key, args);

    }

    public static String getMsgNLS(String key, String zero, String one, String two, String three, String four, String five) {
	Object[] args = { zero, one, two, three, four, five };
	return WxeResourceBundleHelper.format(MSG_CLASS_NAME, key, args);

    }

    public static String getMsgNLS(String key, String zero, String one, String two, String three, String four, String five, String six) {
	Object[] args = { zero, one, two, three, four, five, six };
	return WxeResourceBundleHelper.format(MSG_CLASS_NAME, key, args);

    }

    public static String getMsgNLS(String key, String zero, String one, String two, String three, String four, String five, String six, String seven) {
	Object[] args = { zero, one, two, three, four, five, six, seven };
	return WxeResourceBundleHelper.format(MSG_CLASS_NAME, key, args);

    }

    /**
     * Mirrors the nine-argument getNLS, filling {0} to {8} from the message bundle's pattern; on a
     * missing key it formats "?" and returns that.
     */
    public static String getMsgNLS(String key, String zero, String one, String two, String three, String four, String five, String six, String seven, String eight) {
	Object[] args = { zero, one, two, three, four, five, six, seven, eight };
	return WxeResourceBundleHelper.format(MSG_CLASS_NAME, key, args);

    }

}
