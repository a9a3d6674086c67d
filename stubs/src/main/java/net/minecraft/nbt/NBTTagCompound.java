// Stand-in for net.minecraft.nbt.NBTTagCompound (host, not on any registry): TODO
package net.minecraft.nbt;

public class NBTTagCompound {
}
