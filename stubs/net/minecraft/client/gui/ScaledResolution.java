// Stand-in for Minecraft's ScaledResolution (host, not to be had here): the largest whole scale that leaves the GUI at
// least 320x240; 854x480 gives scale 2 and a 427x240 GUI.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {
    private final int field_78333_a;
    private final int field_78331_b;
    private int field_78330_e = 1;

    public ScaledResolution(Minecraft mc, int width, int height) {
        // Always the automatic scale; Minecraft honours the GUI scale setting and rounds scaled
        // sizes up.
        while (width / (field_78330_e + 1) >= 320 && height / (field_78330_e + 1) >= 240)
            field_78330_e++;
        field_78333_a = width / field_78330_e;
        field_78331_b = height / field_78330_e;
    }

    public int func_78326_a() {
        return field_78333_a;
    }

    public int func_78328_b() {
        return field_78331_b;
    }

    public int func_78325_e() {
        return field_78330_e;
    }
}
