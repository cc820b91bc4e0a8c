/*
 * Loads and saves a web deployment descriptor, either as a plain XML file or as WEB-INF/web.xml
 * inside the war of the first web module of an .ear archive. The show methods run a modal dialog
 * on the caller's thread, then pass the chosen file to a new OpenFileThread or SaveFileThread.
 * Each thread sets a wait cursor, does the work and resets the cursor. Opening reads
 * META-INF/application.xml to find the war entry, extracts it to a temp file and hands its web.xml
 * to the editor. Saving rebuilds that war with the editor's serialized document, then rebuilds the
 * ear around it and moves it over the original.
 */
package com.syrerio.wxe.util;

import com.syrerio.wxe.WxeEditor;
import com.syrerio.wxe.nls.WxeMB;
import com.syrerio.wxe.nls.WxeNLS;
import com.syrerio.wxe.nodes.WxeNode;

import java.awt.Cursor;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The inner thread classes are non-static, so they reach createWebXMLFile and the logging tag of
 * the enclosing chooser.
 */
public class WxeFileChooser extends JFileChooser {

	/**
	 * Logging tag passed as the first argument to every entry, exit, debug and exception call in
	 * this class.
	 */
	public final static String CLASSNAME =
		WxeFileChooser.class.getName();
		public static final String COPYRIGHT =
	   "Licensed Materials-Property of IBM\n5697-ENV\n(c)IBM Corp. 2002\nAll rights reserved";
	/** Path, relative to the EWAS installation, of the web app's WEB-INF directory. */
	private static final String WXPath="ewas/profiles/profile1/installedApps/DefaultNode/zNetViewWebApp.ear/zNetViewWebApp.war/WEB-INF";
	
	public WxeFileChooser() {
	  super();
	  // Without the all-files choice, the list offers only the filters added through
	  // addSaveFileFilter or addOpenFileFilter.
	  setAcceptAllFileFilterUsed(false);
	}

	public void addSaveFileFilter() {
	  addChoosableFileFilter(new WxeSaveFileFilter());
	}

	/**
	 * Walks up from the canonical file through each parent and returns true as soon as one equals
	 * the canonical dir; canonical forms resolve ".." first. With dir new File("") in working
	 * directory /w, "lib/../app.war" becomes /w/app.war, whose parent /w matches, so true;
	 * "../x.war" becomes /x.war, then /, then null, so false.
	 */
	private static boolean isWithin(File dir, File file) throws IOException {
	  File base = dir.getCanonicalFile();
	  for (File f = file.getCanonicalFile(); f != null; f = f.getParentFile()) {
	    if (f.equals(base)) {
	      return true;
	    }
	  }
	  return false;
	}

	public void addOpenFileFilter() {
	  addChoosableFileFilter(new WxeOpenFileFilter());
	}

	/**
	 * Closes an archive that may not have been opened; a failure to close is only logged.
	 */
	private static void closeArchive(ZipFile zip, String methodName) {
	  try {
	    if (zip != null) {
	      zip.close();
	    }
	  } catch (IOException e) {
	    // Logged under the method name the caller passed in, so the entry shows where the close
	    // was attempted.
	    WxeEditor.exception(CLASSNAME, methodName, e);
	  }
	}

