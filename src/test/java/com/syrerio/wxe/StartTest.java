/*
 * Checks the editor's starting state with and without a web.xml path. Without one, the window
 * shows File first and Help last, an empty "Web Application" tree, the welcome page, Save disabled
 * and no dialog. With one, the file's servlets fill the tree and the file becomes the save target.
 */
package com.syrerio.wxe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import javax.swing.JEditorPane;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class StartTest extends EditorTestSupport {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void startShowsWindowMenusBlankTreeAndWelcomePage() throws Exception {
		WxeEditor editor = start();
		assertTrue(editor.isShowing());
		assertEquals("File", editor.getJMenuBar().getMenu(0).getText());
		assertEquals("Help", editor.getJMenuBar().getMenu(editor.getJMenuBar().getMenuCount() - 1).getText());
		assertEquals("Web Application", editor.getTreePanel().getRootTreeNode().toString());
		assertEquals(0, editor.getTreePanel().getRootTreeNode().getChildCount());
		JEditorPane welcome = (JEditorPane) rightView(editor);
		waitForPage(welcome, "Web XML Editor");
		assertFalse(editor.isSaveMenuItemEnabled());
		assertFalse(dialogShowing());
	}

	@Test
	public void startWithAFileOpensItAsTheSaveTargetAndShowsItsServlets() throws Exception {
		File xml = write(tmp.newFile("web.xml"), WEB_XML);
		WxeEditor editor = start(xml.getAbsolutePath());
		assertEquals("Catalog,Cart", servletNames(editor));
		assertEquals(xml, editor.getSaveFile());
		assertTrue(rightView(editor) instanceof JEditorPane);
		// Selecting Catalog must yield a panel for that same servlet.
		assertEquals("Catalog", select(editor, "Catalog").getServletName());
	}
}
