// Stand-in for net.minecraft.nbt.CompressedStreamTools (host, not on any registry): TODO
package net.minecraft.nbt;

public class CompressedStreamTools {
}