	/**
	 * Create the Web.xml file to save in the ear file.
	 *
	 * @param file
	 *          the destination file to which to write the web.xml.
	 * @return true when the whole document was written
	 */
	private boolean createWebXMLFile(File file) {
	  // Writes the XML header, the DOCTYPE and a timestamp comment by hand, then serializes the
	  // editor's DOM after them. Failures are logged and shown to the user but never thrown; the
	  // result tells callers whether the file was written.
	  WxeEditor.entry(CLASSNAME, "createWebXMLFile()");
	  // Set only after transform returns, so any caught exception leaves the result false.
	  boolean written = false;
	  PrintWriter out = null;
	  try {
	    WxeEditor.debug(
	      CLASSNAME,
	      "createWebXMLFile()",
	      "FILE TO CREATE IS " + file.getAbsolutePath());
	    // This constructor creates or truncates the file; an unknown charset or an unwritable path
	    // throws an IOException subtype, which is caught below.
	    out = new PrintWriter(file.getAbsolutePath(), "UTF-8");
	    long time = System.currentTimeMillis();
	    Date date = new Date(time);
	    // The no-argument constructor uses the default pattern and locale, so the timestamp text
	    // differs between platforms.
	    SimpleDateFormat sdf = new SimpleDateFormat();
	
	    // The FieldPosition is only required by this format overload; just the filled buffer is
	    // used.
	    StringBuffer sb = sdf.format(date, new StringBuffer(""), new FieldPosition(0));
	    out.println(WxeDocumentBuilder.XMLHEADER);
	    out.println(WxeDocumentBuilder.DOCTYPE);
	    out.println(
	      "<!--" + WxeNLS.getNLS("com.syrerio.wxe.mri.XML_FILE_CHANGED") + " " + sb + ".-->");
	
	    TransformerFactory tFactory = TransformerFactory.newInstance();
	    Transformer transformer = tFactory.newTransformer();
	    // The XML declaration was already printed by hand above, so the transformer must not write
	    // a second one after the DOCTYPE and comment.
	    transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
	    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
	    transformer.setOutputProperty(OutputKeys.METHOD, "xml");
	    // Because the result wraps a Writer, the transformer emits characters and the
	    // PrintWriter's UTF-8 charset does the encoding; this property keeps the two consistent.
	    transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
	    DOMSource source = new DOMSource(WxeEditor.getWxeEditor().getWxeDoc());
	    StreamResult result = new StreamResult(out);
	    transformer.transform(source, result);
	    written = true;
	  } catch (TransformerException e) {
	    WxeEditor.exception(CLASSNAME, "createWebXMLFile()", e);
	    // This runs on a worker thread, so the error dialog is posted to the event dispatch
	    // thread.
	    SwingUtilities.invokeLater(new Runnable() {
	      public final void run() {
	        WxeMB.showError(WxeNLS.getMsgNLS("MSG_ERROR_SAVE"));
	      }
	    });
	  } catch (IOException e) {
	    WxeEditor.exception(CLASSNAME, "createWebXMLFile()", e);
	    SwingUtilities.invokeLater(new Runnable() {
	      public final void run() {
	        WxeMB.showError(WxeNLS.getMsgNLS("MSG_ERROR_SAVE"));
	      }
	    });
	  } finally {
	    if (out != null) {
	      // Closing flushes the buffered header and document text to the file.
	      out.close();
	    }
	  }
	
	  WxeEditor.exit(CLASSNAME, "createWebXMLFile()");
	  return written;
	}

	public Thread showSaveFileChooser() {
	  WxeEditor.entry(CLASSNAME, "showSaveFileChooser()");
	  // Stays null when the dialog is cancelled or closed, so callers get no thread to join.
	  Thread thread = null;
	  // The dialog starts at the editor's remembered directory; after approval the directory the
	  // user ended in is stored back for the next dialog.
	  setCurrentDirectory(WxeEditor.getWxeEditor().getCurrentDir());
	  setDialogTitle(WxeNLS.getNLS("com.syrerio.wxe.mri.SAVE_CHOOSER_TITLE"));
	  int returnVal = showSaveDialog(WxeEditor.getWxeEditor());
	  if (returnVal == JFileChooser.APPROVE_OPTION) {
	    File chosenFile = getSelectedFile();
	    // The save runs on its own thread, so the following debug message is logged once the
	    // thread is started, not when the file is written; callers join the returned thread to
	    // wait.
	    thread = saveFile(chosenFile);
	    WxeEditor.getWxeEditor().setCurrentDir(getCurrentDirectory());
	    WxeEditor.debug(
	      CLASSNAME,
	      "showSaveFileChooser()",
	      "Finished saving the file: " + chosenFile.getAbsolutePath());
	  }
	  WxeEditor.exit(CLASSNAME, "showSaveFileChooser()");
	  return thread;
	}

