/*
 * Base for handlers that NetworkManager picks by packet class and calls through the raw type.
 */
package com.norlaro.personalize.network;

import com.norlaro.personalize.network.packets.Packet;

public abstract class PacketHandler<T extends Packet> {
   public abstract void ProcessPacket(T packet);
}
