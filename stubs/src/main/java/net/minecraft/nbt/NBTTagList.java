// Stand-in for Minecraft 1.12.2's NBTTagList (host, not on any registry): list of tags of one type (id 9): element type, count, elements
package net.minecraft.nbt;

import java.io.*;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NBTTagList extends NBTBase implements Iterable<NBTBase> {
    private List<NBTBase> tags = new ArrayList<>();
    byte tagType;

    public byte getId() {
        return 9;
    }

    public void func_74742_a(NBTBase tag) {
        if (tag.getId() == 0) return;
        if (tagType == 0) tagType = tag.getId();
        else if (tagType != tag.getId()) {
            System.err.println("Adding mismatching tag types to tag list");
            return;
        }
        tags.add(tag);
    }

    public NBTTagCompound func_150305_b(int i) {
        if (i >= 0 && i < tags.size() && tags.get(i).getId() == 10) return (NBTTagCompound) tags.get(i);
        return new NBTTagCompound();
    }

    public int func_74745_c() {
        return tags.size();
    }

    public Iterator<NBTBase> iterator() {
        return tags.iterator();
    }

    void write(DataOutput out) throws IOException {
        out.writeByte(tags.isEmpty() ? 0 : tagType);
        out.writeInt(tags.size());
        for (NBTBase tag : tags) tag.write(out);
    }

    void read(DataInput in) throws IOException {
        tagType = in.readByte();
        int n = in.readInt();
        // This stub throws IOException here and has no nesting limit; Minecraft throws
        // RuntimeException for this case and for lists nested deeper than 512.
        if (tagType == 0 && n > 0) throw new IOException("Missing type on ListTag");
        tags = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            NBTBase tag = create(tagType);
            tag.read(in);
            tags.add(tag);
        }
    }
}
