// Stand-in for LWJGL's Keyboard (the device, not to be had here): the keys held are what the launcher and the tests set.
package org.lwjgl.input;

public class Keyboard {
    public static final int KEY_Q = 16;
    public static final int KEY_W = 17;
    public static final int KEY_E = 18;
    public static final int KEY_LCONTROL = 29;
    public static final int KEY_A = 30;
    public static final int KEY_S = 31;
    public static final int KEY_D = 32;
    public static final int KEY_SPACE = 57;

    public static final boolean[] down = new boolean[256];

    public static boolean isKeyDown(int key) {
        // Reads the down array, while LWJGL's throws IllegalStateException before Keyboard.create.
        return down[key];
    }
}
