// Stand-in for FML's FMLCommonHandler (host, not to be had here): holds FML's event bus, where tick events go.
package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;

/**
 * Same as FML's, except that INSTANCE is a public field that can be replaced, where FML keeps its
 * handler fixed.
 */
public class FMLCommonHandler {
    /** Replaced by the launcher at each game start, so a start begins with an empty bus. */
    public static FMLCommonHandler INSTANCE = new FMLCommonHandler();

    private final EventBus eventBus = new EventBus();

    public static FMLCommonHandler instance() {
        return INSTANCE;
    }

    public EventBus bus() {
        return eventBus;
    }
}
