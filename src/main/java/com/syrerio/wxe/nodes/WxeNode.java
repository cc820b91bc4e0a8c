/*
 * Defines the shared contract for editable deployment-descriptor nodes: validity, display text,
 * bounder-driven visibility and editability, building an element, adding to and deleting from the
 * document, and updating from another node. It also supplies helpers that read an element's text
 * and create new elements in the editor's shared document, which subclasses use while parsing and
 * building.
 */
package com.syrerio.wxe.nodes;

import com.syrerio.wxe.WxeEditor;
import com.syrerio.wxe.util.WxeDocumentBuilder;

import java.util.Vector;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public abstract class WxeNode {

	protected Vector editableFields_;
	protected WxeDocumentBuilder docBuilder_;
	
	private final static String CLASSNAME = WxeNode.class.getName();
	
	public WxeNode() {
		editableFields_ = new Vector();
		// Each node gets its own document builder, which subclasses use to put their elements into
		// the document and take them out.
		docBuilder_ = new WxeDocumentBuilder();
	}
	
	abstract public boolean isValid();

	abstract public String toString();

	abstract public boolean isFieldEditable(String fieldName);
	
	abstract public boolean isFieldActionRequired(String fieldName);
	
	abstract public boolean isNodeHidden();
	
	abstract public Element buildNodeElement();
	
	abstract public void addNodeToDoc();
	
	abstract public void deleteNodeFromDoc();
	
	abstract public void update(WxeNode n);
	
	abstract public boolean canBeAdded();
	
	abstract public boolean canBeDeleted();
	
	public static String getTextFromNode(Node n) {
		return getTextFromNode(n, true);
	}
	
	/**
	 * Reads only the first child, and only when that child is a text node. A null node, an empty
	 * element, or one whose first child is an element or comment gives "". For <a> x </a> the
	 * result is "x", or " x " when doTrim is false.
	 */
	public static String getTextFromNode(Node n, boolean doTrim) {
		WxeEditor.entry(CLASSNAME, "getTextFromNode()");
		String s = "";
		if (null != n) {
			Node firstChild = n.getFirstChild();
			if (null != firstChild) {
				if (firstChild.getNodeType() == Node.TEXT_NODE) {
					s = firstChild.getNodeValue();
				}
				if (null != s) {
					if (doTrim) {
						s = s.trim();
					}
				}
			}
			WxeEditor.exit(CLASSNAME, "getTextFromNode()");
		}
		return s;
	}
	
	/**
	 * If creating the element throws a DOMException, for example for an invalid element name, the
	 * error is reported through WxeEditor.exception and null is returned.
	 */
	protected Element buildTextElement(String name, String value) {
			WxeEditor.entry(CLASSNAME, "buildTextElement()");
			Element e = null;
			try {
				e = WxeEditor.getWxeEditor().getWxeDoc().createElement(name);
				e.appendChild(WxeEditor.getWxeEditor().getWxeDoc().createTextNode(value));
			} catch (DOMException d) { 
				WxeEditor.exception(CLASSNAME, "buildTextElement()", d);
			}
			WxeEditor.exit(CLASSNAME, "buildTextElement()");
			return e;
	}
	
	protected Element buildElement(String name) {
			WxeEditor.entry(CLASSNAME, "buildElement()");
			Element e = null;
			try {
				e = WxeEditor.getWxeEditor().getWxeDoc().createElement(name);
			} catch (DOMException d) { 
				WxeEditor.exception(CLASSNAME, "buildElement()", d);
			}
			WxeEditor.exit(CLASSNAME, "buildElement()");
			return e;
	}
	
	
	public static final String COPYRIGHT = 
			"Licensed Materials-Property of Example Corp\n" +
			"5697-ENV\n" + 
			"(c)Example Corp. 2002\n" +
			"All rights reserved";
}
