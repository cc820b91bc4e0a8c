package com.syrerio.wxe.util;

import com.syrerio.wxe.WxeEditor;
import com.syrerio.wxe.nodes.WxeServletNode;

import javax.swing.tree.DefaultMutableTreeNode;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Builds all node objects and their respective branches
 */
public class WxeNodeBuilder {

  /**
   * Builds the JTree model "Web Application" -> "Servlets" -> one child per visible servlet
   * element of the document.
   */
  private static final String CLASSNAME = WxeNodeBuilder.class.getName();
  // Copyright notice
  public static final String COPYRIGHT = "Licensed Materials-Property of Example Corp\n5697-ENV\n(c)Example Corp. 2002\nAll rights reserved";

  /**
   * Holds the branch from the most recent documentToTreeNode call. It is null until the first
   * build, and each build replaces it.
   */
  private DefaultMutableTreeNode servletBranchNode_;

  private static String ROOT_TEXT = "Web Application";

  // Branch node string constants
  public static String SERVLET_BRANCH = "Servlets";

  public WxeNodeBuilder() {
  } // end WxeNodeBuilder()

  /*
   * Returns a constructed tree of nodes
   */
  public DefaultMutableTreeNode documentToTreeNode( Document doc ) {
    final String M_NAME = "documentToTreeNode()";
    WxeEditor.entry( CLASSNAME, M_NAME );

    // doc must be non-null and have a document element.
    Element webApp = doc.getDocumentElement();
    DefaultMutableTreeNode trunk = new DefaultMutableTreeNode( ROOT_TEXT );
    trunk.add( buildServletNodeTree( webApp ) ); // add servlet branch
    WxeEditor.exit( CLASSNAME, M_NAME );
    return trunk;
  } // end documentToTreeNode()

  /**
   * Returns a blank node tree with only the root
   */
  public DefaultMutableTreeNode blankTreeNode() {
    final String M_NAME = "blankTreeNode()";
    WxeEditor.entry( CLASSNAME, M_NAME );
    DefaultMutableTreeNode trunk = new DefaultMutableTreeNode( ROOT_TEXT );
    WxeEditor.exit( CLASSNAME, M_NAME );
    return trunk;
  } // end blankTreeNode()

  /**
   * Will return specific branches
   */
  public DefaultMutableTreeNode getBranchNode( String branchName ) {
    final String M_NAME = "getBranchNode()";
    WxeEditor.entry( CLASSNAME, M_NAME );
    DefaultMutableTreeNode selectedBranch = null;
    // Only SERVLET_BRANCH is recognised. Any other name returns null, and a null name throws
    // NullPointerException.
    if ( branchName.equals( SERVLET_BRANCH ) ) {
      selectedBranch = servletBranchNode_;
    }
    WxeEditor.exit( CLASSNAME, M_NAME );
    return selectedBranch;
  } // end getBranchNode

  /**
   * Build and return a tree node with all servlet nodes connected
   */
  private DefaultMutableTreeNode buildServletNodeTree( Element e ) {
    final String M_NAME = "buildServletNodeTree()";
    WxeEditor.entry( CLASSNAME, M_NAME );

    // A fresh branch per build, so references to an earlier branch no longer match getBranchNode.
    servletBranchNode_ = new DefaultMutableTreeNode( SERVLET_BRANCH );

    // Searches all descendants in document order, not just direct children.
    NodeList servletList = e.getElementsByTagName( WxeServletNode.SERVLET );
    NodeList mappingList = e.getElementsByTagName( WxeServletNode.SERVLET_MAPPING );

    for ( int s = 0; s < servletList.getLength(); s++ ) {
      // 1st create a servlet node and give it a servlet element
      WxeServletNode servletNode = new WxeServletNode( ( Element ) servletList.item( s ) );
      // 2nd set all of its servlet mappings to it
      for ( int m = 0; m < mappingList.getLength(); m++ ) {
        // Every mapping element is passed to every servlet node. For example, 10 servlets and 20
        // mappings make 200 calls.
        servletNode.addServletMapping( ( Element ) mappingList.item( m ) );
      } // end for ( int m )
      // Hidden servlets still receive their mappings but are left out of the branch.
      if ( !servletNode.isNodeHidden() ) {
        servletBranchNode_.add( new DefaultMutableTreeNode( servletNode ) );
      } // end if ( !servletNode.isNodeHidden() )
    } // end for ( int s )
    WxeEditor.exit( CLASSNAME, M_NAME );
    return servletBranchNode_;
  } // end buildServletNodeTree()
} // end class WxeNodeBuilder
