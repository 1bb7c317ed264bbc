package com.norlaro.personalize.network.packets;

/**
 * The base of every packet on the channel. PacketMessage sends a packet as its class name and its JSON, and builds only
 * subclasses of this from received data.
 */
public abstract class Packet {
}
