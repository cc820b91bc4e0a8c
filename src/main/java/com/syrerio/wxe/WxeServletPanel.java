/*
 * A Swing editor panel for one servlet node. It shows the servlet name, display name,
 * load-on-startup value and description, a servlet-class-or-JSP choice sharing one text field, a
 * table of init parameters, and a combo box of URL mappings. Building the panel always runs
 * loadInfo, then layoutGUI, then initialize, and the same sequence is rerun after removeAll
 * whenever the panel must show a different node. OnAdd validates the fields, copies the node with
 * the edits applied, and pushes the copy into the tree and the document. OnReset restores
 * everything from the node and the original vectors. URL editing is tracked through url_, oldUrl_,
 * changed_ and currentUrlVector_, and the combo listener is detached around every programmatic
 * combo change so those changes do not re-enter it.
 */
package com.syrerio.wxe;

import com.syrerio.wxe.nls.WxeMB;
import com.syrerio.wxe.nls.WxeNLS;
import com.syrerio.wxe.nodes.WxeInitParamNode;
import com.syrerio.wxe.nodes.WxeNode;
import com.syrerio.wxe.nodes.WxeServletNode;
import com.syrerio.wxe.util.WxeGridBagUtil;
import com.syrerio.wxe.util.WxeNodeBuilder;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.Border;
import javax.swing.plaf.basic.BasicComboBoxEditor;
import javax.swing.table.DefaultTableModel;

/**
 * Edits a single WxeServletNode. The add and update buttons, the needToSave_ flag, the document
 * and radio listeners, badServlet_, and fixString/backString are inherited from WxeElementPanel
 * and used here as they are.
 */
public class WxeServletPanel extends WxeElementPanel
{

	/**
	 * Tag passed as the first argument to every WxeEditor entry, exit and debug call in this
	 * class, including the inner classes.
	 */
	public static final String CLASSNAME = WxeServletPanel.class.getName();

	public static final String COPYRIGHT = "Licensed Materials-Property of Example Corp\n5697-ENV\n(c)Example Corp. 2002\nAll rights reserved";

	private static final String fontType_ = "Helvetica";

	/**
	 * Marker appended to the servlet name and URL labels when the name is editable, and to the
	 * HOST and ZNV_DOMAIN names in the table. As a result, table cell text can differ from the
	 * stored parameter name, and the dialog and mouse handler strip and re-add it.
	 */
	private static final String star = "*";

	/**
	 * Grey background given to the description area in initialize when the node reports that field
	 * as not editable.
	 */
	private static final Color noneditColor_ = new Color(0xcc, 0xcc, 0xcc);

	/**
	 * Appended after "/" plus the domain value when ZNV_DOMAIN is edited on a web app servlet,
	 * giving the catch-all mapping for that domain.
	 */
	private static final String SERVLET_URL = "/*";

	/**
	 * Appended after "/" plus the domain value in the same rebuild, giving the action-path mapping
	 * for that domain.
	 */
	private static final String PS_TRIGGER_URL = "/action/*";

	private static final String CONS_3270_URL = "/cons3270jsp/*";

	/**
	 * Suffix compared with the end of servletClassTempText_. Only a servlet whose class text ends
	 * with it gets its mappings rebuilt from ZNV_DOMAIN.
	 */
	private static final String WEB_APP_CLASS = "FLB_NvServ";

	//********** declare all variables first **************//
	private JPanel servletPanel_;

	private JPanel topPanel_;

	private JPanel mainPanel_;

	private JPanel tablePanel_;

	/**
	 * Node being edited. After a successful add it is replaced by the new copy, and TextChanged
	 * replaces it with an existing node when the user chooses to switch. OnReset restores from
	 * whichever node is held here.
	 */
	private WxeServletNode servletNode_;

	private JTextArea descriptionText_;

	private JTextArea initDescriptionText_;

	private JTextField servletText_;

	private JTextField displayText_;

	/**
	 * One field shared by the servlet class and the JSP file. Which of the two it currently holds
	 * is given by isServletClass_, and the other value waits in its temp string.
	 */
	private JTextField sclassorjspText_;

	private JTextField loadText_;

	private JComboBox initComboBox_;

	private JComboBox urlComboBox_;

	/**
	 * Records which kind the shared field shows. RadioButtonChanged compares it with the selected
	 * button to detect a switch and swap the texts.
	 */
	private boolean isServletClass_ = true;

	/**
	 * Cleared in initialize when the shared field is locked. RadioButtonChanged then forces the
	 * radio selection back instead of swapping texts.
	 */
	private boolean isEditable_ = true;

	/**
	 * Servlet class text held while the shared field shows the JSP file. OnReset blanks it when
	 * the node is a JSP.
	 */
	private String servletClassTempText_;

	/**
	 * JSP file text held while the shared field shows the servlet class. OnReset blanks it when
	 * the node is a class.
	 */
	private String jspFileTempText_;

	private JButton urlButton_;

	private JLabel servletLabel_;

	private JLabel displayLabel_;

	private JLabel descriptionLabel_;

	private JLabel loadLabel_;

	private JLabel initParmNameLabel_;

	private JLabel initParmValueLabel_;

	private JLabel initDescriptionLabel_;

	private JLabel urlLabel_;

	private boolean servletEditable_;

	private boolean servletClassEditable_;

	private boolean jspFileEditable_;

	private JRadioButton servletClassButton_;

	private JRadioButton jspFileButton_;

	/**
	 * Never shown. Selecting it through the shared ButtonGroup is how both visible radio buttons
	 * end up unselected when neither class nor JSP applies.
	 */
	private JRadioButton noneButton_;

	/**
	 * Empty string used for blank comparisons and as the placeholder combo entry while a new URL
	 * is typed. It also marks url_ and oldUrl_ as "no mapping".
	 */
	private String blank_ = "";

	/**
	 * Pseudo entry kept at combo index 0 when mappings are editable. Selecting it starts a new
	 * blank entry instead of choosing a mapping.
	 */
	private String addNewString_ = WxeNLS.getNLS("com.syrerio.wxe.mri.ADD_NEW");

	private String selected_;

	private KeyListener urlKeyListener_ = new UrlKeyListener();

	/**
	 * Set in initialize from the mapping field's editability. getNextUrl relies on it to know
	 * whether real mappings start at index 0 or index 1.
	 */
	private boolean urlCanAdd_ = true;

	private ActionListener urlButListener_ = new UrlButtonListener();

	private ActionListener urlComboListener_ = new UrlComboListener();

	/**
	 * Init parameters as last loaded or saved. OnReset writes these back to the node, and OnAdd
	 * refreshes the field from the new node.
	 */
	private Vector originalInitParmVector_ = new Vector();

	/**
	 * Init parameters including dialog edits. OnAdd writes it to the new node.
	 */
	private Vector currentInitParmVector_ = new Vector();

	/**
	 * Mappings as last loaded or saved, restored by OnReset.
	 */
	private Vector originalUrlVector_ = new Vector();

	/**
	 * Working list of mappings kept in step with the combo box (minus the add-new and blank
	 * entries). findUrl searches it, and OnAdd saves it.
	 */
	private Vector currentUrlVector_ = new Vector();

	/**
	 * Mapping the combo was on before the latest change, normally lower-cased. It is blank while a
	 * new entry is being typed or when there are no mappings.
	 */
	private String url_;

	/**
	 * Previous value of url_. In OnAdd a blank oldUrl_ means the typed text is a new mapping, and
	 * anything else means it replaces oldUrl_.
	 */
	private String oldUrl_;

	/**
	 * Set only by urlChanged when Enter is pressed on text that differs from url_. The combo
	 * listener adds or updates a mapping only while it is set, and it is cleared after each
	 * handled selection.
	 */
	private boolean changed_ = false;

	private WxeJTable table_;

	/**
	 * The cast requires a WxeServletNode, and any other node type throws ClassCastException before
	 * any component is built.
	 */
	public WxeServletPanel(WxeNode wxeNode)
	{
		WxeEditor.entry(CLASSNAME, "WxeServletPanel()");
		servletNode_ = (WxeServletNode) wxeNode;
		startGUI();
		WxeEditor.exit(CLASSNAME, "WxeServletPanel()");
	}

	/**
	 * The order is required. loadInfo creates the components, layoutGUI places them and builds the
	 * table, and initialize wires listeners and editability to components that must already exist.
	 */
	public void startGUI()
	{
		WxeEditor.entry(CLASSNAME, "startGUI()");
		loadInfo();
		layoutGUI();
		initialize();
		WxeEditor.exit(CLASSNAME, "startGUI()");
	}

