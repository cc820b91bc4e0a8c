package com.syrerio.wxe;

import com.syrerio.wxe.event.WxeTreeSelectionListener;
import com.syrerio.wxe.nls.WxeNLS;
import com.syrerio.wxe.nodes.WxeNode;
import com.syrerio.wxe.nodes.WxeServletNode;
import com.syrerio.wxe.util.WxeNodeBuilder;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;

import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/** 
 * WxeTreePanel builds the tree. It also handles adding, updating, and
 * deleting nodes from the tree.
 *
 * This class reflects changes made to the WxeTree and then from the
 * changes perform actions such as deleting associated elements from the
 * WxeFile which holds the web.xml file data.
 */
public class WxeTreePanel extends JPanel
{

    private static final String CLASSNAME = 
    WxeTreePanel.class.getName();

    public static final String COPYRIGHT = "Licensed Materials-Property of Example Corp\n5697-ENV\n(c)Example Corp. 2002\nAll rights reserved";

    /** Text of the delete item in the tree popup menu
    */
    public static String DELETE_MENU = WxeNLS.getNLS( "com.syrerio.wxe.mri.MI_DELETE" );
    /** the JTree is a modelled as a D.S. tree
    */
    private JTree tree_;
    
    /** The DefaultTreeModel which tree_ is if the model for this tree
    */
    private DefaultTreeModel treeModel_;
    
    /** The rootNode of the DefaultTree
    */
    private DefaultMutableTreeNode rootTreeNode_;
    
    /** WxeNodebuilder builds the tree nodes
    */
    private WxeNodeBuilder nodeBuilder_ = new WxeNodeBuilder();

    /** Pop-up or context menu used by the tree
     */
    private JPopupMenu treePopup_ = null;

     /** menu item in the tree popup
     */
    private JMenuItem deleteMenuItem_ = null;

    /**
     * Location of the last press or release on the tree. The delete action reads it to find the
     * node again, because the menu's ActionEvent carries no tree position.
     */
    private Point lastPopupEvent_ = new Point(0, 0);

   /** WxeTreePanel constructor
    * it constructs a blank tree node based on the value of WxeEditor's
    * wxeWxeFile_
    */
    public WxeTreePanel(){
        WxeEditor.entry( CLASSNAME, "WxeTreePanel()");
        // A blank tree is built while the editor holds no WxeFile; otherwise the tree comes from
        // the editor's document. WxeEditor.getWxeEditor() must already return the editor.
        layoutGUI( ( WxeEditor.getWxeEditor().getWxeFile() == null ) );
        WxeEditor.exit( CLASSNAME, "WxeTreePanel()");
    }

   /** The layoutGUI method basically creates the model and tree and
    * lays them out to the screen
    * @param blankTree is a boolean. If it is true then a blank JTRee will be constructed
           else the tree will be constructed from the WxeFile, which has already been built
           from the web.xml file.
    */
    public void layoutGUI( boolean blankTree ){
        WxeEditor.entry( CLASSNAME, "layoutGUI()");
        // Rebuilding clears the old scroll pane first. The popup, model, tree and their listeners
        // are new objects after each call, so anything obtained earlier from getTreeModel or
        // getPopup refers to the old ones.
        removeAll();
       
        deleteMenuItem_ = new JMenuItem(DELETE_MENU);
        deleteMenuItem_.addActionListener( new TreeActionListener() );

        treePopup_ = new JPopupMenu();
        treePopup_.add( deleteMenuItem_ );

        setLayout( new BorderLayout() );
        setBackground( Color.white );
        if( blankTree ){
            rootTreeNode_ = nodeBuilder_.blankTreeNode();
              WxeEditor.debug( CLASSNAME, "layoutGUI()", "Build a blank tree" );
        }
        else{
            rootTreeNode_ = nodeBuilder_.documentToTreeNode( WxeEditor.getWxeEditor().getWxeDoc() );
            WxeEditor.debug( CLASSNAME, "layoutGUI()", "Build the tree from the web.xml document." );
        }
        // treeModel_ must be set before any branch lookup or insert, because getBranchNode and
        // addNode both go through it.
        treeModel_ = new DefaultTreeModel( rootTreeNode_ );
        tree_ = new JTree( treeModel_ );
        tree_.addTreeSelectionListener( new WxeTreeSelectionListener() );
        tree_.addMouseListener( new TreePopupListener() );
        int num = treeModel_.getChildCount( treeModel_.getRoot() );
        // Expanding from the last branch up keeps the rows of the branches above in place.
        for( int i = num; i >= 1; i-- ){
            tree_.expandRow( i );
        }
        add( new JScrollPane( tree_ ), BorderLayout.CENTER );        
        WxeEditor.exit( CLASSNAME, "layoutGUI()");
    }

