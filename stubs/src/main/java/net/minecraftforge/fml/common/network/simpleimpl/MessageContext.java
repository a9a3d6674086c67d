// Stand-in for net.minecraftforge.fml.common.network.simpleimpl.MessageContext (host, not on any registry): TODO
package net.minecraftforge.fml.common.network.simpleimpl;

public class MessageContext {
}
