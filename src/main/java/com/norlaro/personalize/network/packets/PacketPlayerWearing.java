/*
 * Wraps one PlayerWearingData: a player's name and their worn models.
 */
package com.norlaro.personalize.network.packets;

import com.norlaro.personalize.common.PlayerWearingData;

/**
 * Server to client: what one player wears.
 */
public class PacketPlayerWearing extends Packet {
    public PlayerWearingData Data;
}