    /** The following method checks whether a WxeNode is in the tree using the 
     * SERVLET_BRANCH as the branch.
     * @param newNode is of type WxeNode, and it is the node that is looked for.
     * @return true if newNode is a servlet node and a node with its name is in the tree
     */
    public boolean isNodeInTree( WxeNode newNode ){
        WxeEditor.entry( CLASSNAME, "isNodeInTree()");
        boolean isValid = false;
        // Only servlet nodes are looked up; any other node type gives false.
        if( newNode instanceof WxeServletNode ){
            WxeEditor.debug( CLASSNAME, "isNodeInTree()", "isNodeInTree() - "+newNode.toString()+" is instance of a servletNode" );
            isValid = isNodeInTree( newNode, WxeNodeBuilder.SERVLET_BRANCH );
        }
        WxeEditor.exit( CLASSNAME, "isNodeInTree()");
        return( isValid );
    }
    
    /** The following method checks whether a WxeNode is in the tree.
     * @param newNode is of type WxeNode, and it is the node that is looked for.
     * @param branch is of type String, and it is the Tag that the node is searched under
     * @return true if a node with the same name is found under the branch
     */
    public boolean isNodeInTree( WxeNode newNode, String branch ){
        WxeEditor.entry( CLASSNAME, "isNodeInTree()");
        boolean isValid = false;
        // getBranchNode creates the branch when the root does not hold it yet.
        DefaultMutableTreeNode branchNode = getBranchNode( branch );
        Enumeration children = branchNode.children();
        while( children.hasMoreElements() ){
            DefaultMutableTreeNode node = (DefaultMutableTreeNode)children.nextElement();
            // Nodes match by their toString text, not by identity or equals.
            if( node.toString().equals( newNode.toString() ) ){
                isValid = true;
                break;
            }
        }
        WxeEditor.exit( CLASSNAME, "isNodeInTree()");
        return( isValid );
    }

    /** The following method retrieves the WxeNode that is named UserObject in a 
     * DefaultMutableTreeNode.
     * Post Conditions: if node exists, it is returned, else a null is returned.
     * @param userObject is of type String, and it is the UserObject of a 
     * DefaultMutableTreeNode
     * @param branch is of type String, and it is the branch (ex. WxeNodeBuilder.SERVLETNODE)
     * the desired WxeNode lies under
     * @return WxeNode object with matching String UsrObject
     */
    public WxeNode getNodeFromTree( String userObject, String branch ){
        WxeEditor.entry( CLASSNAME, "getNodeFromTree()");
        WxeNode thisWxeNode = null;
        DefaultMutableTreeNode userNode = null;
        DefaultMutableTreeNode branchNode = getBranchNode( branch );
        Enumeration children = branchNode.children();
        while( children.hasMoreElements() ){
            userNode = (DefaultMutableTreeNode)children.nextElement();
            // A name match whose user object is not a WxeNode is skipped and the search goes on.
            // Null is returned when nothing qualifies.
            if( userNode.toString().equals( userObject ) ){
                Object obj = userNode.getUserObject();
                if( obj instanceof WxeNode ){
                    thisWxeNode = (WxeNode)obj;
                    break;
                }
            }
        }
        WxeEditor.exit( CLASSNAME, "getNodeFromTree()");
        return( thisWxeNode );
    }

    /** The following method addes a WxeNode to the tree using the 
     * SERVLET_BRANCH as the branch.
     * Post Conditions: if new node exits, then its value is updated.
     *                  if new node doesn't exist, then it is added.
     * @param newNode is of type WxeNode, and it is the node that will be added.
     */
    public void addNode( WxeNode newNode ){
        WxeEditor.entry( CLASSNAME, "addNode()");
        // Nodes other than servlet nodes are ignored without notice.
        if( newNode instanceof WxeServletNode ){
            addNode( newNode, WxeNodeBuilder.SERVLET_BRANCH );
        }
        WxeEditor.exit( CLASSNAME, "addNode()");
    }

