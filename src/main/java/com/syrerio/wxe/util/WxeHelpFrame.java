package com.syrerio.wxe.util;

import com.syrerio.wxe.WxeEditor;
import com.syrerio.wxe.nls.WxeMB;
import com.syrerio.wxe.nls.WxeNLS;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Help window that shows the servlet help page from the install directory's help folder. The
 * constructor builds, sizes and shows the frame. A window listener keeps the editor's help-up and
 * help-minimized flags in step with the window.
 */
@SuppressWarnings( { "serial" })
public class WxeHelpFrame
    extends JFrame {

  // Class name
  private static final String CLASSNAME = WxeHelpFrame.class.getName();
  // Copyright notice
  public static final String COPYRIGHT = "Licensed Materials-Property of Example Corp\n5697-ENV\n(c)Example Corp. 2002\nAll rights reserved";
  private String installDir_;
  private WindowListener winListener_ = new WinListener();
  public static final double PERCENT_WIDTH = 0.50;
  public static final double PERCENT_HEIGHT = 0.50;

  // The frame becomes visible before the constructor returns. installDir must not be null and must
  // end with a path separator, because "help" is appended to it directly.
  public WxeHelpFrame( String installDir ) {
    installDir_ = installDir;
    create();
  } // end WxeHelpFrame()

  private void create() {
    final String M_NAME = "create()";
    WxeEditor.entry( CLASSNAME, M_NAME );

    JEditorPane jep = new JEditorPane();
    jep.setContentType( "text/html; charset=UTF-8" );
    jep.setEditable( false );
    JScrollPane scrollPane = new JScrollPane( jep );

    String URLPrefix = "file:///";
    // With no separator added, an installDir of "/opt/wxe/" gives "/opt/wxe/help", but "/opt/wxe"
    // would give "/opt/wxehelp".
    String helpDir = installDir_.concat( "help" );

    // Under a Japanese default locale the _ja page is tried first. Any failure is only logged and
    // the English page is loaded instead. Only a failure of that English page is shown to the
    // user.
    if ( WxePlatform.isKanji() ) {
      String kanjiFile = "/WxeServletHelp_ja.html";
      String kanjiLocation = URLPrefix + helpDir + kanjiFile;
      try {
        jep.setPage( kanjiLocation );
      }
      catch ( Exception e ) {
        WxeEditor.exception( CLASSNAME, M_NAME, e );
        String URL = URLPrefix + helpDir + "/WxeServletHelp.html";
        try {
          // open it as English instead.
          jep.setPage( URL );
        }
        catch ( Exception e1 ) {
          WxeMB.showError( e1.toString() );
          WxeEditor.exception( CLASSNAME, M_NAME, e1 );
        }
      }
    }
    else {
      String URL = URLPrefix + helpDir + "/WxeServletHelp.html";
      try {
        jep.setPage( URL );
      }
      catch ( Exception e ) {
        WxeMB.showError( e.toString() );
        WxeEditor.exception( CLASSNAME, M_NAME, e );
      }
    }

    JPanel holder = new JPanel();
    holder.setLayout( new BorderLayout() );
    holder.add( scrollPane, BorderLayout.CENTER );
    getContentPane().add( holder );

    setTitle( WxeNLS.getNLS( "com.syrerio.wxe.mri.HELP_TITLE" ) );
    frameSize(); // centers the frame on the screen

    // set the taskbar icon
    setIcon();

    // attach a window listener to detect window closing
    // in order to reset state of help accessor
    addWindowListener( winListener_ );
    // The listener is attached before the frame is shown so that windowOpened fires and sets the
    // help-up flag.
    setVisible( true );
    WxeEditor.exit( CLASSNAME, M_NAME );
  } // end create()

  public void frameSize() {
    final String M_NAME = "frameSize()";
    WxeEditor.entry( CLASSNAME, M_NAME );

    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

    // Half the screen in each direction, centred. For example, a 1920x1080 screen gives 960x540 at
    // x=480, y=270.
    int windowWidth = ( int ) ( screenSize.width * PERCENT_WIDTH );
    int windowHeight = ( int ) ( screenSize.height * PERCENT_HEIGHT );
    int windowX = ( screenSize.width - windowWidth ) / 2;
    int windowY = ( screenSize.height - windowHeight ) / 2;
    WxeEditor.debug( CLASSNAME, M_NAME, "The help frame bounds are: "
        + "width=" + windowWidth + " height=" + windowHeight
        + " x=" + windowX + " y=" + windowY );
    setBounds( windowX, windowY, windowWidth, windowHeight );
    WxeEditor.exit( CLASSNAME, M_NAME );
  } // end frameSize()

  private void setIcon() {
    final String M_NAME = "setIcon()";
    WxeEditor.entry( CLASSNAME, M_NAME );

    try {
      // The icon is looked up under the working directory, not under installDir_.
      File currentDir = new File( System.getProperty( "user.dir" ) );
      String currentPath = currentDir.getAbsolutePath();
      WxeEditor.debug( CLASSNAME, M_NAME, "Looking for icon " + currentPath + "icons/wxeMain.gif" );
      File icon = new File( currentPath + "/icons/wxeMain.gif" );
      Image iconImg = Toolkit.getDefaultToolkit().getImage(
          icon.getAbsolutePath() );
      setIconImage( iconImg );
    } // end try
    catch (
    Exception e ) {
      WxeEditor.exception( CLASSNAME, M_NAME, e );
    } // end catch
    WxeEditor.exit( CLASSNAME, M_NAME );
  } // end setIcon()

  class WinListener
      implements WindowListener {
    /*
     * Reset the isHelpUp boolean on close of this output
     * window
     */
    public void windowActivated( WindowEvent we ) { // placeHolder
    } // end windowActivated()

    public void windowClosed( WindowEvent we ) {
      WxeEditor.getWxeEditor().isHelpUp( false ); // toggle help
      WxeEditor.debug( CLASSNAME, "windowClosed", "window is closing" );
    } // end windowClosed()

    /**
     * Under JFrame's default hide-on-close, a user close fires this event but not windowClosed.
     * windowClosed covers dispose(). Both clear the flag.
     */
    public void windowClosing( WindowEvent we ) {
      WxeEditor.getWxeEditor().isHelpUp( false ); // toggle help

      WxeEditor.debug( CLASSNAME, "windowClosing", "window is closing......" );
    } // end windowClosing()

    public void windowDeactivated( WindowEvent we ) { // placeholder
    } // end windowDeactivated()

    /*
     * The help frame has been restored (from off
     * taskbar)
     */
    public void windowDeiconified( WindowEvent we ) {
      WxeEditor.debug( CLASSNAME, "windowDeiconified", "maximize" );
      WxeEditor.getWxeEditor().isHelpMin( false ); // toggle help
    } // end windowDeiconified()

    /*
     * The help frame has been minimized (added to
     * taskbar)
     */
    public void windowIconified( WindowEvent we ) {
      WxeEditor.debug( CLASSNAME, "windowIconified", "minimize" );
      WxeEditor.getWxeEditor().isHelpMin( true ); // toggle help
    } // end windowIconified()

    /*
     * The help frame has been opened
     */
    public void windowOpened( WindowEvent we ) {
      // Opening also clears the minimized flag, so an earlier minimized state does not carry over.
      WxeEditor.getWxeEditor().isHelpUp( true ); // toggle help
      WxeEditor.getWxeEditor().isHelpMin( false );
    } // end windowOpened()
  } // end class WinListener
}
