package com.syrerio.wxe;

import com.ibm.log.Level;
import com.ibm.log.PDLogger;
import com.ibm.log.mgr.LogManager;
import com.ibm.log.mgr.PropertyFileDataStore;
import com.syrerio.wxe.bounder.WxeBounder;
import com.syrerio.wxe.event.WxeMenuListener;
import com.syrerio.wxe.nls.WxeMB;
import com.syrerio.wxe.nls.WxeNLS;
import com.syrerio.wxe.nodes.WxeNode;
import com.syrerio.wxe.nodes.WxeServletNode;
import com.syrerio.wxe.util.WxeFileChooser;
import com.syrerio.wxe.util.WxeHelpFrame;
import com.syrerio.wxe.util.WxePanelBuilder;
import com.syrerio.wxe.util.WxePlatform;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JViewport;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**=================================================================================
 * DESCRIPTION
 * The WxeEditor frame represents the main frame of the Web Xml Editor.  All elements
 * of the application are contained within this frame.  The frame contains a split
 * pane that divides the left and right hand side of the frame.  The left hand side
 * contains a tree that gives a skeletal overview of the web.xml file.  The elements
 * of the left hand tree are the same elements that are defined in the web.xml DTD file.
 * The righthand side of the application displays a scrollpane that supports more
 * detailed documentation for a particular node of the tree.
 *
 * ====================================================================================
 */

public class WxeEditor extends JFrame {

	private static final String CLASSNAME = WxeEditor.class.getName();

	public static final String COPYRIGHT = "Licensed Materials-Property of Example Corp\n" +
										   "5697-ENV\n" +
										   "(c)Example Corp. 2002\n" + 
										   "All rights reserved"; 

	private File wxeFile_ = null;
	private File wxeSaveFile_ = null;
	private File wxeCurrentDir_ = null;
	
	private Container contentPane_ = null;
	
	private JMenuBar menuBar_ = new JMenuBar();
	private JMenu fileMenu_ = new JMenu(FILEMENU);
	private JMenu optionMenu_ = new JMenu(OPTIONMENU);
	private JMenu helpMenu_ = new JMenu(HELPMENU);
	
	private JMenuItem saveWxeMenuItem_ = new JMenuItem(SAVEWXE);
	private JMenuItem saveAsWxeMenuItem_ = new JMenuItem(SAVEASWXE);
	private JMenuItem openWxeMenuItem_ = new JMenuItem(OPENWXE);
	private JMenuItem closeWxeMenuItem_ = new JMenuItem(CLOSEWXE);
	private JMenuItem addServletMenuItem_ = new JMenuItem(ADDSERVLET);
	private JMenuItem aboutWxeMenuItem_ = new JMenuItem(ABOUT);
	private JMenuItem helpWxeMenuItem_ = new JMenuItem(HELP);
	private JMenuItem propertiesWxeMenuItem_ = new JMenuItem(PROPERTIES);
	private JMenuItem newWxeMenuItem_ = new JMenuItem(NEWBLANK);
    private final WxeFileChooser fc_ = new WxeFileChooser();
	
	private WxeTreePanel treePanel_ = null; //wxeTreePanel, the JTree
	private WxePanelBuilder panelBuilder_ = null;
	private JSplitPane splitPane_ = null;
	private Cursor currentCursor_ = Cursor.getDefaultCursor();

	private String installDir_;
	private boolean isHelpUp_ = false;
	private WxeHelpFrame helpFrame_ = null;
	private boolean isHelpMin_ = false;
	private WindowListener winListener_ = new WinListener();

	public static PDLogger logger_;

	private Document document_ = null;
	/**
	 * The relative name is resolved against the working directory.
	 */
	private WxeBounder bounder_ = new WxeBounder(new File(WEB_BOUNDS_FILE));

	private static WxeEditor editor_ = null;
	private Image wxeIcon_ = null;

