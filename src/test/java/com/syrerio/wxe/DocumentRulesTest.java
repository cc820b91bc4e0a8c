/*
 * Exercises WxeDocumentBuilder.addElementToDocument and WxeServletNode directly, without the UI.
 * Each test starts a blank editor, swaps in a document parsed from a string through useDoc, runs
 * the builder or node, and then reads editor.getWxeDoc(). The assertions rely on the builder and
 * the nodes acting on the document last set on the editor. Results are shown through order, which
 * lists the top-level elements with their keys.
 */
package com.syrerio.wxe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.syrerio.wxe.nodes.WxeInitParamNode;
import com.syrerio.wxe.nodes.WxeServletNode;
import com.syrerio.wxe.util.WxeDocumentBuilder;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Before;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/** WxeDocumentBuilder's placement and replacement, and WxeServletNode's parse and build. */
public class DocumentRulesTest extends EditorTestSupport {

	/**
	 * Replaced before each test by startBlank.
	 */
	private WxeEditor editor;

	@Before
	public void startBlank() throws Exception {
		// With no arguments the editor opens no file.
		editor = start();
	}

	/**
	 * The parse uses the default factory with no validation and no namespace handling. It needs
	 * startBlank to have run, since it hands the document to the editor.
	 */
	private void useDoc(String webApp) throws Exception {
		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
			.parse(new ByteArrayInputStream(webApp.getBytes(StandardCharsets.UTF_8)));
		editor.setWxeDoc(doc);
	}

