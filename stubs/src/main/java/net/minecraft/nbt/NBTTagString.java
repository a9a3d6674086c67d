// Stand-in for Minecraft 1.12.2's NBTTagString (host, not on any registry): string tag (id 8), written as modified UTF-8
package net.minecraft.nbt;

import java.io.*;

public class NBTTagString extends NBTBase {
    String value;

    public NBTTagString(String value) {
        if (value == null) throw new IllegalArgumentException("Empty string not allowed");
        this.value = value;
    }

    public byte getId() {
        return 8;
    }

    void write(DataOutput out) throws IOException {
        out.writeUTF(value);
    }

    void read(DataInput in) throws IOException {
        value = in.readUTF();
    }
}
