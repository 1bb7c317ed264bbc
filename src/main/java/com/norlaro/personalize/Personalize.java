/*
 * FML entry point for the mod, limited to Minecraft 1.7.10, which hands initialization to a
 * side-specific proxy.
 */
package com.norlaro.personalize;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;

@Mod(modid = Personalize.ModID, name = Personalize.ModID, acceptedMinecraftVersions = "[1.7.10]")
public class Personalize {
	public static final String ModID = "Personalize";
	/**
	 * FML injects BaseProxy on the server and ClientProxy on the client.
	 */
	@SidedProxy(serverSide = "com.norlaro.personalize.BaseProxy", clientSide = "com.norlaro.personalize.ClientProxy")
	public static BaseProxy Proxy;
	
    @Mod.EventHandler
    public void onInit(FMLInitializationEvent event)
    {
    	Proxy.Init(this);
    }
}
