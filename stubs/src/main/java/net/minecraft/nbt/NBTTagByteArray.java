// Stand-in for Minecraft 1.12.2's NBTTagByteArray (host, not on any registry): byte array tag (id 7), length then bytes
package net.minecraft.nbt;

import java.io.*;

public class NBTTagByteArray extends NBTBase {
    byte[] value;

    public NBTTagByteArray(byte[] value) {
        this.value = value;
    }

    public byte getId() {
        return 7;
    }

    void write(DataOutput out) throws IOException {
        out.writeInt(value.length);
        out.write(value);
    }

    void read(DataInput in) throws IOException {
        value = new byte[in.readInt()];
        in.readFully(value);
    }
}