	public static final double PERCENT_WIDTH = 0.65; //% of screen width
	public static final double PERCENT_HEIGHT = 0.65;
	// The following are NLS Strings
	public static final String WXETITLE = WxeNLS.getNLS("com.syrerio.wxe.mri.WXE_TITLE"); //the title for the frame
	public static final String FILEMENU = WxeNLS.getNLS("com.syrerio.wxe.mri.FILE_MENU");
	public static final String HELPMENU = WxeNLS.getNLS("com.syrerio.wxe.mri.HELP_MENU");
	public static final String OPTIONMENU = WxeNLS.getNLS("com.syrerio.wxe.mri.OPTION_MENU");
	public static final String ADDSERVLET = WxeNLS.getNLS("com.syrerio.wxe.mri.MI_ADD_SERVLET");
	public static final String OPENWXE = WxeNLS.getNLS("com.syrerio.wxe.mri.MI_OPEN_WXE");
	public static final String CLOSEWXE = WxeNLS.getNLS("com.syrerio.wxe.mri.MI_CLOSE_WXE");
	public static final String NEWBLANK = WxeNLS.getNLS("com.syrerio.wxe.mri.MI_NEW_BLANK");
	public static final String ABOUT = WxeNLS.getNLS("com.syrerio.wxe.mri.MI_ABOUT");
	public static final String HELP = WxeNLS.getNLS("com.syrerio.wxe.mri.MI_HELP");
	public static final String PROPERTIES = WxeNLS.getNLS("com.syrerio.wxe.mri.MI_PROPERTIES");
	public static final String SAVEWXE = WxeNLS.getNLS("com.syrerio.wxe.mri.MI_SAVE_WXE");
	public static final String SAVEASWXE = WxeNLS.getNLS("com.syrerio.wxe.mri.MI_SAVE_AS_WXE");
	public static final String WEB_BOUNDS_FILE = "webXMLBounds.xml";
	public static final String LOGDIRVAR = "LOGDIR";
	public static final String LOGDIR = "/log";

	/*=================================================================================
	 * main function
	 * 
	 * DESCRIPTION
	 * This is the main method of the wxe.  It sets up logging and shows the
	 * main frame.
	 *
	 * PARAMETERS
	 * @param args - an array of strings; the first, if given, is a file name
	 *=================================================================================
	 */

	public static void main(String[] args) {

		String installDir = System.getProperty("user.dir"); //wxe directory

		// user.dir must contain "bin", or lastIndexOf returns -1 and substring throws outside the
		// try, stopping main before any window shows. The text before the last "bin" is kept, so
		// "/opt/wxe/bin" gives "/opt/wxe/" and "/opt/wxe/bin/jlog.properties".
		String binDirectoryName = installDir.substring(0, installDir.lastIndexOf("bin"));
		String propertiesFileName = binDirectoryName + "bin/jlog.properties";
		PropertyFileDataStore props = null;

		try {
			props = new PropertyFileDataStore(propertiesFileName);
			// LOGDIR is filled from the full user.dir, not the trimmed one: "/opt/wxe/bin" gives
			// "/opt/wxe/bin/log".
			props.substitute(LOGDIRVAR, installDir + LOGDIR);
			logger_ = (PDLogger) LogManager.getManager(props).getLogger("webxml.logger");

		} catch(Exception e) {

			// If the logger cannot be set up, logger_ stays null and every logging helper silently
			// does nothing; the editor still starts.
			e.printStackTrace();

		}

		debug(CLASSNAME, "Main()", "Starting main...");

		// editor_ is assigned before layout, so getWxeEditor() already returns this frame while
		// menus and the tree panel are built. fileToDocument runs first with no file set, so a
		// blank document exists before the tree is created.
		editor_ = new WxeEditor();
		editor_.fileToDocument();
		editor_.layoutFrameGUI();

		if(args.length > 0) {

			// The file is parsed, the tree is built from it and it becomes the save target, as
			// File > Open does for a .xml file.
			editor_.acceptFileAndBuildTree(new File(args[0]));
			editor_.setSaveFile(editor_.getWxeFile());

		}  //end if

		editor_.addHelpToEditorPanel(); //add the welcome help screen to the editor panel

	}  //end main

	/*=================================================================================
	 * Constructor
	 *=================================================================================
	 */
	 
	public WxeEditor() {
	
		entry(CLASSNAME, "WxeEditor()");
	
		contentPane_ = getContentPane();
		String installDir = System.getProperty("user.dir"); //wxe directory
		// Same rule as in main: user.dir must contain "bin". installDir_ keeps its trailing
		// separator, so appending "help" gives e.g. "/opt/wxe/help".
		installDir_ = installDir.substring(0, installDir.lastIndexOf("bin"));
		debug(CLASSNAME, "WxeEditor()", "install dir is" + installDir_);
			
		exit(CLASSNAME, "WxeEditor()");
	
	}
		
	/*================================================================================
	 * addPanelToEditorPanel
	 * 
	 * DESCRIPTION
	 * This function replaces the contents of the right hand side of the split pane
	 * with the given scrollpane.
	 *
	 * PARAMETERS
	 * @param panel - the scrollpane that contains the element panel
	 *===============================================================================
	 */

