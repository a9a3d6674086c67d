// Stand-in for net.minecraftforge.fml.common.SidedProxy (host, not on any registry): TODO
package net.minecraftforge.fml.common;

public @interface SidedProxy {
}
