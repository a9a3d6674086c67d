// Stand-in for net.minecraft.item.Item (host, not on any registry): TODO
package net.minecraft.item;

public class Item {
}
