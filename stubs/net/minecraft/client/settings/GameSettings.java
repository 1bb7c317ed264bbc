// Stand-in for Minecraft's GameSettings (host, not to be had here): the third-person view setting.
package net.minecraft.client.settings;

public class GameSettings {
    public int field_74320_O;
}
