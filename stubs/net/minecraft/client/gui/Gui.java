// Stand-in for Minecraft's Gui (the renderer, not to be had here): rectangles and textures are not drawn.
package net.minecraft.client.gui;

public class Gui {
    public static void func_73734_a(int left, int top, int right, int bottom, int color) {
    }

    public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {
    }

    public void func_73732_a(FontRenderer font, String text, int x, int y, int color) {
        font.func_85187_a(text, x - font.func_78256_a(text) / 2, y, color, true);
    }
}
