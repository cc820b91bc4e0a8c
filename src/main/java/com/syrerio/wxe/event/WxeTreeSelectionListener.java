package com.syrerio.wxe.event;

import com.syrerio.wxe.WxeEditor;
import com.syrerio.wxe.WxeElementPanel;
import com.syrerio.wxe.WxeServletPanel;
import com.syrerio.wxe.nls.WxeMB;
import com.syrerio.wxe.nls.WxeNLS;
import com.syrerio.wxe.nodes.WxeNode;
import com.syrerio.wxe.nodes.WxeServletNode;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * This class is responsible for handling selection changes in the editor tree.
 */
public class WxeTreeSelectionListener implements TreeSelectionListener {
    private static final String CLASSNAME = WxeTreeSelectionListener.class.getName();

	public static final String COPYRIGHT = 
						"Licensed Materials-Property of Example Corp\n" +
							"5697-ENV\n" +
							"(c)Example Corp. 2002\n" +
							"All rights reserved";

	public WxeTreeSelectionListener() {
	}

    /**
     * Called when the tree selection changes.
     * @param e source event
     */
	public void valueChanged(TreeSelectionEvent e) {
        WxeEditor.entry(CLASSNAME, "valueChanged()");

		// -1 matches neither OK nor CANCEL. When no prompt is shown, control reaches the branch
		// that shows the selected node's panel.
		int optionToSaveElement = -1;

		Object lastSelectedPathcomponent = e.getPath().getLastPathComponent();
		// Any exception is logged and swallowed, so a failed selection change does not propagate
		// out of the listener.
		try {
			if (lastSelectedPathcomponent instanceof DefaultMutableTreeNode) {
				DefaultMutableTreeNode node = (DefaultMutableTreeNode) lastSelectedPathcomponent;
				// find out what type of tree node was selected
				if (node != null) {
					boolean isElementPanelDifferent = false;
					// Assumes the right side is a JPanel holding a JScrollPane first. Otherwise a
					// ClassCastException is thrown and logged below.
					JScrollPane scrollPane =
						((JScrollPane) ((JPanel) WxeEditor.getWxeEditor().getSplitPane().getRightComponent()).getComponent(0));
					JViewport viewPort = scrollPane.getViewport();
					JComponent jc = (JComponent) viewPort.getView();
					if (jc instanceof WxeElementPanel) {
						WxeElementPanel wep = (WxeElementPanel) viewPort.getView(); // our element panel
                        // find out if the element panel has changed since the last selection
                        if (wep.isNeedToSave()) {
                            // find out if the element panel is a new node vs. the ones in the tree
                            WxeEditor.debug(CLASSNAME, "valueChanged()", "we need to save the element panel");
                            WxeNode wn = wep.getWxeNodeCopy();
                            if (wn instanceof WxeServletNode) {
                                WxeServletPanel sp = (WxeServletPanel) wep;
                                WxeServletNode sn = (WxeServletNode) wn;
                                // The panel's current name is copied onto the node copy first, so
                                // isNodeInTree checks the name as typed.
                                sn.setServletName(sp.getServletName());
                                if (WxeEditor.getWxeEditor().getTreePanel().isNodeInTree(sn)) {
                                    optionToSaveElement =
                                            WxeMB.showConfirmCancel(WxeNLS.getMsgNLS("MSG_UPDATE_SERVLET", sp.getServletName()));
                                } else {
                                    isElementPanelDifferent = true;
                                    optionToSaveElement = WxeMB.showConfirmCancel(WxeNLS.getMsgNLS("MSG_CREATE_SERVLET", sp.getServletName()));
                                } // end the if/else
                            }
                        }
                        // Cancel leaves the current edit panel in place.
                        if (optionToSaveElement != JOptionPane.CANCEL_OPTION) {
                            // Save the changes in the Element Panel
                            if (optionToSaveElement == JOptionPane.OK_OPTION) {
                                if (isElementPanelDifferent) {
                                    wep.OnAdd(true);
                                } else {
                                    wep.OnUpdate();
                                }
                            } else {
                                // update the current panel in the edit area to the tree node selected
                                Object userObject = node.getUserObject();
                                // A user object that is not a WxeNode leaves the panel unchanged.
                                if (userObject instanceof WxeNode) {
                                    WxeNode wn = (WxeNode) userObject;
                                    WxeEditor.getWxeEditor().
                                            addPanelToEditorPanel(WxeEditor.getWxeEditor().getPanelBuilder().getRightPanel(wn));
                                }
                            }
                        }
					} else {
						// update the current panel in the edit area to the tree node selected
						Object userObject = node.getUserObject();
						if (userObject instanceof WxeNode) {
							WxeNode wn = (WxeNode) userObject;
							WxeEditor.getWxeEditor().
								addPanelToEditorPanel(WxeEditor.getWxeEditor().getPanelBuilder().getRightPanel(wn));
						}
					}
				}
			}
		} catch (Exception exc) {
			// log the failure and carry on
            WxeEditor.exception(CLASSNAME, "valueChanged()", exc);
		}
        WxeEditor.exit(CLASSNAME, "valueChanged()");
	}
}
