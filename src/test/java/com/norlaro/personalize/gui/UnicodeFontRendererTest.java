/*
 * Builds the renderer on a 17 pt Arial font and checks the measured width, that colour codes add
 * none, and how drawString wraps at a width and caps the number of lines.
 */
package com.norlaro.personalize.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Font;
import java.io.File;

import net.minecraft.client.Minecraft;

import org.junit.Test;

/** The width and wrapping of the list's text. */
public class UnicodeFontRendererTest {
	@Test
	public void colourCodesAddNoWidthAndWideTextWraps() {
		new Minecraft(new File("."));
		UnicodeFontRenderer font = new UnicodeFontRenderer(new Font("Arial", Font.PLAIN, 17));
		String text = "Куплено Надето";
		int width = font.func_78256_a(text);
		
		assertTrue(font.func_78256_a("Куплено") > font.func_78256_a("Купле"));
		assertEquals(width, font.func_78256_a("\u00a7eКуплено \u00a7aНадето"));
		// At exactly its own width the text fits on one line; one unit less splits it at the
		// space.
		assertEquals(1, font.drawString(text, 0, 0, -1, width, -1));
		assertEquals(2, font.drawString(text, 0, 0, -1, width - 1, -1));
		// At the first word's width, each of the three words takes its own line, and a limit of 2
		// stops early.
		assertEquals(3, font.drawString(text + " Снять", 0, 0, -1, font.func_78256_a("Куплено"), -1));
		assertEquals(2, font.drawString(text + " Снять", 0, 0, -1, font.func_78256_a("Куплено"), 2));
	}
}
