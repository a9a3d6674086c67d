// Stand-in for Minecraft 1.12.2's NBTBase (host, not on any registry): base of NBT tags, binary codec by tag id, copy by round trip
package net.minecraft.nbt;

import java.io.*;

public abstract class NBTBase {
    public abstract byte getId();

    abstract void write(DataOutput out) throws IOException;

    abstract void read(DataInput in) throws IOException;

    public NBTBase copy() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            write(new DataOutputStream(bytes));
            NBTBase tag = create(getId());
            tag.read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
            return tag;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Ids 0 and 12 throw here, though Minecraft creates an end tag and a long array tag.
     */
    static NBTBase create(byte id) throws IOException {
        switch (id) {
            case 1: case 2: case 3: case 4: case 5: case 6: return new NBTPrimitive(id, 0);
            case 7: return new NBTTagByteArray(new byte[0]);
            case 8: return new NBTTagString("");
            case 9: return new NBTTagList();
            case 10: return new NBTTagCompound();
            case 11: return new NBTTagIntArray(new int[0]);
            default: throw new IOException("Unknown NBT tag type " + id);
        }
    }
}
