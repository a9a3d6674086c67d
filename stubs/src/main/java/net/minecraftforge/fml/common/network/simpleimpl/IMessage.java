// Stand-in for net.minecraftforge.fml.common.network.simpleimpl.IMessage (host, not on any registry): TODO
package net.minecraftforge.fml.common.network.simpleimpl;

public interface IMessage {
}
