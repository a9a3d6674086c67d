// Stand-in for net.minecraftforge.common.MinecraftForge (host, not on any registry): TODO
package net.minecraftforge.common;

public class MinecraftForge {
}
