// Stand-in for Forge's MinecraftForge (host, not to be had here): holds Forge's event bus, apart from FML's.
package net.minecraftforge.common;

import cpw.mods.fml.common.eventhandler.EventBus;

/**
 * EVENT_BUS is final in Forge but can be reassigned here.
 */
public class MinecraftForge {
    /** Replaced by the launcher at each game start, so a start begins with an empty bus. */
    public static EventBus EVENT_BUS = new EventBus();
}
