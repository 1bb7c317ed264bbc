/*
 * Carries only the ID of the model the client wants to buy.
 */
package com.norlaro.personalize.network.packets;

/**
 * Client to server: buys the model.
 */
public class PacketBuyModel extends Packet {
    public String ModelID;
}
