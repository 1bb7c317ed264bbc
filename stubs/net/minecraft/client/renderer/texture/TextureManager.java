// Stand-in for Minecraft's TextureManager (the renderer, not to be had here): textures are not loaded or bound.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public void func_110577_a(ResourceLocation location) {
    }
}
