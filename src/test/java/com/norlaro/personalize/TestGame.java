/*
 * Wraps one launched game and its server, so that tests can run frames, ticks and clicks and count
 * the packets the server received. Each instance starts a new game in the given folder, so state
 * saved in files there carries over to the next instance on the same folder.
 */
package com.norlaro.personalize;

import com.norlaro.personalize.gui.PersonalizeGui;
import com.norlaro.personalize.js.JSModelBase;
import com.norlaro.personalize.js.JSModelRenderer;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

import standin.Launcher;
import standin.StandInServer;

/**
 * A game started by the launcher, with Steve of src/test/resources/server.json joined and one tick run, so that the
 * players in range were asked for.
 */
public class TestGame {
	public final Minecraft mc;
	public final StandInServer server;
	
	public TestGame(File gameDir) throws Exception {
		mc = Launcher.start(gameDir);
		server = new StandInServer(new File("src/test/resources/server.json"));
		server.join(mc, "Steve");
		mc.func_71407_l();
	}
	
	public GuiButton openInventory() {
		return Launcher.openInventory(mc);
	}
	
	public PersonalizeGui openScreen() {
		click(openInventory());
		// The cast fails if the inventory button did not open the personalization screen.
		return (PersonalizeGui) mc.field_71462_r;
	}
	
	public void click(GuiButton button) {
		Launcher.click(mc, button);
	}
	
	/** How many times the server got this packet, as "PacketName json". */
	public long received(String packet) {
		// Only exact matches count, so the JSON must match in field order and spacing.
		return server.received.stream().filter(packet::equals).count();
	}
	
	/**
	 * Runs a frame and returns the models drawn in it: the test scripts' animate turns their first shape with the
	 * player, so a shape left at -1 was not drawn.
	 */
	public Set<String> drawnInFrame() {
		Set<JSModelBase> models = ModelManager.get().getModels();
		for (JSModelBase model : models)
			for (JSModelRenderer shape : model.getShapes())
				shape.getModelRenderer().field_78796_g = -1;
		mc.func_71411_J();
		Set<String> drawn = new HashSet<>();
		for (JSModelBase model : models)
			if (!model.getShapes().isEmpty() && model.getShapes().get(0).getModelRenderer().field_78796_g != -1)
				drawn.add(model.ModelData.ID);
		return drawn;
	}
}
