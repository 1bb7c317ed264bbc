// Stand-in for Minecraft's EnumChatFormatting (host, not to be had here): each colour is the section sign and its code.
package net.minecraft.util;

/**
 * Only four of Minecraft's formatting codes.
 */
public enum EnumChatFormatting {
    GREEN('a'),
    RED('c'),
    YELLOW('e'),
    WHITE('f');

    private final char code;

    EnumChatFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
