// Stand-in for Forge's HUD event (host, not to be had here): the host loop posts one Pre for each HUD element.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;

public class RenderGameOverlayEvent extends Event {
    public final ElementType type;

    public RenderGameOverlayEvent(ElementType type) {
        this.type = type;
    }

    /**
     * Forge's ElementType has more values, such as HELMET, ARMOR and AIR.
     */
    public enum ElementType {
        ALL,
        CROSSHAIRS,
        HEALTH,
        FOOD,
        HOTBAR,
        EXPERIENCE,
        CHAT
    }

    public static class Pre extends RenderGameOverlayEvent {
        public Pre(ElementType type) {
            super(type);
        }
    }
}
