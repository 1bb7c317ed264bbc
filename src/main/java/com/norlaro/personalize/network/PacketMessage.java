/*
 * Carries any Packet over the FML channel as two strings: the packet's class name and its Gson
 * JSON. fromBytes rebuilds the object from those strings, and Handler hands it to NetworkManager.
 * When decoding fails, the packet field is null.
 */
package com.norlaro.personalize.network;

import com.norlaro.personalize.network.packets.Packet;
import com.google.gson.Gson;

import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public class PacketMessage implements IMessage {
    private static Gson gson = new Gson();

    public Packet packet;

    /**
     * Kept empty so the channel can create an instance and then fill it through fromBytes.
     */
    public PacketMessage() {
    }

    public PacketMessage(Packet payload) {
        this.packet = payload;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        try {
            ByteArrayInputStream bis = new ByteArrayInputStream(buf.array());
            DataInputStream dis = new DataInputStream(bis);

            String className = dis.readUTF();
            String classJson = dis.readUTF();

            // Only packet classes may be instantiated from received data
            Class<?> packetClass = Class.forName(className, false, PacketMessage.class.getClassLoader());
            if (!Packet.class.isAssignableFrom(packetClass))
                throw new IllegalArgumentException("Not a packet class: " + className);

            packet = (Packet) gson.fromJson(classJson, packetClass);

            dis.close();
            bis.close();
        } catch (Exception e) {
            FMLLog.info("Packet deserialization error!");
            e.printStackTrace();

            this.packet = null;
        }
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, packet.getClass().getName());
        // Class name first, JSON second, the order in which fromBytes reads them.
        ByteBufUtils.writeUTF8String(buf, gson.toJson(packet));
    }

    public static class Handler implements IMessageHandler<PacketMessage, IMessage> {
        @Override
        public IMessage onMessage(PacketMessage message, MessageContext ctx) {
            NetworkManager.instance().OnPacketReceived(message.packet);

            // Returning null sends no reply.
            return null;
        }
    }
}
