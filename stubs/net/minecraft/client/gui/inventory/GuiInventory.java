// Stand-in for Minecraft's inventory screen (host, not to be had here): a screen with no buttons of its own.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;

public class GuiInventory extends GuiScreen {
    /**
     * The player is not kept here.
     */
    public GuiInventory(EntityPlayer player) {
    }
}