	public Thread saveFile(File file) {
	  SaveFileThread t = new SaveFileThread(file);
	  t.start();
	  t.setPriority(Thread.MAX_PRIORITY);
	  return t;
	}

	/**
	 * Its saveFile(File) has the same signature as the outer method that starts threads; inside
	 * this class the call in run resolves to the inner method, so no further thread is started.
	 */
	class SaveFileThread extends Thread {
	  File chosenFile;
	
	  SaveFileThread(File chosenFile) {
	    this.chosenFile = chosenFile;
	  }
	
	  public void run() {
	    WxeEditor.entry(CLASSNAME, "run()");
	    saveFile(chosenFile);
	    WxeEditor.exit(CLASSNAME, "run()");
	  }
	
	  public void saveFile(File chosenFile) {
	    WxeEditor.entry(CLASSNAME, "saveFile()");
	    // Tracks progress: 1 before the archive is opened, 2 while the ZipFile constructor runs, 3
	    // once it returns; the catch uses 2 to report the chosen file as not a readable zip.
	    int result = 1;
	    // This is the default cursor, not whatever cursor the frame had, so the frame ends with
	    // the default cursor.
	    Cursor origCursor = Cursor.getDefaultCursor();
	    WxeEditor.getWxeEditor().setFrameCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	    // Uses indexOf rather than endsWith, so a name such as "app.ear.xml" also takes the
	    // archive path.
	    if (chosenFile.getName().indexOf(".ear") != -1) {
	      ZipFile chosenZip = null;
	      try {
	        WxeEditor.debug(
	          CLASSNAME,
	          "saveFile()",
	          "Saving an ear file: " + chosenFile.getName());
	        // Only an existing archive can be updated, because the rebuilt ear is copied from it
	        // entry by entry.
	        if (chosenFile.exists()) {
	          result = 2;
	          chosenZip = new ZipFile(chosenFile);
	          result = 3;
	          ZipEntry zipEnt = chosenZip.getEntry("META-INF/application.xml");
	          if (zipEnt != null) {
	            String warFile = null;
	
	            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
	            factory.newDocumentBuilder();
	            // Parse the file
	            org.apache.xerces.parsers.DOMParser parser =
	              new org.apache.xerces.parsers.DOMParser();
	            // Turning off the external DTD and external entities lets application.xml parse
	            // without fetching the DOCTYPE's DTD or any external file.
	            parser.setFeature(
	              "http://apache.org/xml/features/nonvalidating/load-external-dtd",
	              false);
	            parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
	            parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	            parser.parse(new org.xml.sax.InputSource(chosenZip.getInputStream(zipEnt)));
	
	            // Find the web-uri of the first web module.
	            Element parent = parser.getDocument().getDocumentElement();
	            // Only the first module is examined: if it has no web child, webList.item(0) is
	            // null and the next call throws a NullPointerException, which the catch shows as
	            // raw exception text.
	            NodeList moduleList = parent.getElementsByTagName("module");
	            Element firstModuleElement = (Element) moduleList.item(0);
	            NodeList webList = firstModuleElement.getElementsByTagName("web");
	            Element firstWebElement = (Element) webList.item(0);
	            NodeList webUriList = firstWebElement.getElementsByTagName("web-uri");
	            Node childNode = webUriList.item(0);
	            // The text is the war's entry name inside the ear, for example "App.war", and is
	            // used unchanged as the lookup key.
	            warFile = WxeNode.getTextFromNode(childNode);
	            WxeEditor.info(CLASSNAME, "saveFile()", "Save into the war file: " + warFile);
	            zipEnt = chosenZip.getEntry(warFile);
	            if (zipEnt != null) { //found the war file
	              InputStream warIn = chosenZip.getInputStream(zipEnt);
	              BufferedInputStream bis = new BufferedInputStream(warIn);
	              // The whole war is held in memory before it is written out.
	              byte[] bArray = bis.readAllBytes();
	              // A relative path, so a temp directory must exist under the working directory or
	              // the stream constructor throws.
	              File asIsWarFile = new File("temp/tempAsIsWarFile.war");
	              FileOutputStream dest = new FileOutputStream(asIsWarFile);
	              WxeEditor.debug(CLASSNAME,
	                              "saveFile()",
	                              "Writing \"" + asIsWarFile.getName() + "\" to disk.");
	              dest.write(bArray);
	              dest.close();
	              warIn.close();
	              bis.close();
	
	              // Create new war file
	              File newWarFile = new File(warFile);
	              // The rebuilt war is written at the web-uri path relative to the working
	              // directory; a web-uri such as "../x.war" resolves outside it and ends the save
	              // with an IOException whose message is that uri.
	              if (!isWithin(new File(""), newWarFile)) {
	                throw new IOException(warFile);
	              }
	              FileOutputStream warFos =
	                new FileOutputStream(newWarFile.getAbsolutePath(), false);
	              ZipOutputStream zipWar = new ZipOutputStream(warFos);
	
	              // ZipFile needs a file on disk, which is why the war was first copied out of the
	              // ear.
	              ZipFile warZip = new ZipFile(asIsWarFile);
	              Enumeration entries = warZip.entries();
	              WxeEditor.debug(CLASSNAME, "saveFile()", "Start building new War file");
	              while (entries.hasMoreElements()) {
	                zipEnt = (ZipEntry) entries.nextElement();
	                // Every other entry is copied byte for byte under a new ZipEntry carrying only
	                // its name, so the stream assigns its own time and compression; a war with no
	                // WEB-INF/web.xml is rebuilt with no such entry.
	                if (!zipEnt.getName().equals("WEB-INF/web.xml")) {
	                  warIn = warZip.getInputStream(zipEnt);
	                  bis = new BufferedInputStream(warIn);
	                  ZipEntry nextWarEntry = new ZipEntry(zipEnt.getName());
	                  zipWar.putNextEntry(nextWarEntry);
	                  bArray = bis.readAllBytes();
	                  zipWar.write(bArray, 0, bArray.length);
	                  zipWar.closeEntry();
	                } else {
	                  WxeEditor.debug(
	                    CLASSNAME,
	                    "saveFile()",
	                    "Start putting web.xml in the new war file.");
	                  // The entry is opened before the document is staged; the staging file is a
	                  // separate file, so writing it does not disturb the open war stream.
	                  ZipEntry nextWarEntry = new ZipEntry("WEB-INF/web.xml");
	                  zipWar.putNextEntry(nextWarEntry);
	                  // The document is staged in temp/web.xml and read back into the open entry. If
	                  // it could not be written, the save ends here and the archive is left as it is.
	                  if (!createWebXMLFile(new File("temp/web.xml"))) {
	                    throw new IOException("temp/web.xml");
	                  }
	                  FileInputStream fis = new FileInputStream("temp/web.xml");
	                  bis = new BufferedInputStream(fis);
	                  bArray = bis.readAllBytes();
	                  zipWar.write(bArray, 0, bArray.length);
	                  zipWar.closeEntry();
	                  fis.close();
	
	                  WxeEditor.debug(
	                    CLASSNAME,
	                    "saveFile()",
	                    "Finished putting web.xml in the new war file.");
	                }
	              }
	              WxeEditor.debug(CLASSNAME, "saveFile()", "Finished building new War file");
	              // finish writes the zip central directory, which the war needs before it is read
	              // back and copied into the ear.
	              zipWar.finish();
	              warFos.close();
	              zipWar.close();
	              warZip.close();
	
	              warIn.close();
	              bis.close();
	
	              // Now, everything is ready, I have a new war file, I need to make a copy of 
	              // the ear and change the war file.		  
	              File newEarFile=new File("tempNewEarFile.ear");
	              // The new ear is built next to the working directory under a fixed name, then
	              // moved over the chosen file at the end.
	              FileOutputStream earFos =
	                new FileOutputStream(newEarFile.getAbsolutePath(), false);
	              ZipOutputStream zipEar = new ZipOutputStream(earFos);
	
	              // Enumerates the still-open source archive a second time, so the new ear keeps
	              // the original entry order.
	              entries = chosenZip.entries();
	              WxeEditor.debug(CLASSNAME, "saveFile()", "About to hit ear while loop");
	              while (entries.hasMoreElements()) {
	                zipEnt = (ZipEntry) entries.nextElement();
	                WxeEditor.debug(CLASSNAME, "saveFile()", "handeling " + zipEnt.getName());
	                // Only the entry named by the web-uri is replaced with the rebuilt war; all
	                // other entries are copied unchanged.
	                if (!zipEnt.getName().equals(warFile)) {
	                  warIn = chosenZip.getInputStream(zipEnt);
	                  bis = new BufferedInputStream(warIn);
	                  ZipEntry nextEarEntry = new ZipEntry(zipEnt.getName());
	                  zipEar.putNextEntry(nextEarEntry);
	                  bArray = bis.readAllBytes();
	                  zipEar.write(bArray, 0, bArray.length);
	                  zipEar.closeEntry();
	                } else {
	                  WxeEditor.debug(
	                    CLASSNAME,
	                    "saveFile()",
	                    "trying to handle the warfile part");
	                  ZipEntry nextEarEntry = new ZipEntry(warFile);
	                  zipEar.putNextEntry(nextEarEntry);
	                  FileInputStream fis = new FileInputStream(newWarFile);
	                  bis = new BufferedInputStream(fis);
	
	                  bArray = bis.readAllBytes();
	                  zipEar.write(bArray, 0, bArray.length);
	                  zipEar.closeEntry();
	                  fis.close();
	                }
	              }
	              zipEar.finish();
	              zipEar.close();
	              earFos.close();
	
	              warIn.close();
	              bis.close();
	              // The rebuilt war has been copied into the new ear, so it is removed; a failed
	              // delete is only logged.
	              if (newWarFile.delete()) {
	                WxeEditor.debug(CLASSNAME, "saveFile()", "newWarFile file deleted");
	              } else {
	                WxeEditor.debug(CLASSNAME, "saveFile()", "newWarFile file NOT deleted");
	              }
	              // Taken before the archive is closed, as the destination of the move below.
	              String newName = chosenFile.getAbsolutePath();
	              // The source archive is still open for reading and is closed before the file
	              // under it is replaced.
	              chosenZip.close();
	
	             // The new archive replaces the original in one move, which also works across file
	             // systems. If it fails, the original is kept and the catch below shows the error.
	             Files.move(newEarFile.toPath(), new File(newName).toPath(), StandardCopyOption.REPLACE_EXISTING);
	             // Reached only after the move, so the log line confirms the replacement.
	             WxeEditor.debug(CLASSNAME, "saveFile()", "newEarFile file rename");
 
	              if (asIsWarFile.delete()) {
	                WxeEditor.debug(CLASSNAME, "saveFile()", "asIsWarFile file deleted");
	              } else {
	                WxeEditor.debug(CLASSNAME, "saveFile()", "asIsWarFile file NOT deleted");
	              }
	
	              // The ear becomes the editor's save target only after a complete rebuild and
	              // move.
	              WxeEditor.getWxeEditor().setSaveFile(chosenFile);
	            } else { //Could not find the war file in the ear
	              WxeMB.showError(WxeNLS.getMsgNLS("MSG_ERROR_NO_WAR", warFile, chosenFile.getName()));
	            }
	          } else { // Could not find the assembly description in the ear file.
	            WxeMB.showError(WxeNLS.getMsgNLS("MSG_ERROR_NO_APP", chosenFile.getName()));
	          }
	
	        } else { //the ear file does not exist
	          WxeMB.showError(WxeNLS.getMsgNLS("MSG_ERROR_IMPORT", chosenFile.getName()));
	        }
	      } catch (Exception e) {
	        WxeEditor.exception(CLASSNAME, "saveFile()", e);
	        // Only a failure inside the ZipFile constructor gives the not-a-zip message; every
	        // other failure shows the exception text.
	        if (result == 2) {
	          WxeMB.showError(WxeNLS.getMsgNLS("MSG_ERROR_NO_ZIP", chosenFile.getName()));
	        } else {
	          WxeMB.showError(e.toString());
	        }
	      } finally {
	        // The archive is closed however the save ends.
	        closeArchive(chosenZip, "saveFile()");
	      }
	    } else { //doesn't have a .ear extension, just save the XML.
	      if (chosenFile.getName().indexOf(".xml") == -1) {
	        // A name without ".xml" gets it appended, so "web" becomes "web.xml", while
	        // "web.xml.bak" already contains ".xml" and is kept.
	        chosenFile = new File(chosenFile.getAbsolutePath() + ".xml");
	      }
	      // Only a file that was written becomes the save target, so a failed save stays unsaved.
	      if (createWebXMLFile(chosenFile)) {
	        WxeEditor.getWxeEditor().setSaveFile(chosenFile);
	      }
	    }
	
	    // Reached on every path, including after a caught exception in the archive branch.
	    WxeEditor.getWxeEditor().setFrameCursor(origCursor);
	    WxeEditor.exit(CLASSNAME, "saveFile()");
	  }
	}

