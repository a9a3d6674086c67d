// Stand-in for net.minecraft.nbt.NBTBase (host, not on any registry): TODO
package net.minecraft.nbt;

public class NBTBase {
}
