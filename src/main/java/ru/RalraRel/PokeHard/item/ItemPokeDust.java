/*
 * Defines a plain item registered as "poke_dust" in a creative tab, which adds one extra tooltip
 * line beyond the base item's.
 */
package ru.RalraRel.PokeHard.item;

import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemPokeDust extends Item {
    public ItemPokeDust() {
        this.func_77655_b("poke_dust");
        this.setRegistryName("poke_dust");
        this.func_77637_a(CreativeTabs.field_78037_j);
    }

    /**
     * The extra line is translated from the item's own key with ".description" appended, so each
     * item's text comes from its language entry.
     */
    public void func_77624_a(ItemStack stack, World world, List<String> list, ITooltipFlag flag) {
        super.func_77624_a(stack, world, list, flag);
        list.add(I18n.func_135052_a(this.func_77658_a() + ".description"));
    }
}
