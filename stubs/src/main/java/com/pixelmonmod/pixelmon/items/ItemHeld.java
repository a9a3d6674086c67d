// Stand-in for com.pixelmonmod.pixelmon.items.ItemHeld (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.items;

public class ItemHeld {
}
