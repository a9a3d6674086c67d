// Stand-in for net.minecraftforge.fml.relauncher.Side (host, not on any registry): TODO
package net.minecraftforge.fml.relauncher;

public enum Side {
}
