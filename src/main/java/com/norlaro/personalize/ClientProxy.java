/*
 * Sets up the client side: opens the network channel first, then subscribes the player tracker,
 * the personalization screen and the worn-model renderer to the event buses that carry their
 * events.
 */
package com.norlaro.personalize;

import com.norlaro.personalize.gui.PersonalizeGui;
import com.norlaro.personalize.network.NetworkManager;

import cpw.mods.fml.common.FMLCommonHandler;

import net.minecraftforge.common.MinecraftForge;

/**
 * Personalize uses this class as the client-side proxy: it starts the network and registers the handlers.
 */
public class ClientProxy extends BaseProxy {
	@Override
	public void Init(Personalize mod) {
		new NetworkManager().Init();
		
		FMLCommonHandler.instance().bus().register(new PlayerTracker());
		
		// One screen serves both buses: render ticks come on FML's, GUI and overlay events on Forge's.
		PersonalizeGui gui = new PersonalizeGui();
		FMLCommonHandler.instance().bus().register(gui);
		MinecraftForge.EVENT_BUS.register(gui);
		
		// The renderer is subscribed only to Forge's bus, because the player render events it
		// handles are posted there.
		MinecraftForge.EVENT_BUS.register(new WornModelRenderer());
	}
}
