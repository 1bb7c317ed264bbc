/*
 * Carries the set of model IDs that the local player owns.
 */
package com.norlaro.personalize.network.packets;

import java.util.Set;

/**
 * Server to client: the IDs of the models the local player bought.
 */
public class PacketPlayerBought extends Packet {
    public Set<String> Bought;
}
