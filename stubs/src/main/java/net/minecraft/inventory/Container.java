// Stand-in for net.minecraft.inventory.Container (host, not on any registry): TODO
package net.minecraft.inventory;

public class Container {
}
