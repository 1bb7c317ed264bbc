// Stand-in for Minecraft's EntityPlayer (host, not to be had here): a player and the name Forge displays.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;

public class EntityPlayer extends EntityLivingBase {
    private final String name;

    public EntityPlayer(String name) {
        this.name = name;
    }

    /**
     * Gives the name as built; Forge's may change it through PlayerEvent.NameFormat.
     */
    public String getDisplayName() {
        return name;
    }
}
