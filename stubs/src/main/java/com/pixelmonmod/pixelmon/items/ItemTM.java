// Stand-in for com.pixelmonmod.pixelmon.items.ItemTM (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.items;

public class ItemTM {
}
