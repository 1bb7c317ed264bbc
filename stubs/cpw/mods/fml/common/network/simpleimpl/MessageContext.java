// Stand-in for FML's MessageContext (host, not to be had here): the message arrived on the client.
package cpw.mods.fml.common.network.simpleimpl;

/**
 * Lacks the side and net handler of FML's context.
 */
public class MessageContext {
}
