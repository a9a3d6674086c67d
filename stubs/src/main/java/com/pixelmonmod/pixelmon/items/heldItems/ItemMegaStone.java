// Stand-in for Pixelmon's ItemMegaStone (host, not on any registry): a mega stone with its allowedForms.
package com.pixelmonmod.pixelmon.items.heldItems;

import com.pixelmonmod.pixelmon.enums.heldItems.EnumHeldItems;
import com.pixelmonmod.pixelmon.items.ItemHeld;

import java.util.*;

public class ItemMegaStone extends ItemHeld {
    private final List<Integer> allowedForms = new ArrayList<>();

    public ItemMegaStone(String itemName, int form) {
        super(EnumHeldItems.megaStone, itemName);
        allowedForms.add(form);
    }
}
