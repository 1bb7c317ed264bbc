// Stand-in for Minecraft's Tessellator (the renderer, not to be had here): only its one instance is handed around.
package net.minecraft.client.renderer;

public class Tessellator {
    public static final Tessellator field_78398_a = new Tessellator();
}
