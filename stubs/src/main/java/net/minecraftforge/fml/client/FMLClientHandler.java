// Stand-in for net.minecraftforge.fml.client.FMLClientHandler (host, not on any registry): TODO
package net.minecraftforge.fml.client;

public class FMLClientHandler {
}