	/** The top-level element names, with the servlet-name or url-pattern of each in brackets. */
	private String order() {
		// A mapping shows its url-pattern and a servlet its servlet-name, because url-pattern is
		// tried first. An element with neither shows only its tag, for example "servlet[A]
		// servlet-mapping[/a] welcome-file-list".
		StringBuilder out = new StringBuilder();
		// Whitespace text between the elements is skipped by the Element check.
		for (Node n = editor.getWxeDoc().getDocumentElement().getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				Element e = (Element) n;
				String key = text(e, "url-pattern") != null ? text(e, "url-pattern") : text(e, "servlet-name");
				out.append(out.length() == 0 ? "" : " ").append(e.getTagName()).append(key == null ? "" : "[" + key + "]");
			}
		}
		return out.toString();
	}

	/**
	 * A servlet element carrying only a name and class, built the way the editor builds one.
	 */
	private Element servlet(String name, String cls) {
		WxeServletNode node = new WxeServletNode();
		node.setServletName(name);
		node.setServletClass(cls);
		return node.buildNodeElement();
	}

	@Test
	public void elementsArePlacedInTheDescriptorsOrder() throws Exception {
		WxeDocumentBuilder builder = new WxeDocumentBuilder();
		useDoc("<web-app><display-name>d</display-name></web-app>");
		builder.addElementToDocument(servlet("A", "a.A"));
		// display-name comes before servlet, so the new servlet goes after it.
		assertEquals("display-name servlet[A]", order());

		useDoc("<web-app><welcome-file-list/></web-app>");
		builder.addElementToDocument(servlet("A", "a.A"));
		// welcome-file-list comes after servlet, so the new servlet goes before it.
		assertEquals("servlet[A] welcome-file-list", order());

		useDoc("<web-app><servlet><servlet-name>A</servlet-name></servlet>"
			+ "<servlet-mapping><servlet-name>A</servlet-name><url-pattern>/a</url-pattern></servlet-mapping></web-app>");
		builder.addElementToDocument(servlet("B", "b.B"));
		// A second servlet joins the end of the servlets, ahead of servlet-mapping.
		assertEquals("servlet[A] servlet[B] servlet-mapping[/a]", order());

		useDoc("<web-app><login-config/><security-role/><env-entry/></web-app>");
		builder.addElementToDocument(servlet("A", "a.A"));
		// login-config, security-role and env-entry all follow servlet, so the servlet goes first
		// even with no earlier element present.
		assertEquals("servlet[A] login-config security-role env-entry", order());
		useDoc("<web-app><security-role/></web-app>");
		builder.addElementToDocument(servlet("A", "a.A"));
		assertEquals("servlet[A] security-role", order());
	}

	@Test
	public void anElementWithTheSameKeyIsReplacedInPlace() throws Exception {
		WxeDocumentBuilder builder = new WxeDocumentBuilder();
		useDoc("<web-app><servlet><servlet-name>A</servlet-name><servlet-class>old</servlet-class></servlet>"
			+ "<servlet><servlet-name>B</servlet-name></servlet>"
			+ "<servlet-mapping><servlet-name>A</servlet-name><url-pattern>/a</url-pattern></servlet-mapping></web-app>");
		// Servlet A already exists, so it is replaced where it stands, not appended; the servlet
		// count stays at two.
		builder.addElementToDocument(servlet("A", "new"));
		assertEquals("servlet[A] servlet[B] servlet-mapping[/a]", order());
		assertEquals("new", text(docServlet(editor, "A"), "servlet-class"));

		Element mapping = editor.getWxeDoc().createElement("servlet-mapping");
		mapping.appendChild(editor.getWxeDoc().createElement("servlet-name")).setTextContent("B");
		mapping.appendChild(editor.getWxeDoc().createElement("url-pattern")).setTextContent("/a");
		// This mapping shares A's url-pattern but names B, and it is added after the existing
		// mapping rather than replacing it.
		builder.addElementToDocument(mapping);
		assertEquals("servlet[A] servlet[B] servlet-mapping[/a] servlet-mapping[/a]", order());
		assertEquals("A=/a,B=/a", docMappings(editor));

		// A context-param has no key, so the second one is added too, and both come before the
		// servlets.
		builder.addElementToDocument(editor.getWxeDoc().createElement("context-param"));
		builder.addElementToDocument(editor.getWxeDoc().createElement("context-param"));
		assertEquals("context-param context-param servlet[A] servlet[B] servlet-mapping[/a] servlet-mapping[/a]", order());
	}

	@Test
	public void deletingAServletTakesItsMappingsOnly() throws Exception {
		useDoc(WEB_XML);
		// Wraps the existing element, so the delete removes it from the document together with the
		// mapping naming Catalog, and nothing of Cart.
		WxeServletNode catalog = new WxeServletNode(docServlet(editor, "Catalog"));
		catalog.deleteNodeFromDoc();
		assertEquals("Cart", docServlets(editor));
		assertEquals("Cart=/cart", docMappings(editor));
	}

	@Test
	public void aServletParsesAndBuildsBackInTheDescriptorsOrder() throws Exception {
		useDoc(WEB_XML);
		WxeServletNode catalog = new WxeServletNode(docServlet(editor, "Catalog"));
		NodeList mappings = editor.getWxeDoc().getElementsByTagName("servlet-mapping");
		for (int i = 0; i < mappings.getLength(); i++) {
			// Both mappings are offered, but only the one naming Catalog is kept, as the next
			// check shows.
			catalog.addServletMapping((Element) mappings.item(i));
		}
		assertEquals("[/catalog/*]", catalog.getServletMappings().toString());
		assertEquals("Lists the goods", catalog.getDescription());
		// The param takes its servlet name from the servlet that holds it.
		WxeInitParamNode rows = (WxeInitParamNode) catalog.getInitParams().get(0);
		assertEquals("rows=20 (Rows per page) in Catalog",
			rows.getParamName() + "=" + rows.getParamValue() + " (" + rows.getDescription() + ") in " + rows.getServletName());

		Element built = catalog.buildNodeElement();
		StringBuilder tags = new StringBuilder();
		for (Node n = built.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				tags.append(((Element) n).getTagName()).append(' ');
			}
		}
		// The children follow the descriptor order; the trailing space comes from the append after
		// each tag.
		assertEquals("servlet-name display-name description servlet-class init-param load-on-startup ", tags.toString());
		// Parsing the built element gives back the same values, and a servlet-class servlet
		// reports class rather than jsp.
		WxeServletNode again = new WxeServletNode(built);
		assertEquals("Catalog|Catalog page|shop.CatalogServlet|1|true",
			again.getServletName() + "|" + again.getDisplayName() + "|" + again.getServletClass() + "|"
				+ again.getLoadOnStartup() + "|" + again.isClassNotJsp());

		WxeServletNode cart = new WxeServletNode(docServlet(editor, "Cart"));
		// Cart was parsed as a jsp servlet, so setting a class does not change its kind: the built
		// element keeps jsp-file and has no servlet-class.
		cart.setServletClass("ignored.Class");
		Element cartBuilt = cart.buildNodeElement();
		assertEquals("/cart.jsp", text(cartBuilt, "jsp-file"));
		assertNull(text(cartBuilt, "servlet-class"));
	}
}