    /** The following method addes a WxeNode to the tree.
     * Post Conditions: if new node exits, then its value is updated.
     *                  if new node doesn't exist, then it is added.
     * @param newNode is of type WxeNode, and it is the node that will be added.
     * @param branch is of type String, and it is the Tag that new new node will be placed under
     */
    public void addNode( WxeNode newNode, String branch ){
        WxeEditor.entry( CLASSNAME, "addNode()");
        boolean nodeFound = false;
        DefaultMutableTreeNode userNode = null;
        DefaultMutableTreeNode branchNode = getBranchNode( branch );
        Enumeration children = branchNode.children();
        while( children.hasMoreElements() ){
            userNode = (DefaultMutableTreeNode)children.nextElement();
            // This keeps names unique within a branch. A node with the same text is updated in
            // place and keeps its tree position and identity; newNode itself is not put into the
            // tree.
            if( userNode.toString().equals( newNode.toString() ) ){
                /** Get the WxeNode that is the UserObject of the userNode and update
                 * its values to the values passed in to this function.
                 */
                WxeNode oldWxeNode = (WxeNode)userNode.getUserObject();
                oldWxeNode.update( newNode );
                nodeFound = true;
                // Both the update path and the insert path select the node, which also shows its
                // panel on the right.
                selectTreeNode( userNode.toString(), branch );
                WxeEditor.debug( CLASSNAME, "addNode()", "addNode(WxeNode,String) - Updated " + userNode.toString() );
                break;
            }
        }
        if( nodeFound == false ){
            userNode = new DefaultMutableTreeNode( newNode );
            // Inserting through the model, at the end of the branch, fires the insert event the
            // JTree needs in order to show the new row.
            treeModel_.insertNodeInto( userNode, getBranchNode(branch), branchNode.getChildCount() );
            WxeEditor.debug( CLASSNAME, "addNode()", "addNode(WxeNode,String) - Just added the node " + newNode.toString() );
            selectTreeNode( userNode.toString(), branch );
        }
        WxeEditor.exit( CLASSNAME, "addNode()");
    }

    /** This method is used to select a node and display its panel after
     * that node is added to the tree.
     * @param nodeName is of type String, and it is the unique name of the node
     * that we wish to select.
     * @param branch is of type String, and is the name (tag name) under which the
     * node to be selected is the child of.
     */
    private void selectTreeNode( String nodeName, String branch ){
        WxeEditor.entry( CLASSNAME, "selectTreeNode()");
        DefaultMutableTreeNode userNode = null;
        DefaultMutableTreeNode branchNode = getBranchNode( branch );
        Enumeration nodes = branchNode.children();
        while( nodes.hasMoreElements() ){
            userNode = (DefaultMutableTreeNode)nodes.nextElement();
            // Every child with the given name is selected in turn and has its panel shown; unique
            // names keep this to one.
            if( userNode.toString().equals( nodeName ) ){
                // The path is built from the root down through the model. Selecting fires the
                // tree's selection listeners before the panel is added below.
                TreePath tp = new TreePath( ((DefaultTreeModel)tree_.getModel()).getPathToRoot(userNode) );                
                tree_.setSelectionPath( tp );
                WxeEditor.getWxeEditor().addPanelToEditorPanel( WxeEditor.getWxeEditor().getPanelBuilder().getRightPanel( (WxeNode)userNode.getUserObject() ) );                 
            }
        }
        WxeEditor.exit( CLASSNAME, "selectTreeNode()");
    }

    /** This method is used to delete a node from the jtree
     * @param userNode is of type DefaultMutableTreeNode which is the node that
     * is about to be deleted from the tree
     * Post Conditions: userNode is deleted from the tree
     */
    public void deleteNode( DefaultMutableTreeNode userNode ){
        WxeEditor.entry( CLASSNAME, "deleteNode()");
        // Removes only the tree node and fires the removal event. The document is left alone, so
        // callers pair this with deleteNodeFromDoc. The model throws IllegalArgumentException for
        // a node without a parent.
        treeModel_.removeNodeFromParent( userNode );
        WxeEditor.debug( CLASSNAME, "deleteNode()", "deleteNode(DefaultMutableTreeNode) - Just deleted the node " + userNode.toString() );
        WxeEditor.exit( CLASSNAME, "deleteNode()");
    }

    /**
     * Method gets a branch node (level 2 node); if the root has no children
     * the branch node is created.
     */
    private DefaultMutableTreeNode getBranchNode( String branch ){
        WxeEditor.entry( CLASSNAME, "getBranchNode()");
        DefaultMutableTreeNode rootNode = (DefaultMutableTreeNode)treeModel_.getRoot();
        DefaultMutableTreeNode levelTwoNode = null;
        DefaultMutableTreeNode branchNode = null;

        // Only level-two nodes are searched, and the first match by text wins. When no child of
        // the root matches, or the root has none, the branch is created at index 0.
        if( rootNode.getChildCount() > 0 ){
            levelTwoNode = (DefaultMutableTreeNode)rootNode.getFirstChild();
            while( levelTwoNode != null ){
                if( levelTwoNode.toString().equals( branch ) ){
                    return( levelTwoNode );
                }
                levelTwoNode = (DefaultMutableTreeNode)levelTwoNode.getNextSibling();
            }
        }
        WxeEditor.debug( CLASSNAME, "getBranchNode()", "Creating branchNode " + branch );
        branchNode = new DefaultMutableTreeNode( branch );
        treeModel_.insertNodeInto( branchNode, rootNode, 0 );
        return( branchNode );
    }

