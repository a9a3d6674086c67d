// Stand-in for Pixelmon's ItemHeld (host, not on any registry): an item a Pokémon holds; may change battle stats.
package com.pixelmonmod.pixelmon.items;

import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.enums.heldItems.EnumHeldItems;

import net.minecraft.item.Item;

public class ItemHeld extends Item {
    private final EnumHeldItems heldItemType;

    public ItemHeld(EnumHeldItems type, String itemName) {
        heldItemType = type;
        func_77655_b(itemName);
        setRegistryName(itemName);
    }

    public EnumHeldItems getHeldItemType() {
        return heldItemType;
    }

    public int[] modifyStats(PixelmonWrapper user, int[] stats) {
        return stats;
    }
}
