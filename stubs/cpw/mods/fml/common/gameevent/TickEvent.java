// Stand-in for FML's tick events (host, not to be had here): the host loop posts them on FML's bus.
package cpw.mods.fml.common.gameevent;

import cpw.mods.fml.common.eventhandler.Event;

/**
 * No phase, side or player fields, unlike FML's tick events.
 */
public class TickEvent extends Event {
    public static class PlayerTickEvent extends TickEvent {
    }

    public static class RenderTickEvent extends TickEvent {
    }
}