	/**
	 * Creates every field and label from servletNode_. The name, display name, description and
	 * load-on-startup getters are trimmed, so they must not return null.
	 */
	public void loadInfo()
	{
		WxeEditor.entry(CLASSNAME, "loadInfo()");
		WxeEditor.debug(CLASSNAME, "loadInfo()", "in load info");
		servletText_ = new JTextField(servletNode_.getServletName().trim(), 33);
		displayText_ = new JTextField(servletNode_.getDisplayName().trim(), 33);
		descriptionText_ = new JTextArea(fixString(servletNode_.getDescription().trim()), 4, 33);
		descriptionText_.setLineWrap(true);
		descriptionText_.setWrapStyleWord(true);
		descriptionText_.setFocusTraversalKeysEnabled(true);
		loadText_ = new JTextField(servletNode_.getLoadOnStartup().trim(), 33);
		servletClassTempText_ = servletNode_.getServletClass();
		jspFileTempText_ = servletNode_.getJspFile();
		// The shared field starts with the class or the JSP text according to isClassNotJsp. Both
		// texts stay in their temp strings for later swaps.
		if (servletNode_.isClassNotJsp())
			{ 
				sclassorjspText_ = new JTextField(servletClassTempText_, 40);
			}
		else
			{
				sclassorjspText_ = new JTextField(jspFileTempText_, 40);
			}
			
		// Original and current vectors are both taken from the node's getters. OnReset later
		// reassigns current from the node after restoring the originals.
		originalInitParmVector_ = servletNode_.getInitParams();
		currentInitParmVector_ = servletNode_.getInitParams();
		originalUrlVector_ = servletNode_.getServletMappings();
		currentUrlVector_ = servletNode_.getServletMappings();
		urlComboBox_ = new JComboBox();
		if (!currentUrlVector_.isEmpty())
			{
				for (int i = 0; i < currentUrlVector_.size(); i++)
					{
						urlComboBox_.addItem((String) currentUrlVector_.get(i));
						if (i == 0)
							{
								url_ = (String) currentUrlVector_.get(i);
								oldUrl_ = url_;
								urlComboBox_.setSelectedIndex(i);
							}

					}
			}
		// With no mappings, url_ and oldUrl_ are both blank, which OnAdd reads as a new mapping to
		// add.
		if (urlComboBox_.getItemCount() <= 0)
			{
				url_ = blank_;
				oldUrl_ = url_;
			}
		// Name editability also decides whether the URL label carries the star.
		servletEditable_ = servletNode_.isFieldEditable(WxeServletNode.SERVLET_NAME);
		if (servletEditable_)
			{
				servletLabel_ = new JLabel(WxeNLS.getNLS("com.syrerio.wxe.mri.SERVLET_NAME") + star);
			} else
			{
				servletLabel_ = new JLabel(WxeNLS.getNLS("com.syrerio.wxe.mri.SERVLET_NAME"));
			}
		displayLabel_ = new JLabel(WxeNLS.getNLS("com.syrerio.wxe.mri.DISPLAY_NAME"));
		descriptionLabel_ = new JLabel(WxeNLS.getNLS("com.syrerio.wxe.mri.DESCRIPTION"));
		loadLabel_ = new JLabel(WxeNLS.getNLS("com.syrerio.wxe.mri.LOAD"));
		servletClassButton_ = new JRadioButton(WxeNLS.getNLS("com.syrerio.wxe.mri.SERVLET_CLASS"));
		jspFileButton_ = new JRadioButton(WxeNLS.getNLS("com.syrerio.wxe.mri.JSP_FILE"));
		noneButton_ = new JRadioButton("None");
		if (servletNode_.isClassNotJsp())
			{
				servletClassButton_.setText(WxeNLS.getNLS("com.syrerio.wxe.mri.SERVLET_CLASS"));
			} else
			{
				jspFileButton_.setText(WxeNLS.getNLS("com.syrerio.wxe.mri.JSP_FILE"));
			}
		initParmNameLabel_ = new JLabel(WxeNLS.getNLS("com.syrerio.wxe.mri.PARAMETER_NAME"));
		initParmValueLabel_ = new JLabel(WxeNLS.getNLS("com.syrerio.wxe.mri.PARAMETER_VALUE"));
		initDescriptionLabel_ = new JLabel(WxeNLS.getNLS("com.syrerio.wxe.mri.DESCRIPTION"));
		if (servletEditable_)
			{
				urlLabel_ = new JLabel(WxeNLS.getNLS("com.syrerio.wxe.mri.URL") + star);
			} else
			{
				urlLabel_ = new JLabel(WxeNLS.getNLS("com.syrerio.wxe.mri.URL"));
			}

		WxeEditor.exit(CLASSNAME, "loadInfo()");
	}

	/**
	 * Builds the init-parameter table. Its viewport is sized to five rows, so a 16-pixel row
	 * height gives an 80-pixel viewport with the existing width kept.
	 */
	public void initTable()
	{
		WxeEditor.entry(CLASSNAME, "initTable()");
		table_ = new WxeJTable(new WxeJTableModel());
		table_.addMouseListener(new RMouseAdapter());
		table_.setShowHorizontalLines(false);
		Vector headVector = new Vector();
		int oldheight = table_.getRowHeight();
		Dimension ptDim = table_.getPreferredScrollableViewportSize();
		ptDim.setSize(ptDim.getWidth(), oldheight * 5);
		table_.setPreferredScrollableViewportSize(ptDim);
		headVector.addElement(WxeNLS.getNLS("com.syrerio.wxe.mri.PARAMETER_NAME"));
		headVector.addElement(WxeNLS.getNLS("com.syrerio.wxe.mri.PARAMETER_VALUE"));
		headVector.addElement(WxeNLS.getNLS("com.syrerio.wxe.mri.DESCRIPTION"));

		((WxeJTableModel) table_.getModel()).setColumnIdentifiers(headVector.toArray());

		// Columns are rebuilt from the three header identifiers just set, and column reordering is
		// turned off because later code reads and writes cells by fixed index 0, 1 and 2.
		table_.createDefaultColumnsFromModel();
		table_.getTableHeader().setReorderingAllowed(false);
		((WxeJTableModel) table_.getModel()).setNumRows(0);
		// Hidden parameters are skipped, so a table row index need not equal its vector index. The
		// mouse handler therefore locates the vector entry by toString comparison rather than by
		// row.
		Enumeration e = servletNode_.getInitParams().elements();
		while (e.hasMoreElements())
			{
				Vector rowVector = new Vector();
				WxeInitParamNode tempInitNode = (WxeInitParamNode) e.nextElement();
				if (!tempInitNode.isNodeHidden())
					{
						// HOST and ZNV_DOMAIN are shown with the star. The dialog and mouse
						// handler depend on this exact suffix to recognise them.
						if (tempInitNode.getParamName().equals("HOST") || tempInitNode.getParamName().equals("ZNV_DOMAIN"))
							{
								rowVector.addElement(tempInitNode.getParamName() + star);
							} else
							{
								rowVector.addElement(tempInitNode.getParamName());
							}
						rowVector.addElement(tempInitNode.getParamValue());
						rowVector.addElement(tempInitNode.getDescription());
						((DefaultTableModel) table_.getModel()).addRow(rowVector);
					}
			}
		((WxeJTableModel) table_.getModel()).fireTableStructureChanged();
		((WxeJTableModel) table_.getModel()).fireTableDataChanged();

		WxeEditor.exit(CLASSNAME, "initTable()");
	}

	public void layoutGUI()
	{
		WxeEditor.entry(CLASSNAME, "layoutGUI()");
		initTable();
		servletPanel_ = new JPanel();
		topPanel_ = new JPanel();
		mainPanel_ = new JPanel();
		elementPanel_ = new JPanel();
		tablePanel_ = new JPanel();
		JPanel topWrapPanel = new JPanel();
		JPanel urlPanel = new JPanel();
		tablePanel_.setLayout(new BorderLayout());
		tablePanel_.add(new JLabel(WxeNLS.getNLS("com.syrerio.wxe.mri.CLICK_INIT_PARAM")), BorderLayout.NORTH);
		JScrollPane scrollPane = new JScrollPane(table_);
		scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		tablePanel_.add(scrollPane, BorderLayout.CENTER);
		table_.getParent().setBackground(Color.white);
		// Labelled as a delete button. UrlButtonListener removes the mapping shown in the combo
		// editor.
		urlButton_ = new JButton(WxeNLS.getNLS("com.syrerio.wxe.mri.DELETE_BUTTON"));
		mainPanel_.setLayout(new BorderLayout());
		elementPanel_.setLayout(new GridBagLayout());
		topPanel_.setLayout(new GridBagLayout());
		servletPanel_.setLayout(new GridBagLayout());
		topWrapPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
		urlPanel.setLayout(new BorderLayout(9, 0));
		buttonPanel_ = new JPanel();
		layoutButtonGUI();

		// The top grid pairs each label in column 0 with its field in column 1, in rows 0 to 3.
		// The description area is wrapped in a scroll pane.
		WxeGridBagUtil.constrain(topPanel_, servletLabel_, 0, 0, 10, 0, 5, 0);
		WxeGridBagUtil.constrainLast(topPanel_, servletText_, 1, 0, 10, 9, 5, 0);
		WxeGridBagUtil.constrain(topPanel_, displayLabel_, 0, 1, 0, 0, 5, 0);
		WxeGridBagUtil.constrainLast(topPanel_, displayText_, 1, 1, 0, 9, 5, 0);
		WxeGridBagUtil.constrain(topPanel_, loadLabel_, 0, 2, 0, 0, 5, 0);
		WxeGridBagUtil.constrainLast(topPanel_, loadText_, 1, 2, 0, 9, 5, 0);
		WxeGridBagUtil.constrain(topPanel_, descriptionLabel_, 0, 3, 0, 0, 0, 0);
		WxeGridBagUtil.constrainLast(topPanel_, new JScrollPane(descriptionText_), 1, 3, 0, 9, 0, 0);
		topWrapPanel.add(topPanel_);
		// The servlet/JSP group puts the three radio buttons on row 0 and the shared text field on
		// row 1.
		WxeGridBagUtil.constrain(servletPanel_, servletClassButton_, 0, 0, 0, 9, 5, 10);
		WxeGridBagUtil.constrain(servletPanel_, jspFileButton_, 1, 0, 0, 5, 5, 5);
		WxeGridBagUtil.constrainLast(servletPanel_, noneButton_, 2, 0, 0, 5, 5, 5);
		WxeGridBagUtil.constrainLast(servletPanel_, sclassorjspText_, 0, 1, 0, 5, 10, 5);
		urlPanel.add(urlLabel_, BorderLayout.WEST);
		urlPanel.add(urlComboBox_, BorderLayout.CENTER);
		urlPanel.add(urlButton_, BorderLayout.EAST);
		// Goes through getTextField, so the combo's editor must be a BasicComboBoxEditor whose
		// component is a JTextField.
		getTextField(urlComboBox_).setColumns(20);
		// elementPanel_ stacks the top fields, the servlet/JSP group, the table and the URL row in
		// grid rows 0 to 3, and sits above the button panel.
		WxeGridBagUtil.constrainLast(elementPanel_, topWrapPanel, 0, 0, 0, 0, 0, 0);
		WxeGridBagUtil.constrainLast(elementPanel_, servletPanel_, 0, 1, 10, 0, 0, 0);
		WxeGridBagUtil.constrainLast(elementPanel_, tablePanel_, 0, 2, 10, 0, 0, 0);
		WxeGridBagUtil.constrainLast(elementPanel_, urlPanel, 0, 3, 15, 9, 15, 0);
		mainPanel_.add(elementPanel_, BorderLayout.NORTH);
		mainPanel_.add(buttonPanel_, BorderLayout.CENTER);

		add(mainPanel_);
		WxeEditor.exit(CLASSNAME, "layoutGUI()");
	}

