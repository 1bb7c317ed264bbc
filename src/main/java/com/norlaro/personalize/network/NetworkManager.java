/*
 * Sets up the mod's network channel and routes each received packet to a handler chosen by the
 * packet's exact class. Constructing it stores it as the static instance and fills the handler
 * map; Init must run before SendPacket, since network stays null until then. Outgoing packets are
 * wrapped in PacketMessage, and PacketMessage.Handler passes received ones back to
 * OnPacketReceived.
 */
package com.norlaro.personalize.network;

import com.norlaro.personalize.network.handlers.HandlerModelSet;
import com.norlaro.personalize.network.handlers.HandlerPlayerBought;
import com.norlaro.personalize.network.handlers.HandlerPlayerWearing;
import com.norlaro.personalize.network.packets.Packet;
import com.norlaro.personalize.network.packets.PacketModelSet;
import com.norlaro.personalize.network.packets.PacketPlayerBought;
import com.norlaro.personalize.network.packets.PacketPlayerWearing;

import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

import java.util.HashMap;

public class NetworkManager {
    public static final String CHANNEL = "Personalize";

    private static NetworkManager instance;
    public SimpleNetworkWrapper network;

    HashMap<Class<? extends Packet>, PacketHandler> handlers = new HashMap<Class<? extends Packet>, PacketHandler>();

    public NetworkManager() {
        instance = this;

        handlers.put(PacketModelSet.class, new HandlerModelSet());
        handlers.put(PacketPlayerWearing.class, new HandlerPlayerWearing());
        handlers.put(PacketPlayerBought.class, new HandlerPlayerBought());
    }

    public void Init() {
        network = NetworkRegistry.INSTANCE.newSimpleChannel(CHANNEL);
        network.registerMessage(PacketMessage.Handler.class, PacketMessage.class, 0, Side.CLIENT);
    }

    public void SendPacket(Packet packet) {
        network.sendToServer(new PacketMessage(packet));
    }

    public void OnPacketReceived(Packet packet) {
        try {
            // Lookup uses the exact runtime class, so a subclass needs its own entry; an unknown
            // class, or a null packet from failed decoding, throws here and is only logged.
            PacketHandler handler = handlers.get(packet.getClass());
            handler.ProcessPacket(packet);
        } catch (Exception e) {
            FMLLog.severe("Error processing recieved packet!");
            e.printStackTrace();
        }
    }

    public static NetworkManager instance() {
        return instance;
    }
}