	public void showOpenFileChooser() {
	  WxeEditor.entry(CLASSNAME, "showOpenFileChooser()");
	  setDialogTitle(WxeNLS.getNLS("com.syrerio.wxe.mri.OPEN_CHOOSER_TITLE"));	 
	  // Goes two levels above the editor's current directory and appends the relative web app
	  // path; if that directory does not exist, the dialog starts at the file system root.
	  String tempFile=WxeEditor.getWxeEditor().getCurrentDir().getPath().concat("/../..");
	  tempFile=tempFile+"/"+WXPath;
         File temp = new File(tempFile);
         if(temp.exists()){
           setCurrentDirectory(temp);
           WxeEditor.debug(CLASSNAME, "showOpenFileChooser()", "Found path to EWAS web app's web.xml file ==> "+tempFile); 
         } else {
	   setCurrentDirectory(new File("/"));
         }
	  int returnVal = showOpenDialog(WxeEditor.getWxeEditor());
	  if (returnVal == JFileChooser.APPROVE_OPTION) {
	    // Unlike saving, the thread is not returned, so the directory update and help panel below
	    // run while the file may still be loading.
	    OpenFileThread t = new OpenFileThread(getSelectedFile());
	    t.start();
	    t.setPriority(Thread.MAX_PRIORITY);
	    WxeEditor.getWxeEditor().setCurrentDir(getCurrentDirectory());
	    WxeEditor.getWxeEditor().addHelpToEditorPanel();
	  }
	  WxeEditor.exit(CLASSNAME, "showOpenFileChooser()");
	}