	/**
	 * Add is enabled only when the node's name is blank, meaning a new servlet. Otherwise only
	 * update is enabled.
	 */
	public void initialize()
	{
		WxeEditor.entry(CLASSNAME, "initialize()");
		addButton_.setEnabled(false);
		updateButton_.setEnabled(true);
		if (blank_.compareTo(servletNode_.getServletName().trim()) == 0)
			{
				updateButton_.setEnabled(false);
				addButton_.setEnabled(true);
			}
		// The document listener is attached only to an editable name, so a read-only name never
		// triggers TextChanged.
		if (servletEditable_)
			{
				servletText_.getDocument().addDocumentListener(docListener_);
			}
		servletText_.setEditable(servletEditable_);
		// Every editable field gets a SaveKeyListener, which sets needToSave_ on any typed key.
		servletText_.addKeyListener(new SaveKeyListener());
		displayText_.setEditable(servletNode_.isFieldEditable(WxeServletNode.DISPLAY_NAME));
		displayText_.addKeyListener(new SaveKeyListener());
		descriptionText_.setEditable(servletNode_.isFieldEditable(WxeServletNode.DESCRIPTION));
		if (!servletNode_.isFieldEditable(WxeServletNode.DESCRIPTION))
			{
				descriptionText_.setBackground(noneditColor_);
			}
		descriptionText_.addKeyListener(new SaveKeyListener());
		loadText_.setEditable(servletNode_.isFieldEditable(WxeServletNode.LOAD_ON_STARTUP));
		loadText_.addKeyListener(new SaveKeyListener());
		Border etchedBorder = BorderFactory.createEtchedBorder();
		servletPanel_.setBorder(
			BorderFactory.createTitledBorder(etchedBorder, WxeNLS.getNLS("com.syrerio.wxe.mri.SERVLET_OR_JSP")));
		noneButton_.setVisible(false);
		ButtonGroup bg = new ButtonGroup();
		bg.add(servletClassButton_);
		bg.add(jspFileButton_);
		bg.add(noneButton_);
		servletClassEditable_ = servletNode_.isFieldEditable(WxeServletNode.SERVLET_CLASS);
		jspFileEditable_ = servletNode_.isFieldEditable(WxeServletNode.JSP_FILE);
		// The case is chosen in order: class text present on a class node, then JSP text present
		// on a JSP node, then an editable class, then an editable JSP, otherwise none. For
		// example, both texts blank, class locked and JSP editable gives a selected, editable JSP
		// field.
		if (!blank_.equals(servletClassTempText_) && servletNode_.isClassNotJsp())
			{
				servletClassButton_.setSelected(true);
				isServletClass_ = true;
				jspFileButton_.setSelected(false);
				// A locked class field also clears isEditable_, which makes RadioButtonChanged
				// undo any later radio click.
				if (servletClassEditable_)
					{
						sclassorjspText_.setEditable(true);
					} else
					{
						sclassorjspText_.setEditable(false);
						isEditable_ = false;
					}
			} else if (!blank_.equals(jspFileTempText_) && !servletNode_.isClassNotJsp())
			{
				servletClassButton_.setSelected(false);
				isServletClass_ = false;
				jspFileButton_.setSelected(true);
				if (jspFileEditable_)
					{
						sclassorjspText_.setEditable(true);
					} else
					{
						sclassorjspText_.setEditable(false);
						isEditable_ = false;
					}
			} 
		else if (servletClassEditable_)
			{
				noneButton_.setSelected(false);
				servletClassButton_.setSelected(true);
				isServletClass_ = true;
				sclassorjspText_.setEditable(true);
				jspFileButton_.setSelected(false);

			} 
		else if (jspFileEditable_)
			{
				noneButton_.setSelected(false);
				servletClassButton_.setSelected(false);
				isServletClass_ = false;
				sclassorjspText_.setEditable(true);
				jspFileButton_.setSelected(true);
			} 
		else
			{
				noneButton_.setSelected(true);
				servletClassButton_.setSelected(false);
				isServletClass_ = false;
				sclassorjspText_.setEditable(false);
				jspFileButton_.setSelected(false);
				isEditable_ = false;
			}
		sclassorjspText_.addKeyListener(new SaveKeyListener());
		servletClassButton_.addActionListener(radButListener_);
		jspFileButton_.addActionListener(radButListener_);
		urlButton_.addActionListener(urlButListener_);
		urlComboBox_.addActionListener(urlComboListener_);
		// When mappings are editable, the add-new entry goes at index 0 and shifts the real
		// mappings to index 1 and up. getNextUrl and the ZNV_DOMAIN rebuild rely on that position.
		urlCanAdd_ = servletNode_.isFieldEditable(WxeServletNode.SERVLET_MAPPING);
		if (urlCanAdd_)
			{
				urlComboBox_.insertItemAt(addNewString_, 0);
				// Two key listeners on the combo editor: one reports Enter to urlChanged, and the
				// other marks the panel as needing a save.
				getTextField(urlComboBox_).addKeyListener(urlKeyListener_);
				getTextField(urlComboBox_).addKeyListener(new SaveKeyListener());
			}
		urlComboBox_.setEditable(urlCanAdd_);
		urlButton_.setEnabled(urlCanAdd_);
		getTextField(urlComboBox_).setEditable(urlCanAdd_);

		WxeEditor.exit(CLASSNAME, "initialize()");
	}

	/**
	 * The cast assumes the combo uses a BasicComboBoxEditor whose component is a JTextField, and
	 * fails with ClassCastException otherwise.
	 */
	private JTextField getTextField(JComboBox combo)
	{
		WxeEditor.entry(CLASSNAME, "getTextField()");
		JTextField tfield = (JTextField) ((BasicComboBoxEditor) combo.getEditor()).getEditorComponent();
		WxeEditor.exit(CLASSNAME, "getTextField()");
		return tfield;
	}

	/**
	 * Returns the trimmed editor text for an editable combo, or the item at index 0 otherwise.
	 * With mappings locked there is no add-new entry, so index 0 is the first mapping.
	 */
	private String getTextFromComboBox(JComboBox combo)
	{
		WxeEditor.entry(CLASSNAME, "getTextFromComboBox()");
		String itemText = "";
		if (combo.isEditable())
			{
				itemText = ((JTextField) ((BasicComboBoxEditor) combo.getEditor()).getEditorComponent()).getText().trim();
			} 
		else
			{
				//because blank urls are allowed in this case item text is the same as the item at position 0
				itemText = (String) combo.getItemAt(0);
			}
		WxeEditor.exit(CLASSNAME, "getTextFromComboBox()");
		return itemText;
	}

	public String getServletName()
	{
		return servletText_.getText().trim();
	}

	/**
	 * Switches the panel to add mode: add is enabled and update is disabled.
	 */
	public void setButtons()
	{
		WxeEditor.entry(CLASSNAME, "setButtons()");
		addButton_.setEnabled(true);
		updateButton_.setEnabled(false);
		WxeEditor.exit(CLASSNAME, "setButtons()");
	}

