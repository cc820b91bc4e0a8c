/*
 * Represents one servlet init-param entry of a deployment descriptor as editable name, value and
 * description strings, tied to the name of the servlet that owns it. A node is filled by parsing
 * an init-param element, by copying another node, or through the setters. update copies values
 * across from a node with the same parameter name. buildNodeElement writes the current state back
 * out as a new, indented init-param element in the editor's shared document. Visibility and
 * editability come from the editor's bounder, keyed on parameter name plus servlet name, unless
 * the bounder is set to ignore bounds.
 */
package com.syrerio.wxe.nodes;

import com.syrerio.wxe.WxeEditor;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class WxeInitParamNode extends WxeNode {
	private String paramName_ = "";
	private String paramValue_ = "";
	private String description_ = "";
	/**
	 * Name of the owning servlet; the init-param element does not carry it, so the parsing
	 * constructor takes it as an argument, and the bounder checks use it together with paramName_.
	 */
	private String servletName_ = "";

	private static final String CLASSNAME = WxeInitParamNode.class.getName();

	public static String INIT_PARAM = "init-param";
	public static String PARAM_NAME = "param-name";
	public static String PARAM_VALUE = "param-value";
	public static String DESCRIPTION = "description";

	public WxeInitParamNode(Element e, String servletName) {
		WxeEditor.entry(CLASSNAME, "WxeInitParamNode()");
		parseInitParamDocumentNode(e);
		servletName_ = servletName;
		WxeEditor.exit(CLASSNAME, "WxeInitParamNode()");
	}

	public WxeInitParamNode() {
	}

	/**
	 * Field-by-field copy, used by WxeServletNode when it copies or updates a servlet, so the
	 * copy's parameters can be edited without touching the source's node objects.
	 */
	public WxeInitParamNode(WxeInitParamNode n) {
		WxeEditor.entry(CLASSNAME, "WxeInitParamNode()");
		setParamName(n.getParamName());
		setParamValue(n.getParamValue());
		setDescription(n.getDescription());
		setServletName(n.getServletName());
		WxeEditor.exit(CLASSNAME, "WxeInitParamNode()");
	}

	public void update(WxeNode node) {
		WxeEditor.entry(CLASSNAME, "update()");
		if (node instanceof WxeInitParamNode) {
			WxeInitParamNode n = (WxeInitParamNode) node;
			// The parameter name acts as the key: a node of another type or with a different name
			// leaves this one unchanged, and update never overwrites the name itself.
			if (getParamName().equals(n.getParamName())) {
				setParamValue(n.getParamValue());
				setDescription(n.getDescription());
				setServletName(n.getServletName());
			}
		}
		WxeEditor.exit(CLASSNAME, "update()");
	}

	public void addNodeToDoc() {
	}

	public void deleteNodeFromDoc() {
	}

	/**
	 * Builds a new element from the current fields. Each child is appended and then has a newline
	 * plus six spaces inserted before it, and a newline plus four spaces comes before the closing
	 * tag, so the tags each land on their own line, with param-name and param-value indented two
	 * spaces deeper than init-param.
	 */
	public Element buildNodeElement() {
		WxeEditor.entry(CLASSNAME, "buildNodeElement()");
		Element e = buildElement(INIT_PARAM);
		Node n = e.appendChild(buildTextElement(PARAM_NAME, paramName_));
		e.insertBefore(WxeEditor.getWxeEditor().getWxeDoc().createTextNode(
				"\n      "), n);
		n = e.appendChild(buildTextElement(PARAM_VALUE, paramValue_));
		e.insertBefore(WxeEditor.getWxeEditor().getWxeDoc().createTextNode(
				"\n      "), n);
		// Name and value are always written, even when empty, but a null or blank description is
		// left out.
		if (!(null == description_ || description_.trim().equals(""))) {
			n = e.appendChild(buildTextElement(DESCRIPTION, description_));
			e.insertBefore(WxeEditor.getWxeEditor().getWxeDoc().createTextNode(
					"\n      "), n);
		}
		e.appendChild(WxeEditor.getWxeEditor().getWxeDoc().createTextNode(
				"\n    "));
		WxeEditor.exit(CLASSNAME, "buildNodeElement()");
		return e;
	}

	public String toString() {
		return paramName_;
	}

	public boolean isValid() {
		return true;
	}

	public boolean isNodeHidden() {
		// When bounds are ignored, no parameter is ever hidden.
		if (WxeEditor.getWxeEditor().getBounder().isIgnoreBounds()) {
			return false;
		}
		return WxeEditor.getWxeEditor().getBounder().isHiddenInitParams(
				paramName_, servletName_);
	}

	public boolean isFieldEditable(String fieldName) {
		if (WxeEditor.getWxeEditor().getBounder().isIgnoreBounds()) {
			return true;
		}
		// Negates the bounder's non-editable check, so a field is editable unless the bounder
		// lists it for this parameter and servlet.
		return !WxeEditor.getWxeEditor().getBounder()
				.isParamFieldNonEditable(paramName_, servletName_, fieldName);
	}

	public boolean isFieldActionRequired(String fieldName) {
		if (WxeEditor.getWxeEditor().getBounder().isIgnoreBounds()) {
			return false;
		}
		return WxeEditor
				.getWxeEditor()
				.getBounder()
				.isParamFieldActionRequired(paramName_, servletName_, fieldName);
	}

	public boolean canBeAdded() {
		// Adding and deleting are both allowed exactly when the param-name field is editable.
		return isFieldEditable(PARAM_NAME);
	}

	public boolean canBeDeleted() {
		return isFieldEditable(PARAM_NAME);
	}

	public void parseInitParamDocumentNode(Element e) {
		WxeEditor.entry(CLASSNAME, "parseInitParamDocumentNode()");
		// getElementsByTagName searches all descendants, and only the first match of each name is
		// read. If param-name or param-value is missing, the field keeps its current value, which
		// is empty for a newly constructed node.
		NodeList pnList = e.getElementsByTagName(PARAM_NAME);
		NodeList pvList = e.getElementsByTagName(PARAM_VALUE);
		NodeList dList = e.getElementsByTagName(DESCRIPTION);
		// we know this is only a single d.o.m. node
		if (pnList.getLength() > 0) {
			paramName_ = getTextFromNode(pnList.item(0));
		} else {
			// throw some exception - must have a param name
			System.out.println("must have a param name - maybe throw an exception");
		}
		if (pvList.getLength() > 0) {
			// The value is read without trimming, unlike the name and description, so
			// <param-value> 8080 </param-value> gives " 8080 " with its spaces kept.
			paramValue_ = getTextFromNode(pvList.item(0), false);
		} else {
			// throw some exception - must have a param value
			System.out.println("must have a param value - maybe throw an exception");
		}
		if (dList.getLength() > 0) {
			description_ = getTextFromNode(dList.item(0));
		}
		WxeEditor.exit(CLASSNAME, "parseInitParamDocumentNode()");
	}

	public String getParamName() {
		return paramName_;
	}

	public void setParamName(String paramName) {
		paramName_ = paramName;
	}

	public String getParamValue() {
		return paramValue_;
	}

	public void setParamValue(String paramValue) {
		paramValue_ = paramValue;
	}

	public String getDescription() {
		return description_;
	}

	public void setDescription(String description) {
		description_ = description;
	}

	public String getServletName() {
		return servletName_;
	}

	public void setServletName(String servletName) {
		servletName_ = servletName;
	}

	public static final String COPYRIGHT = "Licensed Materials-Property of Example Corp\n"
			+ "5697-ENV\n" + "(c)Example Corp. 2002\n" + "All rights reserved";

}
