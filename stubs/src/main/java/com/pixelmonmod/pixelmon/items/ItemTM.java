// Stand-in for Pixelmon's ItemTM (host, not on any registry): a TM/HM item teaching one attack, registered as tm<index>, shown by its name (no lang key).
package com.pixelmonmod.pixelmon.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemTM extends Item {
    public final String attackName;
    public final int index;

    public ItemTM(String attackName, int index) {
        this.attackName = attackName;
        this.index = index;
        setRegistryName("tm" + index);
    }

    @Override
    public String func_77653_i(ItemStack stack) {
        return func_77667_c(stack);
    }
}
