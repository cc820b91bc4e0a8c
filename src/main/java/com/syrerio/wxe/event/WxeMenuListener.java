package com.syrerio.wxe.event;

import com.syrerio.wxe.WxeEditor;
import com.syrerio.wxe.WxeElementPanel;
import com.syrerio.wxe.WxeServletPanel;
import com.syrerio.wxe.nls.WxeMB;
import com.syrerio.wxe.nls.WxeNLS;
import com.syrerio.wxe.nodes.WxeNode;
import com.syrerio.wxe.nodes.WxeServletNode;
import com.syrerio.wxe.util.WxeFileChooser;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;

/**
 * This class is the action listener for the editor's menu items.
 */
public class WxeMenuListener implements ActionListener {
    private static final String CLASSNAME = WxeMenuListener.class.getName();

	public static final String COPYRIGHT = 
							"Licensed Materials-Property of Example Corp\n" +
								"5697-ENV\n" +
								"(c)Example Corp. 2002\n" +
								"All rights reserved";
	public WxeMenuListener() {
	}


    /**
     * Saves to the current save file, first asking whether pending servlet panel edits should be
     * committed. Returns false when that prompt is cancelled, in which case nothing is written.
     */
    private boolean save() {
        WxeEditor.entry(CLASSNAME, "save()");

        Thread saveThread = null;
        // -1 matches neither JOptionPane.CANCEL_OPTION nor OK_OPTION. When no prompt is shown, the
        // panel edits are left uncommitted but the file is still saved.
        int optionToSaveElement = -1;
        boolean isElementPanelDifferent = false;

        // Assumes the right side is a JPanel whose first child is a JScrollPane. Any other layout
        // throws ClassCastException.
        JScrollPane scrollPane =
                ((JScrollPane) ((JPanel) WxeEditor.getWxeEditor().getSplitPane().getRightComponent()).getComponent(0));
        JViewport viewPort = scrollPane.getViewport();
        JComponent jc = (JComponent) viewPort.getView();
        if (jc instanceof WxeElementPanel) {
            WxeElementPanel wep = (WxeElementPanel) viewPort.getView(); // our element panel
            // find out if the element panel has changed since the last selection
            if (wep.isNeedToSave()) {
                // find out if the element panel is a new node vs. the ones in the tree
                WxeEditor.debug(CLASSNAME,"save()","we need to save the element panel");
                // The name typed in the panel is copied onto the node copy before isNodeInTree, so
                // the lookup uses the current name.
                WxeNode wn = wep.getWxeNodeCopy();
                // For a non-servlet node no prompt is shown, so the option stays -1.
                if (wn instanceof WxeServletNode) {
                    WxeServletPanel sp = (WxeServletPanel) wep;
                    WxeServletNode sn = (WxeServletNode) wn;
                    sn.setServletName(sp.getServletName());
                    if (WxeEditor.getWxeEditor().getTreePanel().isNodeInTree(sn)) {
                        optionToSaveElement = WxeMB.showConfirmCancel(WxeNLS.getMsgNLS("MSG_UPDATE_SERVLET", sp.getServletName()));
                    } else {
                        isElementPanelDifferent = true;
                        optionToSaveElement = WxeMB.showConfirmCancel(WxeNLS.getMsgNLS("MSG_CREATE_SERVLET", sp.getServletName()));
                    } // end the if/else
                }
            }
            // Cancel skips the whole save. saveThread stays null, so nothing waits below.
            if (optionToSaveElement != JOptionPane.CANCEL_OPTION) {
                // Save or Ignore the changes in the Element Panel
                if (optionToSaveElement == JOptionPane.OK_OPTION) {
                    if (isElementPanelDifferent) {
                        // A node not yet in the tree is added, and an existing one is updated.
                        // This happens before saveFile so the written file includes the edit.
                        wep.OnAdd(true);
                    } else {
                        wep.OnUpdate();
                    }
                } // Else choice is to ignore the Element Panel update
                WxeFileChooser wfc = new WxeFileChooser();
                saveThread = wfc.saveFile(WxeEditor.getWxeEditor().getSaveFile());
            }
        } else {
            WxeFileChooser wfc = new WxeFileChooser();
            saveThread = wfc.saveFile(WxeEditor.getWxeEditor().getSaveFile());
        }
        // wait for the thread saveThread if not null else do nothing
        if (saveThread != null) {
            // Restores the default cursor afterwards, not whatever cursor the frame had before.
            Cursor tempCursor = Cursor.getDefaultCursor();
            // The frame is disabled and shows a wait cursor while join blocks this thread until
            // the save thread ends.
            WxeEditor.getWxeEditor().setEnabled(false);
            WxeEditor.getWxeEditor().
                    setFrameCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

            // An interrupt ends the wait early, and the frame is re-enabled anyway.
            try {
                saveThread.join();
            } catch (InterruptedException ie) {
                // do nothing
            }

            WxeEditor.getWxeEditor().setEnabled(true);
            WxeEditor.getWxeEditor().setFrameCursor(tempCursor);
        }

        WxeEditor.exit(CLASSNAME, "save()");
        return optionToSaveElement != JOptionPane.CANCEL_OPTION;
    }

