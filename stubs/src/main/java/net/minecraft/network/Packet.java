// Stand-in for Minecraft 1.12.2's Packet (host, not on any registry): a message the server sends over a connection.
package net.minecraft.network;

public interface Packet<T> {
}
