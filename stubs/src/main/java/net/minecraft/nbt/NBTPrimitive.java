// Stand-in for Minecraft 1.12.2's NBTPrimitive (host, not on any registry): numeric tag (byte 1, short 2, int 3, long 4, float 5, double 6)
package net.minecraft.nbt;

import java.io.*;

public class NBTPrimitive extends NBTBase {
    private final byte id;
    Number value;

    NBTPrimitive(byte id, Number value) {
        this.id = id;
        this.value = value;
    }

    public byte getId() {
        return id;
    }

    /**
     * Floats and doubles truncate toward zero here (-1.5 gives -1); Minecraft's NBTTagFloat and
     * NBTTagDouble floor them (-2).
     */
    public byte func_150290_f() {
        return value.byteValue();
    }

    void write(DataOutput out) throws IOException {
        switch (id) {
            case 1: out.writeByte(value.byteValue()); break;
            case 2: out.writeShort(value.shortValue()); break;
            case 3: out.writeInt(value.intValue()); break;
            case 4: out.writeLong(value.longValue()); break;
            case 5: out.writeFloat(value.floatValue()); break;
            default: out.writeDouble(value.doubleValue());
        }
    }

    void read(DataInput in) throws IOException {
        switch (id) {
            case 1: value = in.readByte(); break;
            case 2: value = in.readShort(); break;
            case 3: value = in.readInt(); break;
            case 4: value = in.readLong(); break;
            case 5: value = in.readFloat(); break;
            default: value = in.readDouble();
        }
    }
}