	class OpenFileThread extends Thread {
	  File chosenFile;
	
	  OpenFileThread(File chosenFile) {
	    this.chosenFile = chosenFile;
	  }
	
	  public void run() {
	    WxeEditor.debug(CLASSNAME, "run", "starting save file thread");
	    openFile(chosenFile);
	  }
	
	  public void openFile(File chosenFile) {
	    WxeEditor.entry(CLASSNAME, "openFile()");
	    // Uses the same progress codes as saving; only 2 is checked, meaning the ZipFile
	    // constructor failed.
	    int result = 0;
	    Cursor origCursor = Cursor.getDefaultCursor();
	    WxeEditor.getWxeEditor().setFrameCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	    // Existence is checked on the absolute form, so a relative selection resolves against the
	    // working directory.
	    File tempFile = chosenFile.getAbsoluteFile();
	    if (tempFile.exists()) {
	      // The ".xml" test comes first, so "app.ear.xml" opens as XML; a name containing neither
	      // ".xml" nor ".ear" loads nothing and only resets the cursor.
	      if (chosenFile.getName().indexOf(".xml") != -1) {
	        WxeEditor.getWxeEditor().acceptFileAndBuildTree(tempFile);
	        // The chosen XML file becomes the save target, so a later save writes plain XML.
	        WxeEditor.getWxeEditor().setSaveFile(chosenFile);
	      } else {
	        if (chosenFile.getName().indexOf(".ear") != -1) {
	          WxeEditor.debug(CLASSNAME, "openFile()", "Starting to read .ear file");
	          ZipFile chosenZip = null;
	          try {
	            File innerTempFile = new File(chosenFile.getAbsolutePath());
	            result = 2;
	            chosenZip = new ZipFile(innerTempFile);
	            result = 3;
	            // Reading follows the same path as saving: application.xml names the war, the war
	            // is extracted, and its web.xml is read.
	            ZipEntry zipEnt = chosenZip.getEntry("META-INF/application.xml");
	            if (zipEnt != null) {
	              String warFile = null;
	
	              DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
	              factory.newDocumentBuilder();
	              // Parse the file
	              org.apache.xerces.parsers.DOMParser parser =
	                new org.apache.xerces.parsers.DOMParser();
	              parser.setFeature(
	                "http://apache.org/xml/features/nonvalidating/load-external-dtd",
	                false);
	              parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
	              parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	
	              parser.parse(
	                new org.xml.sax.InputSource(chosenZip.getInputStream(zipEnt)));
	
	              // Find the web-uri of the first web module.
	              Element parent = parser.getDocument().getDocumentElement();
	            NodeList moduleList = parent.getElementsByTagName("module");
	            Element firstModuleElement = (Element)moduleList.item(0);
	            NodeList webList = firstModuleElement.getElementsByTagName("web");
	            Element firstWebElement = (Element)webList.item(0);
	            NodeList webUriList = firstWebElement.getElementsByTagName("web-uri");
	            Node childNode = webUriList.item(0);
	            warFile = WxeNode.getTextFromNode(childNode);
	            WxeEditor.debug(CLASSNAME, "openFile()", "The .war file found from parsing application.xml is is "+warFile);
	
	              // The web-uri text is looked up as an entry name inside the ear, so it must
	              // match the entry path exactly.
	              zipEnt = chosenZip.getEntry(warFile);
	              if (zipEnt != null) { //found the war file
	                InputStream warIn = chosenZip.getInputStream(zipEnt);
	                BufferedInputStream bis = new BufferedInputStream(warIn);
	                byte[] bArray = bis.readAllBytes();
	
	                // Fixed relative name under the temp directory, which must already exist under
	                // the working directory.
	                File tempZipFile = new File("temp/temp.war");
	                FileOutputStream dest = new FileOutputStream(tempZipFile);
	                dest.write(bArray);
	                ZipFile tempZip = new ZipFile(tempZipFile);
	
	                if (tempZip != null) { //opened the war file
	                  zipEnt = tempZip.getEntry("WEB-INF/web.xml");
	                  if (zipEnt != null) {
	                    warIn = tempZip.getInputStream(zipEnt);
	                    // The editor builds its tree from the web.xml stream of the extracted war.
	                    WxeEditor.getWxeEditor().acceptInputStreamAndBuildTree(warIn);
	                    // The ear, not the war, becomes the save target, so a later save goes
	                    // through the archive branch and rebuilds the ear.
	                    WxeEditor.getWxeEditor().setSaveFile(chosenFile);
	                  } else { //couldn't find the web.xml in the .war file
	                    WxeMB.showError(WxeNLS.getMsgNLS("MSG_ERROR_WAR", warFile));
	                  }
	                  dest.close();
	                  tempZip.close();
	                  // The extracted war is only needed while reading, so it is removed after the
	                  // archive is closed; the delete result is ignored.
	                  tempZipFile.delete();
	                } else {
	                  WxeMB.showError(WxeNLS.getMsgNLS("MSG_ERROR_READ", chosenFile.getName()));
	                }
	              } else { //Could not find the war file in the ear
	                WxeMB.showError(WxeNLS.getMsgNLS("MSG_ERROR_NO_WAR", warFile, chosenFile.getName()));
	              }
	            } else { // Could not find the assembly description in the ear file.
	              WxeMB.showError(WxeNLS.getMsgNLS("MSG_ERROR_NO_APP", chosenFile.getName()));
	            }
	          } catch (Exception e) {
	            WxeEditor.exception(CLASSNAME, "openFile()", e);
	            if (result == 2) {
	              WxeMB.showError(WxeNLS.getMsgNLS("MSG_ERROR_NO_ZIP", chosenFile.getName()));
	            } else {
	              // Any other failure is shown as the raw exception text, as in saving.
	              WxeMB.showError(e.toString());
	            }
	          } finally {
	            // The archive is closed however the open ends.
	            closeArchive(chosenZip, "openFile()");
	          }
	        }
	      }
	    } else {
	      // A missing file gives a warning dialog, while archive problems give error dialogs.
	      WxeMB.showWarning(WxeNLS.getMsgNLS("MSG_ERROR_DNE", chosenFile.getName()));
	    }
	    WxeEditor.getWxeEditor().setFrameCursor(origCursor);
	    WxeEditor.exit(CLASSNAME, "openFile()");
	  }
	}

