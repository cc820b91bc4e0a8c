/*
 * Models one servlet entry of a deployment descriptor: its name, optional display name and
 * description, either a servlet class or a JSP file, an optional load-on-startup value, a list of
 * init-param nodes and a list of URL patterns taken from servlet-mapping elements. A node is
 * parsed from a servlet element and then given matching servlet-mapping elements through
 * addServletMapping; it can also be built by copying or through the setters. addNodeToDoc writes
 * the servlet element through the document builder, then rebuilds every servlet-mapping for this
 * servlet name from the stored patterns. Visibility and editability come from the editor's
 * bounder, keyed on the servlet name, unless bounds are ignored.
 */
package com.syrerio.wxe.nodes;

import com.syrerio.wxe.WxeEditor;

import java.util.Enumeration;
import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class WxeServletNode extends WxeNode {
	private String servletName_ = "";
	private String displayName_ = "";
	private String description_ = "";
	private String servletClass_ = "";
	private String jspFile_ = "";
	private String loadOnStartup_ = "";
	/**
	 * True when the servlet is defined by servlet-class, false for jsp-file; buildNodeElement uses
	 * it to choose which of the two to write.
	 */
	private boolean classNotJsp_ = true;
	/**
	 * Holds WxeInitParamNode objects, in document order when parsed.
	 */
	private Vector initParams_ = new Vector();
	/**
	 * Holds URL pattern strings, one per servlet-mapping for this servlet; duplicates are kept.
	 */
	private Vector servletMappings_ = new Vector();
	
	private static final String CLASSNAME = WxeServletNode.class.getName();
	
	public static String SERVLET = "servlet";
	public static String SERVLET_MAPPING = "servlet-mapping";
	public static String SERVLET_NAME = "servlet-name";
	public static String DISPLAY_NAME = "display-name";
	public static String DESCRIPTION = "description";
	public static String SERVLET_CLASS = "servlet-class";
	public static String JSP_FILE = "jsp-file";
	public static String LOAD_ON_STARTUP = "load-on-startup";
	public static String INIT_PARAM = "init-param";
	public static String URL_PATTERN = "url-pattern";
	
	public WxeServletNode() {
	}
	
	public WxeServletNode(Element n) {
		parseServletDocumentNode(n);
	}
	
	/**
	 * Init params are copied node by node, so editing the copy's parameters leaves the source's
	 * alone; URL patterns are strings and are simply shared.
	 */
	public WxeServletNode(WxeServletNode n) {
		WxeEditor.entry(CLASSNAME, "WxeServletNode()");
		setServletName(n.getServletName());
		setDisplayName(n.getDisplayName());
		setDescription(n.getDescription());
		setServletClass(n.getServletClass());
		setJspFile(n.getJspFile());
		setLoadOnStartup(n.getLoadOnStartup());
		setClassNotJsp(n.isClassNotJsp());
		Enumeration e = n.getInitParams().elements();
		while (e.hasMoreElements()) {
			initParams_.add(new WxeInitParamNode((WxeInitParamNode) e.nextElement()));
		}
		Enumeration e2 = n.getServletMappings().elements();
		while (e2.hasMoreElements()) {
			servletMappings_.add(e2.nextElement());
		}
		WxeEditor.exit(CLASSNAME, "WxeServletNode()");
	}
	
	public void update(WxeNode node) {
		WxeEditor.entry(CLASSNAME, "update()");
		if (node instanceof WxeServletNode) {
			WxeServletNode n = (WxeServletNode) node;
			// Only a node with the same servlet name is applied, and the name is never
			// overwritten; both lists are then replaced wholesale rather than merged.
			if (getServletName().equals(n.getServletName())) {
				setDisplayName(n.getDisplayName());
				setDescription(n.getDescription());
				setServletClass(n.getServletClass());
				setJspFile(n.getJspFile());
				setLoadOnStartup(n.getLoadOnStartup());
				setClassNotJsp(n.isClassNotJsp());
				// The enumerations run over clones returned by the getters, so update(this) still
				// works: the clear calls below empty this node's own vectors, not the copies being
				// read.
				Enumeration e = n.getInitParams().elements();
				initParams_.clear();
				while (e.hasMoreElements()) {
					initParams_.add(new WxeInitParamNode((WxeInitParamNode) e.nextElement()));
				}
				Enumeration e2 = n.getServletMappings().elements();
				servletMappings_.clear();
				while (e2.hasMoreElements()) {
					servletMappings_.add(e2.nextElement());
				}
			}
		} 
		WxeEditor.exit(CLASSNAME, "update()");
	}
	
	/**
	 * Child order is fixed: servlet-name, display-name, description, servlet-class or jsp-file,
	 * each init-param, then load-on-startup. Each child is preceded by a newline and four spaces,
	 * and a newline and two spaces comes before the closing tag.
	 */
	public Element buildNodeElement() {
		WxeEditor.entry(CLASSNAME, "buildNodeElement()");
		Element e = buildElement(SERVLET);
		Node n = e.appendChild(buildTextElement(SERVLET_NAME, servletName_));
		e.insertBefore(WxeEditor.getWxeEditor().getWxeDoc().createTextNode(
				"\n    "), n);
		if (!(null == displayName_ || displayName_.trim().equals(""))) {
			n = e.appendChild(buildTextElement(DISPLAY_NAME,
					displayName_));
			e.insertBefore(WxeEditor.getWxeEditor().getWxeDoc().createTextNode(
					"\n    "), n);
		}
		if (!(null == description_ || description_.trim().equals(""))) {
			n = e.appendChild(buildTextElement(DESCRIPTION,
					description_));
			e.insertBefore(WxeEditor.getWxeEditor().getWxeDoc().createTextNode(
					"\n    "), n);
		}
		if (isClassNotJsp()) {
			n = e.appendChild(buildTextElement(SERVLET_CLASS,
					servletClass_));
			e.insertBefore(WxeEditor.getWxeEditor().getWxeDoc().createTextNode(
					"\n    "), n);
		} else {
			n = e
					.appendChild(buildTextElement(JSP_FILE, jspFile_));
			e.insertBefore(WxeEditor.getWxeEditor().getWxeDoc().createTextNode(
					"\n    "), n);
		}
		// Each init-param builds its own element, whose six- and four-space indents nest under
		// this four-space level.
		Enumeration en = initParams_.elements();
		while (en.hasMoreElements()) {
			n = e.appendChild(((WxeInitParamNode) en.nextElement())
					.buildNodeElement());
			e.insertBefore(WxeEditor.getWxeEditor().getWxeDoc().createTextNode(
					"\n    "), n);
		}
		// load-on-startup is written only when non-blank, after all init params.
		if (!(null == loadOnStartup_ || loadOnStartup_.trim().equals(""))) {
			n = e.appendChild(buildTextElement(
					LOAD_ON_STARTUP, loadOnStartup_));
			e.insertBefore(WxeEditor.getWxeEditor().getWxeDoc().createTextNode(
					"\n    "), n);
		}
		e.appendChild(WxeEditor.getWxeEditor().getWxeDoc().createTextNode(
				"\n  "));
		WxeEditor.exit(CLASSNAME, "buildNodeElement()");
		return e;
	}
	
	public void addNodeToDoc() {
		WxeEditor.entry(CLASSNAME, "addNodeToDoc()");
		// The servlet element is added first. Every existing mapping for this name is then removed
		// before the stored patterns are written; doing it the other way round would delete the
		// mappings just added. With patterns [/a, /b] and an old /c mapping in the document,
		// exactly two mappings remain, /a and /b.
		docBuilder_.addElementToDocument(buildNodeElement());
		deleteServletMappingsFromDoc();
		Enumeration en = servletMappings_.elements();
		while (en.hasMoreElements()) {
			String urlPattern = (String) en.nextElement();
			Element e = buildServletMappingElement(urlPattern);
			docBuilder_.addElementToDocument(e);
		}
		WxeEditor.exit(CLASSNAME, "addNodeToDoc()");
	}
	
	public void deleteNodeFromDoc() {
		docBuilder_.deleteElementFromDocument(this);
	}
	
	public void deleteServletMappingsFromDoc() {
		WxeEditor.entry(CLASSNAME, "deleteServletMappingsFromDoc()");
		// Scans every servlet-mapping below the root element and removes those whose first
		// servlet-name text equals this servlet's name; a mapping with no servlet-name reads as ""
		// through getTextFromNode.
		Element root = WxeEditor.getWxeEditor().getWxeDoc().getDocumentElement();
		Element n = null;
		NodeList servletMappingList = root.getElementsByTagName(SERVLET_MAPPING);
		for (int i = 0; i < servletMappingList.getLength(); i++) {
			n = (Element) servletMappingList.item(i);
			NodeList children = n.getElementsByTagName(SERVLET_NAME);
			Element servletNameNode = (Element) children.item(0);
			if (WxeNode.getTextFromNode(servletNameNode).equals(
					getServletName())) {
				root.removeChild(n);
				// the node list is live, so the next mapping has moved to index i
				i--;
			}
		}
		WxeEditor.exit(CLASSNAME, "deleteServletMappingsFromDoc()");
	}
	
	/**
	 * Builds a servlet-mapping with this servlet's name and the given pattern, using the same
	 * four- and two-space indents as the servlet element.
	 */
	private Element buildServletMappingElement(String urlPattern) {
		WxeEditor.entry(CLASSNAME, "buildServletMappingElement()");
		Element e = buildElement(SERVLET_MAPPING);
		Node n = e.appendChild(buildTextElement(
				SERVLET_NAME, servletName_));
		e.insertBefore(WxeEditor.getWxeEditor().getWxeDoc().createTextNode(
				"\n    "), n);
		n = e.appendChild(buildTextElement(URL_PATTERN,
				urlPattern));
		e.insertBefore(WxeEditor.getWxeEditor().getWxeDoc().createTextNode(
				"\n    "), n);
		e.appendChild(WxeEditor.getWxeEditor().getWxeDoc().createTextNode(
				"\n  "));
		WxeEditor.exit(CLASSNAME, "buildServletMappingElement()");
		return e;
	}
	
	public String toString() {
		return servletName_;
	}
	
	public boolean isValid() {
		return true;
	}
	
	public boolean isNodeHidden() {
		// When bounds are ignored, no servlet is ever hidden.
		if (WxeEditor.getWxeEditor().getBounder().isIgnoreBounds()) {
			return false;
		}
		return WxeEditor.getWxeEditor().getBounder().isHiddenServlet(
				servletName_);
	}
	
	public boolean isFieldEditable(String fieldName) {
		if (WxeEditor.getWxeEditor().getBounder().isIgnoreBounds()) {
			return true;
		}
		// Negates the bounder's non-editable check, so a field is editable unless the bounder
		// lists it for this servlet.
		return !WxeEditor.getWxeEditor().getBounder().isServletFieldNonEditable(
				servletName_, fieldName);
	}

	public boolean isFieldActionRequired(String fieldName) {
		WxeEditor.entry(CLASSNAME, "isFieldActionRequired()");
		if (WxeEditor.getWxeEditor().getBounder().isIgnoreBounds()) {
			return false;
		}
		WxeEditor.exit(CLASSNAME, "isFieldActionRequired()");
		return WxeEditor.getWxeEditor().getBounder().isServletFieldActionRequired(
				servletName_, fieldName);
	}
	
	public boolean canBeAdded() {
		// Adding and deleting are both allowed exactly when the servlet-name field is editable.
		return isFieldEditable(SERVLET_NAME);
	}
	
	public boolean canBeDeleted() {
		return isFieldEditable(SERVLET_NAME);
	}
	
	public void parseServletDocumentNode(Element n) {
		WxeEditor.entry(CLASSNAME, "parseServletDocumentNode()");
		// getElementsByTagName searches all descendants, so for each single-valued field only the
		// first match is used.
		NodeList snList = n.getElementsByTagName(SERVLET_NAME);
		NodeList dnList = n.getElementsByTagName(DISPLAY_NAME);
		// Only the servlet's own description child counts; an init-param's description is not it.
		Node dNode = null;
		for (Node c = n.getFirstChild(); c != null && dNode == null; c = c.getNextSibling()) {
			if (DESCRIPTION.equals(c.getNodeName())) {
				dNode = c;
			}
		}
		NodeList scList = n.getElementsByTagName(SERVLET_CLASS);
		NodeList jfList = n.getElementsByTagName(JSP_FILE);
		NodeList ipList = n.getElementsByTagName(INIT_PARAM);
		NodeList losList = n.getElementsByTagName(LOAD_ON_STARTUP);
		if (snList.getLength() > 0) {
			servletName_ = getTextFromNode(snList.item(0));
		} else {
			// throw some exception - must have a servlet name
			System.out.println("must have a servlet name - maybe throw an exception");
		}
		// servlet-class wins when both are present, and the unused alternative is set to null. If
		// neither exists, both fields and classNotJsp_ keep their current values.
		if (scList.getLength() > 0) {
			servletClass_ = getTextFromNode(scList.item(0));
			jspFile_ = null;
			classNotJsp_ = true;
		} else if (jfList.getLength() > 0) {
			jspFile_ = getTextFromNode(jfList.item(0));
			servletClass_ = null;
			classNotJsp_ = false;
		} else {
			// throw some exception here
			System.out.println("must have a jsp or class - maybe throw an exception");
		}
		if (dnList.getLength() > 0) {
			displayName_ = getTextFromNode(dnList.item(0));
		}
		if (dNode != null) {
			description_ = getTextFromNode(dNode);
		}
		if (losList.getLength() > 0) {
			loadOnStartup_ = getTextFromNode(losList.item(0));
		}
		// servletName_ is parsed above, before this loop, so each init-param node is created with
		// its owning servlet's name; every init-param descendant is collected in document order.
		for (int i = 0; i < ipList.getLength(); i++) {
			WxeInitParamNode param = new WxeInitParamNode(
					(Element) ipList.item(i), servletName_);
			initParams_.addElement(param);
		}
		WxeEditor.exit(CLASSNAME, "parseServletDocumentNode()");
	}
	
	public void addServletMapping(String s) {
		servletMappings_.addElement(s);
	}
	
	/**
	 * Accepts only a servlet-mapping element whose first servlet-name equals this servlet's name,
	 * and stores its first url-pattern; any other element is ignored without error.
	 */
	public void addServletMapping(Element n) {
		WxeEditor.entry(CLASSNAME, "addServletMapping()");
		NodeList nodeList = null;
		Node node = null;
		if (n.getTagName().equals(SERVLET_MAPPING)) {
			nodeList = n.getElementsByTagName(SERVLET_NAME);
			if (null != (node = nodeList.item(0))) {
				String servletName = getTextFromNode(node);
				if (servletName.equals(servletName_)) {
					nodeList = n.getElementsByTagName(URL_PATTERN);
					if (null != (node = nodeList.item(0))) {
						String urlPattern = getTextFromNode(node);
						servletMappings_.addElement(urlPattern);
					}
				} 
			}
		}
		WxeEditor.exit(CLASSNAME, "addServletMapping()");
	}
	
	public void removeServletMapping(String s) {
		WxeEditor.entry(CLASSNAME, "removeServletMapping()");
		// Removes only the first equal pattern; a pattern that is not present leaves the list
		// unchanged and prints a message.
		if (!servletMappings_.removeElement(s)) {
			System.out.println("Could not remove object");
		}
		WxeEditor.exit(CLASSNAME, "removeServletMapping()");
	}
	
	public void updateServletMapping(String oldMapping, String newMapping) {
		WxeEditor.entry(CLASSNAME, "updateServletMapping()");
		int idx = -1;
		// Replaces the first occurrence in place. For [/a, /b, /c], replacing /b with /x finds
		// index 1, removes it to give [/a, /c], and inserts at 1 to give [/a, /x, /c].
		if ((idx = servletMappings_.indexOf(oldMapping)) != -1) {
			servletMappings_.removeElement(oldMapping);
			servletMappings_.add(idx, newMapping);
		} else {
			System.out.println("oldmapping does not exist");
		}
		WxeEditor.exit(CLASSNAME, "updateServletMapping()");
	}
	
	/**
	 * Returns a shallow copy: adding to or removing from the result does not change this node, but
	 * the WxeInitParamNode objects inside are the same instances.
	 */
	public Vector getInitParams() {
		return (Vector) initParams_.clone();
	}
	
	/**
	 * Stores a shallow copy of the given vector, so later changes to the caller's vector are not
	 * seen here.
	 */
	public void setInitParms(Vector initParms) {
		initParams_ = (Vector) initParms.clone();
	}
	
	public Vector getServletMappings() {
		// Returns a copy, so callers cannot change the stored patterns through the result.
		return (Vector) servletMappings_.clone();
	}
	
	public void setServletMappings(Vector servletMappings) {
		servletMappings_ = (Vector) servletMappings.clone();
	}
	
	public String getServletName() {
		return servletName_;
	}
	
	public void setServletName(String servletName) {
		servletName_ = servletName;
	}
	
	public String getDisplayName() {
		return displayName_;
	}
	
	public void setDisplayName(String displayName) {
		displayName_ = displayName;
	}
	
	public String getDescription() {
		return description_;
	}
	
	public void setDescription(String description) {
		description_ = description;
	}
	
	public String getServletClass() {
		return servletClass_;
	}
	
	public void setServletClass(String servletClass) {
		servletClass_ = servletClass;
	}
	
	public String getJspFile() {
		return jspFile_;
	}
	
	public void setJspFile(String jspFile) {
		jspFile_ = jspFile;
	}
	
	public String getLoadOnStartup() {
		return loadOnStartup_;
	}
	
	public void setLoadOnStartup(String loadOnStartup) {
		loadOnStartup_ = loadOnStartup;
	}
	
	public boolean isClassNotJsp() {
		return classNotJsp_;
	}
	
	public void setClassNotJsp(boolean classNotJsp) {
		classNotJsp_ = classNotJsp;
	}
	
	public static final String COPYRIGHT = "Licensed Materials-Property of Example Corp\n"
			+ "5697-ENV\n" + "(c)Example Corp. 2002\n" + "All rights reserved";
}
