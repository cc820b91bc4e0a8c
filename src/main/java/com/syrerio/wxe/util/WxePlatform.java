package com.syrerio.wxe.util;

import com.syrerio.wxe.WxeEditor;

import java.util.Locale;

/**
 * <p>
 * WxePlatform : WARX Plaform Container Provide a central location to set values based on the
 * platform the java process is currently running on.
 * </p>
 */

public class WxePlatform {
    // Class name
    private static final String CLASSNAME = WxePlatform.class.getName();
    // Copyright notice
    public static final String COPYRIGHT = "Licensed Materials-Property of Example Corp\n5697-ENV\n(c)Example Corp. 2002\nAll rights reserved";

    // Property key string for the system
    private static final String OS_PROPERTY_KEY = "os.name";

    // String used to store the name of the
    // Operation system the jre is running on.
    private static String os_ = null;

    // Possible platforms supported
    private static boolean bNT_ = false;
    /**
     * Flags are set once when the class loads and never change afterwards.
     */
    private static boolean bWin2000_ = false;
    private static boolean bWinME_ = false;
    private static boolean bAnyWin_ = false;
    private static boolean bWinProf_ = false;
    private static boolean bLinux_ = false;
    private static boolean bAIX_ = false;
    private static boolean bWinXP_ = false;

    // Sub Platform Helpers
    private static boolean bUNIX_ = false;
    private static boolean bIntel_ = false;
    private static boolean bKanji_ = false;

    // Possible os strings
    private static final String NT = "WINDOWS NT"; // Windows NT
    private static final String WIN2000 = "WINDOWS 2000"; // Windows 2000
    private static final String WIN95 = "WINDOWS 95";
    private static final String WIN98 = "WINDOWS 98";
    private static final String WINME = "WINDOWS ME"; // Windows me
    private static final String WINXP = "WINDOWS XP"; // XP

    private static final String OS2 = "OS/2";
    private static final String LINUX = "LINUX"; // Linux Flavors
    private static final String AIX = "AIX";
    private static final String SUNOS = "SUNOS";
    private static final String HP = "HP-UX";

    static {

        // os.name is upper-cased so each check is a case-insensitive substring match. The chain
        // sets at most one platform flag, and the first match wins.
        try {
            // Setup the hi status information for the OS.
            os_ = System.getProperty( OS_PROPERTY_KEY ).toUpperCase();
            
            // Initialize boolean values for each os type
            if ( -1 != os_.indexOf( NT ) ) { // Win NT

                bNT_ = true;
            }
            else if ( -1 != os_.indexOf( WIN2000 ) ) { // Windows 2000

                bWin2000_ = true;
            }
            else if ( -1 != os_.indexOf( LINUX ) ) { // Linux

                bLinux_ = true;
            }
            else if ( -1 != os_.indexOf( AIX ) ) {// AIX

                bAIX_ = true;
            } else if (( -1 != os_.indexOf( WINXP ))) { // Windows XP

                bWinXP_ = true;
            }
            else {
                WxeEditor.error( CLASSNAME, "static", ":static method "
                    + "Workstation platform os not recognized: '" );
            }

            // Set boolean about Unix-based platform
            if ( bLinux_ || bAIX_ ) {
                bUNIX_ = true;
            }

            // Set boolean about Intel-based platform
            if ( bNT_ || bWin2000_ || bWinME_ || bWinXP_ ) {
                bIntel_ = true;
            }

            // Set boolean if platform is any Window's platform
            if ( bNT_ || bWin2000_ || bWinME_ || bWinXP_ ) {
                bAnyWin_ = true;
            }

            // Set boolean if platform is a Window's Profestional platform
            if ( bNT_ || bWin2000_ || bWinXP_ ) {
                bWinProf_ = true;

               
            }

            // An unrecognised OS reaches this point with every flag false, so it is logged a
            // second time here.
            if ( !bUNIX_ && !bIntel_ ) {

                WxeEditor.error( CLASSNAME, "static", ":static method "
                    + "Workstation platform not classified as " + "Intel versus UNIX: '" + os_ + "'" );
            }

            // Set boolean if the default locale is Japanese
            if ( Locale.getDefault().getLanguage().equalsIgnoreCase( "ja" ) ) {
                bKanji_ = true;
            }

         } catch ( java.lang.SecurityException e ) {
            // Exception caught
            os_ = "";

            // On SecurityException os_ becomes "" and every platform flag stays false.
            WxeEditor.error( CLASSNAME, "static", ":static method "
                + "Could not get Operating System that the console "
                + "is running on.  See " );
        }
    }

    public static boolean isNT() {
        return bNT_;
    }

    public static boolean isWIN2000() {
        return bWin2000_;
    }

    public static boolean isWinME() {
        return bWinME_;
    }

    // Returns boolean value of true if any windows platform is detected
    public static boolean isAnyWin() {
        return bAnyWin_;
    }

    public static boolean isWinProf() {
        return bWinProf_;
    }

    public static boolean isWinXP() {
        return bWinXP_;
    }

    public static boolean isLinux() {
        return bLinux_;
    }

    public static boolean isAIX() {
        return bAIX_;
    }

    public static boolean isUNIX() {
        return bUNIX_;
    }

    public static boolean isIntel() {
        return bIntel_;
    }

    /**
     * True when the default language was "ja". The help frame uses it to choose the Japanese page.
     */
    public static boolean isKanji() {
        return bKanji_;
    }
}
