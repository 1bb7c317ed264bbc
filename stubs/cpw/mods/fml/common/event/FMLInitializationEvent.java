// Stand-in for FML's init event (host, not to be had here): the launcher hands it to the mod's @Mod.EventHandler methods.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {
}
