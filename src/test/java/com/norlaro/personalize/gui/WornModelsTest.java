/*
 * Checks which models a frame draws. On other players it draws what the server says they wear,
 * turned with their yaw. On the local player in third person it draws their worn set, with the
 * tried-on model replacing the one in its slot until the screen closes.
 */
package com.norlaro.personalize.gui;

import static org.junit.Assert.assertEquals;

import com.norlaro.personalize.ModelManager;
import com.norlaro.personalize.TestGame;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The models drawn on players, and trying one on. */
public class WornModelsTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	
	@Test
	public void otherPlayersAreDrawnWithWhatTheyWear() throws Exception {
		TestGame game = new TestGame(folder.getRoot());
		// First-person view: the local player is not drawn; Alex wears the crown and the mask.
		game.mc.field_71441_e.field_73010_i.get(1).field_70177_z = 90;
		assertEquals(new HashSet<>(Arrays.asList("crown", "mask")), game.drawnInFrame());
		// Alex's yaw of 90 degrees reaches the crown's first shape as π/2 radians.
		assertEquals(Math.PI / 2, ModelManager.get().getByID("crown").getShapes().get(0).getModelRenderer().field_78796_g, 1e-6);
	}
	
	@Test
	public void tryingOnReplacesTheSlotUntilTheScreenCloses() throws Exception {
		TestGame game = new TestGame(folder.getRoot());
		// Only the local player remains, so the drawn set is theirs alone.
		game.mc.field_71441_e.field_73010_i.retainAll(Arrays.asList(game.mc.field_71439_g));
		game.mc.field_71474_y.field_74320_O = 1;
		PersonalizeGui gui = game.openScreen();
		assertEquals(new HashSet<>(Arrays.asList("cap", "glasses")), game.drawnInFrame());
		
		BuyAndPutOnTest.select(game, gui, 0, 1);
		game.click(gui.tryonButton);
		assertEquals(new HashSet<>(Arrays.asList("crown", "glasses")), game.drawnInFrame());
		
		game.mc.func_147108_a(null);
		assertEquals(new HashSet<>(Arrays.asList("cap", "glasses")), game.drawnInFrame());
	}
}
