// Stand-in for Minecraft's RenderPlayer (the renderer, not to be had here): holds the player model.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;

public class RenderPlayer {
    public ModelBiped field_77109_a = new ModelBiped();
}
