/*
 * Shows modal Swing dialogs through JOptionPane, each titled with the string fetched from WxeNLS
 * under com.syrerio.wxe.mri.MB_TITLE when the class is loaded. Every dialog kind has a
 * one-argument form that uses WxeEditor.getWxeEditor() as the parent and delegates to a
 * two-argument form taking an explicit Component. The confirm methods return the JOptionPane
 * option value for the user's choice.
 */
package com.syrerio.wxe.nls;

import com.syrerio.wxe.WxeEditor;

import java.awt.Component;

import javax.swing.JOptionPane;

public class WxeMB {

    private static final String CLASSNAME = WxeMB.class.getName();

    public static final String COPYRIGHT = "Licensed Materials-Property of Example Corp\n"
            + "5697-ENV\n" + "(c)Example Corp. 2002\n"
            + "All rights reserved";

    /**
     * Read once during static initialization, so every dialog shares this value and later changes
     * in WxeNLS do not reach it.
     */
    private static String title_ = WxeNLS.getNLS("com.syrerio.wxe.mri.MB_TITLE");

    /**
     * Unlike the other one-argument forms, it also prints the message to standard output before
     * showing the dialog.
     */
    public static void showError(String message) {
        WxeEditor.entry(CLASSNAME, "showError()");
        System.out.println(message);
        showError(WxeEditor.getWxeEditor(), message);
        WxeEditor.exit(CLASSNAME, "showError()");
    }

    public static void showError(Component component, String message) {
        WxeEditor.entry(CLASSNAME, "showError()");
        // Blocks until the user dismisses the dialog, so the exit trace is recorded only after
        // that.
        JOptionPane.showMessageDialog(component, 
                message, title_,
                JOptionPane.ERROR_MESSAGE);
        WxeEditor.exit(CLASSNAME, "showError()");
    }

    public static int showConfirm(String message) {

        return showConfirm(WxeEditor.getWxeEditor(), message);
    }

    public static int showConfirm(Component component, String message) {

        // Returns JOptionPane.YES_OPTION or NO_OPTION, or CLOSED_OPTION (-1) if the dialog is
        // closed without a choice.
        return JOptionPane.showConfirmDialog(component, message,
                                             title_,
                                             JOptionPane.YES_NO_OPTION,
                                             JOptionPane.QUESTION_MESSAGE);
    }

    public static int showConfirmCancel(String message) {

        return showConfirmCancel(WxeEditor.getWxeEditor(),
                                 message);
    }

    public static int showConfirmCancel(Component component, String message) {

        // Same as showConfirm, except CANCEL_OPTION is also a possible result.
        return JOptionPane.showConfirmDialog(component, message,
                                             title_,
                                             JOptionPane.YES_NO_CANCEL_OPTION,
                                             JOptionPane.QUESTION_MESSAGE);
    }

    public static void showWarning(String message) {

        showWarning(WxeEditor.getWxeEditor(), message);
    }

    public static void showWarning(Component component, String message) {

        JOptionPane.showMessageDialog(component, message, title_,
                                      JOptionPane.WARNING_MESSAGE);
    }

    public static void showInformation(String message) {

        showInformation(WxeEditor.getWxeEditor(), message);
    }

    public static void showInformation(Component component, String message) {

        JOptionPane.showMessageDialog(component, message, title_,
                                      JOptionPane.INFORMATION_MESSAGE);
    }

}
