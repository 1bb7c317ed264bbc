/*
 * Carries one model ID, which the server toggles on the player.
 */
package com.norlaro.personalize.network.packets;

/**
 * Client to server: puts the model on, or takes it off when it is worn.
 */
public class PacketPutOnModel extends Packet {
    public String ModelID;
}
