// Stand-in for net.minecraft.nbt.NBTTagList (host, not on any registry): TODO
package net.minecraft.nbt;

public class NBTTagList {
}
