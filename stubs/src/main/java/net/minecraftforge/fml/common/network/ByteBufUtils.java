// Stand-in for Forge 1.12.2's ByteBufUtils (host, not on any registry): netty codecs: varint-length UTF-8 strings, NBT compounds (0 byte for null)
package net.minecraftforge.fml.common.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;

public class ByteBufUtils {
    private static int readVarInt(ByteBuf buf, int maxSize) {
        int value = 0;
        for (int i = 0; ; i++) {
            if (i >= maxSize) throw new IllegalArgumentException("Varint is longer than " + maxSize + " bytes");
            byte b = buf.readByte();
            value |= (b & 0x7F) << (7 * i);
            if ((b & 0x80) == 0) return value;
        }
    }

    private static void writeVarInt(ByteBuf buf, int value, int maxSize) {
        for (int i = 0; i < maxSize; i++) {
            if ((value & ~0x7F) == 0) {
                buf.writeByte(value);
                return;
            }
            buf.writeByte(value & 0x7F | 0x80);
            value >>>= 7;
        }
        throw new IllegalArgumentException("Value does not fit in " + maxSize + " varint bytes");
    }

    public static String readUTF8String(ByteBuf from) {
        int len = readVarInt(from, 2);
        String s = from.toString(from.readerIndex(), len, StandardCharsets.UTF_8);
        from.readerIndex(from.readerIndex() + len);
        return s;
    }

    public static void writeUTF8String(ByteBuf to, String string) {
        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
        writeVarInt(to, bytes.length, 2);
        to.writeBytes(bytes);
    }

    public static NBTTagCompound readTag(ByteBuf from) {
        int start = from.readerIndex();
        if (from.readByte() == 0) return null;
        from.readerIndex(start);
        try {
            // No size cap here; Forge reads tags through a 2097152-byte NBT size tracker and fails
            // past it.
            return CompressedStreamTools.func_74794_a(new DataInputStream(new ByteBufInputStream(from)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void writeTag(ByteBuf to, NBTTagCompound tag) {
        if (tag == null) {
            to.writeByte(0);
            return;
        }
        try {
            CompressedStreamTools.func_74800_a(tag, new ByteBufOutputStream(to));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
