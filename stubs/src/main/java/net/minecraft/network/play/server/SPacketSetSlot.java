// Stand-in for Minecraft 1.12.2's SPacketSetSlot (host, not on any registry): tells the client a slot's new item stack.
package net.minecraft.network.play.server;

import net.minecraft.item.ItemStack;
import net.minecraft.network.Packet;

public class SPacketSetSlot implements Packet<Object> {
    public final int windowId;
    public final int slot;
    public final ItemStack item;

    public SPacketSetSlot(int windowId, int slot, ItemStack item) {
        this.windowId = windowId;
        this.slot = slot;
        this.item = item.copy();
    }

    @Override
    public String toString() {
        return "SPacketSetSlot(" + windowId + ", " + slot + ", " + item + ")";
    }
}
