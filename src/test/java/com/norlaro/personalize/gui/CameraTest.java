/*
 * Holds camera keys for set numbers of frames with the screen open. It checks that pitch stops at
 * ±90 and zoom at ±1, that yaw moves one unit per frame, that space recentres, and that closing
 * the screen restores the view mode set before opening.
 */
package com.norlaro.personalize.gui;

import static org.junit.Assert.assertEquals;

import com.norlaro.personalize.TestGame;

import net.minecraft.entity.player.EntityPlayer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.input.Keyboard;

/** The camera keys while the screen is open. */
public class CameraTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	
	private void hold(TestGame game, int key, int frames) {
		Keyboard.down[key] = true;
		for (int i = 0; i < frames; i++)
			game.mc.func_71411_J();
		Keyboard.down[key] = false;
	}
	
	@Test
	public void keysTurnAndZoomWithinLimitsAndClosingRestoresTheView() throws Exception {
		TestGame game = new TestGame(folder.getRoot());
		// View mode 1 is set before opening, so it can be checked after closing.
		game.mc.field_71474_y.field_74320_O = 1;
		PersonalizeGui gui = game.openScreen();
		EntityPlayer player = game.mc.field_71439_g;
		
		hold(game, Keyboard.KEY_W, 100);
		hold(game, Keyboard.KEY_A, 3);
		hold(game, Keyboard.KEY_E, 50);
		assertEquals(90, player.field_70125_A, 0);
		assertEquals(3, player.field_70177_z, 0);
		assertEquals(1, gui.zoom, 0);
		
		hold(game, Keyboard.KEY_S, 200);
		hold(game, Keyboard.KEY_D, 5);
		hold(game, Keyboard.KEY_Q, 100);
		assertEquals(-90, player.field_70125_A, 0);
		// 3 - 5 = -2: yaw moves one unit per frame held.
		assertEquals(-2, player.field_70177_z, 0);
		assertEquals(-1, gui.zoom, 0);
		
		// One frame of space resets both pitch and zoom.
		hold(game, Keyboard.KEY_SPACE, 1);
		assertEquals(0, player.field_70125_A, 0);
		assertEquals(0, gui.zoom, 0);
		
		game.mc.func_147108_a(null);
		assertEquals(1, game.mc.field_71474_y.field_74320_O);
	}
}
