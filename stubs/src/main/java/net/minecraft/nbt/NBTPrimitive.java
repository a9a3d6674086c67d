// Stand-in for net.minecraft.nbt.NBTPrimitive (host, not on any registry): TODO
package net.minecraft.nbt;

public class NBTPrimitive {
}
