package com.syrerio.wxe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.syrerio.wxe.nodes.WxeServletNode;
import com.syrerio.wxe.util.WxeNodeBuilder;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.JComboBox;
import javax.swing.JMenuItem;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ServletPanelTest extends EditorTestSupport {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Tests that start their own editor on a changed copy of the XML replace this.
	 */
	private WxeEditor editor;

	@Before
	public void open() throws Exception {
		editor = start(write(tmp.newFile("web.xml"), WEB_XML).getAbsolutePath());
	}

	/**
	 * This works for either kind of text component. A field of any other type fails with a
	 * ClassCastException.
	 */
	private static String text(WxeServletPanel panel, String name) throws Exception {
		Object c = field(panel, name);
		return c instanceof JTextArea ? ((JTextArea) c).getText() : ((JTextField) c).getText();
	}

	private static void setText(WxeServletPanel panel, String name, String value) throws Exception {
		// The text is set through edt, like the other panel edits in these tests.
		edt(() -> {
			Object c = field(panel, name);
			if (c instanceof JTextArea) {
				((JTextArea) c).setText(value);
			} else {
				((JTextField) c).setText(value);
			}
		});
	}

	private static String urls(WxeServletPanel panel) throws Exception {
		JComboBox combo = field(panel, "urlComboBox_");
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < combo.getItemCount(); i++) {
			out.append(i == 0 ? "" : ",").append(combo.getItemAt(i));
		}
		return out.toString();
	}

	/**
	 * Joins the first three columns of a table row with bars. For Catalog's one init parameter the
	 * result is "rows|20|Rows per page".
	 */
	private static String row(JTable table, int row) {
		return table.getValueAt(row, 0) + "|" + table.getValueAt(row, 1) + "|" + table.getValueAt(row, 2);
	}

	@Test
	public void selectingAServletShowsItsFields() throws Exception {
		WxeServletPanel panel = select(editor, "Catalog");
		assertEquals("Catalog", text(panel, "servletText_"));
		assertEquals("Catalog page", text(panel, "displayText_"));
		assertEquals("1", text(panel, "loadText_"));
		assertEquals("Lists the goods", text(panel, "descriptionText_"));
		assertEquals("shop.CatalogServlet", text(panel, "sclassorjspText_"));
		// Catalog has a servlet-class, so the class radio button is on. Cart below has a jsp-file,
		// so it shows the JSP button with /cart.jsp in the same text field.
		assertTrue(((JRadioButton) field(panel, "servletClassButton_")).isSelected());
		JTable table = field(panel, "table_");
		assertEquals(1, table.getRowCount());
		assertEquals("rows|20|Rows per page", row(table, 0));
		assertEquals("<Add New>,/catalog/*", urls(panel));

		panel = select(editor, "Cart");
		assertTrue(((JRadioButton) field(panel, "jspFileButton_")).isSelected());
		assertEquals("/cart.jsp", text(panel, "sclassorjspText_"));
		assertEquals("<Add New>,/cart", urls(panel));
	}

	@Test
	public void aServletWithoutDescriptionKeepsNoneOfItsInitParams() throws Exception {
		// Removes Catalog's description line. The text must match the file exactly, indentation
		// and newline included, or replace changes nothing.
		File xml = write(tmp.newFile("own.xml"), WEB_XML.replace("    <description>Lists the goods</description>\n", ""));
		editor = start(xml.getAbsolutePath());
		WxeServletPanel panel = select(editor, "Catalog");
		assertEquals("", text(panel, "descriptionText_"));
		// An Update with an empty description must write no description element under the servlet,
		// while the init parameter keeps its own description.
		edt(button(panel, "Update")::doClick);
		Element servlet = docServlet(editor, "Catalog");
		for (Node c = servlet.getFirstChild(); c != null; c = c.getNextSibling()) {
			assertFalse("description".equals(c.getNodeName()));
		}
		assertEquals("Rows per page", text((Element) servlet.getElementsByTagName("init-param").item(0), "description"));
	}

	@Test
	public void updateChangesTheTreeNodeAndTheDocumentAndRewritesTheMappings() throws Exception {
		WxeServletPanel panel = select(editor, "Catalog");
		setText(panel, "displayText_", "Goods");
		setText(panel, "sclassorjspText_", "shop.GoodsServlet");
		enterUrl(panel, "/goods/*");
		edt(button(panel, "Update")::doClick);

		WxeServletNode node = (WxeServletNode) editor.getTreePanel().getNodeFromTree("Catalog", WxeNodeBuilder.SERVLET_BRANCH);
		assertEquals("Goods", node.getDisplayName());
		assertEquals("shop.GoodsServlet", node.getServletClass());
		Element servlet = docServlet(editor, "Catalog");
		assertEquals("Goods", text(servlet, "display-name"));
		assertEquals("shop.GoodsServlet", text(servlet, "servlet-class"));
		// The init parameter is untouched by the edit and keeps its value of 20.
		assertEquals("20", text(servlet, "param-value"));
		assertEquals("Catalog,Cart", docServlets(editor));
		// Catalog's mapping is rewritten after Cart's, so the mapping order changes while the
		// servlet order does not.
		assertEquals("Cart=/cart,Catalog=/goods/*", docMappings(editor));
		assertTrue(editor.isSaveMenuItemEnabled());
	}

	@Test
	public void addNewServletPlacesItAfterTheServletsAndItsMappingAfterTheMappings() throws Exception {
		WxeServletPanel panel = newServlet(editor, "Orders", "shop.OrdersServlet", "/orders");
		typeUrl(panel, "/orders/*");
		edt(button(panel, "Create")::doClick);

		assertEquals("Catalog,Cart,Orders", servletNames(editor));
		assertEquals("Catalog,Cart,Orders", docServlets(editor));
		assertEquals("Catalog=/catalog/*,Cart=/cart,Orders=/orders,Orders=/orders/*", docMappings(editor));
		Node servlet = docServlet(editor, "Orders");
		Node next = servlet.getNextSibling();
		// Skips the whitespace text between elements. The first element after the new servlet must
		// be a mapping, which shows that servlets stay before all mappings.
		while (next.getNodeType() != Node.ELEMENT_NODE) {
			next = next.getNextSibling();
		}
		assertEquals("servlet-mapping", next.getNodeName());
		assertTrue(editor.isSaveMenuItemEnabled());
	}

	@Test
	public void createWithABlankNameIsRefusedAndAddsNothing() throws Exception {
		// A null name leaves the Servlet Name field blank. The click goes through later because
		// the refusal message is answered afterwards.
		WxeServletPanel panel = newServlet(editor, null, "shop.OrdersServlet", "/orders");
		later(button(panel, "Create")::doClick);
		assertTrue(answer("OK").contains("Servlet Name field is blank"));
		// Lets events queued by the answer run before checking that nothing was added.
		edt(() -> { });
		assertEquals("Catalog,Cart", servletNames(editor));
		assertEquals("Catalog,Cart", docServlets(editor));
		assertEquals("Catalog=/catalog/*,Cart=/cart", docMappings(editor));
	}

	@Test
	public void editingAnInitParameterChangesTheRowAndTheServletAndRefusesABlankValue() throws Exception {
		WxeServletPanel panel = select(editor, "Catalog");
		JTable table = field(panel, "table_");

		// In the opened dialog, fields[0] holds the parameter name and fields[1] holds its value.
		JTextField[] fields = openInitParamDialog(table);
		assertEquals("rows", fields[0].getText());
		edt(() -> fields[1].setText(""));
		later(button(SwingUtilities.getWindowAncestor(fields[1]), "OK")::doClick);
		assertTrue(answer("OK").contains("cannot be blank"));
		// After the refusal the dialog is still open. Cancel then closes it, and the row keeps its
		// old values.
		assertTrue(fields[1].isShowing());
		later(button(SwingUtilities.getWindowAncestor(fields[1]), "Cancel")::doClick);
		waitFor("the dialog to close", () -> !fields[1].isShowing());
		assertEquals("rows|20|Rows per page", row(table, 0));

		// The new value shows in the row at once but reaches the DOM only with the Update below.
		editFirstParamValue(table, "50");
		assertEquals("rows|50|Rows per page", row(table, 0));
		edt(button(panel, "Update")::doClick);
		assertEquals("50", text(docServlet(editor, "Catalog"), "param-value"));
	}

	@Test
	public void aDomainParameterMakesTheUrlPatternsOfTheWebAppClassOnly() throws Exception {
		// Renames the one init parameter to ZNV_DOMAIN, so that its value, Shop, drives the URL
		// patterns.
		String withDomain = WEB_XML.replace("<param-name>rows</param-name>", "<param-name>ZNV_DOMAIN</param-name>");
		editor = start(write(tmp.newFile("domain.xml"), withDomain).getAbsolutePath());
		WxeServletPanel panel = select(editor, "Catalog");
		editFirstParamValue(field(panel, "table_"), "Shop");
		// With the class shop.CatalogServlet, the value adds no patterns.
		assertEquals("<Add New>,/catalog/*", urls(panel));

		editor = start(write(tmp.newFile("nv.xml"), withDomain.replace("shop.CatalogServlet", "shop.FLB_NvServ")).getAbsolutePath());
		WxeServletPanel nv = select(editor, "Catalog");
		editFirstParamValue(field(nv, "table_"), "Shop");
		// With the class shop.FLB_NvServ, the value Shop adds four patterns: lower case and upper
		// case, each with and without /action.
		assertEquals("<Add New>,/shop/*,/shop/action/*,/SHOP/*,/SHOP/action/*", urls(nv));
	}

	@Test
	public void aNewUrlPatternIsLowercasedAndDeleteRemovesTheShownOne() throws Exception {
		WxeServletPanel panel = select(editor, "Catalog");
		typeUrl(panel, "/Shop/*");
		assertTrue(answer("OK").contains("/shop/*"));
		// The list is polled because it changes after the message closes. An exception from urls
		// counts as "not yet".
		waitFor("the new pattern", () -> {
			try {
				return "<Add New>,/catalog/*,/shop/*".equals(urls(panel));
			} catch (Exception e) {
				return false;
			}
		});
		JComboBox combo = field(panel, "urlComboBox_");
		assertEquals("/shop/*", combo.getSelectedItem());
		edt(button(panel, "Delete")::doClick);
		assertEquals("<Add New>,/catalog/*", urls(panel));
		assertEquals("/catalog/*", combo.getSelectedItem());
	}

	@Test
	public void resetReturnsToTheLastUpdatedValues() throws Exception {
		WxeServletPanel panel = select(editor, "Catalog");
		setText(panel, "displayText_", "Goods");
		edt(button(panel, "Update")::doClick);
		setText(panel, "displayText_", "Something else");
		setText(panel, "loadText_", "9");
		// Reset restores the values of the last Update. That gives Goods, and a load of 1 from the
		// file, since the Update did not change it.
		edt(button(panel, "Reset")::doClick);
		assertEquals("Goods", text(panel, "displayText_"));
		assertEquals("1", text(panel, "loadText_"));
	}

	@Test
	public void deleteFromTheTreePopupRemovesTheServletAndItsMappings() throws Exception {
		JTree tree = tree(editor);
		// Gets the bounds of the first servlet under the root's first branch, which is Catalog, so
		// the clicks land on its row.
		Rectangle r = call(() -> {
			DefaultMutableTreeNode branch = (DefaultMutableTreeNode) editor.getTreePanel().getRootTreeNode().getChildAt(0);
			return tree.getPathBounds(new TreePath(((DefaultMutableTreeNode) branch.getChildAt(0)).getPath()));
		});
		// The press is sent without the popup-trigger flag and the release carries it, the pair a
		// right click gives. The popup must be showing afterwards.
		edt(() -> tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
			MouseEvent.BUTTON3_DOWN_MASK, r.x + 2, r.y + 2, 1, false, MouseEvent.BUTTON3)));
		edt(() -> tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(),
			0, r.x + 2, r.y + 2, 1, true, MouseEvent.BUTTON3)));
		assertTrue(editor.getTreePanel().getPopup().isShowing());
		// Item 0 of the popup is expected to delete the servlet under the click.
		edt(((JMenuItem) editor.getTreePanel().getPopup().getComponent(0))::doClick);

		assertEquals("Cart", servletNames(editor));
		assertEquals("Cart", docServlets(editor));
		assertEquals("Cart=/cart", docMappings(editor));
		assertNull(docServlet(editor, "Catalog"));
		assertTrue(editor.isSaveMenuItemEnabled());
	}
}
