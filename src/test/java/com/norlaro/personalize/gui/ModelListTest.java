/*
 * Checks that each of the four tabs lists only its slot's models, cheapest first, and that
 * clicking a row selects it. It also checks that the try-on, buy and put-on buttons enable and
 * relabel according to the selected model's state.
 */
package com.norlaro.personalize.gui;

import static org.junit.Assert.assertEquals;

import com.norlaro.personalize.Lang;
import com.norlaro.personalize.TestGame;
import com.norlaro.personalize.js.JSModelBase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The tabs, the list and the three buttons. */
public class ModelListTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	
	private static String buttons(PersonalizeGui gui) {
		// Joins the three enabled flags and the put-on label into one string, so each state is
		// checked in a single assert.
		return gui.tryonButton.field_146124_l + " " + gui.buyButton.field_146124_l + " " + gui.putonButton.field_146124_l
				+ " " + gui.putonButton.field_146126_j;
	}
	
	@Test
	public void eachTabListsItsSlotCheapestFirstAndAClickSelects() throws Exception {
		TestGame game = new TestGame(folder.getRoot());
		PersonalizeGui gui = game.openScreen();
		String[][] tabs = { { "cap", "crown" }, { "mask", "glasses" }, { "wings" }, { "cat" } };
		for (int tab = 0; tab < tabs.length; tab++) {
			// Clicks the last row of each tab, so the check also proves the whole list is in
			// place.
			BuyAndPutOnTest.select(game, gui, tab, tabs[tab].length - 1);
			List<String> listed = new ArrayList<>();
			for (JSModelBase model : gui.modelList.localModels)
				listed.add(model.ModelData.ID);
			assertEquals(String.join(",", tabs[tab]), String.join(",", listed));
			assertEquals(tabs[tab][tabs[tab].length - 1], gui.modelList.getSelected().ModelData.ID);
		}
	}
	
	@Test
	public void buttonsFollowTheSelectedModel() throws Exception {
		TestGame game = new TestGame(folder.getRoot());
		PersonalizeGui gui = game.openScreen();
		game.mc.func_71411_J();
		// With nothing selected, all three buttons are off.
		assertEquals("false false false " + Lang.MenuPutOn.Text, buttons(gui));
		
		BuyAndPutOnTest.select(game, gui, 1, 0);
		// The order is try-on, buy, put-on. A model not yet bought can be tried and bought, an
		// unavailable one only tried, a bought one only put on, and a worn one offers take-off.
		assertEquals("free", "true true false " + Lang.MenuPutOn.Text, buttons(gui));
		BuyAndPutOnTest.select(game, gui, 0, 1);
		assertEquals("paid", "true true false " + Lang.MenuPutOn.Text, buttons(gui));
		BuyAndPutOnTest.select(game, gui, 2, 0);
		assertEquals("unavailable", "true false false " + Lang.MenuPutOn.Text, buttons(gui));
		BuyAndPutOnTest.select(game, gui, 3, 0);
		assertEquals("bought", "false false true " + Lang.MenuPutOn.Text, buttons(gui));
		BuyAndPutOnTest.select(game, gui, 0, 0);
		assertEquals("worn", "false false true " + Lang.MenuTakeOff.Text, buttons(gui));
	}
}
