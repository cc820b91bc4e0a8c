/*
 * Reads a servlet element from the template DOM, taking the text of the first servlet-name
 * descendant as the name and recording, for each of six mark tags, whether any descendant with
 * that tag exists. isFieldMarked then maps a field name from WxeServletNode's constants to the
 * matching flag, so callers ask by field name instead of reading flags directly. The element
 * constructor fills every value in one pass; the no-argument constructor leaves the name empty and
 * every flag false until the setters are called.
 */
package com.syrerio.wxe.bounder;

import com.syrerio.wxe.WxeEditor;
import com.syrerio.wxe.nodes.WxeNode;
import com.syrerio.wxe.nodes.WxeServletNode;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Holds the servlet name and records which servlet fields are marked in the
 * application template.
 */
public class WxeServletFields extends WxeNodeFields {
    /**
     * Passed as the class label to the WxeEditor entry and exit trace calls.
     */
    private static final String CLASSNAME = WxeServletFields.class.getName();

	public static final String COPYRIGHT = 
						"Licensed Materials-Property of Example Corp\n" +
							"5697-ENV\n" +
							"(c)Example Corp. 2002\n" +
							"All rights reserved";
	/* servlet-name */
	private String servletName_ = "";
	/**
	 * All flags start false, so an instance from the no-argument constructor reports every field
	 * unmarked.
	 */
	private boolean servletNameMarked_ = false;
	private boolean displayNameMarked_ = false;
	private boolean descriptionMarked_ = false;
	private boolean jspOrClassMarked_ = false;
	private boolean servletMappingMarked_ = false;
	private boolean loadOnStartupMarked_ = false;
	

	public WxeServletFields() {
	}

	/**
	 * Builds the fields from the servlet name and the mark elements found
	 * under the given element.
	 * @param servletElement
	 */
	public WxeServletFields(Element servletElement) {
		WxeEditor.entry(CLASSNAME, "WxeServletFields()");


		// getElementsByTagName matches descendants at any depth, not only direct children of
		// servletElement.
		NodeList servletNames = servletElement.getElementsByTagName(WxeBounder.SERVLET_NAME);
		// Only presence matters: a mark tag that appears twice sets the same true flag as one that
		// appears once.
		NodeList servletNameMarks = servletElement.getElementsByTagName(WxeBounder.SERVLET_NAME_FIELD);
		NodeList displayNameMarks = servletElement.getElementsByTagName(WxeBounder.DISPLAY_NAME_FIELD);
		NodeList descriptionMarks = servletElement.getElementsByTagName(WxeBounder.DESCRIPTION_FIELD);
		NodeList jspMarks = servletElement.getElementsByTagName(WxeBounder.CLASS_JSP_FIELD);
		NodeList mappingMarks = servletElement.getElementsByTagName(WxeBounder.SERVLET_MAPPING_FIELD);
		NodeList startupMarks = servletElement.getElementsByTagName(WxeBounder.LOAD_ON_STARTUP_FIELD);

		// Only the first servlet-name match in document order is used; any later match is ignored.
		setServletName(WxeNode.getTextFromNode((Element)servletNames.item(0)));
		setServletNameMarked(servletNameMarks.getLength() > 0);
		setDisplayNameMarked(displayNameMarks.getLength() > 0);
		setDescriptionMarked(descriptionMarks.getLength() > 0);
		setJspOrClassMarked(jspMarks.getLength() > 0);
		setServletMappingMarked(mappingMarks.getLength() > 0);
		setLoadOnStartupMarked(startupMarks.getLength() > 0);

		WxeEditor.exit(CLASSNAME, "WxeServletFields()");
	}
	
	// field marked accessors here
	public void setServletNameMarked(boolean servletNameMarked) {
		servletNameMarked_ = servletNameMarked;
	}
	
	public void setDisplayNameMarked(boolean displayNameMarked) {
		displayNameMarked_ = displayNameMarked;
	}
	
	public void setDescriptionMarked(boolean descriptionMarked) {
		descriptionMarked_ = descriptionMarked;
	}
	
	public void setJspOrClassMarked(boolean jspOrClassMarked) {
		jspOrClassMarked_ = jspOrClassMarked;
	}
	
	public void setServletMappingMarked(boolean servletMappingMarked) {
		servletMappingMarked_ = servletMappingMarked;
	}

	public void setLoadOnStartupMarked(boolean loadOnStartupMarked) {
		loadOnStartupMarked_ = loadOnStartupMarked;
	}
	
	// field data accessors here
	public void setServletName(String servletName) {
		servletName_ = servletName;
	}
	
	public String getServletName() {
		return servletName_;
	}
	
	/**
	 * Returns true if the field is marked.
	 * @param fieldName the name of the field
	 * @return whether the field is marked
	 */
	@Override
	public boolean isFieldMarked(String fieldName) {
		WxeEditor.entry(CLASSNAME, "isFieldMarked()");

		// Starts false so that a name matching none of the branches, such as "foo", reports
		// unmarked.
		boolean rc = false;
		// Calling equals on fieldName means a null name throws NullPointerException. Both JSP_FILE
		// and SERVLET_CLASS map to the single jspOrClassMarked_ flag, so marking one marks both.
		if (fieldName.equals(WxeServletNode.SERVLET_NAME))
			rc = servletNameMarked_;
		else if (fieldName.equals(WxeServletNode.DISPLAY_NAME))
			rc = displayNameMarked_;
		else if (fieldName.equals(WxeServletNode.DESCRIPTION))
			rc = descriptionMarked_;
		else if (fieldName.equals(WxeServletNode.JSP_FILE) || fieldName.equals(WxeServletNode.SERVLET_CLASS))
			rc = jspOrClassMarked_;
		else if (fieldName.equals(WxeServletNode.SERVLET_MAPPING))
			rc = servletMappingMarked_;
		else if (fieldName.equals(WxeServletNode.LOAD_ON_STARTUP))
			rc = loadOnStartupMarked_;
		
		// The method has no early return, so every call logs its exit before returning.
		WxeEditor.exit(CLASSNAME, "isFieldMarked()");
		return rc;
	}
}
