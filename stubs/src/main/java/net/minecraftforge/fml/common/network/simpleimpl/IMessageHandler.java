// Stand-in for net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler (host, not on any registry): TODO
package net.minecraftforge.fml.common.network.simpleimpl;

public interface IMessageHandler<REQ, REPLY> {
}
