// Stand-in for net.minecraft.network.play.server.SPacketSetSlot (host, not on any registry): TODO
package net.minecraft.network.play.server;

public class SPacketSetSlot {
}
