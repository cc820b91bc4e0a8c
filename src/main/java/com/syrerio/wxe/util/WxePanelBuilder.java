package com.syrerio.wxe.util;

import com.syrerio.wxe.WxeEditor;
import com.syrerio.wxe.WxeElementPanel;
import com.syrerio.wxe.WxeServletPanel;
import com.syrerio.wxe.nodes.WxeNode;
import com.syrerio.wxe.nodes.WxeServletNode;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Abstracts out the work of building the various right hand panels used to edit the servlet
 * elements into a compartmentalized area. Dynamically builds panels depending on the passed in node
 */

public class WxePanelBuilder {
    /**
     * Wraps the editing panel for the selected tree node in a scroll pane.
     */
    private static final String CLASSNAME = WxePanelBuilder.class.getName();
    // Copyright notice
    public static final String COPYRIGHT = "Licensed Materials-Property of Example Corp\n5697-ENV\n(c)Example Corp. 2002\nAll rights reserved";
    private JPanel currentPanel_;
    private JPanel buttonPanel_;
    private JPanel tempPanel_;
    private WxeElementPanel rightPanel_;

    /**
     * A new scroll pane is created on every call.
     */
    public JScrollPane getRightPanel(WxeNode node)
    {
        final String M_NAME = "getRightPanel()";
        WxeEditor.entry( CLASSNAME, M_NAME );
        whatNode( node );

        JScrollPane scrollPane = new JScrollPane( rightPanel_ );

        WxeEditor.exit( CLASSNAME, M_NAME );
        return scrollPane;
    } // end getRightPanel

    public void whatNode( WxeNode node )
    {
        final String M_NAME = "whatNode()";
        WxeEditor.entry( CLASSNAME, M_NAME );

        // Only servlet nodes build a panel. For any other node rightPanel_ keeps the previous
        // panel, or stays null on the first call.
        if (node instanceof WxeServletNode) {
            rightPanel_ = new WxeServletPanel(node);
        }

        WxeEditor.exit( CLASSNAME, M_NAME );
    } // end whatNode
}
