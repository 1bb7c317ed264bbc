/*
 * Starts the mod in a fresh game for each test and checks its behaviour from outside. The tests
 * cover the inventory button's position, moving it by ctrl-drag and saving it, the tracker's
 * requests for player data, and hiding the HUD while the screen is open. Each test gets its own
 * temporary folder, so a saved button position carries over only where a test starts a second game
 * on the same folder.
 */
package com.norlaro.personalize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norlaro.personalize.gui.GuiButtonPersonalization;
import com.norlaro.personalize.gui.PersonalizeGui;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.input.Keyboard;

/** The mod loaded by the launcher, then driven by the stand-in host's loop. */
public class StartTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	
	@Test
	public void inventoryButtonOpensTheScreen() throws Exception {
		TestGame game = new TestGame(folder.getRoot());
		GuiButton button = game.openInventory();
		// The 427x240 GUI puts the 176x166 inventory at (125, 37); the default offset is (105, 63).
		assertTrue(button instanceof GuiButtonPersonalization);
		// 230 = 125 + 105 and 100 = 37 + 63.
		assertEquals(230, button.field_146128_h);
		assertEquals(100, button.field_146129_i);
		
		game.click(button);
		assertTrue(game.mc.field_71462_r instanceof PersonalizeGui);
	}
	
	@Test
	public void ctrlDragMovesTheButtonAndTheNextStartKeepsIt() throws Exception {
		TestGame game = new TestGame(folder.getRoot());
		GuiButton button = game.openInventory();
		// Ctrl is held for the whole drag: press at (239, 109), move to (300, 150) and release
		// there, with one frame run after each input.
		Keyboard.down[Keyboard.KEY_LCONTROL] = true;
		game.mc.mouse(239, 109, true);
		game.mc.func_71411_J();
		game.mc.mouse(300, 150, true);
		game.mc.func_71411_J();
		game.mc.mouse(300, 150, false);
		game.mc.func_71411_J();
		Keyboard.down[Keyboard.KEY_LCONTROL] = false;
		
		// Centred on the pointer, and no click: the screen stays the inventory.
		assertEquals(291, button.field_146128_h);
		assertEquals(141, button.field_146129_i);
		assertFalse(game.mc.field_71462_r instanceof PersonalizeGui);
		File config = new File(folder.getRoot(), "config/personalization_button.cfg");
		// The file stores the offset from the inventory's corner: 291 - 125 = 166 and 141 - 37 =
		// 104.
		assertEquals("166 104", new String(Files.readAllBytes(config.toPath())).trim());
		
		// A new game on the same folder reads the file back and places the button at the same
		// spot.
		GuiButton next = new TestGame(folder.getRoot()).openInventory();
		assertEquals(291, next.field_146128_h);
		assertEquals(141, next.field_146129_i);
	}
	
	@Test
	public void trackerAsksForEachPlayerInRangeOnceUntilTheyLeave() throws Exception {
		TestGame game = new TestGame(folder.getRoot());
		EntityPlayer alex = game.mc.field_71441_e.field_73010_i.get(1);
		game.mc.field_71441_e.field_73010_i.remove(alex);
		// The ticks that must notice a change are spaced just over a second apart.
		Thread.sleep(1001);
		game.mc.func_71407_l();
		game.mc.field_71441_e.field_73010_i.add(alex);
		game.mc.func_71407_l();
		Thread.sleep(1001);
		game.mc.func_71407_l();
		
		// Steve stayed in range and is asked for once. Alex is asked for at the start and again
		// after coming back. Notch is never asked for.
		assertEquals(1, game.received("PacketRequestPlayerData {\"playerName\":\"Steve\"}"));
		assertEquals(2, game.received("PacketRequestPlayerData {\"playerName\":\"Alex\"}"));
		assertEquals(0, game.received("PacketRequestPlayerData {\"playerName\":\"Notch\"}"));
	}
	
	@Test
	public void hudIsHiddenWhileTheScreenIsOpen() throws Exception {
		TestGame game = new TestGame(folder.getRoot());
		game.openScreen();
		// While the screen is open, every overlay element except ALL is cancelled; post returns
		// true for a cancelled event.
		for (RenderGameOverlayEvent.ElementType type : RenderGameOverlayEvent.ElementType.values())
			assertEquals(type != RenderGameOverlayEvent.ElementType.ALL, MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(type)));
		
		// Closing the screen with null lets every element draw again.
		game.mc.func_147108_a(null);
		for (RenderGameOverlayEvent.ElementType type : RenderGameOverlayEvent.ElementType.values())
			assertFalse(MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(type)));
	}
}
