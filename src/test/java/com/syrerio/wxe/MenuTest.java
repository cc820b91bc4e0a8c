/*
 * Drives the File and Help menus of a started editor and checks New, Help, Save and Exit. A NoExit
 * security manager is installed before each test and removed after it, so Exit's System.exit call
 * records its status instead of ending the test JVM. The exit tests then wait for that status to
 * appear. Each test writes its own web.xml into a temporary folder.
 */
package com.syrerio.wxe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.io.File;
import java.security.Permission;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MenuTest extends EditorTestSupport {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** Stops System.exit and records its status. */
	static class NoExit extends SecurityManager {
		/**
		 * This is written on whichever thread calls System.exit and read by waitFor on the test
		 * thread, hence volatile. Null means no exit has been asked for.
		 */
		volatile Integer status;

		/**
		 * The body is empty, so every permission other than exit is granted.
		 */
		public void checkPermission(Permission p) {
		}

		public void checkExit(int s) {
			status = s;
			// Throwing stops System.exit from ending the JVM, after the status has been recorded.
			throw new SecurityException("exit " + s);
		}
	}

	private final NoExit noExit = new NoExit();

	@Before
	public void stopExit() {
		System.setSecurityManager(noExit);
	}

	@After
	public void allowExit() {
		// Removes the manager so that it does not outlive the test.
		System.setSecurityManager(null);
	}

	/**
	 * Callers use this after start() with no file, so the editor holds unsaved changes but has no
	 * save target.
	 */
	private void createOrders(WxeEditor editor) throws Exception {
		WxeServletPanel panel = newServlet(editor, "Orders", "shop.OrdersServlet", "/orders");
		edt(button(panel, "Create")::doClick);
		assertEquals("Orders", servletNames(editor));
		assertTrue(editor.isSaveMenuItemEnabled());
	}

	@Test
	public void newWebXmlGivesABlankDocumentAndTree() throws Exception {
		WxeEditor editor = start(write(tmp.newFile("web.xml"), WEB_XML).getAbsolutePath());
		edt(menuItem(editor, "New web.xml")::doClick);
		assertEquals("web-app", editor.getWxeDoc().getDocumentElement().getTagName());
		// New leaves a bare web-app root with no children and an empty servlet tree, even though a
		// file was open.
		assertEquals(0, editor.getWxeDoc().getDocumentElement().getChildNodes().getLength());
		assertEquals(0, editor.getTreePanel().getRootTreeNode().getChildCount());
	}

	@Test
	public void helpOpensTheServletHelpPage() throws Exception {
		WxeEditor editor = start();
		edt(menuItem(editor, "Web XML Editor Help")::doClick);
		// Looks through all frames for the showing help window. If none is found it returns null,
		// and find below then fails.
		JFrame help = call(() -> {
			for (Frame f : Frame.getFrames()) {
				if (f.isShowing() && "Servlet Panel Help".equals(f.getTitle())) {
					return (JFrame) f;
				}
			}
			return null;
		});
		JEditorPane page = find(help.getContentPane(), JEditorPane.class, 0);
		waitForPage(page, "Load on Startup");
	}

	@Test
	public void exitWithChangesAsksToSave() throws Exception {
		File xml = write(tmp.newFile("web.xml"), WEB_XML);
		WxeEditor editor = start(xml.getAbsolutePath());
		WxeServletPanel panel = select(editor, "Cart");
		// Changing Load on Startup to 5 and pressing Update makes the document dirty, which is
		// what makes Exit prompt.
		edt(() -> ((JTextField) field(panel, "loadText_")).setText("5"));
		edt(button(panel, "Update")::doClick);
		later(menuItem(editor, "Exit")::doClick);
		// Answering No exits with status 0 without writing, so the file still holds WEB_XML.
		assertEquals("CNMX025I Do you want to save the changes you made to web.xml?", answer("No"));
		waitFor("the exit", () -> noExit.status != null);
		assertEquals(0, (int) noExit.status);
		assertEquals(WEB_XML, read(xml));
	}

	@Test
	public void exitStaysOpenWhenTheServletPromptOfItsSaveIsCancelled() throws Exception {
		File xml = write(tmp.newFile("web.xml"), WEB_XML);
		WxeEditor editor = start(xml.getAbsolutePath());
		edt(button(select(editor, "Catalog"), "Update")::doClick);
		// Catalog is updated first, then its first init parameter is changed to 50 in the table
		// without another Update. This leaves the panel with pending changes.
		editFirstParamValue(field(rightView(editor), "table_"), "50");
		later(menuItem(editor, "Exit")::doClick);
		answer("Yes");
		// Yes to the save prompt leads to a second prompt naming Catalog. Cancelling it must stop
		// both the save and the exit.
		assertTrue(answer("Cancel").contains("Catalog"));
		// An empty task through edt gives any work queued by the answers its turn before the
		// checks below.
		edt(() -> { });
		assertNull(noExit.status);
		assertTrue(editor.isDisplayable());
		assertEquals(WEB_XML, read(xml));
	}

	@Test
	public void exitWithoutChangesEnds() throws Exception {
		WxeEditor editor = start(write(tmp.newFile("web.xml"), WEB_XML).getAbsolutePath());
		later(menuItem(editor, "Exit")::doClick);
		waitFor("the exit", () -> noExit.status != null);
		assertEquals(0, (int) noExit.status);
		// A clean document exits at once with status 0, and the window is disposed.
		assertFalse(editor.isDisplayable());
	}

	@Test
	public void saveWithNoFileYetAsksForOne() throws Exception {
		WxeEditor editor = start();
		createOrders(editor);
		File xml = new File(tmp.getRoot(), "orders.xml");
		later(menuItem(editor, "Save")::doClick);
		// Save with no target opens a file chooser. Picking orders.xml makes it the save file and
		// writes the new servlet there.
		choose(xml);
		waitFor("the save target", () -> xml.equals(editor.getSaveFile()));
		assertTrue(read(xml).contains("<servlet-name>Orders</servlet-name>"));
	}

	@Test
	public void exitWithNoFileYetClosesWithoutAPrompt() throws Exception {
		WxeEditor editor = start();
		createOrders(editor);
		// The Orders servlet is unsaved but no file is set, so the Exit below must close without
		// any dialog.
		assertNull(editor.getSaveFile());
		later(menuItem(editor, "Exit")::doClick);
		waitFor("the exit", () -> noExit.status != null);
		assertFalse(dialogShowing());
		assertFalse(editor.isDisplayable());
	}
}
