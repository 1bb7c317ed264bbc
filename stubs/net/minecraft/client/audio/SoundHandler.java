// Stand-in for Minecraft's SoundHandler (host, not to be had here): sounds are not played.
package net.minecraft.client.audio;

public class SoundHandler {
}
