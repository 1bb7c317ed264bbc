// Stand-in for LWJGL's OpenGL 1.1 binding (the renderer, not to be had here): the calls draw nothing.
package org.lwjgl.opengl;

public class GL11 {
    public static final int GL_CURRENT_BIT = 0x1;
    public static final int GL_ENABLE_BIT = 0x2000;
    public static final int GL_SCISSOR_BIT = 0x80000;
    public static final int GL_QUADS = 0x7;
    public static final int GL_CULL_FACE = 0xB44;
    public static final int GL_DEPTH_TEST = 0xB71;
    public static final int GL_BLEND = 0xBE2;
    public static final int GL_SCISSOR_TEST = 0xC11;
    public static final int GL_TEXTURE_2D = 0xDE1;

    private static int textures;

    public static int glGenTextures() {
        // Gives 1, 2, 3 and so on, counted from when this class loads, while real GL gets its
        // names from the driver under a current context.
        return ++textures;
    }

    public static void glBindTexture(int target, int texture) {
    }

    public static void glEnable(int cap) {
    }

    public static void glDisable(int cap) {
    }

    public static void glPushMatrix() {
    }

    public static void glPopMatrix() {
    }

    public static void glPushAttrib(int mask) {
    }

    public static void glPopAttrib() {
    }

    public static void glColor4f(float red, float green, float blue, float alpha) {
    }

    public static void glTranslatef(float x, float y, float z) {
    }

    public static void glTranslated(double x, double y, double z) {
    }

    public static void glRotatef(float angle, float x, float y, float z) {
    }

    public static void glScalef(float x, float y, float z) {
    }

    public static void glScissor(int x, int y, int width, int height) {
    }

    public static void glBegin(int mode) {
    }

    public static void glEnd() {
    }

    public static void glTexCoord2f(float s, float t) {
    }

    public static void glVertex2f(float x, float y) {
    }
}