	public void addPanelToEditorPanel(JScrollPane panel) {

		entry(CLASSNAME, "addPanelToEditor()");

		// Needs layoutFrameGUI to have run, since splitPane_ is null before that. The right
		// component must be the JPanel that layoutFrameGUI installs.
		JPanel editorPanel = (JPanel) splitPane_.getRightComponent();
		editorPanel.removeAll();
		editorPanel.setLayout(new BorderLayout());
		editorPanel.add(panel, BorderLayout.CENTER);
		// Lays the panel out again after its children changed on a frame that may already be
		// showing.
		editorPanel.validate();

		exit(CLASSNAME, "addPanelToEditor()");
		
	}  //end addPanelToEditorPanel

	/*=================================================================================
	 * addHelpToEditorPanel
	 *
	 * DESCRIPTION
	 * This method adds the welcome help page to the right hand side of the split pane.
	 *===============================================================================
	 */

	public void addHelpToEditorPanel() {

		entry(CLASSNAME, "addHelpToEditorPanel()");

		JEditorPane editPane = new JEditorPane();
		editPane.setContentType("text/html; charset=UTF-8");
		editPane.setEditable(false);
		JScrollPane scrollPane = new JScrollPane(editPane);
		String fullURL = "file:///";
		String helpFileName = installDir_.concat("help");

		// On Kanji platforms the Japanese start page is tried first and the English page is the
		// fallback. An error dialog appears only when the English page also fails. The scroll pane
		// is added either way, blank if nothing loaded.
		if(WxePlatform.isKanji()) {

			String fullURL_J = fullURL + helpFileName + "/WxeStart_ja.html"; //get the references to the html files
		
			try {

				editPane.setPage(fullURL_J);

			} catch(Exception e) {

				exception(CLASSNAME, "addHelpToEditorPanel()", e);
				String fullURL_E = fullURL + helpFileName + "/WxeStart.html";

				try {

					editPane.setPage(fullURL_E);

				} catch(Exception e1) {
				
					exception(CLASSNAME, "addHelpToEditorPanel()", e1);
					WxeMB.showError(e1.toString());
				
				}  //end try-catch

			}  //end

		} else {

			String fullURL_E = fullURL + helpFileName + "/WxeStart.html";

			try {

				editPane.setPage(fullURL_E);

			} catch(Exception e) {

				exception(CLASSNAME, "addHelpToEditorPanel()", e);
				WxeMB.showError(e.toString());
			
			}  //end try-catch

		}  //end if-else

		addPanelToEditorPanel(scrollPane);

		exit(CLASSNAME, "addHelpToEditorPanel()");

	}  //end addHelpToEditorPanel

	/*=================================================================================
	 * fileToDocument
	 * 
	 * DESCRIPTION
	 * This function parses the current wxe file, which follows the web.dtd format,
	 * into the document.  If there is no file, a blank document is created.
	 *=================================================================================
	 */

	private void fileToDocument() {

		entry(CLASSNAME, "fileToDocument()");

		try {  //look for the doc in xerces but don't validate it.
	
			// dbf and parser only create the blank document; files are parsed with the Xerces
			// DOMParser.
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			 
			DocumentBuilder parser = dbf.newDocumentBuilder();

			DOMParser domParser = new DOMParser();   //use the xerces parser to load the file as a Document
			// External DTDs and external entities are not fetched, so a web.xml whose DOCTYPE
			// names a DTD parses without reading that DTD.
			domParser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			domParser.setFeature("http://xml.org/sax/features/external-general-entities", false);
			domParser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				
			if(wxeFile_ != null) {

				debug(CLASSNAME, "fileToDocument()", "Reference to Web.xml file exist so we parse the document");
				// The stream is closed whether or not the parse succeeds.
				try (FileInputStream inputStream = new FileInputStream(getWxeFile())) {
					domParser.parse(new InputSource(inputStream));
				}
				Document doc = domParser.getDocument();
				setWxeDoc(doc);

			} else {

				debug(CLASSNAME, "fileToDocument()", "Reference to web.xml file does not exist so we create a blank document");	

				document_ = parser.newDocument();
				// The root tag name comes from the message catalogue here, while
				// inputStreamToDocument uses the literal "web-app".
				Element documentElement = document_.createElement(WxeNLS.getNLS("com.syrerio.wxe.mri.WEB_APP_TAG"));
				document_.appendChild(documentElement);

			}  //end

		} catch(FactoryConfigurationError error) {

			// On any failure document_ keeps whatever it held before. Only a SAXException shows a
			// dialog; the other errors are only logged.
			exception(CLASSNAME, "fileToDocument()", error);

		} catch (ParserConfigurationException error) {
			
			exception(CLASSNAME, "fileToDocument()", error);

		} catch(SAXException error) {

			exception(CLASSNAME, "fileToDocument()", error);
			WxeMB.showError(WxeNLS.getMsgNLS("MSG_PARSE_DOC") + error.getMessage());
				
		} catch(IOException error) {

			exception(CLASSNAME, "fileToDocument()", error);

		}  //end try-catch

		exit(CLASSNAME, "fileToDocument()");

	}  //end fileToDocument

