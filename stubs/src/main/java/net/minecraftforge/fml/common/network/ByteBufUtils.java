// Stand-in for net.minecraftforge.fml.common.network.ByteBufUtils (host, not on any registry): TODO
package net.minecraftforge.fml.common.network;

public class ByteBufUtils {
}
