// Stand-in for LWJGL's Mouse (the device, not to be had here): buttons, wheel and position are what the launcher and
// the tests set; the position is in GUI coordinates here.
package org.lwjgl.input;

public class Mouse {
    public static final boolean[] down = new boolean[3];
    public static int x;
    public static int y;
    public static int wheel;

    public static boolean isButtonDown(int button) {
        // An index past 2 throws here, while LWJGL's gives false.
        return down[button];
    }

    /** The wheel's movement since the last call. */
    public static int getDWheel() {
        int moved = wheel;
        wheel = 0;
        return moved;
    }
}