	/*=================================================================================
	 * inputStreamToDocument
	 * 
	 * DESCRIPTION
	 * This function takes in an input stream and builds a dom document.
	 * If the stream is null, a blank document is created.
	 * 
	 * PARAMS
	 * @param inputStream - an inputStream of web.xml file
	 *=================================================================================
	 */

	private void inputStreamToDocument(InputStream inputStream) {

		entry(CLASSNAME, "inputStreamToDocument()");

		try {  //look for the doc in xerces but don't validate it.
			
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			 
			DocumentBuilder parser = dbf.newDocumentBuilder();
			DOMParser domParser = new DOMParser();
			domParser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			domParser.setFeature("http://xml.org/sax/features/external-general-entities", false);
			domParser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

			// A null stream yields a blank document with a "web-app" root rather than an error.
			if(inputStream != null) {

				debug(CLASSNAME, "inputStreamToDocument()", "Reference to Web.xml file exist so we parse the document");
				domParser.parse(new InputSource(inputStream));
				Document doc = domParser.getDocument();
				setWxeDoc(doc);

			} else {

				debug(CLASSNAME, "inputStreamToDocument()", "The inputStream is null so we create a blank document");	

				document_ = parser.newDocument();
				Element documentElement = document_.createElement("web-app");
				document_.appendChild(documentElement);

			}  //end

		} catch(FactoryConfigurationError error) {

			// As in fileToDocument, a failure leaves document_ unchanged and only a SAXException
			// shows a dialog.
			exception(CLASSNAME, "inputStreamToDocument()", error);

		} catch (ParserConfigurationException error) {
			
			exception(CLASSNAME, "inputStreamToDocument()", error);

		} catch(SAXException error) {

			exception(CLASSNAME, "inputStreamToDocument()", error);
			WxeMB.showError(WxeNLS.getMsgNLS("MSG_PARSE_DOC") + error.getMessage());
				
		} catch(IOException error) {

			exception(CLASSNAME, "inputStreamToDocument()", error);

		}  //end try-catch

		exit(CLASSNAME, "inputStreamToDocument()");

	}  //end inputStreamToDocument

	/*=================================================================================
	 * setWxeSize
	 * 
	 * DESCRIPTION
	 * This function sizes the wxe to a percentage of the screen dimensions when it is
	 * launched.  This percentage is determined by PERCENT_WIDTH and PERCENT_HEIGHT.
	 *=================================================================================
	 */
	 
	private void setWxeSize() {
	
		entry(CLASSNAME, "setWxeSize()");

		Toolkit toolKit = Toolkit.getDefaultToolkit();  //get the screen toolkit
		Dimension wxeDimensions = toolKit.getScreenSize();   //get the screen size
		
		// The casts truncate. On a 1920x1080 screen: width 1248, height 702, x 336, y 189, so the
		// frame is centred.
		int width = (int) (wxeDimensions.width * PERCENT_WIDTH);  //get the wxe frame size, centered in screen, set to 65% of screen
		int height = (int) (wxeDimensions.height * PERCENT_HEIGHT);
		int x = (wxeDimensions.width - width) / 2;
		int y = (wxeDimensions.height - height) / 2;

		debug(CLASSNAME, "setWxeSize()", "The main frame bounds are: width=" + width + " height=" + height + " x=" + x + " y=" + y);

		setBounds(x, y, width, height);  //set the size
		
		exit(CLASSNAME, "setWxeSize()");
		
	}
	
	/*=================================================================================
	 * screenCenteredRectangle
	 *
	 * DESCRIPTION
	 * This function returns a rectangle for you of the appropriate size and with the same
	 * center as the screen.
	 *
	 * PARAMS
	 * @param dim - the dimension of the rectangle
	 *===============================================================================
	 */

