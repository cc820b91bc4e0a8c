/*
 * Checks that with the default locale set to Japanese, the editor builds its menus, the first File
 * item and the welcome page in Japanese.
 */
package com.syrerio.wxe;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import javax.swing.JEditorPane;

import org.junit.Test;

public class JapaneseTest extends EditorTestSupport {

	static {
		// This is set in a static block so that the locale is already in place when start() builds
		// the editor.
		Locale.setDefault(Locale.JAPANESE);
	}

	@Test
	public void underAJapaneseLocaleTheMenusAndTheWelcomePageAreJapanese() throws Exception {
		WxeEditor editor = start();
		assertEquals("ファイル", editor.getJMenuBar().getMenu(0).getText());
		assertEquals("オプション", editor.getJMenuBar().getMenu(1).getText());
		assertEquals("ヘルプ", editor.getJMenuBar().getMenu(2).getText());
		assertEquals("開く", editor.getJMenuBar().getMenu(0).getItem(0).getText());
		JEditorPane welcome = (JEditorPane) rightView(editor);
		waitForPage(welcome, "エディター");
	}
}