	class WxeSaveFileFilter extends FileFilter {
		/**
		 * Archives are listed only if they exist, because saving into an ear updates an existing
		 * one; XML files and directories are always listed, so "new.ear" is hidden but "new.xml"
		 * is shown.
		 */
		public boolean accept(File f) {
		  WxeEditor.entry(CLASSNAME, "accept()");
		  boolean result = false;
		  String name = f.getName();
		  // Uses endsWith, so "app.ear.xml" counts as XML here, matching how the threads order
		  // their tests.
		  if (name.endsWith(".ear") || name.endsWith(".xml") || f.isDirectory()) {
		    if (name.endsWith(".ear")) {
		      if (f.exists())
		        result = true;
		    } else {
		      result = true;
		    }
		  }
		  WxeEditor.exit(CLASSNAME, "accept()");
		  return result;
		}
		
		public String getDescription() {
		  return WxeNLS.getNLS("com.syrerio.wxe.mri.SAVE_FILE_TYPE");
		}
	}

	class WxeOpenFileFilter extends FileFilter {
		/**
		 * Lists directories and any name ending in ".ear" or ".xml", whether or not it can be
		 * read; opening reports unreadable files later.
		 */
		public boolean accept(File f) {
		  WxeEditor.entry(CLASSNAME, "accept()");
		  boolean result = false;
		  String name = f.getName();
		  if (name.endsWith(".ear") || name.endsWith(".xml") ||f.isDirectory()) {
		      result=true;
		  }
		  WxeEditor.exit(CLASSNAME, "accept()");
		  return result;
		}
		
		public String getDescription() {
		  return WxeNLS.getNLS("com.syrerio.wxe.mri.OPEN_FILE_TYPE");
		}
	}
}