	public static Rectangle screenCenteredRectangle(Dimension dim) {

		entry(CLASSNAME, "screenCenteredRectangle()");

		Dimension scrDim = Toolkit.getDefaultToolkit().getScreenSize();  //get the screen size
		// Centres dim on the screen: 800x600 on 1920x1080 gives x 560, y 240. A dimension larger
		// than the screen gives a negative x or y.
		Rectangle temp = new Rectangle( (scrDim.width - dim.width) / 2,
									(scrDim.height - dim.height) / 2, dim.width, dim.height);

		exit(CLASSNAME, "screenCenteredRectangle()");

		return temp;
	
	}  //end

	/*=================================================================================
	 * layoutFrameGUI
	 * 
	 * DESCRIPTION
	 * Shows and lays out the wxe frame.
	 *=================================================================================
	 */

	private void layoutFrameGUI() {

		entry(CLASSNAME, "layoutFrameGUI()");

		this.setTitle(WXETITLE);
		setWxeSize();
		// Closing is decided entirely in WinListener.windowClosing. Without this, the frame's
		// default close action would hide it even when the user picks Cancel in the save prompt.
		this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		addWindowListener(winListener_);
	
		handleMenus();
	
		addMouseListener(new wxeMouseAdapter());
		this.treePanel_ = new WxeTreePanel();
		this.panelBuilder_ = new WxePanelBuilder(); 

		// The right side starts as a plain JPanel, which addPanelToEditorPanel and windowClosing
		// cast to.
		splitPane_ = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,
			treePanel_, new JPanel());

		splitPane_.setOneTouchExpandable(true);

		// getSize already reflects setWxeSize, which is why sizing runs first. The divider lands
		// at a third of the frame width, e.g. 1248 / 3 = 416.
		Dimension dimension = this.getSize();
		splitPane_.setDividerLocation(dimension.width / 3);
		contentPane_.add(splitPane_);
		
		setIcon();
		// Shown last so the frame appears with menus, split pane and icon in place.
		setVisible(true); 
		
