// Stand-in for FML's SimpleNetworkWrapper (host, not to be had here). sendToServer writes the discriminator byte and
// the message's toBytes and hands the bytes to the stand-in server; receive reads bytes from the server as FML does:
// the first byte picks the message class, whose fromBytes gets the slice after it, and the handler gets the message.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public class SimpleNetworkWrapper {
    /** The stand-in server's side of the channel. */
    public Consumer<byte[]> server;

    private final Map<Integer, Class<? extends IMessage>> messages = new HashMap<Integer, Class<? extends IMessage>>();
    private final Map<Integer, IMessageHandler<IMessage, ?>> handlers = new HashMap<Integer, IMessageHandler<IMessage, ?>>();

    /**
     * The side is ignored and the handler is kept for every discriminator; FML registers the
     * handler only for the given side.
     */
    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
            Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side) {
        try {
            handlers.put(discriminator, (IMessageHandler<IMessage, ?>) handler.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        messages.put(discriminator, message);
    }

    public void sendToServer(IMessage message) {
        ByteBuf buf = Unpooled.buffer();
        for (Map.Entry<Integer, Class<? extends IMessage>> entry : messages.entrySet())
            if (entry.getValue() == message.getClass())
                buf.writeByte(entry.getKey());
        message.toBytes(buf);
        byte[] data = new byte[buf.readableBytes()];
        buf.readBytes(data);
        server.accept(data);
    }

    public void receive(byte[] data) {
        int discriminator = data[0];
        IMessage message;
        try {
            message = messages.get(discriminator).newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        message.fromBytes(Unpooled.wrappedBuffer(data).slice(1, data.length - 1));
        // A reply from the handler is dropped here; FML's sends a non-null reply back to the
        // sender.
        handlers.get(discriminator).onMessage(message, new MessageContext());
    }
}