	//add button
	@Override
	public boolean OnAdd(boolean refresh)
	{
		WxeEditor.entry(CLASSNAME, "OnAdd()");
		WxeEditor.debug(CLASSNAME, "OnAdd()", "just clicked the add button");
		boolean addFail = false;
		needToSave_ = false;
		// The editor's save menu item is enabled on every attempt, including ones that fail
		// validation.
		if (!WxeEditor.getWxeEditor().isSaveMenuItemEnabled())
			{
				WxeEditor.getWxeEditor().setSaveMenuItemEnabled(true);
			}
		if (isBlank(servletText_.getText().trim()))
			{
				WxeMB.showWarning(WxeNLS.getMsgNLS("MSG_WARN_SERVLET_NAME"));
				addFail = true;
			}
		// When the hidden none button is selected, the else branch also applies, so an empty
		// shared field then reports the JSP-file warning.
		if (servletClassButton_.isSelected())
			{
				if (isBlank(sclassorjspText_.getText()))
					{
						WxeMB.showWarning(WxeNLS.getMsgNLS("MSG_WARN_SERVLET_CLASS"));
						addFail = true;
					}
			} 
		else
			{
				if (isBlank(sclassorjspText_.getText()))
					{
						WxeMB.showWarning(WxeNLS.getMsgNLS("MSG_WARN_JSP_FILE"));
						addFail = true;
					}
			}
		WxeEditor.debug(CLASSNAME, "OnAdd()", "***********************************************************************");
		if (isBlank(getTextFromComboBox(urlComboBox_)))
			{
				WxeEditor.debug(CLASSNAME, "OnAdd()", "url string is blank");
				WxeEditor.debug(CLASSNAME, "OnAdd()", "vector" + currentUrlVector_);
				WxeEditor.debug(CLASSNAME, "OnAdd()", "we can add an url and size of vector is "
					+ currentUrlVector_.size());
				if (currentUrlVector_.size() == 0)
					{
						WxeEditor.debug(CLASSNAME, "OnAdd()", "url string is has no items");
						WxeMB.showWarning(WxeNLS.getMsgNLS("MSG_WARN_URL_BLANK"));
						addFail = true;
					} 
				else if (currentUrlVector_.size() == 1)
					{
						WxeEditor.debug(CLASSNAME, "OnAdd()", "url has one and oldurl is " + oldUrl_);
						if( !oldUrl_.equals(blank_))
							{
								WxeMB.showWarning(WxeNLS.getMsgNLS("MSG_WARN_URL_BLANK"));
								addFail = true;
							}
					}
			}
		if (!addFail)
			{
				//add the servlet into the tree node
				WxeServletNode newServletNode = new WxeServletNode(servletNode_);
				newServletNode.setServletName(servletText_.getText().trim());
				newServletNode.setDisplayName(displayText_.getText().trim());
				newServletNode.setDescription(backString(descriptionText_.getText().trim()));
				newServletNode.setLoadOnStartup(loadText_.getText().trim());
				// At most one of these branches runs. With none selected, neither the class nor
				// the JSP is set and classNotJsp keeps the copied value.
				if (servletClassButton_.isSelected())
					{
						newServletNode.setServletClass(sclassorjspText_.getText().trim());
						newServletNode.setClassNotJsp(true);
					}
				if (jspFileButton_.isSelected())
					{
						newServletNode.setJspFile(sclassorjspText_.getText().trim());
						newServletNode.setClassNotJsp(false);
					}
				newServletNode.setInitParms(currentInitParmVector_);
				originalInitParmVector_ = newServletNode.getInitParams();
				WxeEditor.debug(CLASSNAME, "OnAdd()", "new current inti parm vector" + currentInitParmVector_);

				urlComboBox_.removeActionListener(urlComboListener_);
				String itemString = getTextFromComboBox(urlComboBox_);
				WxeEditor.debug(CLASSNAME, "OnAdd()", itemString + "url string trying to do something with in add");
				WxeEditor.debug(CLASSNAME, "OnAdd()", isBlank(itemString) + "is item blank?");
				if (urlComboBox_.getSelectedItem() != null)
					{
						if (!isBlank(itemString))
							{
								WxeEditor.debug(CLASSNAME, "OnAdd()", "itemcount" + urlComboBox_.getItemCount());
								WxeEditor.debug(CLASSNAME, "OnAdd()", "url =" + url_);
								WxeEditor.debug(CLASSNAME, "OnAdd()", "oldUrl" + oldUrl_);
								WxeEditor.debug(CLASSNAME, "OnAdd()", "itemstring" + itemString);
								if ((url_.equals(itemString) && url_.equals(oldUrl_)))
									{
										WxeEditor.debug(CLASSNAME, "OnAdd()", "do nothing");
									} 
								else if (oldUrl_.equals(blank_))
									{
										WxeEditor.debug(CLASSNAME, "OnAdd()", "add new");
										addUrl();
									} 
								else
									{
										WxeEditor.debug(CLASSNAME, "OnAdd()", "update");
										updateUrl(oldUrl_);
									}
								// url_ becomes the lower-cased typed text without a dialog,
								// because addUrl or updateUrl has already shown the lower-case
								// notice.
								oldUrl_ = url_;
								url_ = lowerCaseUrl(itemString, false);
							} 
						else
							{
								WxeEditor.debug(CLASSNAME, "OnAdd()", "url is" + url_);
								oldUrl_ = url_;
								if (!oldUrl_.equals(blank_))
									{
										WxeEditor.debug(CLASSNAME, "OnAdd()", "old url does not equal blank");
										updateUrl(oldUrl_);
										urlComboBox_.removeActionListener(urlComboListener_);
										url_ = blank_;
									}
								WxeEditor.debug(CLASSNAME, "OnAdd()", "item was blank remove it");
								urlComboBox_.removeItem(blank_);
								getNextUrl();
								url_ = getTextField(urlComboBox_).getText().trim();
							}
						changed_ = false;
					}
				WxeEditor.debug(CLASSNAME, "OnAdd()", "current servlet mapping" + currentUrlVector_);
				// The working mapping list is saved to the new node, and the original list is
				// refreshed from it so a later reset returns to this saved state.
				newServletNode.setServletMappings(currentUrlVector_);
				originalUrlVector_ = newServletNode.getServletMappings();
				urlComboBox_.removeActionListener(urlComboListener_);
				urlComboBox_.addActionListener(urlComboListener_);
				// The panel now edits the copy. It is added to the tree panel first and then to
				// the document.
				servletNode_ = newServletNode;
				WxeEditor.getWxeEditor().getTreePanel().addNode(newServletNode);
				newServletNode.addNodeToDoc();
				// With refresh set, the panel is rebuilt from the new node through the same
				// startGUI sequence used at construction. OnUpdate passes false and keeps the
				// current components.
				if (refresh)
					{
						WxeEditor.debug(CLASSNAME, "OnAdd()", "display the new servlet they typed in");
						removeAll();
						startGUI();
						invalidate();
						validate();
					}
				WxeEditor.debug(CLASSNAME, "OnAdd()", "needto save is false - onadd");
			}
		WxeEditor.exit(CLASSNAME, "OnAdd()");
		return addFail;
	}

	//update button
	@Override
	public boolean OnUpdate()
	{
		WxeEditor.entry(CLASSNAME, "OnUpdate()");
		WxeEditor.debug(CLASSNAME, "OnUpdate()", "update clicked");
		boolean addfail = OnAdd(false);
		WxeEditor.exit(CLASSNAME, "OnUpdate()");
		return addfail;
	}