		exit(CLASSNAME, "layoutFrameGUI()");

	}  // end layoutFrameGUI

	/*=================================================================================
	 * acceptFileAndBuildTree
	 * 
	 * DESCRIPTION
	 * This function is invoked when a file is passed in.  It builds the document
	 * and the tree from it.
	 *
	 * PARAMETERS
	 * @param file - a file of form web.xml
	 *=================================================================================
	 */

	public void acceptFileAndBuildTree(File file) {

		entry(CLASSNAME, "acceptFileAndBuildTree()");

		setWxeFile(file); //set the file passed in
		fileToDocument(); //create the doc

		// true is passed only when no file is set, in which case fileToDocument built a blank
		// document.
		treePanel_.layoutGUI(getWxeFile() == null); //create the tree
		treePanel_.validate();

		exit(CLASSNAME, "acceptFileAndBuildTree()");

	}  //end acceptFileAndBuildTree

	/*================================================================================
	 * acceptInputStreamAndBuildTree
	 *
	 * DESCRIPTION
	 * This function is invoked when an input stream is passed in.
	 *===============================================================================
	 */

	public void acceptInputStreamAndBuildTree(InputStream inputStream) {

		entry(CLASSNAME, "acceptInputStreamAndBuildTree()");

		inputStreamToDocument(inputStream); //create the doc

		// Always false, even when a null stream produced a blank document.
		treePanel_.layoutGUI(false); //create the tree
		treePanel_.validate();

		exit(CLASSNAME, "acceptInputStreamAndBuildTree()");

	}
	
	/*=================================================================================
	 * handleMenus
	 *
	 * DESCRIPTION
	 * This function sets up the menus
	 *=================================================================================
	 */

	private void handleMenus() {
			
		entry(CLASSNAME, "handleMenus()");

		// Each menu item gets its own WxeMenuListener instance.
		openWxeMenuItem_.addActionListener(new WxeMenuListener());
		saveWxeMenuItem_.addActionListener(new WxeMenuListener());
		saveAsWxeMenuItem_.addActionListener(new WxeMenuListener());
		addServletMenuItem_.addActionListener(new WxeMenuListener());
		newWxeMenuItem_.addActionListener(new WxeMenuListener());
		propertiesWxeMenuItem_.addActionListener(new WxeMenuListener());
		helpWxeMenuItem_.addActionListener(new WxeMenuListener());
		aboutWxeMenuItem_.addActionListener(new WxeMenuListener());
		closeWxeMenuItem_.addActionListener(new WxeMenuListener());

		fileMenu_.add(openWxeMenuItem_);
		fileMenu_.add(saveWxeMenuItem_);
		fileMenu_.add(saveAsWxeMenuItem_);
		fileMenu_.add(closeWxeMenuItem_);

		// At first layout no save file is set, so Save starts disabled. setSaveFile and
		// setSaveMenuItemEnabled change its state later.
		if(getSaveFile() == null) {

			saveWxeMenuItem_.setEnabled(false);
			debug(CLASSNAME, "handleMenus()", "There is no \"save\" file so the save menu item is disabled");

		}  //end if

		optionMenu_.add(addServletMenuItem_);
		optionMenu_.addSeparator();
		optionMenu_.add(newWxeMenuItem_);
		helpMenu_.add(helpWxeMenuItem_);

		menuBar_.add(fileMenu_);

		// The Options menu appears when bounds are ignored, or when they allow a new global servlet.
		if(bounder_.canAddNewGlobalServlet() || bounder_.isIgnoreBounds())  {

			debug(CLASSNAME, "handleMenus()", "Adding the options menu to the main frame.");
			menuBar_.add(optionMenu_);

		} else {

			debug(CLASSNAME, "handleMenus()", "Options menu was not added to the main frame.");

		}
	
		menuBar_.add(helpMenu_);

		// When bounds are ignored, the Add Servlet item keeps its default enabled state.
		if(!bounder_.isIgnoreBounds()) {

			addServletMenuItem_.setEnabled(bounder_.canAddNewGlobalServlet());

		} 

		setJMenuBar(menuBar_);
			
		exit(CLASSNAME, "handleMenus()");

	}  //end handleMenus()

	/*=================================================================================
	 * launchHelp
	 * 
	 * DESCRIPTION
	 * This function launches help when the user selects help from the Help Menu.
	 *=================================================================================
	 */

	public void launchHelp() {

		entry(CLASSNAME, "launchHelp()");

		debug(CLASSNAME, "launchHelp()", "is help up?" + isHelpUp_);

		// isHelpUp_ and isHelpMin_ change only through isHelpUp and isHelpMin. A minimized help
		// frame is disposed and replaced rather than brought to the front.
		if (isHelpUp_ == false) {
			
			helpFrame_ = new WxeHelpFrame(installDir_);

		} else { //help is already up so show the frame

			if(isHelpMin_ == false) {

				helpFrame_.toFront();

			} else {

				helpFrame_.dispose();
				helpFrame_ = new WxeHelpFrame(installDir_);

			}

		}  //end if-else
		
		exit(CLASSNAME, "launchHelp()");

	}  //end launchHelp

	public void isHelpMin(boolean bool) {

		isHelpMin_ = bool;

	}

	public void isHelpUp(boolean bool) {

		isHelpUp_ = bool;

	}
	
	/*=================================================================================
	 * setIcon
	 *
	 * DESCRIPTION
	 * This function loads the main icon and sets it as the icon of the frame.
	 *=================================================================================
	 */

	private void setIcon() {

		entry(CLASSNAME, "setIcon()");

		try {
			String currentDirectory  = System.getProperty("user.dir");
			File directoryFile = new File(currentDirectory);
			String directoryRoot = directoryFile.getAbsolutePath();

			debug(CLASSNAME, "setIcon()", "Looking for icon " + directoryRoot + "icons/wxeMain.gif");	
			// Looks under user.dir itself, not installDir_. Toolkit.getImage does not throw for a
			// missing file, so the catch does not cover that case.
			File iconFile = new File(directoryRoot + "/icons/wxeMain.gif");
			wxeIcon_ = Toolkit.getDefaultToolkit().getImage(iconFile.getAbsolutePath());

			setIconImage(wxeIcon_);

		} catch (Exception error) {
			
			exception(CLASSNAME, "setIcon()", error);
			
		}  //end try-catch
				
		exit(CLASSNAME, "setIcon()");

	}  //end setIcon

	public boolean isSaveMenuItemEnabled() {

		return saveWxeMenuItem_.isEnabled();

	}

	public File getSaveFile() {

		return wxeSaveFile_;

	}

	public void setSaveFile(File file) {

		entry(CLASSNAME, "saveFile()");
		wxeSaveFile_ = file;
		// file must not be null, since getAbsolutePath is called on it. The title becomes e.g.
		// "<title> - /home/u/web.xml".
		setTitle(WXETITLE + " - " + wxeSaveFile_.getAbsolutePath());
		saveWxeMenuItem_.setEnabled(false); //set the text to grey as a signal there is nothing to save
		
		exit(CLASSNAME, "saveFile()");

	}

	public void setSaveMenuItemEnabled(boolean aFlag) {

		saveWxeMenuItem_.setEnabled(aFlag);

	}

	public Document getWxeDoc() {
	
		return document_;

	}

	public void setWxeDoc(Document doc) {

		document_ = doc;

	}

	/*=================================================================================
	 * getWxeFile
	 * 
	 * DESCRIPTION
	 * This function returns the refference to the file to be parsed
	 * 
	 * RETURN
	 * A file from which to build the JTree
	 *=================================================================================
	 */
	 
	public File getWxeFile() {
	
		return wxeFile_;
		
	}
	
	/*=================================================================================
	 * setWxeFile
	 *
	 * DESCRIPTION
	 * Sets the file of which to use to build the tree
	 *	 
	 * @param file - the file that will be parsed to form the Document
	 *=================================================================================
	 */
	 
	public void setWxeFile(File file) {
	
		wxeFile_ = file;
			
	}  //end setWxeFile
	
	public WxePanelBuilder getPanelBuilder() {
	
		return this.panelBuilder_;
		
	}
	
	public WxeTreePanel getTreePanel() {
	
		return this.treePanel_;
		
	}  //end getTreePanel
	
	public WxeBounder getBounder() {

		return this.bounder_;
			
	}

	public WxeFileChooser getFileChooser() {

		return fc_;

	}

	public Image getMainIcon() {

		return wxeIcon_;

	}
		
	public static WxeEditor getWxeEditor() {

		return editor_;

	}

	public JSplitPane getSplitPane() {

		return splitPane_;

	}

	public void setFrameCursor(Cursor cursor) {

		currentCursor_ = cursor;
		this.setCursor(currentCursor_);
	
	}  //end setFrameCursor

	public File getCurrentDir() {	

		String methodName = "getCurrentDir";
		// Never returns null. Without a set directory it falls back to user.dir on every call.
		File currentDir = new File("");

		if(wxeCurrentDir_ != null) {

			currentDir = wxeCurrentDir_;

		} else {

			debug(CLASSNAME, methodName, "getCurrentFile else");
			String dir = System.getProperty("user.dir");
			currentDir = new File(dir);

		}  //end if-else

		return currentDir;
		
	}

	public void setCurrentDir(File aDir) {

		wxeCurrentDir_ = aDir;

	}

	public static PDLogger getJLog() { 

		return logger_;

	}

	/**
	 * The logging helpers swallow every exception, including the one thrown when logger_ was never
	 * set, so logging never interrupts the caller. entry and exit log at DEBUG_MID, debug at
	 * DEBUG_MAX.
	 */
	public static void entry(Object source, String name) {

		try {
		
			if(logger_.isLogging()) logger_.entry(Level.DEBUG_MID, source, name);

		} catch (Exception e) {}

	}

	public static void exit(Object source, String name) {

		try {

			if(logger_.isLogging()) logger_.exit(Level.DEBUG_MID, source, name);

		} catch (Exception e) {}

	}

	public static void exception(Object source, String name, Throwable exception) {

		try {

			if(logger_.isLogging()) logger_.exception(Level.ERROR, source, name, exception);

		} catch(Exception e) {}

	}

	public static void debug(Object source, String name, String text) {

		try {

			if(logger_.isLogging()) logger_.text(Level.DEBUG_MAX, source, name, text);

		} catch (Exception e) {}

	}

	public static void info(Object source, String name, String text) {

		try {

			if(logger_.isLogging()) logger_.text(Level.INFO, source, name, text);

		} catch (Exception e) {}

	}

	public static void error(Object source, String name, String text) {

		try {

			if(logger_.isLogging()) logger_.text(Level.ERROR, source, name, text);

		} catch (Exception e) {}

	}


	public static void fatal(Object source, String name, String text) {

		try {

			if(logger_.isLogging()) logger_.text(Level.FATAL, source, name, text);

		} catch (Exception e) {}

	}
	
	public static void warn(Object source, String name, String text) {

		try {

			if(logger_.isLogging()) logger_.text(Level.WARN, source, name, text);

		} catch (Exception e) {}

	}
	
	/*
	 * Add the mouse adapter (changed default cursor icon)
	 */
	class wxeMouseAdapter extends MouseAdapter {

		public void mouseEntered(MouseEvent evt) {

			// Re-applies the cursor last set through setFrameCursor whenever the mouse enters the
			// frame.
			WxeEditor.this.setCursor(currentCursor_);

		}  //end mouseEntered

	}  //end wxeMouseAdapter

	/*
	 * WindowListener
	 */

	class WinListener implements WindowListener {

		public void windowActivated(WindowEvent evt) {}
	
		public void windowClosed(WindowEvent evt) {

			debug(CLASSNAME, "windowClosed", "window is closing");

		}  //end windowClosed

		public void windowClosing(WindowEvent evt) {

			entry(CLASSNAME, "windowClosing()");
		
			Thread thread = null;
			boolean isDone = false;
				
			// Without a save file the frame is disposed and the application exits with no prompt.
			if(wxeSaveFile_ != null) {
			
				String message = WxeNLS.getMsgNLS("MSG_SAVE_FILE", wxeSaveFile_.getName());
				int isSave = WxeMB.showConfirmCancel(message);
					
				// No exits at once without saving, and Yes goes on to save. Any other answer
				// leaves the frame open.
				if(isSave == JOptionPane.NO_OPTION) {

					WxeEditor.this.dispose();
					System.exit(0);

				}  //end conditional

				if (isSave == JOptionPane.YES_OPTION) {

					// Reset to -1 so that, when no second prompt is shown, the checks below take
					// neither the update path (Yes) nor the stay-open path (Cancel). The file is then
					// saved and the application exits.
					isSave = -1;
					boolean isCreate = false;

					// Assumes the right side is a JPanel whose first child is a JScrollPane, which
					// is what addPanelToEditorPanel always leaves. If the right panel is still
					// empty, getComponent(0) throws.
					JScrollPane sp = (JScrollPane) (
						(JPanel) splitPane_.getRightComponent()).getComponent(0);
					JViewport vp = sp.getViewport();
					JComponent component = (JComponent) vp.getView();

					if (component instanceof WxeElementPanel) {

						WxeElementPanel ep =  (WxeElementPanel) vp.getView();

						if(ep.isNeedToSave()) {

							debug(CLASSNAME,"windowClosing()","we need to save the element panel");
					    	WxeNode node = ep.getWxeNodeCopy();

							if (node instanceof WxeServletNode) {

								WxeServletPanel panel = (WxeServletPanel) ep;
								WxeServletNode servletNode = (WxeServletNode) node;
								// The name as typed in the panel is set on the node copy before
								// the tree lookup and the prompt text use it.
								servletNode.setServletName(panel.getServletName());

								if(treePanel_.isNodeInTree(servletNode)) { 

									message = WxeNLS.getMsgNLS("MSG_UPDATE_SERVLET", panel.getServletName());
									isSave = WxeMB.showConfirmCancel(message);												

								} else {

									isCreate = true;
									debug(CLASSNAME, "windowClosing()", "create with servletname" + servletNode.getServletName());

									message = WxeNLS.getMsgNLS("MSG_CREATE_SERVLET", panel.getServletName());
									isSave = WxeMB.showConfirmCancel(message);				

								}  //end if -else

							}  //end if

						}  //end if

						// Second prompt answers: Yes applies the panel through OnAdd or OnUpdate, No
						// skips that and only saves the file, and Cancel keeps the frame open.
						if (isSave != JOptionPane.CANCEL_OPTION) {

							if(isSave == JOptionPane.YES_OPTION) {

								if(isCreate) {

									isDone = ep.OnAdd(true);

								} else {

									isDone = ep.OnUpdate();

								}

							}  //end conditional

							// If OnAdd or OnUpdate returns true, both the file save and the exit
							// are skipped and the frame stays open. A false result falls through
							// to saving the file.
							if(isDone == false) {

								thread = new WxeFileChooser().saveFile(wxeSaveFile_);

							}

						}  //end condition

						if(isSave == JOptionPane.CANCEL_OPTION) {

							isDone = true;

						}  //end conditional	
			
					} else {

						// The right side shows no element panel, for example the welcome page, so
						// the file is saved with no further prompt.
						thread = new WxeFileChooser().saveFile(wxeSaveFile_);
				
					} //end if - else

					if (isDone == false) {

						if (thread != null) {

							try {

								// System.exit ends the JVM even while other threads run. Joining
								// here lets the save started by saveFile finish writing first. An
								// interruption is ignored and the exit still goes ahead.
								thread.join();
								
							} catch (InterruptedException e) {

							}

						}  //end inner conditional

						WxeEditor.this.dispose();
						System.exit(0);

					}  //end outer conditional

				}  //end condition

			} else {  //no save to worry about

				WxeEditor.this.dispose();
				System.exit(0);

			}  //end conditional
		
			exit(CLASSNAME, "windowClosing()");

		}  //end windowClosing

		public void windowDeactivated(WindowEvent evt) {}
	
		public void windowDeiconified(WindowEvent evt) {}
	
		public void windowIconified(WindowEvent evt) {}
	
		public void windowOpened(WindowEvent evt) {}
		
	}  //end WinListener class

}  //end WxeEditor.java
