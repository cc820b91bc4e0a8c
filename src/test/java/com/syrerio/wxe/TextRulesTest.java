/*
 * Pins down the panel's whitespace folding and 72-column wrapping with worked strings. It also
 * checks the message lookups, including their "?" for unknown keys, and the notice that
 * WxeCopyRight.main writes to standard output.
 */
package com.syrerio.wxe;

import static org.junit.Assert.assertEquals;

import com.syrerio.wxe.nls.WxeNLS;
import com.syrerio.wxe.nodes.WxeServletNode;
import com.syrerio.wxe.util.WxeCopyRight;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/** The description text rules of WxeElementPanel, the NLS lookups and the notice. */
public class TextRulesTest extends EditorTestSupport {

	private static String repeat(char c, int n) {
		// Fills a new array of n zero chars and replaces them with c. An n of 0 gives an empty
		// string.
		return new String(new char[n]).replace('\0', c);
	}

	@Test
	public void fixStringFoldsWhiteSpaceAndKeepsTwoSpacesAfterASentence() throws Exception {
		start();
		WxeServletPanel panel = call(() -> new WxeServletPanel(new WxeServletNode()));
		// As these cases show, a run of white space becomes its first character, or two spaces
		// after a period. So a leading tab and space keeps only the tab.
		assertEquals("Hi.  Yo", panel.fixString("Hi.\t\n  Yo"));
		assertEquals("a b", panel.fixString("a \t b"));
		assertEquals("\tx", panel.fixString("\t x"));
		assertEquals("", panel.fixString(""));
	}

	@Test
	public void backStringWrapsAtTheFirstWhiteSpaceAfter72Characters() throws Exception {
		start();
		WxeServletPanel panel = call(() -> new WxeServletPanel(new WxeServletNode()));
		String text = repeat('x', 80) + " " + repeat('y', 19);
		// The 80 x's pass column 72 with no space, so the break comes at the first space after
		// them. That space is replaced by a newline and six spaces.
		assertEquals(repeat('x', 80) + "\n      " + repeat('y', 19), panel.backString(text));
		assertEquals("short text.  Two", panel.backString("short  text.  Two"));
		String two = repeat('a', 75) + " " + repeat('b', 80) + " " + repeat('c', 10);
		// The count restarts after each break. The 80 b's run past 72 again and break at the
		// following space, never inside the word.
		assertEquals(repeat('a', 75) + "\n      " + repeat('b', 72) + repeat('b', 8) + "\n      " + repeat('c', 10),
			panel.backString(two));
	}

	@Test
	public void nlsLookupsFormatTheirArgumentsAndGiveAQuestionMarkForAMissingKey() {
		assertEquals("Save as...", WxeNLS.getNLS(WxeNLS.MI_SAVE_AS_WXE));
		assertEquals("CNMX018E There is no web.war in file shop.ear.", WxeNLS.getMsgNLS("MSG_ERROR_NO_WAR", "web.war", "shop.ear"));
		assertEquals("?", WxeNLS.getNLS("com.syrerio.wxe.mri.NO_SUCH_KEY"));
		assertEquals("?", WxeNLS.getMsgNLS("NO_SUCH_MESSAGE", "x"));
	}

	@Test
	public void theCopyRightClassPrintsItsNotice() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Standard output is captured in a buffer and restored in finally, so a failure in main
		// does not leave it redirected.
		System.setOut(new PrintStream(printed, true));
		try {
			WxeCopyRight.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		// Carriage returns are dropped so the check holds with either line separator. The expected
		// output is an empty line, the notice, then another empty line.
		assertEquals("\n" + WxeCopyRight.COPYRIGHT + "\n\n", printed.toString().replace("\r", ""));
	}
}