	//reset button
	@Override
	protected void OnReset()
	{
		WxeEditor.entry(CLASSNAME, "OnReset()");
		WxeEditor.debug(CLASSNAME, "OnReset()", "reset button pressed");
		needToSave_ = false;
		servletText_.getDocument().removeDocumentListener(docListener_);
		urlComboBox_.removeActionListener(urlComboListener_);
		//restore the text box values
		servletText_.setText(servletNode_.getServletName().trim());
		displayText_.setText(servletNode_.getDisplayName().trim());
		descriptionText_.setText(fixString(servletNode_.getDescription().trim()));
		loadText_.setText(servletNode_.getLoadOnStartup().trim());
		servletClassEditable_ = servletNode_.isFieldEditable(WxeServletNode.SERVLET_CLASS);
		jspFileEditable_ = servletNode_.isFieldEditable(WxeServletNode.JSP_FILE);
		// The shared field and radio buttons are restored from the node, and the temp text of the
		// other kind is blanked.
		if (servletNode_.isClassNotJsp())
			{
				servletClassTempText_ = servletNode_.getServletClass().trim();
				sclassorjspText_.setText(servletClassTempText_);
				servletClassButton_.setSelected(true);
				isServletClass_ = true;
				jspFileButton_.setSelected(false);
				sclassorjspText_.setEditable(servletClassEditable_);
				jspFileTempText_ = blank_;
			} 
		else
			{
				jspFileTempText_ = servletNode_.getJspFile().trim();
				sclassorjspText_.setText(jspFileTempText_);
				servletClassButton_.setSelected(false);
				isServletClass_ = false;
				jspFileButton_.setSelected(true);
				sclassorjspText_.setEditable(jspFileEditable_);
				servletClassTempText_ = blank_;
			}
		// When both texts are blank, the hidden none button takes the selection, as in initialize.
		if (blank_.equals(servletClassTempText_) && blank_.equals(jspFileTempText_))
			{
				WxeEditor.debug(CLASSNAME, "OnReset()", "both servlet and jsp blank");
				noneButton_.setSelected(true);
				servletClassButton_.setSelected(false);
				isServletClass_ = false;
				jspFileButton_.setSelected(false);
			}
		// The table is emptied by removing row 0 as many times as it had rows, so three rows means
		// three removals of index 0.
		int idx = 0;
		int size = ((WxeJTableModel) table_.getModel()).getRowCount();
		while (idx < size)
			{
				((WxeJTableModel) table_.getModel()).removeRow(0);
				idx++;
				WxeEditor.debug(CLASSNAME, "OnReset()", "removing row");
			}
		// Rows are rebuilt from originalInitParmVector_ with the same hidden filter and star rule
		// as initTable.
		Enumeration e = originalInitParmVector_.elements();
		while (e.hasMoreElements())
			{
				WxeEditor.debug(CLASSNAME, "OnReset()", "reset while loop");
				Vector rowVector = new Vector();
				WxeInitParamNode tempInitNode = (WxeInitParamNode) e.nextElement();
				if (!tempInitNode.isNodeHidden())
					{
						if (tempInitNode.getParamName().equals("HOST") || tempInitNode.getParamName().equals("ZNV_DOMAIN"))
							{
								rowVector.addElement(tempInitNode.getParamName() + star);
							} else
							{
								rowVector.addElement(tempInitNode.getParamName());
							}
						rowVector.addElement(tempInitNode.getParamValue());
						rowVector.addElement(tempInitNode.getDescription());
						((WxeJTableModel) table_.getModel()).addRow(rowVector);
						WxeEditor.debug(CLASSNAME, "OnReset()", "reset - adding row");
					}
			}
		((WxeJTableModel) table_.getModel()).fireTableStructureChanged();
		((WxeJTableModel) table_.getModel()).fireTableDataChanged();
		// The node is set back to the original init parameters and mappings, and the current
		// vectors are read back from it.
		servletNode_.setInitParms(originalInitParmVector_);
		currentInitParmVector_ = servletNode_.getInitParams();
		servletNode_.setServletMappings(originalUrlVector_);
		WxeEditor.debug(CLASSNAME, "OnReset()", originalUrlVector_ + "orignal vector");
		currentUrlVector_ = servletNode_.getServletMappings();
		WxeEditor.debug(CLASSNAME, "OnReset()", currentUrlVector_ + "current vector");
		WxeEditor.debug(CLASSNAME, "OnReset()", urlComboBox_.getItemCount() + "combo box entries");
		// The combo is refilled exactly as loadInfo and initialize fill it: the first mapping is
		// selected and becomes url_ and oldUrl_, and the add-new entry goes at index 0 when
		// allowed.
		urlComboBox_.removeAllItems();
		WxeEditor.debug(CLASSNAME, "OnReset()", urlComboBox_.getItemCount() + "new combo box entries");
		WxeEditor.debug(CLASSNAME, "OnReset()", "original vector" + currentUrlVector_);
		if (!currentUrlVector_.isEmpty())
			{
				for (int i = 0; i < currentUrlVector_.size(); i++)
					{
						urlComboBox_.addItem((String) currentUrlVector_.get(i));
						if (i == 0)
							{
								url_ = (String) currentUrlVector_.get(i);
								oldUrl_ = url_;
								urlComboBox_.setSelectedIndex(i);
							}

					}
			}
		if (urlComboBox_.getItemCount() <= 0)
			{
				url_ = blank_;
				oldUrl_ = url_;
			}
		if (urlCanAdd_)
			{
				urlComboBox_.insertItemAt(addNewString_, 0);
			}
		servletText_.getDocument().addDocumentListener(docListener_);
		WxeEditor.debug(CLASSNAME, "OnReset()", "add action listener");
		urlComboBox_.addActionListener(urlComboListener_);
		WxeEditor.exit(CLASSNAME, "OnReset()");
	}

	//help button
	@Override
	protected void OnHelp()
	{
		String methodName = "onHelp";
		WxeEditor.entry(CLASSNAME, methodName);
		WxeEditor.debug(CLASSNAME, methodName, "help button pressed");
		WxeEditor.getWxeEditor().launchHelp();
		WxeEditor.exit(CLASSNAME, methodName);
	}

	/**
	 * Returns a new node made with the copy constructor from the node currently being edited.
	 */
	@Override
	public WxeNode getWxeNodeCopy()
	{
		return new WxeServletNode(servletNode_);
	}

	//when the textfield changed this method is called
	@Override
	protected void TextChanged()
	{
		WxeEditor.entry(CLASSNAME, "textChanged()");
		// A throwaway copy carrying the typed name is what isNodeInTree and isNodeHidden test.
		WxeServletNode newServletNode = new WxeServletNode(servletNode_);
		newServletNode.setServletName(servletText_.getText().trim());
		//need to check to see user typed in invalid information
		WxeEditor.debug(CLASSNAME, "textChanged()", "in text changed");
		if (isBlank(servletText_.getText().trim()))
			{
				//already have a dialog to tell them is is bad so don't need to do it here
				badServlet_ = true;
			} 
		else
			{
				badServlet_ = false;
			}
		if (WxeEditor.getWxeEditor().getTreePanel().isNodeInTree(newServletNode)
			&& (servletNode_.getServletName().trim().equals(newServletNode.getServletName())) == false)
			{
				//display a dialog describing the node already exists
				//option of ok or cancel
				int returnCode = WxeMB.showConfirm(WxeNLS.getMsgNLS("MSG_CONFIRM_SERVLET", newServletNode.getServletName()));
				if (returnCode == JOptionPane.NO_OPTION)
					{
						addButton_.setEnabled(false);
						updateButton_.setEnabled(false);
					} 
				else
					{
						//they want the existing servlet selected
						badServlet_ = true;
						WxeEditor.debug(
							CLASSNAME,
							"textChanged()",
							"they want to display the new servlet they typed in");
						// The existing node is fetched by name from the servlet branch and becomes
						// servletNode_, and startGUI then shows its values.
						WxeServletNode selectedNode =
							(WxeServletNode) WxeEditor
								.getWxeEditor()
								.getTreePanel()
								.getNodeFromTree(newServletNode.getServletName(), WxeNodeBuilder.SERVLET_BRANCH);
						servletNode_ = selectedNode;
						WxeEditor.getWxeEditor().getTreePanel().addNode(selectedNode);
						removeAll();
						startGUI();
						invalidate();
						validate();
					}
			} 
		else
			{
				//make sure that the node is not hidden

				if (newServletNode.isNodeHidden())
					{
						WxeMB.showInformation(
							WxeNLS.getMsgNLS("MSG_INFO_HIDDEN_SERVLET", newServletNode.getServletName()));
						addButton_.setEnabled(false);
						updateButton_.setEnabled(false);
					} 
				else if (
					(servletNode_.getServletName().trim().equals(newServletNode.getServletName())
						&& WxeEditor.getWxeEditor().getTreePanel().isNodeInTree(newServletNode)))
					{
						// update
						addButton_.setEnabled(false);
						updateButton_.setEnabled(true);
					} 
				else
					{
						///add
						addButton_.setEnabled(true);
						updateButton_.setEnabled(false);
					}
				WxeEditor.exit(CLASSNAME, "textChanged()");
			}
	}

	/**
	 * Runs after a radio click. A locked shared field makes the click be undone. Otherwise
	 * switching kinds stores the current text and shows the other kind's saved text. For example,
	 * class "a.B" showing and JSP clicked gives servletClassTempText_ "a.B" and the field showing
	 * jspFileTempText_.
	 */
	@Override
	protected void RadioButtonChanged()
	{
		WxeEditor.entry(CLASSNAME, "RadioButtonChanged()");
		//when the edit box is not edtiable we must keep it as the original
		if (isEditable_ == false)
			{
				if (isServletClass_)
					{
						servletClassButton_.setSelected(true);
					} 
				else
					{
						jspFileButton_.setSelected(true);
					}
			} 
		else
			{
				sclassorjspText_.setEditable(true);
				//when swtiching from jsp to servlet and back again we must restore the text values
				if (servletClassButton_.isSelected())
					{
						if (isServletClass_ == false)
							{
								jspFileTempText_ = sclassorjspText_.getText();
								sclassorjspText_.setText(servletClassTempText_);
								isServletClass_ = true;
							}
					}
				if (jspFileButton_.isSelected())
					{
						if (isServletClass_ == true)
							{
								servletClassTempText_ = sclassorjspText_.getText();
								sclassorjspText_.setText(jspFileTempText_);
								isServletClass_ = false;
							}
					}
			}
		WxeEditor.exit(CLASSNAME, "RadioButtonChanged()");
	}

	/**
	 * True for an empty string or one made only of whitespace, so "  \t" gives true. Every
	 * character is checked, and a null argument throws NullPointerException.
	 */
	private boolean isBlank(String checkString)
	{
		boolean isBlank = true;
		for (int i = 0; i < checkString.length(); i++)
			{
				if (!Character.isWhitespace(checkString.charAt(i)))
					{
						isBlank = false;
					}

			}
		return isBlank;
	}

	/**
	 * Searches currentUrlVector_ with exact, case-sensitive equals, not the combo box. Callers
	 * lower-case first so stored mappings match.
	 */
	private boolean findUrl(String findUrl)
	{
		WxeEditor.entry(CLASSNAME, "findUrl()");
		boolean found = false;
		int i = 0;
		if (!currentUrlVector_.isEmpty())
			{
				while (!found && i < currentUrlVector_.size())
					{
						if (currentUrlVector_.get(i).equals(findUrl))
							{
								found = true;
							}
						i++;
					}
			}
		WxeEditor.exit(CLASSNAME, "findUrl()");
		return found;
	}

