// Stand-in for Minecraft's World (host, not to be had here): the players in it.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Concrete here, while Minecraft's World is abstract.
 */
public class World {
    public List<EntityPlayer> field_73010_i = new ArrayList<EntityPlayer>();
}
