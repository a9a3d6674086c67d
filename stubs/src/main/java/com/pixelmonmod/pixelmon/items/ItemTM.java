// Stand-in for Pixelmon's ItemTM (host, not on any registry): a TM/HM item teaching one attack.
package com.pixelmonmod.pixelmon.items;

import net.minecraft.item.Item;

public class ItemTM extends Item {
    public final String attackName;
    public final int index;

    public ItemTM(String attackName, int index) {
        this.attackName = attackName;
        this.index = index;
    }
}