	/**
	 * Reads the editor text, drops the blank placeholder and lower-cases the text with a notice.
	 * It adds the text to the vector and combo only when it is new and not blank. The final select
	 * runs either way, so a duplicate selects the existing entry.
	 */
	private void addUrl()
	{
		WxeEditor.entry(CLASSNAME, "addUrl()");
		String addText = getTextField(urlComboBox_).getText().trim();
		urlComboBox_.removeActionListener(urlComboListener_);
		urlComboBox_.removeItem(blank_);
		addText = lowerCaseUrl(addText, true);
		if (!findUrl(addText) && !isBlank(addText))
			{
				WxeEditor.debug(CLASSNAME, "addUrl()", "add new url");
				currentUrlVector_.addElement(addText);
				WxeEditor.debug(CLASSNAME, "addUrl()", "new vector with add" + currentUrlVector_);
				urlComboBox_.addItem(addText);
				urlComboBox_.setSelectedItem(addText);
			}
		urlComboBox_.setSelectedItem(addText);
		urlComboBox_.addActionListener(urlComboListener_);
		WxeEditor.exit(CLASSNAME, "addUrl()");
	}

	private String lowerCaseUrl(String inUrl, boolean showDialog)
	{
		WxeEditor.entry(CLASSNAME, "lowerCaseUrl()");
		boolean containsUpper = false;
		int index = 0;
		int length = inUrl.length();
		while (index < length)
			{
				if (Character.isLetter(inUrl.charAt(index)) && Character.isUpperCase(inUrl.charAt(index)))
					{
						containsUpper = true;
					}
				index++;
			}
		String retString = inUrl;
		if (containsUpper)
			{
				if (showDialog)
					{
						WxeMB.showInformation(
							WxeNLS.getMsgNLS("MSG_INFO_URL_LOWERCASE", inUrl, inUrl.toLowerCase()));
					}
				retString = inUrl.toLowerCase();
			}
		WxeEditor.exit(CLASSNAME, "lowerCaseUrl()");
		return retString;
	}

	/**
	 * Appends and selects the blank placeholder so the editor is empty for typing a new mapping.
	 * The listener is detached so this selection does not recurse.
	 */
	private void addNewUrl()
	{
		WxeEditor.entry(CLASSNAME, "addNewUrl()");
		if (!urlCanAdd_)
			{
				WxeEditor.debug(CLASSNAME, "addNewUrl()", "BAD:Adds should not be enabled");
			} 
		else
			{
				urlComboBox_.removeActionListener(urlComboListener_);
				WxeEditor.debug(CLASSNAME, "addNewUrl()", "just hit the add new");
				urlComboBox_.addItem(blank_);
				urlComboBox_.setSelectedItem(blank_);
				WxeEditor.debug(CLASSNAME, "addNewUrl()", "just did the add new");
				urlComboBox_.addActionListener(urlComboListener_);
			}
		WxeEditor.exit(CLASSNAME, "addNewUrl()");
	}

	private void updateUrl(String oldMapping)
	{
		WxeEditor.entry(CLASSNAME, "updateUrl()");
		String newUrlString = getTextField(urlComboBox_).getText().trim();
		urlComboBox_.removeActionListener(urlComboListener_);
		newUrlString = lowerCaseUrl(newUrlString, true);
		if (isBlank(newUrlString))
			{
				WxeEditor.debug(CLASSNAME, "updateUrl()", "in update and the string is blank!!!!!!!!");
				WxeEditor.debug(CLASSNAME, "updateUrl()", "current after before update" + currentUrlVector_);
				int oldindex = currentUrlVector_.indexOf(oldMapping);
				if (oldindex != -1)
					{
						currentUrlVector_.removeElement(oldMapping);
						urlComboBox_.removeItem(oldMapping);
						urlComboBox_.setSelectedItem(newUrlString);

					} 
				else
					{
						WxeEditor.debug(CLASSNAME, "updateUrl()", "oldmapping does not exist");
					}
				// The blank placeholder is removed from the combo in the blank case, so a deletion
				// never leaves it behind.
				urlComboBox_.removeItem(blank_);
				WxeEditor.debug(CLASSNAME, "updateUrl()", "current after before update" + currentUrlVector_);
			} 
		else if (findUrl(newUrlString))
			{
				//new url already exists, so only the old mapping is removed
				currentUrlVector_.removeElement(oldMapping);
				urlComboBox_.removeItem(oldMapping);
				urlComboBox_.setSelectedItem(newUrlString);
			} 
		else
			{
				WxeEditor.debug(CLASSNAME, "updateUrl()", "current after before update" + currentUrlVector_);
				int oldindex = currentUrlVector_.indexOf(oldMapping);
				if (oldindex != -1)
					{
						currentUrlVector_.removeElement(oldMapping);
						currentUrlVector_.add(oldindex, newUrlString);
						urlComboBox_.removeItem(oldMapping);
						urlComboBox_.addItem(newUrlString);
						urlComboBox_.setSelectedItem(newUrlString);
					} 
				else
					{
						WxeEditor.debug(CLASSNAME, "updateUrl()", "oldmapping does not exist");
					}
				WxeEditor.debug(
					CLASSNAME,
					"updateUrl()",
					"current after remove and add in update" + currentUrlVector_);
			}
		urlComboBox_.addActionListener(urlComboListener_);
		WxeEditor.exit(CLASSNAME, "updateUrl()");
	}

	/**
	 * The trimmed editor text is removed from the vector when present. Both that text and url_ are
	 * removed from the combo, and getNextUrl then chooses what to show.
	 */
	private void deleteUrl()
	{
		WxeEditor.entry(CLASSNAME, "deleteUrl()");
		WxeEditor.debug(CLASSNAME, "deleteUrl()", "in delete");
		String deleteItem = getTextField(urlComboBox_).getText().trim();
		if (findUrl(deleteItem))
			{
				WxeEditor.debug(CLASSNAME, "deleteUrl()", "found parm in list therefore remove it");
				currentUrlVector_.removeElement(deleteItem);
				WxeEditor.debug(
					CLASSNAME,
					"deleteUrl()",
					"removed element" + deleteItem + "new vector" + currentUrlVector_);
			} 
		else
			{
				WxeEditor.debug(
					CLASSNAME,
					"deleteUrl()",
					"removing item not in vector??????????????????????????????????????");
			}
		WxeEditor.debug(CLASSNAME, "deleteUrl()", "item to remove from combo" + deleteItem);
		urlComboBox_.removeItem(deleteItem);
		urlComboBox_.removeItem(url_);
		getNextUrl();

		WxeEditor.exit(CLASSNAME, "deleteUrl()");
	}

	/**
	 * Selects the first real mapping: index 1 when the add-new entry holds index 0, otherwise
	 * index 0. With no real mapping left, the blank placeholder is added and selected, so an item
	 * is always selected afterwards.
	 */
	private void getNextUrl()
	{
		WxeEditor.entry(CLASSNAME, "getNextUrl()");
				boolean selected = false;
				if (urlCanAdd_)
					{
						WxeEditor.debug(CLASSNAME, "getNextUrl()","add new enabled");
						WxeEditor.debug(CLASSNAME, "getNextUrl()","item count " + urlComboBox_.getItemCount());
					if (urlComboBox_.getItemCount() > 1)
						{
							selected = true;
							urlComboBox_.setSelectedIndex(1);
							 } 
						} 
				else
					{
						WxeEditor.debug(CLASSNAME, "getNextUrl()","no add new enabled");
						if (urlComboBox_.getItemCount() > 0)
							{
								selected = true;
								urlComboBox_.setSelectedIndex(0);
							}
					}
				if (!selected)
					{
					WxeEditor.debug(CLASSNAME, "getNextUrl()","no entries in combo box in delete");
					urlComboBox_.addItem(blank_);
					urlComboBox_.setSelectedItem(blank_);					
					}

		WxeEditor.exit(CLASSNAME, "getNextUrl()");
	}

	/**
	 * Called on Enter. changed_ ends up true exactly when the trimmed text is not equal to url_: a
	 * duplicate of another mapping and brand new text both count as changed. Blank text leaves
	 * changed_ as it was.
	 */
	private void urlChanged()
	{
		WxeEditor.entry(CLASSNAME, "urlChanged()");
		String addText = getTextField(urlComboBox_).getText().trim();
		if (!isBlank(addText))
			{
				WxeEditor.debug(CLASSNAME, "urlChanged()", "item not blank");
				WxeEditor.debug(CLASSNAME, "urlChanged()", "item is :" + addText);
				WxeEditor.debug(CLASSNAME, "urlChanged()", url_.equals(addText) + "url = item");
				WxeEditor.debug(CLASSNAME, "urlChanged()", url_ + "selected");
				if (findUrl(addText) && !(url_.equals(addText)))
					{
						WxeEditor.debug(CLASSNAME, "urlChanged()", "already in combo box");
						changed_ = true;
					} else if (url_.equals(addText))
					{
						WxeEditor.debug(CLASSNAME, "urlChanged()", "one they were already on");
						changed_ = false;
					} else
					{
						changed_ = true;
					}
				WxeEditor.debug(CLASSNAME, "urlChanged()", "changed in urlchange" + changed_);
				WxeEditor.exit(CLASSNAME, "urlChanged()");
			}
	}

