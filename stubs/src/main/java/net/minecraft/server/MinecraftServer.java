// Stand-in for net.minecraft.server.MinecraftServer (host, not on any registry): TODO
package net.minecraft.server;

public class MinecraftServer {
}
