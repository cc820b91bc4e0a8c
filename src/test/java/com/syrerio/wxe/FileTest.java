/*
 * Exercises Open, Save and Save as through the menus, on plain web.xml files and on ears built by
 * ear(), and reads the written files back. A menu item that opens a file chooser is clicked with
 * later, because the modal chooser would keep an invokeAndWait call from returning. choose then
 * finds the chooser and approves the file. Several tests check that the temporary files written in
 * the working directory while opening or saving an ear are gone afterwards.
 */
package com.syrerio.wxe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JEditorPane;
import javax.swing.JTextField;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileTest extends EditorTestSupport {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * The wait checks both the tree and the save target, because loading finishes only after the
	 * chooser has closed.
	 */
	private void open(WxeEditor editor, File file) throws Exception {
		later(menuItem(editor, "Open")::doClick);
		choose(file);
		waitFor("the tree of " + file.getName(),
			() -> "Catalog,Cart".equals(servletNames(editor)) && file.equals(editor.getSaveFile()));
	}

	@Test
	public void openXmlShowsItsServletsAndBecomesTheSaveTarget() throws Exception {
		WxeEditor editor = start();
		File xml = write(tmp.newFile("web.xml"), WEB_XML);
		open(editor, xml);
		assertEquals("Servlets", editor.getTreePanel().getRootTreeNode().getChildAt(0).toString());
		assertEquals(xml.getAbsolutePath(), editor.getSaveFile().getAbsolutePath());
		// After opening, the right side shows a page, not a servlet panel.
		assertTrue(rightView(editor) instanceof JEditorPane);
	}

	@Test
	public void openEarShowsTheFirstWebModulesWebXml() throws Exception {
		WxeEditor editor = start();
		File ear = ear(tmp.newFile("shop.ear"), WEB_XML);
		open(editor, ear);
		assertEquals("Catalog,Cart", docServlets(editor));
		assertEquals(ear.getAbsolutePath(), editor.getSaveFile().getAbsolutePath());
		// Polled, since the extracted war is removed after loading rather than before this point.
		waitFor("the extracted war to go", () -> !new File("temp/temp.war").exists());
	}

	@Test
	public void saveIntoEarReplacesOnlyWebXmlOfItsWar() throws Exception {
		WxeEditor editor = start();
		File ear = ear(tmp.newFile("shop.ear"), WEB_XML);
		open(editor, ear);
		WxeServletPanel panel = select(editor, "Catalog");
		edt(() -> ((JTextField) field(panel, "displayText_")).setText("Goods"));
		// Update commits the panel's edit to the document before Save writes it.
		edt(button(panel, "Update")::doClick);
		edt(menuItem(editor, "Save")::doClick);

		// The web.xml inside the war inside the ear.
		String webXml = entry(ear, "web.war", "WEB-INF/web.xml");
		assertTrue(webXml, webXml.contains("<display-name>Goods</display-name>"));
		// The other entries of the war and the ear come through unchanged.
		assertEquals("<html>shop</html>", entry(ear, "web.war", "index.html"));
		assertEquals("rows=20", entry(ear, "web.war", "WEB-INF/classes/shop.properties"));
		assertEquals("kept as it is", entry(ear, "lib/notes.txt", null));
		assertTrue(entry(ear, "META-INF/application.xml", null).contains("<web-uri>web.war</web-uri>"));
		// The working copies made while saving are gone.
		assertFalse(new File("web.war").exists());
		assertFalse(new File("temp/tempAsIsWarFile.war").exists());
	}

	@Test
	public void saveIntoAnEarOnAnotherFileSystemThanTheWorkingDirectory() throws Exception {
		// The test is skipped unless /dev/shm exists and is on a different file store from the
		// working directory, so it only runs where the ear and the temporary files live on
		// separate file systems.
		File shm = new File("/dev/shm");
		Assume.assumeTrue(shm.isDirectory()
			&& !Files.getFileStore(shm.toPath()).equals(Files.getFileStore(new File("").getAbsoluteFile().toPath())));
		// The ear lies outside the TemporaryFolder, so the finally block deletes it.
		File ear = ear(File.createTempFile("shop", ".ear", shm), WEB_XML);
		try {
			WxeEditor editor = start();
			open(editor, ear);
			edt(button(select(editor, "Cart"), "Update")::doClick);
			edt(menuItem(editor, "Save")::doClick);
			assertTrue(entry(ear, "web.war", "WEB-INF/web.xml").contains("<jsp-file>/cart.jsp</jsp-file>"));
			assertFalse(new File("tempNewEarFile.ear").exists());
		} finally {
			ear.delete();
		}
	}

	@Test
	public void saveWritesHeaderDoctypeCommentAndTheEditedDocument() throws Exception {
		File xml = write(tmp.newFile("web.xml"), WEB_XML);
		WxeEditor editor = start(xml.getAbsolutePath());
		WxeServletPanel panel = select(editor, "Cart");
		edt(() -> ((JTextField) field(panel, "loadText_")).setText("5"));
		edt(button(panel, "Update")::doClick);
		// Update turns Save on, and a successful save turns it off again.
		assertTrue(editor.isSaveMenuItemEnabled());
		edt(menuItem(editor, "Save")::doClick);

		// A limit of 4 keeps the whole rest of the document in the fourth piece.
		String[] lines = read(xml).split("\n", 4);
		assertEquals("<?xml version='1.0' encoding='UTF-8'?>", lines[0]);
		assertTrue(lines[1], lines[1].startsWith("<!DOCTYPE web-app PUBLIC"));
		assertTrue(lines[2], lines[2].startsWith("<!--This file has been changed by Web XML Editor on"));
		assertTrue(lines[3], lines[3].contains("<jsp-file>/cart.jsp</jsp-file>"));
		assertTrue(lines[3], lines[3].contains("<load-on-startup>5</load-on-startup>"));
		assertTrue(lines[3], lines[3].contains("<welcome-file>index.html</welcome-file>"));
		assertFalse(editor.isSaveMenuItemEnabled());
	}

	@Test
	public void saveAsXmlThenIntoAnExistingEar() throws Exception {
		File xml = write(tmp.newFile("web.xml"), WEB_XML);
		WxeEditor editor = start(xml.getAbsolutePath());
		// Not created beforehand, so Save as makes it.
		File copy = new File(tmp.getRoot(), "copy.xml");
		later(menuItem(editor, "Save as...")::doClick);
		choose(copy);
		waitFor("the save target", () -> copy.equals(editor.getSaveFile()));
		assertTrue(read(copy).contains("<servlet-name>Catalog</servlet-name>"));

		// The ear's web.xml is an empty web-app, so finding Cart after the save shows it was
		// replaced.
		File ear = ear(tmp.newFile("shop.ear"), "<web-app></web-app>");
		later(menuItem(editor, "Save as...")::doClick);
		choose(ear);
		waitFor("the save target", () -> ear.equals(editor.getSaveFile()));
		assertTrue(entry(ear, "web.war", "WEB-INF/web.xml").contains("<servlet-name>Cart</servlet-name>"));
	}

	@Test
	public void saveAsANameWithoutExtensionWritesItWithXml() throws Exception {
		File xml = write(tmp.newFile("web.xml"), WEB_XML);
		WxeEditor editor = start(xml.getAbsolutePath());
		// The chosen file has no extension, so the save goes to plain.xml and plain keeps its
		// text.
		File plain = write(tmp.newFile("plain"), "keep");
		File plainXml = new File(tmp.getRoot(), "plain.xml");
		later(menuItem(editor, "Save as...")::doClick);
		choose(plain);
		// Waits until the save target has moved away from the first file.
		waitFor("the save target", () -> editor.getSaveFile() != null && !xml.equals(editor.getSaveFile()));
		assertEquals(plainXml.getAbsolutePath(), editor.getSaveFile().getAbsolutePath());
		assertEquals("keep", read(plain));
		assertTrue(read(plainXml).contains("<servlet-name>Catalog</servlet-name>"));
	}

	@Test
	public void openOfAMissingFileWarnsAndKeepsTheTree() throws Exception {
		WxeEditor editor = start();
		later(menuItem(editor, "Open")::doClick);
		// Never created, so Open finds nothing to read.
		choose(new File(tmp.getRoot(), "gone.xml"));
		assertTrue(answer("OK").contains("gone.xml does not exist"));
		// Null means the tree has no Servlets branch, as when the editor started with no file.
		assertNull(servletNames(editor));
	}
}
