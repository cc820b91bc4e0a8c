package com.syrerio.wxe;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.After;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Starts the editor the way its main does (the tests run in bin/) and drives it on the event
 * dispatch thread; modal dialogs are found among the open windows and answered from the test.
 */
public abstract class EditorTestSupport {

	public static final String WEB_XML =
		"<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
			+ "<web-app>\n"
			+ "  <display-name>Shop</display-name>\n"
			+ "  <servlet>\n"
			+ "    <servlet-name>Catalog</servlet-name>\n"
			+ "    <display-name>Catalog page</display-name>\n"
			+ "    <description>Lists the goods</description>\n"
			+ "    <servlet-class>shop.CatalogServlet</servlet-class>\n"
			+ "    <init-param>\n"
			+ "      <param-name>rows</param-name>\n"
			+ "      <param-value>20</param-value>\n"
			+ "      <description>Rows per page</description>\n"
			+ "    </init-param>\n"
			+ "    <load-on-startup>1</load-on-startup>\n"
			+ "  </servlet>\n"
			+ "  <servlet>\n"
			+ "    <servlet-name>Cart</servlet-name>\n"
			+ "    <jsp-file>/cart.jsp</jsp-file>\n"
			+ "  </servlet>\n"
			+ "  <servlet-mapping>\n"
			+ "    <servlet-name>Catalog</servlet-name>\n"
			+ "    <url-pattern>/catalog/*</url-pattern>\n"
			+ "  </servlet-mapping>\n"
			+ "  <servlet-mapping>\n"
			+ "    <servlet-name>Cart</servlet-name>\n"
			+ "    <url-pattern>/cart</url-pattern>\n"
			+ "  </servlet-mapping>\n"
			+ "  <welcome-file-list><welcome-file>index.html</welcome-file></welcome-file-list>\n"
			+ "</web-app>\n";

	@After
	public void closeWindows() throws Exception {
		edt(() -> {
			for (Window w : Window.getWindows()) {
				w.dispose();
			}
		});
	}

	public static WxeEditor start(String... args) throws Exception {
		WxeEditor.main(args);
		edt(() -> { });
		return WxeEditor.getWxeEditor();
	}

	public static File write(File file, String text) throws IOException {
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
		return file;
	}

	public static String read(File file) throws IOException {
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}

	/** Work for the event dispatch thread that may throw. */
	public interface Task {
		void run() throws Exception;
	}

	public static void edt(Task t) throws Exception {
		call(() -> {
			t.run();
			return null;
		});
	}

	public static <T> T call(Callable<T> c) throws Exception {
		AtomicReference<T> result = new AtomicReference<>();
		AtomicReference<Exception> failure = new AtomicReference<>();
		SwingUtilities.invokeAndWait(() -> {
			try {
				result.set(c.call());
			} catch (Exception e) {
				failure.set(e);
			}
		});
		if (failure.get() != null) {
			throw failure.get();
		}
		return result.get();
	}

	public static void later(Runnable r) {
		SwingUtilities.invokeLater(r);
	}