    /**
     * Handles an action performed event
     * @param e Action event object to handle
     */
	public void actionPerformed(ActionEvent e) {
        WxeEditor.entry(CLASSNAME, "actionPerformed()");

		// Assumes the source is a JMenuItem. Dispatch compares the item's visible text with the
		// WxeEditor constants.
		JMenuItem mi = (JMenuItem)e.getSource();
		String menuName = mi.getText();

		// Same prompt-and-commit steps as save(), but a chooser asks for the target file instead
		// of using getSaveFile(). Save with no save file yet takes this path too.
		if (menuName.equals(WxeEditor.SAVEASWXE)
				|| (menuName.equals(WxeEditor.SAVEWXE) && WxeEditor.getWxeEditor().getSaveFile() == null)) {
			Thread saveThread = null;
			int optionToSaveElement = -1;
			boolean isElementPanelDifferent = false;
								
			JScrollPane scrollPane = ((JScrollPane)((JPanel)WxeEditor.getWxeEditor().getSplitPane().getRightComponent()).getComponent(0));
			JViewport viewPort = scrollPane.getViewport();
			JComponent jc = (JComponent)viewPort.getView();
			if (jc instanceof WxeElementPanel) {
				WxeElementPanel wep = (WxeElementPanel)viewPort.getView(); // our element panel
					// find out if the element panel has changed since the last selection 
					if (wep.isNeedToSave()) {
						// find out if the element panel is a new node vs. the ones in the tree
                        WxeEditor.debug(CLASSNAME,"actionPerformed()","we need to save the element panel");
						WxeNode wn = wep.getWxeNodeCopy();
						if (wn instanceof WxeServletNode) {
							WxeServletPanel sp = (WxeServletPanel)wep;
							WxeServletNode sn = (WxeServletNode)wn;
							sn.setServletName(sp.getServletName());
							if (WxeEditor.getWxeEditor().getTreePanel().isNodeInTree(sn)) {
								optionToSaveElement = WxeMB.showConfirmCancel(WxeNLS.getMsgNLS("MSG_UPDATE_SERVLET",sp.getServletName()));
							}
							else {
								isElementPanelDifferent = true;
								optionToSaveElement =WxeMB.showConfirmCancel(WxeNLS.getMsgNLS("MSG_CREATE_SERVLET",sp.getServletName()));
							} // end the if/else
						}
					}
				if (optionToSaveElement != JOptionPane.CANCEL_OPTION) {
					// Save or Ignore the changes in the Element Panel
					if (optionToSaveElement == JOptionPane.OK_OPTION) {
						if (isElementPanelDifferent) {
							wep.OnAdd(true);
						}
						else {
							wep.OnUpdate();
						}
					} // Else choice is to ignore the Element Panel update
					WxeFileChooser wfc = new WxeFileChooser();
					// The filter is added before the chooser is shown.
					wfc.addSaveFileFilter();
					saveThread = wfc.showSaveFileChooser();
				}
			}
			else {
				WxeFileChooser wfc = new WxeFileChooser();
				wfc.addSaveFileFilter();
				saveThread = wfc.showSaveFileChooser();
			}

	        // wait for the thread saveThread if not null else do nothing
	        if (saveThread != null) {
				Cursor tempCursor = Cursor.getDefaultCursor();
				WxeEditor.getWxeEditor().setEnabled(false);
				WxeEditor.getWxeEditor().setFrameCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

				try {
					saveThread.join();
				}
				catch(InterruptedException ie) {
					// do nothing 
				}

				WxeEditor.getWxeEditor().setEnabled(true);
				WxeEditor.getWxeEditor().setFrameCursor(tempCursor);
	        }
		}
		else if (menuName.equals(WxeEditor.SAVEWXE)) {
			save();
		}
		else if (menuName.equals(WxeEditor.ADDSERVLET)) {
			WxeEditor.getWxeEditor().addPanelToEditorPanel(
				WxeEditor.getWxeEditor().getPanelBuilder().getRightPanel(new WxeServletNode()));
		}
		else if (menuName.equals(WxeEditor.OPENWXE)) {
			WxeFileChooser wfc = new WxeFileChooser();
			wfc.addOpenFileFilter();
			wfc.showOpenFileChooser();
		}		
		else if (menuName.equals(WxeEditor.CLOSEWXE)) {
			// offer to save the current application template before closing
			if (WxeEditor.getWxeEditor().isSaveMenuItemEnabled() && WxeEditor.getWxeEditor().getSaveFile() != null) {
				// then save
				int optionToSaveTree = 
					WxeMB.showConfirmCancel(WxeNLS.getMsgNLS("MSG_SAVE_FILE",WxeEditor.getWxeEditor().getSaveFile().getName())); 
				// Cancel keeps the application open. No closes without saving.
				if (optionToSaveTree != JOptionPane.CANCEL_OPTION) {
					if (optionToSaveTree == JOptionPane.OK_OPTION) {
						// save() joins the thread it gets back, so the exit below does not start
						// until that write has ended. A cancelled save keeps the application open.
						if (!save()) {
							WxeEditor.exit(CLASSNAME, "actionPerformed()");
							return;
						}
					}
					// continue to close the app
                    WxeEditor.getWxeEditor().dispose();
                    // Ends the JVM after the frame is disposed.
                    System.exit(0);
				}
			}
			else {
				// With the save item disabled, or no save file yet, the application closes without
				// a prompt.
				WxeEditor.getWxeEditor().dispose();
				System.exit(0);
			}
		}
		else if (menuName.equals(WxeEditor.NEWBLANK)) {
			// NEWBLANK passes null in place of a file.
			WxeEditor.getWxeEditor().acceptFileAndBuildTree(null);
		}
		else if (menuName.equals(WxeEditor.HELP)) {
			WxeEditor.getWxeEditor().launchHelp();
		}
        WxeEditor.exit(CLASSNAME, "actionPerformed()");
	}
}
