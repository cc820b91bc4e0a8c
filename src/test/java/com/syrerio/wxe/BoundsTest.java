/*
 * Drives the bounds file that the editor reads from the working directory at start. Each test
 * overwrites webXMLBounds.xml with a constraint fragment, starts the editor on a temporary
 * web.xml, and inspects the tree, menus, panel fields and document. keepShipped saves the shipped
 * bytes before each test, and restoreShipped writes them back afterwards, so one test's bounds
 * never reach the next. One test also checks that the shipped file is valid against its DTD.
 */
package com.syrerio.wxe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXParseException;

/** The bounds file is read from bin/ at start, so these tests put theirs there and restore the shipped one. */
public class BoundsTest extends EditorTestSupport {

	/**
	 * A relative path, resolved against the working directory, so it is the file the editor reads.
	 */
	private static final File BOUNDS = new File("webXMLBounds.xml");

	/**
	 * Disables adding servlets, locks Catalog's display name, hides Cart, and hides Catalog's rows
	 * param.
	 */
	private static final String CONSTRAINTS =
		"<global><disable-add-new-servlet/></global>\n"
			+ "<non-editable><non-editable-servlet><servlet-name>Catalog</servlet-name><display-name-field/>"
			+ "</non-editable-servlet></non-editable>\n"
			+ "<hidden><hidden-servlet><servlet-name>Cart</servlet-name></hidden-servlet>\n"
			+ "<hidden-init-param><param-name>rows</param-name><servlet-name>Catalog</servlet-name></hidden-init-param></hidden>\n";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Set anew before each test, so restoreShipped always writes back the file as it was when that
	 * test began.
	 */
	private byte[] shipped;

	@Before
	public void keepShipped() throws Exception {
		shipped = Files.readAllBytes(BOUNDS.toPath());
	}

	/**
	 * JUnit runs this even when the test fails, so a failing test still leaves the shipped bounds
	 * in place.
	 */
	@After
	public void restoreShipped() throws Exception {
		Files.write(BOUNDS.toPath(), shipped);
	}

	private WxeEditor startWithBounds(String constraints) throws Exception {
		return startWithBounds(constraints, WEB_XML);
	}

	/**
	 * The bounds file must be written before start, because the editor reads it only at start. The
	 * relative DOCTYPE resolves next to the bounds file, in the working directory.
	 */
	private WxeEditor startWithBounds(String constraints, String webXml) throws Exception {
		write(BOUNDS, "<?xml version=\"1.0\"?>\n<!DOCTYPE web-app SYSTEM \"webXMLBounds.dtd\">\n<web-app>\n"
			+ constraints + "</web-app>\n");
		// tmp.newFile refuses a name that already exists, so this helper runs once per test.
		return start(write(tmp.newFile("web.xml"), webXml).getAbsolutePath());
	}

	@Test
	public void theShippedBoundsFileIsValidAgainstItsGrammar() throws Exception {
		// The handler keeps warnings, errors and fatal errors alike, so any failure message lists
		// them all.
		List<SAXParseException> messages = new ArrayList<>();
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Without validation the parser would not check the file against its DTD, and grammar
		// errors would go unreported.
		factory.setValidating(true);
		DocumentBuilder builder = factory.newDocumentBuilder();
		builder.setErrorHandler(new ErrorHandler() {
			public void warning(SAXParseException e) {
				messages.add(e);
			}

			public void error(SAXParseException e) {
				messages.add(e);
			}

			public void fatalError(SAXParseException e) {
				messages.add(e);
			}
		});
		builder.parse(BOUNDS);
		// Comparing with the list's text makes a failure print every collected message.
		assertEquals("[]", messages.toString());
	}

	@Test
	public void boundsHideAServletAndAnInitParamLockAFieldAndTakeAwayAdding() throws Exception {
		WxeEditor editor = startWithBounds(CONSTRAINTS);
		// No dialog is open, so the editor accepted this bounds file without a warning.
		assertFalse(dialogShowing());
		assertEquals("Catalog", servletNames(editor));
		// Disabling servlet adding leaves only File and Help; the ignore test below finds Options
		// as the second menu.
		assertEquals(2, editor.getJMenuBar().getMenuCount());
		assertEquals("File", editor.getJMenuBar().getMenu(0).getText());
		assertEquals("Help", editor.getJMenuBar().getMenu(1).getText());

		WxeServletPanel panel = select(editor, "Catalog");
		assertFalse(((JTextField) field(panel, "displayText_")).isEditable());
		assertTrue(((JTextField) field(panel, "servletText_")).isEditable());
		// Catalog's only param, rows, is hidden, so its table is empty.
		assertEquals(0, ((JTable) field(panel, "table_")).getRowCount());
		// Hiding changes only the view: the document still holds Cart.
		assertEquals("Catalog,Cart", docServlets(editor));
	}

	@Test
	public void ignoreSetsAllTheBoundsAside() throws Exception {
		WxeEditor editor = startWithBounds(CONSTRAINTS + "<ignore/>\n");
		assertEquals("Catalog,Cart", servletNames(editor));
		WxeServletPanel panel = select(editor, "Catalog");
		assertTrue(((JTextField) field(panel, "displayText_")).isEditable());
		assertEquals(1, ((JTable) field(panel, "table_")).getRowCount());
		assertEquals("Options", editor.getJMenuBar().getMenu(1).getText());
		assertTrue(menuItem(editor, "Add new servlet").isEnabled());
	}

	@Test
	public void aParamValueMarkLocksTheFieldOnlyInTheServletItNames() throws Exception {
		// Gives Cart a rows param too, so both servlets hold a param of that name while the mark
		// names only Catalog.
		WxeEditor editor = startWithBounds("<non-editable><non-editable-init-param><param-name>rows</param-name>"
			+ "<servlet-name>Catalog</servlet-name><param-value-field/></non-editable-init-param></non-editable>\n",
			WEB_XML.replace("<jsp-file>/cart.jsp</jsp-file>", "<jsp-file>/cart.jsp</jsp-file>"
				+ "<init-param><param-name>rows</param-name><param-value>5</param-value></init-param>"));
		// The first field is the param name and the second is its value.
		JTextField[] catalog = openInitParamDialog(field(select(editor, "Catalog"), "table_"));
		assertTrue(catalog[0].isEditable());
		assertFalse(catalog[1].isEditable());
		later(button(SwingUtilities.getWindowAncestor(catalog[1]), "Cancel")::doClick);
		// Waiting for the close matters because awaitDialog in the next open would otherwise find
		// this dialog again.
		waitFor("the dialog to close", () -> !catalog[1].isShowing());
		JTextField[] cart = openInitParamDialog(field(select(editor, "Cart"), "table_"));
		// Same param name in Cart, yet its value stays editable.
		assertEquals("rows", cart[0].getText());
		assertTrue(cart[1].isEditable());
	}
}
