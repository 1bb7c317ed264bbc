/*
 * Handles a received PacketModelSet by passing its ModelSet to ModelManager.updateModels;
 * NetworkManager registers it under PacketModelSet.
 */
package com.norlaro.personalize.network.handlers;

import com.norlaro.personalize.ModelManager;
import com.norlaro.personalize.network.PacketHandler;
import com.norlaro.personalize.network.packets.PacketModelSet;

public class HandlerModelSet extends PacketHandler<PacketModelSet> {
    @Override
    public void ProcessPacket(PacketModelSet packet) {
        ModelManager.get().updateModels(packet.ModelSet);
    }
}
