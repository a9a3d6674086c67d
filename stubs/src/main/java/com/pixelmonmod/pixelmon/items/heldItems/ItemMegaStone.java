// Stand-in for com.pixelmonmod.pixelmon.items.heldItems.ItemMegaStone (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.items.heldItems;

public class ItemMegaStone {
}
