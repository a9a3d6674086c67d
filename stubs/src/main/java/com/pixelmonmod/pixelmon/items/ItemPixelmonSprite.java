// Stand-in for com.pixelmonmod.pixelmon.items.ItemPixelmonSprite (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.items;

public class ItemPixelmonSprite {
}
