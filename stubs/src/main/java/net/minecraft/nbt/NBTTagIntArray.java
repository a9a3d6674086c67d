// Stand-in for Minecraft 1.12.2's NBTTagIntArray (host, not on any registry): int array tag (id 11), length then ints
package net.minecraft.nbt;

import java.io.*;

public class NBTTagIntArray extends NBTBase {
    int[] value;

    public NBTTagIntArray(int[] value) {
        this.value = value;
    }

    public byte getId() {
        return 11;
    }

    void write(DataOutput out) throws IOException {
        out.writeInt(value.length);
        for (int v : value) out.writeInt(v);
    }

    void read(DataInput in) throws IOException {
        value = new int[in.readInt()];
        for (int i = 0; i < value.length; i++) value[i] = in.readInt();
    }
}
