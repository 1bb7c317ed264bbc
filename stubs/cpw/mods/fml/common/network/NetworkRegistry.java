// Stand-in for FML's NetworkRegistry (host, not to be had here): makes the mod's channel and keeps it by name, where
// the stand-in server finds its side of it.
package cpw.mods.fml.common.network;

import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;

import java.util.HashMap;
import java.util.Map;

public enum NetworkRegistry {
    INSTANCE;

    public final Map<String, SimpleNetworkWrapper> channels = new HashMap<String, SimpleNetworkWrapper>();

    public SimpleNetworkWrapper newSimpleChannel(String name) {
        SimpleNetworkWrapper channel = new SimpleNetworkWrapper();
        // A repeated name replaces the channel here; FML's throws instead.
        channels.put(name, channel);
        return channel;
    }
}
