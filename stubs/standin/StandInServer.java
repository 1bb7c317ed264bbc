// Stand-in for the game server's side of the "Personalize" channel (the real server is not to be had here). The
// catalogue and each player's bought and worn model IDs come from a JSON file; it runs no price, money or permission
// rules. It reads what PacketMessage.toBytes writes and answers as DataOutputStream.writeUTF writes: the packet's class
// name, then its JSON.
package standin;

import com.google.gson.Gson;
import com.norlaro.personalize.common.ModelData;
import com.norlaro.personalize.common.ModelType;
import com.norlaro.personalize.common.PlayerWearingData;
import com.norlaro.personalize.network.NetworkManager;
import com.norlaro.personalize.network.packets.Packet;
import com.norlaro.personalize.network.packets.PacketBuyModel;
import com.norlaro.personalize.network.packets.PacketModelSet;
import com.norlaro.personalize.network.packets.PacketPlayerBought;
import com.norlaro.personalize.network.packets.PacketPlayerWearing;
import com.norlaro.personalize.network.packets.PacketPutOnModel;
import com.norlaro.personalize.network.packets.PacketRequestPlayerData;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import org.apache.commons.io.FileUtils;

public class StandInServer implements Consumer<byte[]> {
    private static final Gson gson = new Gson();

    /** The file: the catalogue, and the players online with their place in the world. */
    static class Data {
        List<ModelData> models = new ArrayList<ModelData>();
        Map<String, Player> players = new HashMap<String, Player>();
    }

    static class Player {
        Set<String> bought = new HashSet<String>();
        Set<String> wearing = new HashSet<String>();
        double[] pos = new double[3];
    }

    private final Data data;
    private SimpleNetworkWrapper channel;
    private String playerName;

    /** Each packet the server got, as its class's simple name and its JSON. */
    public final List<String> received = new ArrayList<String>();

    public StandInServer(File file) throws IOException {
        data = gson.fromJson(FileUtils.readFileToString(file, "UTF-8"), Data.class);
    }

    /**
     * The named player of the file joins as the local player, into a world with every player of the file; the
     * server sends the catalogue and that player's bought list.
     */
    public void join(Minecraft mc, String name) {
        playerName = name;
        mc.field_71441_e = new World();
        for (Map.Entry<String, Player> entry : data.players.entrySet()) {
            EntityPlayer player = new EntityPlayer(entry.getKey());
            player.field_70165_t = entry.getValue().pos[0];
            player.field_70163_u = entry.getValue().pos[1];
            player.field_70161_v = entry.getValue().pos[2];
            mc.field_71441_e.field_73010_i.add(player);
            if (entry.getKey().equals(name))
                mc.field_71439_g = player;
        }
        channel = NetworkRegistry.INSTANCE.channels.get(NetworkManager.CHANNEL);
        // FML's SimpleNetworkWrapper has no server field, so this hook exists only in the channel
        // class here.
        channel.server = this;

        PacketModelSet modelSet = new PacketModelSet();
        modelSet.ModelSet = new HashSet<ModelData>(data.models);
        send(modelSet);
        sendBought();
    }

    @Override
    public void accept(byte[] bytes) {
        ByteBuf buf = Unpooled.wrappedBuffer(bytes);
        // The discriminator byte is skipped and the class name after it picks the packet, while
        // FML's SimpleNetworkWrapper picks the message type and handler by that byte.
        buf.readByte();
        String className = ByteBufUtils.readUTF8String(buf);
        String json = ByteBufUtils.readUTF8String(buf);
        received.add(className.substring(className.lastIndexOf('.') + 1) + " " + json);

        Object packet;
        try {
            packet = gson.fromJson(json, Class.forName(className));
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
        Player sender = data.players.get(playerName);
        if (packet instanceof PacketRequestPlayerData) {
            sendWearing(((PacketRequestPlayerData) packet).playerName);
        } else if (packet instanceof PacketBuyModel) {
            sender.bought.add(((PacketBuyModel) packet).ModelID);
            sendBought();
        } else if (packet instanceof PacketPutOnModel) {
            String id = ((PacketPutOnModel) packet).ModelID;
            // Worn: taken off. Else it takes the place of the worn model of its type.
            if (!sender.wearing.remove(id)) {
                ModelType type = typeOf(id);
                for (String worn : new ArrayList<String>(sender.wearing))
                    if (typeOf(worn) == type)
                        sender.wearing.remove(worn);
                sender.wearing.add(id);
            }
            sendWearing(playerName);
        }
    }

    private ModelType typeOf(String id) {
        for (ModelData model : data.models)
            if (model.ID.equals(id))
                return model.Type;
        return null;
    }

    private void sendBought() {
        PacketPlayerBought bought = new PacketPlayerBought();
        bought.Bought = data.players.get(playerName).bought;
        send(bought);
    }

    private void sendWearing(String name) {
        PacketPlayerWearing wearing = new PacketPlayerWearing();
        wearing.Data = PlayerWearingData.createEmpty(name);
        if (data.players.containsKey(name))
            wearing.Data.Wearing = data.players.get(name).wearing;
        send(wearing);
    }

    private void send(Packet packet) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeUTF(packet.getClass().getName());
            out.writeUTF(gson.toJson(packet));
            // The bytes go straight to the channel object rather than over a network connection,
            // as FML would send them.
            channel.receive(bytes.toByteArray());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
