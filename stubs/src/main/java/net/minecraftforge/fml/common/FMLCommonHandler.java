// Stand-in for net.minecraftforge.fml.common.FMLCommonHandler (host, not on any registry): TODO
package net.minecraftforge.fml.common;

public class FMLCommonHandler {
}