	public static void waitFor(String what, BooleanSupplier condition) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (!call(() -> condition.getAsBoolean())) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting for " + what);
			}
			Thread.sleep(50);
		}
	}

	/** Waits until the page, which loads in the background, holds the text. */
	public static void waitForPage(javax.swing.JEditorPane page, String text) throws Exception {
		waitFor("a page with " + text, () -> {
			try {
				return page.getText().contains(text);
			} catch (RuntimeException stillLoading) {
				return false;
			}
		});
	}

	/** The showing dialog that holds a component of the given type, waited for. */
	public static <T extends Component> T awaitDialog(Class<T> type) throws Exception {
		AtomicReference<T> found = new AtomicReference<>();
		waitFor("a dialog with a " + type.getSimpleName(), () -> {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing()) {
					T t = find((Container) w, type, 0);
					if (t != null) {
						found.set(t);
						return true;
					}
				}
			}
			return false;
		});
		return found.get();
	}

	/** Waits for a message box, presses the button of the given text and returns the message. */
	public static String answer(String button) throws Exception {
		JOptionPane pane = awaitDialog(JOptionPane.class);
		String message = String.valueOf(pane.getMessage());
		AbstractButton b = call(() -> button(pane, button));
		later(b::doClick);
		waitFor("the message box to close", () -> !pane.isShowing());
		return message;
	}

	public static boolean dialogShowing() {
		for (Window w : Window.getWindows()) {
			if (w instanceof JDialog && w.isShowing()) {
				return true;
			}
		}
		return false;
	}

	/** The n-th component of the given type, depth first. */
	public static <T extends Component> T find(Container c, Class<T> type, int n) {
		int[] left = { n };
		return find(c, type, left);
	}

	private static <T extends Component> T find(Container c, Class<T> type, int[] left) {
		for (Component child : c.getComponents()) {
			if (type.isInstance(child) && left[0]-- == 0) {
				return type.cast(child);
			}
			if (child instanceof Container) {
				T t = find((Container) child, type, left);
				if (t != null) {
					return t;
				}
			}
		}
		return null;
	}

	public static AbstractButton button(Container c, String text) {
		for (int i = 0; ; i++) {
			AbstractButton b = find(c, AbstractButton.class, i);
			if (b == null || text.equals(b.getText())) {
				return b;
			}
		}
	}

	public static JMenuItem menuItem(WxeEditor editor, String text) {
		for (int m = 0; m < editor.getJMenuBar().getMenuCount(); m++) {
			JMenu menu = editor.getJMenuBar().getMenu(m);
			for (int i = 0; i < menu.getItemCount(); i++) {
				if (menu.getItem(i) != null && text.equals(menu.getItem(i).getText())) {
					return menu.getItem(i);
				}
			}
		}
		return null;
	}

	/** What the right side of the split pane shows. */
	public static Component rightView(WxeEditor editor) {
		JPanel right = (JPanel) editor.getSplitPane().getRightComponent();
		if (right.getComponentCount() == 0) {
			return null;
		}
		return ((JScrollPane) right.getComponent(0)).getViewport().getView();
	}

	public static JTree tree(WxeEditor editor) {
		return find(editor.getTreePanel(), JTree.class, 0);
	}

	/** The names under the "Servlets" branch, or null when there is no such branch. */
	public static String servletNames(WxeEditor editor) {
		DefaultMutableTreeNode root = editor.getTreePanel().getRootTreeNode();
		if (root.getChildCount() == 0) {
			return null;
		}
		DefaultMutableTreeNode branch = (DefaultMutableTreeNode) root.getChildAt(0);
		StringBuilder names = new StringBuilder();
		for (int i = 0; i < branch.getChildCount(); i++) {
			names.append(i == 0 ? "" : ",").append(branch.getChildAt(i));
		}
		return names.toString();
	}

	/** Selects the servlet of that name in the tree, as a click on it does, and returns its panel. */
	public static WxeServletPanel select(WxeEditor editor, String name) throws Exception {
		edt(() -> {
			DefaultMutableTreeNode branch = (DefaultMutableTreeNode) editor.getTreePanel().getRootTreeNode().getChildAt(0);
			for (int i = 0; i < branch.getChildCount(); i++) {
				DefaultMutableTreeNode node = (DefaultMutableTreeNode) branch.getChildAt(i);
				if (name.equals(node.toString())) {
					tree(editor).setSelectionPath(new TreePath(node.getPath()));
				}
			}
		});
		return (WxeServletPanel) rightView(editor);
	}

	/** Answers the file chooser that a menu item opened with the given file. */
	public static void choose(File file) throws Exception {
		JFileChooser chooser = awaitDialog(JFileChooser.class);
		later(() -> {
			chooser.setSelectedFile(file);
			chooser.approveSelection();
		});
	}

	/** Picks the add-new entry of the URL pattern box, types the pattern and presses Enter. */
	public static void typeUrl(WxeServletPanel panel, String url) throws Exception {
		JComboBox combo = field(panel, "urlComboBox_");
		edt(() -> combo.setSelectedItem(combo.getItemAt(0)));
		enterUrl(panel, url);
	}

	/** Types over the URL pattern shown and presses Enter in it. */
	public static void enterUrl(WxeServletPanel panel, String url) throws Exception {
		JComboBox combo = field(panel, "urlComboBox_");
		JTextField text = (JTextField) combo.getEditor().getEditorComponent();
		edt(() -> {
			text.setText(url);
			text.requestFocusInWindow();
		});
		waitFor("the focus in the URL pattern", text::isFocusOwner);
		later(() -> text.dispatchEvent(new KeyEvent(text, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0,
			KeyEvent.VK_ENTER, '\n')));
		edt(() -> { });
	}

	/** Options > Add new servlet, with the name (when not null), class and URL pattern filled in. */
	public static WxeServletPanel newServlet(WxeEditor editor, String name, String cls, String url) throws Exception {
		edt(menuItem(editor, "Add new servlet")::doClick);
		WxeServletPanel panel = (WxeServletPanel) rightView(editor);
		edt(() -> {
			if (name != null) {
				((JTextField) field(panel, "servletText_")).setText(name);
			}
			((JTextField) field(panel, "sclassorjspText_")).setText(cls);
		});
		typeUrl(panel, url);
		return panel;
	}

	/** Double-clicks the first row of the init-param table and returns the name and value fields of the dialog. */
	public static JTextField[] openInitParamDialog(JTable table) throws Exception {
		Rectangle cell = call(() -> table.getCellRect(0, 1, true));
		later(() -> table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
			MouseEvent.BUTTON1_DOWN_MASK, cell.x + 2, cell.y + 2, 2, false, MouseEvent.BUTTON1)));
		JDialog dialog = (JDialog) SwingUtilities.getWindowAncestor(awaitDialog(JTextArea.class));
		return new JTextField[] { find(dialog, JTextField.class, 0), find(dialog, JTextField.class, 1) };
	}

	/** Opens the init-param dialog of the first row, types the value and presses OK. */
	public static void editFirstParamValue(JTable table, String value) throws Exception {
		JTextField[] fields = openInitParamDialog(table);
		edt(() -> fields[1].setText(value));
		later(button(SwingUtilities.getWindowAncestor(fields[1]), "OK")::doClick);
		waitFor("the dialog to close", () -> !fields[1].isShowing());
	}

	/** An ear whose application.xml names web.war, which holds WEB-INF/web.xml and other entries. */
	public static File ear(File file, String webXml) throws IOException {
		ByteArrayOutputStream war = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(war)) {
			put(zip, "index.html", "<html>shop</html>");
			put(zip, "WEB-INF/web.xml", webXml);
			put(zip, "WEB-INF/classes/shop.properties", "rows=20");
		}
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
			put(zip, "META-INF/application.xml", "<?xml version=\"1.0\"?>\n<application><display-name>Shop</display-name>"
				+ "<module><web><web-uri>web.war</web-uri><context-root>shop</context-root></web></module></application>");
			zip.putNextEntry(new ZipEntry("web.war"));
			zip.write(war.toByteArray());
			zip.closeEntry();
			put(zip, "lib/notes.txt", "kept as it is");
		}
		return file;
	}

	private static void put(ZipOutputStream zip, String name, String text) throws IOException {
		zip.putNextEntry(new ZipEntry(name));
		zip.write(text.getBytes(StandardCharsets.UTF_8));
		zip.closeEntry();
	}

	/** The text of an entry of a zip, or of an entry of a zip inside it when inner is given. */
	public static String entry(File zipFile, String name, String inner) throws IOException {
		try (ZipFile zip = new ZipFile(zipFile)) {
			ZipEntry e = zip.getEntry(name);
			if (e == null) {
				return null;
			}
			byte[] bytes = zip.getInputStream(e).readAllBytes();
			if (inner == null) {
				return new String(bytes, StandardCharsets.UTF_8);
			}
			File tmp = File.createTempFile("inner", ".zip");
			try {
				Files.write(tmp.toPath(), bytes);
				return entry(tmp, inner, null);
			} finally {
				tmp.delete();
			}
		}
	}

	/** The servlet elements of the editor's document, by name, in document order. */
	public static String docServlets(WxeEditor editor) {
		NodeList list = editor.getWxeDoc().getDocumentElement().getElementsByTagName("servlet");
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < list.getLength(); i++) {
			out.append(i == 0 ? "" : ",").append(text((Element) list.item(i), "servlet-name"));
		}
		return out.toString();
	}

	/** "name=pattern" of each servlet-mapping of the editor's document, in document order. */
	public static String docMappings(WxeEditor editor) {
		NodeList list = editor.getWxeDoc().getDocumentElement().getElementsByTagName("servlet-mapping");
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < list.getLength(); i++) {
			Element m = (Element) list.item(i);
			out.append(i == 0 ? "" : ",").append(text(m, "servlet-name")).append('=').append(text(m, "url-pattern"));
		}
		return out.toString();
	}

	/** The text of the first descendant of that tag, or null. */
	public static String text(Element e, String tag) {
		NodeList list = e.getElementsByTagName(tag);
		return list.getLength() == 0 ? null : list.item(0).getTextContent().trim();
	}

	/** The servlet element of that name in the editor's document. */
	public static Element docServlet(WxeEditor editor, String name) {
		NodeList list = editor.getWxeDoc().getDocumentElement().getElementsByTagName("servlet");
		for (int i = 0; i < list.getLength(); i++) {
			if (name.equals(text((Element) list.item(i), "servlet-name"))) {
				return (Element) list.item(i);
			}
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	public static <T> T field(Object o, String name) throws Exception {
		Class<?> c = o.getClass();
		while (true) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return (T) f.get(o);
			} catch (NoSuchFieldException e) {
				c = c.getSuperclass();
				if (c == null) {
					throw e;
				}
			}
		}
	}
}
