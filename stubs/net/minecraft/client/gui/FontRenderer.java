// Stand-in for Minecraft's FontRenderer (the renderer, not to be had here): text is measured at 6 units a character,
// colour codes left out, and not drawn.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.ResourceLocation;

public class FontRenderer {
    public int field_78288_b = 9;

    public FontRenderer(GameSettings settings, ResourceLocation font, TextureManager textures, boolean unicode) {
    }

    public int func_78276_b(String text, int x, int y, int color) {
        return func_85187_a(text, x, y, color, false);
    }

    public int func_85187_a(String text, int x, int y, int color, boolean shadow) {
        return x + func_78256_a(text);
    }

    public int func_78256_a(String text) {
        // Every character counts 6 here; Minecraft measures each glyph's own width.
        return text.replaceAll("\u00a7.", "").length() * 6;
    }
}
