// Stand-in for Minecraft's TextureUtil (the renderer, not to be had here): the image is not uploaded anywhere.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;

public class TextureUtil {
    public static int func_110987_a(int textureId, BufferedImage image) {
        return textureId;
    }
}
