/*
 * Handles a received PacketPlayerBought by passing its Bought value to ModelManager.setBought;
 * NetworkManager selects it for that packet class.
 */
package com.norlaro.personalize.network.handlers;

import com.norlaro.personalize.ModelManager;
import com.norlaro.personalize.network.PacketHandler;
import com.norlaro.personalize.network.packets.PacketPlayerBought;

public class HandlerPlayerBought extends PacketHandler<PacketPlayerBought> {
    @Override
    public void ProcessPacket(PacketPlayerBought packet) {
        ModelManager.get().setBought(packet.Bought);
    }
}
