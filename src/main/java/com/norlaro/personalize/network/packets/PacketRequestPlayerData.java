/*
 * Carries the name of the player whose worn models are wanted.
 */
package com.norlaro.personalize.network.packets;

/**
 * Client to server: asks what the named player wears.
 */
public class PacketRequestPlayerData extends Packet {
    public String playerName;
}
