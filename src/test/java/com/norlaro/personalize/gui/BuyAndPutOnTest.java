/*
 * Checks the catalogue, purchases and wear state that arrive from the test server, and what the
 * screen sends back. A buy is sent only after the confirm dialog's yes. A put-on flips the button
 * to take-off once the answer arrives. Bytes that are not a packet are logged and ignored. select
 * is shared with other test classes to pick a tab and row by simulated clicks.
 */
package com.norlaro.personalize.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.norlaro.personalize.Lang;
import com.norlaro.personalize.ModelManager;
import com.norlaro.personalize.TestGame;
import com.norlaro.personalize.js.JSModelBase;

import cpw.mods.fml.common.network.NetworkRegistry;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.PrintStream;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiYesNo;
import net.minecraft.entity.player.EntityPlayer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** What the stand-in server sends, and what the screen sends it. */
public class BuyAndPutOnTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	
	static void select(TestGame game, PersonalizeGui gui, int tab, int row) {
		GuiButton tabButton = gui.tabs[tab];
		// Tab x positions are in scaled units, so the tab's centre is multiplied by tabScaleX to
		// get the click point; 10 px down lands inside the tab.
		game.mc.click((int) ((tabButton.field_146128_h + tabButton.field_146120_f / 2) * gui.tabScaleX), tabButton.field_146129_i + 10);
		GuiModelList list = gui.modelList;
		// Clicks the middle of the row: with top 40 and 20 px rows, row 1 is clicked at y 40 + 20
		// + 10 = 70.
		game.mc.click((list.left + list.right) / 2, list.top + row * list.slotHeight + list.slotHeight / 2);
		// The list reads the mouse in its draw call, so a frame must run before the row click
		// takes effect.
		game.mc.func_71411_J();
	}
	
	@Test
	public void serverDataReachesTheModelManager() throws Exception {
		TestGame game = new TestGame(folder.getRoot());
		ModelManager manager = ModelManager.get();
		List<EntityPlayer> players = game.mc.field_71441_e.field_73010_i;
		
		// Six models are in the catalogue, and the crown's script built two shapes.
		assertEquals(6, manager.getModels().size());
		assertEquals(2, manager.getByID("crown").getShapes().size());
		assertTrue(manager.isBought("cap"));
		assertFalse(manager.isBought("crown"));
		// Wear data differs per player: index 1 wears the crown but not the cap, while index 0
		// wears the cap.
		assertTrue(manager.isWearing(players.get(1), "crown"));
		assertFalse(manager.isWearing(players.get(1), "cap"));
		assertTrue(manager.isWearing(players.get(0), "cap"));
		assertFalse(manager.isWearing(players.get(2), "cat"));
	}
	
	@Test
	public void buyAsksAndOnlyYesSendsThePacket() throws Exception {
		TestGame game = new TestGame(folder.getRoot());
		PersonalizeGui gui = game.openScreen();
		select(game, gui, 0, 1);
		assertEquals("crown", gui.modelList.getSelected().ModelData.ID);
		
		game.click(gui.buyButton);
		GuiYesNo dialog = (GuiYesNo) game.mc.field_71462_r;
		// The name is coloured yellow (e) and the price red (c), each followed by a return to
		// white (f).
		assertEquals("\u00a7eКорона\u00a7f за \u00a7c100\u00a7f?", dialog.field_146354_r);
		// Button 1 is no: it returns to the screen and sends nothing.
		game.click(dialog.field_146292_n.get(1));
		assertEquals(gui, game.mc.field_71462_r);
		assertEquals(0, game.received("PacketBuyModel {\"ModelID\":\"crown\"}"));
		
		select(game, gui, 0, 1);
		game.click(gui.buyButton);
		// Button 0 is yes.
		game.click(game.mc.field_71462_r.field_146292_n.get(0));
		assertEquals(gui, game.mc.field_71462_r);
		assertEquals(1, game.received("PacketBuyModel {\"ModelID\":\"crown\"}"));
		assertTrue(ModelManager.get().isBought("crown"));
	}
	
	@Test
	public void putOnSendsThePacketAndTheAnswerTurnsTheButtonToTakeOff() throws Exception {
		TestGame game = new TestGame(folder.getRoot());
		PersonalizeGui gui = game.openScreen();
		select(game, gui, 3, 0);
		assertEquals(Lang.MenuPutOn.Text, gui.putonButton.field_146126_j);
		
		game.click(gui.putonButton);
		// One more frame lets the wearing answer reach the screen before the label is checked.
		game.mc.func_71411_J();
		assertEquals(1, game.received("PacketPutOnModel {\"ModelID\":\"cat\"}"));
		assertEquals(Lang.MenuTakeOff.Text, gui.putonButton.field_146126_j);
	}
	
	@Test
	public void junkFromTheServerIsLoggedAndChangesNothing() throws Exception {
		TestGame game = new TestGame(folder.getRoot());
		JSModelBase crown = ModelManager.get().getByID("crown");
		ByteArrayOutputStream notAPacket = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(notAPacket);
		// A well-formed frame whose class name is not a Packet subclass, with JSON that parses as
		// a string.
		out.writeUTF("java.lang.String");
		out.writeUTF("\"crown\"");
		
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		PrintStream console = System.out;
		// The error goes to standard out, so it is captured here and restored in finally.
		System.setOut(new PrintStream(log, true));
		try {
			NetworkRegistry.INSTANCE.channels.get("Personalize").receive(notAPacket.toByteArray());
			// The length prefix says 9 bytes but only 4 follow, so reading the UTF fails.
			NetworkRegistry.INSTANCE.channels.get("Personalize").receive(new byte[] { 0, 9, 'j', 'u', 'n', 'k' });
		} finally {
			System.setOut(console);
		}
		// Counts occurrences: split with limit -1 keeps trailing empty parts, so the number of
		// parts minus one is the count.
		assertEquals(2, log.toString().split("Packet deserialization error!", -1).length - 1);
		// The same instance: the bad data rebuilt nothing.
		assertSame(crown, ModelManager.get().getByID("crown"));
		assertEquals(6, ModelManager.get().getModels().size());
		assertFalse(ModelManager.get().isBought("crown"));
	}
}
