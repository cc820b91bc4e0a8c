/*
 * Checks WxeBounder's answers against small bounds files, each written to a fresh temporary file
 * by the bounder helper and read by the WxeBounder constructor. Every file wraps its constraint
 * fragment in a web-app root whose DOCTYPE points at webXMLBounds.dtd in the working directory, so
 * the tests run from where that grammar sits. Each test builds its own bounders, so the tests
 * share no state.
 */
package com.syrerio.wxe;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syrerio.wxe.bounder.WxeBounder;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** WxeBounder's rules, read from bounds files that name the shipped grammar. */
public class BounderRulesTest extends EditorTestSupport {

	/**
	 * JUnit makes a new folder before each test and deletes it afterwards, so each test's bounds
	 * files stay apart.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * An empty fragment gives an empty web-app root, which the first test reads as no bounds at
	 * all.
	 */
	private WxeBounder bounder(String constraints) throws Exception {
		// The system id is the absolute file URI of the grammar, because a relative one would be
		// resolved against the temporary folder, not the working directory.
		File file = write(tmp.newFile(), "<?xml version=\"1.0\"?>\n<!DOCTYPE web-app SYSTEM \""
			+ new File("webXMLBounds.dtd").toURI() + "\">\n<web-app>" + constraints + "</web-app>");
		return new WxeBounder(file);
	}

	@Test
	public void noBoundsConstrainNothing() throws Exception {
		// With no constraints, every add is allowed, nothing is hidden or locked, and ignore is
		// off.
		WxeBounder b = bounder("");
		assertTrue(b.canAddNewGlobalServlet());
		assertTrue(b.canAddNewGlobalInitParam("A"));
		assertFalse(b.isIgnoreBounds());
		assertFalse(b.isHiddenServlet("A"));
		assertFalse(b.isServletFieldNonEditable("A", "servlet-name"));
		assertFalse(b.isParamFieldNonEditable("p", "A", "param-value"));
	}

	@Test
	public void disableAddNewInitParamAppliesToAllServletsOrToThoseListed() throws Exception {
		// An empty disable-add-new-init-param applies to every servlet and leaves adding servlets
		// alone.
		WxeBounder all = bounder("<global><disable-add-new-init-param/></global>");
		assertFalse(all.canAddNewGlobalInitParam("A"));
		assertTrue(all.canAddNewGlobalServlet());
		// Servlet-name children narrow it to the servlets listed, so A is blocked and B is not.
		WxeBounder listed = bounder("<global><disable-add-new-servlet/><disable-add-new-init-param>"
			+ "<servlet-name>A</servlet-name></disable-add-new-init-param></global>");
		assertFalse(listed.canAddNewGlobalInitParam("A"));
		assertTrue(listed.canAddNewGlobalInitParam("B"));
		assertFalse(listed.canAddNewGlobalServlet());
	}

	@Test
	public void initParamBoundsHoldForTheServletsListedOrForAllWhenNoneIs() throws Exception {
		WxeBounder b = bounder("<non-editable><non-editable-all-init-param><description-field/></non-editable-all-init-param>"
			+ "<non-editable-init-param><param-name>p</param-name><servlet-name>A</servlet-name><param-value-field/>"
			+ "</non-editable-init-param></non-editable>"
			+ "<hidden><hidden-init-param><param-name>secret</param-name></hidden-init-param>"
			+ "<hidden-init-param><param-name>host</param-name><servlet-name>A</servlet-name></hidden-init-param></hidden>"
			+ "<action-required><action-required-init-param><param-name>p</param-name><servlet-name>A</servlet-name>"
			+ "<param-value-field/></action-required-init-param></action-required>");
		// The param-value-field mark names p in A, so it locks only that pair and that field; p in
		// B and p's name stay editable.
		assertTrue(b.isParamFieldNonEditable("p", "A", "param-value"));
		assertFalse(b.isParamFieldNonEditable("p", "B", "param-value"));
		assertFalse(b.isParamFieldNonEditable("p", "A", "param-name"));
		// non-editable-all-init-param applies to any param in any servlet, here q in B.
		assertTrue(b.isParamFieldNonEditable("q", "B", "description"));
		// A hidden-init-param without a servlet-name hides secret everywhere, while the one naming
		// A hides host only in A.
		assertTrue(b.isHiddenInitParams("secret", "B"));
		assertTrue(b.isHiddenInitParams("host", "A"));
		assertFalse(b.isHiddenInitParams("host", "B"));
		assertTrue(b.isParamFieldActionRequired("p", "A", "param-value"));
		assertFalse(b.isParamFieldActionRequired("p", "B", "param-value"));
		// A null servlet name counts as a match, so the entry for p in A still reports action
		// required.
		assertTrue(b.isParamFieldActionRequired("p", null, "param-value"));
	}

	@Test
	public void servletBoundsHoldForTheirServletOrForAll() throws Exception {
		WxeBounder b = bounder("<non-editable><non-editable-all-servlet><load-on-startup-field/></non-editable-all-servlet>"
			+ "<non-editable-servlet><servlet-name>A</servlet-name><class-jsp-field/></non-editable-servlet></non-editable>"
			+ "<hidden><hidden-servlet><servlet-name>H</servlet-name></hidden-servlet></hidden>"
			+ "<action-required><action-required-servlet><servlet-name>A</servlet-name><servlet-mapping-field/>"
			+ "</action-required-servlet></action-required><ignore/>");
		// class-jsp-field covers both jsp-file and servlet-class.
		assertTrue(b.isServletFieldNonEditable("A", "jsp-file"));
		assertTrue(b.isServletFieldNonEditable("A", "servlet-class"));
		assertFalse(b.isServletFieldNonEditable("B", "servlet-class"));
		// non-editable-all-servlet locks load-on-startup for a servlet that no other entry names.
		assertTrue(b.isServletFieldNonEditable("B", "load-on-startup"));
		assertTrue(b.isHiddenServlet("H"));
		assertTrue(b.isServletFieldActionRequired("A", "servlet-mapping"));
		assertFalse(b.isServletFieldActionRequired("B", "servlet-mapping"));
		// The ignore element only sets this flag; the field queries above still answer by their
		// rules while it is present.
		assertTrue(b.isIgnoreBounds());
	}
}