    public DefaultTreeModel getTreeModel(){
        return( treeModel_ );
    }

    public DefaultMutableTreeNode getRootTreeNode(){
        return( rootTreeNode_ );
    }

    public JPopupMenu getPopup(){
        return( treePopup_ );
    }
    

    class TreePopupListener extends MouseAdapter{
        /**
         * The popup trigger comes on press on some platforms and on release on others, so both
         * events are checked.
         */
        public void mousePressed( MouseEvent e ){
            showPopup( e );
        }

        public void mouseReleased( MouseEvent e ){
            showPopup( e );
        }

        private void showPopup( MouseEvent e ){
            WxeEditor.entry( CLASSNAME, "showPopup()");
            // The position is recorded on every press and release, whether or not the menu opens.
            lastPopupEvent_.x = e.getX();
            lastPopupEvent_.y = e.getY();
            TreePath tp = tree_.getPathForLocation( e.getX(), e.getY() );
            if( tp != null ){
                Object o = tp.getLastPathComponent();
                if( o instanceof DefaultMutableTreeNode ){
                    DefaultMutableTreeNode dmtn = (DefaultMutableTreeNode)o;
                    Object node = dmtn.getUserObject();
                    // The menu opens only on leaves whose WxeNode allows deletion.
                    if( dmtn.isLeaf() && node instanceof WxeNode ){
                        WxeNode wxeNode = (WxeNode)node;
                        if( treePopup_.isPopupTrigger( e ) && wxeNode.canBeDeleted() ){
                            treePopup_.show( e.getComponent(), e.getX(), e.getY() );
                        }
                    }
                }
            }
            WxeEditor.exit( CLASSNAME, "showPopup()");
        }
    }
    
    /** Handles the delete item of the tree popup menu: removes the node at the
     * last popup location from the tree and from the document
     */
    class TreeActionListener implements ActionListener{
        public void actionPerformed( ActionEvent e ){
            WxeEditor.entry( CLASSNAME, "actionPerformed()");
            //Get the event source.
            if( e.getSource() == deleteMenuItem_){
                // The node is found again from the recorded point rather than being kept from when
                // the menu opened.
                TreePath tp = tree_.getPathForLocation( lastPopupEvent_.x, lastPopupEvent_.y );
                if( tp != null ){
                    Object o = tp.getLastPathComponent();
                    if( o instanceof DefaultMutableTreeNode ){
                        DefaultMutableTreeNode dmtn = (DefaultMutableTreeNode)o;
                        Object node = dmtn.getUserObject();
                        if( node instanceof WxeNode ){
                            WxeNode thisWxeNode = (WxeNode)node;                         
                            // The node is removed from the tree first, then from the document. The
                            // save item is then enabled so the deletion can be written out.
                            deleteNode( dmtn );
                            thisWxeNode.deleteNodeFromDoc();
                            if( !WxeEditor.getWxeEditor().isSaveMenuItemEnabled() ){
                                WxeEditor.getWxeEditor().setSaveMenuItemEnabled( true );
                            }
                            try{
                                // Expects the right side of the split pane to be a JPanel whose
                                // first child is a JScrollPane holding the shown panel. Any other
                                // layout throws, and the exception is caught below.
                                JScrollPane rightScrollPane = (JScrollPane)( (JPanel)WxeEditor.getWxeEditor().getSplitPane().getRightComponent() ).getComponent( 0 );
                                JPanel rightPanel = (JPanel)rightScrollPane.getViewport().getView();
                                if( rightPanel instanceof WxeServletPanel ){
                                    WxeEditor.debug( CLASSNAME, "actionPerformed()", "got the right panel" );
                                    WxeServletPanel servletPanel = (WxeServletPanel)rightPanel;
                                    // The shown servlet panel's buttons are refreshed only when it
                                    // is the one just deleted.
                                    if( thisWxeNode.toString().equals( servletPanel.getServletName() ) ){
                                        servletPanel.setButtons();
                                    }
                                }
                            }
                            catch( Exception ex ){
                                // Reaching here means no panel was shown yet; the deletion itself
                                // has already happened.
                                WxeEditor.debug( CLASSNAME, "actionPerformed()", "in catch because a panel was not up yet and an exception was thrown" );
                                WxeEditor.exception( CLASSNAME, "actionPerformed()", ex );
                            }
                        }
                    }
                } 
            }
            WxeEditor.exit( CLASSNAME, "actionPerformed()");
        }
    }
}
