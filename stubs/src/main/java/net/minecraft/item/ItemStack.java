// Stand-in for Minecraft 1.12.2's ItemStack (host, not on any registry): an item, a count and an optional NBT tag.
package net.minecraft.item;

import java.util.*;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack((Item) null, 0);

    private final Item item;
    private int count;
    private NBTTagCompound tag;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean isEmpty() {
        return item == null || count <= 0;
    }

    public Item func_77973_b() {
        return isEmpty() ? null : item;
    }

    public int getCount() {
        return isEmpty() ? 0 : count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void grow(int amount) {
        count += amount;
    }

    public void func_190918_g(int amount) {
        grow(-amount);
    }

    public int getMaxStackSize() {
        return isEmpty() ? 64 : item.getItemStackLimit();
    }

    public NBTTagCompound func_77978_p() {
        return tag;
    }

    public void setTagCompound(NBTTagCompound tag) {
        this.tag = tag;
    }

    public ItemStack copy() {
        if (isEmpty())
            return EMPTY;
        ItemStack stack = new ItemStack(item, count);
        stack.tag = tag == null ? null : tag.copy();
        return stack;
    }

    public ItemStack func_77979_a(int amount) {
        int n = Math.min(amount, getCount());
        ItemStack stack = copy();
        if (n > 0)
            stack.setCount(n);
        func_190918_g(n);
        return n > 0 ? stack : EMPTY;
    }

    public boolean canStackWith(ItemStack other) {
        // Only item and tag are compared here; Minecraft also requires equal damage values.
        return !isEmpty() && item == other.func_77973_b() && Objects.equals(tag, other.tag);
    }

    /** The tooltip: the stack's name, then the lines its item adds. */
    public List<String> func_82840_a(EntityPlayer player, ITooltipFlag flag) {
        // A custom name in the stack's display tag is ignored here, unlike Minecraft, which shows
        // it.
        List<String> lines = new ArrayList<>(Collections.singletonList(item.func_77653_i(this)));
        item.func_77624_a(this, player == null ? null : player.field_70170_p, lines, flag);
        return lines;
    }

    public String func_77977_a() {
        return item.func_77667_c(this);
    }

    @Override
    public String toString() {
        return getCount() + "x" + item;
    }
}
