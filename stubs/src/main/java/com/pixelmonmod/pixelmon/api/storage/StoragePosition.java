// Stand-in for Pixelmon's StoragePosition (host, not on any registry): box (-1 party, 0+ PC) and slot, with a byte codec.
package com.pixelmonmod.pixelmon.api.storage;

import io.netty.buffer.ByteBuf;

public class StoragePosition {
    public final int box, order;

    public StoragePosition(int box, int order) {
        this.box = box;
        this.order = order;
    }

    public void encode(ByteBuf buf) {
        buf.writeInt(box);
        buf.writeInt(order);
    }

    public static StoragePosition decode(ByteBuf buf) {
        return new StoragePosition(buf.readInt(), buf.readInt());
    }

    public boolean equals(Object o) {
        return o instanceof StoragePosition && ((StoragePosition) o).box == box && ((StoragePosition) o).order == order;
    }

    public int hashCode() {
        return box * 31 + order;
    }

    public String toString() {
        return box + ":" + order;
    }
}