	/**
	 * Reacts to combo selection. A non-blank item differing from url_ (ignoring case) commits any
	 * pending typed change before the move: it adds when url_ is blank, or updates url_. Choosing
	 * the add-new entry opens a blank entry. A case-only difference re-selects the lower-cased
	 * form. A blank item deletes the mapping url_ named.
	 */
	class UrlComboListener implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			WxeEditor.entry(CLASSNAME, "actionPerformed()");
			WxeEditor.debug(CLASSNAME, "actionPerformed()", "Action Performed on url combo box");
			if (urlComboBox_.getSelectedItem() != null)
				{
					String itemString = ((String) urlComboBox_.getSelectedItem()).trim();
					WxeEditor.debug(CLASSNAME, "actionPerformed()", itemString + "item");
					if (!isBlank(itemString))
						{
							if (!url_.equalsIgnoreCase(itemString))
								{
									oldUrl_ = url_;
									WxeEditor.debug(CLASSNAME, "actionPerformed()", "itemcount" + urlComboBox_.getItemCount());
									WxeEditor.debug(CLASSNAME, "actionPerformed()", "url =" + url_);
									// Leaving a blank entry for another item drops the unused
									// placeholder from the list.
									if (url_.equals(blank_))
										{
											urlComboBox_.removeItem(blank_);
										}
									if (itemString.equals(addNewString_))
										{
											WxeEditor.debug(CLASSNAME, "actionPerformed()", "on <addnew>");
											addNewUrl();
											url_ = blank_;
											oldUrl_ = blank_;
										} 
									else
										{
											WxeEditor.debug(
												CLASSNAME,
												"actionPerformed()",
												getTextField(urlComboBox_).getText() + "textfield");
											WxeEditor.debug(CLASSNAME, "actionPerformed()", url_ + "url");
											WxeEditor.debug(CLASSNAME, "actionPerformed()", itemString + "item selected");
											if (url_.equals(blank_) && changed_)
												{
													WxeEditor.debug(CLASSNAME, "actionPerformed()", "do add");
													addUrl();
												} 
											else 
												{
												    WxeEditor.debug(CLASSNAME, "actionPerformed()", "changed" + changed_);
												    if (changed_)
												    	{
												    	    updateUrl(url_);
												    	    WxeEditor.debug(CLASSNAME, "actionPerformed()", "do update -- ");
												    	}
												}
											// url_ tracks the newly selected item in lower case.
											// The notice, if any, came from addUrl or updateUrl.
											url_ = lowerCaseUrl(itemString, false);
										} 
								} 
							else
								{
									// The same URL in different case: it is replaced by its
									// lower-case form, with a notice, instead of being treated as
									// a new mapping.
									String newText = lowerCaseUrl(itemString, true);
									urlComboBox_.setSelectedItem(newText);
								}
							changed_ = false;
						} 
					else
						{
							// Selecting a blank entry while on a real mapping passes the blank
							// editor text to updateUrl, which removes that mapping, and url_
							// becomes blank.
							oldUrl_ = url_;
							WxeEditor.debug(CLASSNAME, "actionPerformed()", "url is" + url_);
							if (!url_.equals(blank_))
								{
									WxeEditor.debug(CLASSNAME, "actionPerformed()", "url does not equal blank");
									updateUrl(url_);
									changed_ = false;
									url_ = blank_;
								}
						}
					WxeEditor.debug(
						CLASSNAME,
						"actionPerformed()",
						"after action oldurl= " + oldUrl_ + " and new url= " + url_);
				}
			WxeEditor.exit(CLASSNAME, "actionPerformed()");
		}
	}

	class UrlKeyListener implements KeyListener
	{
		public void keyPressed(KeyEvent ke)
		{
			WxeEditor.entry(CLASSNAME, "UrlKeyListener()");
			WxeEditor.debug(CLASSNAME, "UrlKeyListener()", "  keyt pressed");
			WxeEditor.debug(CLASSNAME, "UrlKeyListener()", "text is :" + getTextField(urlComboBox_).getText());
			// Only Enter marks the typed URL as changed; other keys just edit the text.
			if (ke.getKeyCode() == KeyEvent.VK_ENTER)
				{
					WxeEditor.debug(CLASSNAME, "UrlKeyListener()", "an enter was pressed" + ke.getKeyChar());
					urlChanged();
				}
			WxeEditor.exit(CLASSNAME, "UrlKeyListener()");
		}

		public void keyReleased(KeyEvent ke)
		{
			WxeEditor.debug(CLASSNAME, "keyReleased", "  keyt released.");
		}

		public void keyTyped(KeyEvent ke)
		{
			WxeEditor.debug(CLASSNAME, "keyTyped", "  keyt typed");
		}
	}

	/**
	 * Handles the delete button. The combo listener is detached during the delete. Because
	 * getNextUrl always leaves an item selected, the cast and trim on the selection have a value.
	 */
	class UrlButtonListener implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			WxeEditor.entry(CLASSNAME, "actionPerformed()");
			if (e.getSource() == urlButton_)
				{
					WxeEditor.debug(CLASSNAME, "actionPerformed()", "delete pressed");
					urlComboBox_.removeActionListener(urlComboListener_);
					deleteUrl();
					url_ = ((String) urlComboBox_.getSelectedItem()).trim();
					oldUrl_ = url_;
					urlComboBox_.addActionListener(urlComboListener_);
					WxeEditor.exit(CLASSNAME, "actionPerformed()");
				}
		}
	}

	/**
	 * Only keyTyped marks the panel as needing a save. The pressed and released handlers do
	 * nothing.
	 */
	class SaveKeyListener implements KeyListener
	{
		public void keyPressed(KeyEvent ke)
		{
		}

		public void keyReleased(KeyEvent ke)
		{
		}

		public void keyTyped(KeyEvent ke)
		{

			needToSave_ = true;
			WxeEditor.debug(CLASSNAME, "keyTyped", "need to save is true - keytyped");
		}
	}

	/**
	 * Modal editor for one table row of init parameters. It places the outer panel's shared name,
	 * value and description labels into its own grid.
	 */
	class InitParamDialog extends JDialog
	{
		/**
		 * Raw cell text from the row, read by populateFields. The name still carries the star for
		 * HOST and ZNV_DOMAIN.
		 */
		private String paramName_ = "";

		private String paramValue_ = "";

		private String paramDescription_ = "";

		private JPanel initParamPanel_ = new JPanel();

		private JPanel initButtonPanel_ = new JPanel();

		private JButton initOkButton_ = new JButton(WxeNLS.getNLS("com.syrerio.wxe.mri.OK_BUTTON"));

		private JButton initCancelButton_ = new JButton(WxeNLS.getNLS("com.syrerio.wxe.mri.CANCEL_BUTTON"));

		private JTextField initParamNameText_ = new JTextField(33);

		private JTextField initParmValueText_ = new JTextField(33);

		private JTextArea initDescriptionText_ = new JTextArea(blank_, 4, 33);

		/**
		 * Table row being edited. It is set before layoutGUI because populateFields reads it.
		 */
		private int row_ = 0;

		/**
		 * Becomes true only when OK is pressed with a non-empty value. The mouse handler reads it
		 * after the dialog closes.
		 */
		private boolean okClicked_ = false;

		/**
		 * Fixed dialog size in pixels, used by setDialogSize for both the size and the centring.
		 */
		private int height_ = 210;

		private int width_ = 550;

		/**
		 * Modal dialog for editing the init parameter in the given table row.
		 **/
		public InitParamDialog(int row)
		{
		
			// Owned by the editor window and modal. Because show() runs in this constructor,
			// building the dialog does not return until it is disposed.
			super(WxeEditor.getWxeEditor(), true);
			WxeEditor.entry(CLASSNAME, "InitParamDialog()");
			row_ = row;
			layoutGUI();
			setDialogSize();
			show();
			WxeEditor.exit(CLASSNAME, "InitParamDialog()");
		}

		/**
		 * Centres the dialog on the screen. A 1024 by 768 screen gives x = (1024 - 550) / 2 = 237
		 * and y = (768 - 210) / 2 = 279.
		 */
		public void setDialogSize()
		{
		
			WxeEditor.entry(CLASSNAME, "setDialogSize()");
			Toolkit toolkit = Toolkit.getDefaultToolkit();
			Dimension dim = toolkit.getScreenSize();
			int x = (dim.width - width_) / 2;
			int y = (dim.height - height_) / 2;
			WxeEditor.debug(
				CLASSNAME,
				"setDialogSize()",
				"The dialog bounds are: "
					+ "width="
					+ width_
					+ " height="
					+ height_
					+ " x="
					+ x
					+ " y="
					+ y);
			setBounds(x, y, width_, height_);
			WxeEditor.exit(CLASSNAME, "setDialogSize()");
		}

		public void layoutGUI()
		{
			WxeEditor.entry(CLASSNAME, "layoutGUI()");

			// Cell values must be read before the fields below are filled from them.
			populateFields();
			setTitle(WxeNLS.getNLS("com.syrerio.wxe.mri.INIT_PARAM_TITLE"));
			// The table holds these two names with a trailing star. The star is removed for
			// editing, and the value label, which every dialog of this panel shares, is marked
			// instead.
			if (paramName_.equals("HOST" + star))
				{
					initParamNameText_.setText("HOST");
					initParmValueLabel_.setText(WxeNLS.getNLS("com.syrerio.wxe.mri.PARAMETER_VALUE") + star);
				} 
			else if (paramName_.equals("ZNV_DOMAIN" + star))
				{
					initParamNameText_.setText("ZNV_DOMAIN");
					initParmValueLabel_.setText(WxeNLS.getNLS("com.syrerio.wxe.mri.PARAMETER_VALUE") + star);
				} 
			else
				{
					initParamNameText_.setText(paramName_.trim()); 
					initParmValueLabel_.setText(WxeNLS.getNLS("com.syrerio.wxe.mri.PARAMETER_VALUE"));
				}

			initParmValueText_.setText(paramValue_.trim());
			// The description passes through fixString, as the panel's own description does in
			// loadInfo.
			initDescriptionText_.setText(fixString(paramDescription_.trim()));
			initDescriptionText_.setLineWrap(true);
			initDescriptionText_.setWrapStyleWord(true);
			// Field editability is decided by a throwaway node carrying the name as it appears in
			// the table and the name of this panel's servlet.
			WxeInitParamNode tempNode = new WxeInitParamNode();
			// The name is set with the star still attached when present, as it appears in the
			// table.
			tempNode.setParamName(paramName_);
			tempNode.setServletName(servletNode_.getServletName());
			initParamNameText_.setEditable(tempNode.isFieldEditable(WxeInitParamNode.PARAM_NAME));
			initParmValueText_.setEditable(tempNode.isFieldEditable(WxeInitParamNode.PARAM_VALUE));
			initDescriptionText_.setEditable(tempNode.isFieldEditable(WxeInitParamNode.DESCRIPTION));
			initParamPanel_.setLayout(new GridBagLayout());
			// Each button gets its own listener instance, and each listener decides what to do
			// from the event source.
			initOkButton_.addActionListener(new DialogButtonListener());
			initCancelButton_.addActionListener(new DialogButtonListener());
			initButtonPanel_.add(initOkButton_);
			initButtonPanel_.add(initCancelButton_);

			// The shared outer labels are added here. A Swing component has only one parent, so
			// each new dialog takes them over from any earlier one.
			WxeGridBagUtil.constrain(initParamPanel_, initParmNameLabel_, 0, 0, 5, 5, 5, 0);
			WxeGridBagUtil.constrainLast(initParamPanel_, initParamNameText_, 1, 0, 5, 9, 5, 5);
			WxeGridBagUtil.constrain(initParamPanel_, initParmValueLabel_, 0, 1, 0, 5, 5, 0);
			WxeGridBagUtil.constrainLast(initParamPanel_, initParmValueText_, 1, 1, 0, 9, 5, 5);
			WxeGridBagUtil.constrain(initParamPanel_, initDescriptionLabel_, 0, 2, 0, 5, 5, 0);
			WxeGridBagUtil.constrainLast(initParamPanel_, new JScrollPane(initDescriptionText_), 1, 2, 0, 9, 5, 5);
			WxeGridBagUtil.constrainLast(initParamPanel_, initButtonPanel_, 0, 3, 0, 0, 0, 0);
			getContentPane().add(initParamPanel_);
			WxeEditor.exit(CLASSNAME, "layoutGUI()");
		}

		/**
		 * Reads name, value and description from columns 0, 1 and 2 of row_. Column reordering is
		 * disabled, so these indexes stay fixed.
		 */
		public void populateFields()
		{
			WxeEditor.entry(CLASSNAME, "populateFields()");
			WxeJTableModel tempModel = (WxeJTableModel) table_.getModel();
			paramName_ = (String) tempModel.getValueAt(row_, 0);
			paramValue_ = (String) tempModel.getValueAt(row_, 1);
			paramDescription_ = (String) tempModel.getValueAt(row_, 2);
			WxeEditor.exit(CLASSNAME, "populateFields()");
		}

		/**
		 * The getters return untrimmed text, and the mouse handler trims before storing.
		 */
		public String getParamNameText()
		{
			return initParamNameText_.getText();
		}

		public String getParamValueText()
		{
			return initParmValueText_.getText();
		}

		public String getParamDescText()
		{
			return initDescriptionText_.getText();
		}

		public boolean wasOkClicked()
		{
			return okClicked_;
		}

		/**
		 * Only an exactly empty value is rejected: a value of spaces passes this test, and
		 * okClicked_ stays false until a non-empty value is accepted.
		 */
		class DialogButtonListener implements ActionListener
		{
			public void actionPerformed(ActionEvent e)
			{
				WxeEditor.entry(CLASSNAME, "actionPerformed()");
				if (e.getSource() == initOkButton_)
					{
						//a blank value is rejected, otherwise remember that ok was clicked
						if (getParamValueText().equals(""))
							{
								WxeMB.showError(WxeNLS.getMsgNLS("MSG_ERROR_INIT_BLANK"));
							} 
						else
							{
								okClicked_ = true;
								dispose();
							}
					} 
				else if (e.getSource() == initCancelButton_)
					{
						dispose();
					}
				WxeEditor.exit(CLASSNAME, "actionPerformed()");
			}
		}

	}

	/**
	 * Opens the parameter dialog on a double-click with neither the middle nor the right button
	 * held. Every other press is ignored.
	 */
	class RMouseAdapter extends MouseAdapter
	{
		@Override
		public void mousePressed(MouseEvent e)
		{
			WxeEditor.entry(CLASSNAME, "mousePressed()");
			if (e.getComponent() == table_)
				{
					int x = e.getX();
					int y = e.getY();
					int row = table_.rowAtPoint(new Point(x, y));
					table_.columnAtPoint(new Point(x, y));
					int modifiers = e.getModifiers();
					boolean popupTrigger =
						((modifiers & InputEvent.BUTTON3_MASK) != 0)
							|| ((modifiers & InputEvent.BUTTON2_MASK) != 0);

					// Presses flagged by the button 2 or button 3 mask, and any click count other
					// than two, fall into this empty branch.
					if (popupTrigger || (e.getClickCount() != 2))
						{

						} 
					else
						{
							// The dialog is modal and shows itself in its constructor, so this
							// call blocks until OK or Cancel disposes of it. The result can be read
							// straight after.
							InitParamDialog spDialog = new InitParamDialog(row);
							if (spDialog.wasOkClicked())
								{
									WxeJTableModel tableModel = (WxeJTableModel) table_.getModel();
									// The star is put back on HOST and ZNV_DOMAIN so the cell text
									// matches what initTable and OnReset produce.
									if (!spDialog.getParamNameText().equals("HOST") && !spDialog.getParamNameText().equals("ZNV_DOMAIN"))
										{
											tableModel.setValueAt(spDialog.getParamNameText(), row, 0);
										} 
									else
										{
											tableModel.setValueAt(spDialog.getParamNameText() + star, row, 0);
										}
									tableModel.setValueAt(spDialog.getParamValueText(), row, 1);
									tableModel.setValueAt(spDialog.getParamDescText(), row, 2);
									tableModel.fireTableStructureChanged();
									tableModel.fireTableDataChanged();
									// Only a servlet of the web app class has its URL patterns made from the domain;
									// any other servlet keeps its own.
									if(spDialog.getParamNameText().equals("ZNV_DOMAIN") && servletClassTempText_ != null && servletClassTempText_.endsWith(WEB_APP_CLASS))
										{
											String value = spDialog.getParamValueText();
											String valLower = value.toLowerCase();
											String valUpper = value.toUpperCase();
											currentUrlVector_.removeAllElements();
											urlComboBox_.removeAllItems();
											//domain name in lowercase
											String servletURLLower = "/" + valLower; 
											String servletPSURLLower = "/" + valLower; 
											
											//domain name in uppercase
											String servletURLUpper = "/" + valUpper; 
											String servletPSURLUpper = "/" + valUpper; 
											
												servletURLLower = servletURLLower.concat(SERVLET_URL);
												servletPSURLLower = servletPSURLLower.concat(PS_TRIGGER_URL);
												servletURLUpper = servletURLUpper.concat(SERVLET_URL);
												servletPSURLUpper = servletPSURLUpper.concat(PS_TRIGGER_URL);
												currentUrlVector_.addElement(servletURLLower);
												currentUrlVector_.addElement(servletPSURLLower);
												currentUrlVector_.addElement(servletURLUpper);
												currentUrlVector_.addElement(servletPSURLUpper);
											for (int i = 0; i < currentUrlVector_.size(); i++)
												{
													urlComboBox_.addItem(currentUrlVector_.elementAt(i));

												}
											// The add-new entry goes back at index 0, where initialize and OnReset put it.
											if (urlCanAdd_)
												{
													urlComboBox_.insertItemAt(addNewString_, 0);
												}
										}
									// A node is built from the trimmed dialog values and the name
									// in the servlet text field, to be matched against the working
									// parameter list.
									WxeInitParamNode tempNode = new WxeInitParamNode();
									tempNode.setParamName(spDialog.getParamNameText().trim());
									tempNode.setParamValue(spDialog.getParamValueText().trim());
									tempNode.setDescription(backString(spDialog.getParamDescText().trim()));
									tempNode.setServletName(servletText_.getText());
									int oldindex = -1;
									int i = 0;
									// The whole vector is scanned and the last entry whose
									// toString equals the new node's is the one replaced, at the
									// same index. With no match, the vector is unchanged even
									// though the table already shows the edit.
									while (i < currentInitParmVector_.size())
										{
											if (((WxeInitParamNode) currentInitParmVector_.get(i)).toString().equals(
												tempNode.toString()))
												{
													oldindex = i;
												}
											i++;
										}
									WxeEditor.debug(
										CLASSNAME,
										"mousePressed()","current vectore in update" + currentInitParmVector_);
									if (oldindex != -1)
										{
											currentInitParmVector_.remove(oldindex);
											currentInitParmVector_.add(oldindex, tempNode);
										} 
									else
										{
											WxeEditor.debug(CLASSNAME, "mousePressed()","oldmapping does not exist");
										}
									// Any accepted dialog edit marks the panel as needing a save,
									// whether or not a vector entry was replaced.
									needToSave_ = true;
									WxeEditor.debug(CLASSNAME, "mousePressed()","needto save is true - table stuff");
								}

							WxeEditor.exit(CLASSNAME, "mousePressed()");
						}
				}
		}
	}

}
