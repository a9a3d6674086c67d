// Stand-in for Minecraft 1.12.2's NBTTagCompound (host, not on any registry): named tags (id 10): entries of id, name, tag, ended by 0
package net.minecraft.nbt;

import java.io.*;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class NBTTagCompound extends NBTBase {
    private Map<String, NBTBase> tags = new HashMap<>();

    public byte getId() {
        return 10;
    }

    public NBTTagCompound copy() {
        return (NBTTagCompound) super.copy();
    }

    public void func_74782_a(String key, NBTBase value) {
        if (value == null) throw new IllegalArgumentException("Invalid null NBT value with key " + key);
        tags.put(key, value);
    }

    public void func_74774_a(String key, byte v) {
        tags.put(key, new NBTPrimitive((byte) 1, v));
    }

    public void func_74768_a(String key, int v) {
        tags.put(key, new NBTPrimitive((byte) 3, v));
    }

    public void func_74772_a(String key, long v) {
        tags.put(key, new NBTPrimitive((byte) 4, v));
    }

    public void func_74778_a(String key, String v) {
        tags.put(key, new NBTTagString(v));
    }

    public void func_74773_a(String key, byte[] v) {
        tags.put(key, new NBTTagByteArray(v));
    }

    public void func_74783_a(String key, int[] v) {
        tags.put(key, new NBTTagIntArray(v));
    }

    public void func_186854_a(String key, UUID id) {
        func_74772_a(key + "Most", id.getMostSignificantBits());
        func_74772_a(key + "Least", id.getLeastSignificantBits());
    }

    public UUID func_186857_a(String key) {
        return new UUID(func_74763_f(key + "Most"), func_74763_f(key + "Least"));
    }

    public boolean func_186855_b(String key) {
        return func_150297_b(key + "Most", 99) && func_150297_b(key + "Least", 99);
    }

    public NBTBase func_74781_a(String key) {
        return tags.get(key);
    }

    public boolean func_74764_b(String key) {
        return tags.containsKey(key);
    }

    public boolean func_150297_b(String key, int type) {
        NBTBase tag = tags.get(key);
        int id = tag == null ? 0 : tag.getId();
        return id == type || type == 99 && id >= 1 && id <= 6;
    }

    private Number number(String key) {
        return func_150297_b(key, 99) ? ((NBTPrimitive) tags.get(key)).value : 0;
    }

    public byte func_74771_c(String key) {
        return number(key).byteValue();
    }

    public int func_74762_e(String key) {
        return number(key).intValue();
    }

    public long func_74763_f(String key) {
        return number(key).longValue();
    }

    public String func_74779_i(String key) {
        return func_150297_b(key, 8) ? ((NBTTagString) tags.get(key)).value : "";
    }

    public byte[] func_74770_j(String key) {
        return func_150297_b(key, 7) ? ((NBTTagByteArray) tags.get(key)).value : new byte[0];
    }

    public NBTTagCompound func_74775_l(String key) {
        return func_150297_b(key, 10) ? (NBTTagCompound) tags.get(key) : new NBTTagCompound();
    }

    public NBTTagList func_150295_c(String key, int type) {
        if (func_150297_b(key, 9)) {
            NBTTagList list = (NBTTagList) tags.get(key);
            if (list.func_74745_c() == 0 || list.tagType == type) return list;
        }
        return new NBTTagList();
    }

    public void func_82580_o(String key) {
        tags.remove(key);
    }

    void write(DataOutput out) throws IOException {
        for (Map.Entry<String, NBTBase> e : tags.entrySet()) {
            out.writeByte(e.getValue().getId());
            out.writeUTF(e.getKey());
            e.getValue().write(out);
        }
        out.writeByte(0);
    }

    /**
     * Nesting depth is not limited here, unlike Minecraft, which throws when a read goes deeper
     * than 512 levels.
     */
    void read(DataInput in) throws IOException {
        tags = new HashMap<>();
        for (byte id; (id = in.readByte()) != 0; ) {
            String key = in.readUTF();
            NBTBase tag = create(id);
            tag.read(in);
            tags.put(key, tag);
        }
    }
}
