/*
 * Checks the shapes that the catalogue's scripts build: texture size, corrections halved by the
 * scale, and colours from Rainbow. It also checks that a script error or a missing script file is
 * logged to standard error, while the model still animates and renders with whatever shapes it
 * has, possibly none.
 */
package com.norlaro.personalize.js;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norlaro.personalize.ModelManager;
import com.norlaro.personalize.TestGame;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The model scripts of the catalogue that the stand-in server sends. */
public class ScriptTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	
	@Test
	public void scriptBuildsItsShapesWithItsTextureScaleAndCorrections() throws Exception {
		new TestGame(folder.getRoot());
		JSModelBase crown = ModelManager.get().getByID("crown");
		ModelRenderer ring = crown.getShapes().get(0).getModelRenderer();
		ModelRenderer gem = crown.getShapes().get(1).getModelRenderer();
		ModelBox box = ring.field_78804_l.get(0);
		
		// The texture size set by the script, 32 by 16, reaches the shape.
		assertEquals(32, ring.field_78801_a, 0);
		assertEquals(16, ring.field_78799_b, 0);
		// Scale 2 halves the corrections: offset (-1, 0, -1) moves the box, position (0, -4, 0) the pivot.
		assertEquals(-4.5, box.field_78252_a, 1e-6);
		assertEquals(3.5, box.field_78248_d, 1e-6);
		assertEquals(-10, ring.field_78797_d, 1e-6);
		// Rainbow.PALETTE[384] is halfway from yellow to green.
		assertEquals(1 - 128 / 255.0, gem.field_78795_f, 1e-6);
		assertEquals(1, gem.field_78796_g, 1e-6);
	}
	
	@Test
	public void failingAndMissingScriptsAreLoggedAndTheModelsStillDraw() throws Exception {
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		PrintStream console = System.err;
		// Script errors go to standard error, so it is captured here and restored in finally.
		System.setErr(new PrintStream(log, true));
		try {
			new TestGame(folder.getRoot());
		} finally {
			System.setErr(console);
		}
		assertTrue(log.toString().contains("\"noSuchFunction\" is not defined"));
		assertTrue(log.toString().contains("java.io.FileNotFoundException: personalize:models/cat.js"));
		
		JSModelBase wings = ModelManager.get().getByID("wings");
		JSModelBase cat = ModelManager.get().getByID("cat");
		assertEquals(1, wings.getShapes().size());
		assertEquals(0, cat.getShapes().size());
		for (JSModelBase model : new JSModelBase[] { wings, cat }) {
			// A null player and a failed or missing script must not stop animate and render.
			model.animate(null, 1.0F);
			model.renderShapes(0.0625F);
		}
	}
}
