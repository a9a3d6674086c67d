// Stand-in for net.minecraft.item.ItemStack (host, not on any registry): TODO
package net.minecraft.item;

public class ItemStack {
}
