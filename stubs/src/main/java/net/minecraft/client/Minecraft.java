// Stand-in for net.minecraft.client.Minecraft (host, not on any registry): TODO
package net.minecraft.client;

public class Minecraft {
}
