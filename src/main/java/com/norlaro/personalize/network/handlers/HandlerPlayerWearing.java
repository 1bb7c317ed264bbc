/*
 * Handles a received PacketPlayerWearing by handing its Data to ModelManager.addWearingData;
 * NetworkManager selects it for that packet class.
 */
package com.norlaro.personalize.network.handlers;

import com.norlaro.personalize.ModelManager;
import com.norlaro.personalize.network.PacketHandler;
import com.norlaro.personalize.network.packets.PacketPlayerWearing;

public class HandlerPlayerWearing extends PacketHandler<PacketPlayerWearing> {
    @Override
    public void ProcessPacket(PacketPlayerWearing packet) {
        ModelManager.get().addWearingData(packet.Data);
    }
}
