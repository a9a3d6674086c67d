/*
 * Item that raises an owned Pokémon's existing supremacy level by one with a 30% chance, read and
 * written through SupremacyInfo. Pokémon with no entry, at level 0 or at SupremacyInfo.MAX_LEVEL
 * are turned away without using the item. Any other target costs one item whether the roll wins or
 * not, and a win sends the player a translated message.
 */
package ru.RalraRel.PokeHard.item;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;

import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;

import ru.RalraRel.PokeHard.data.SupremacyInfo;

public class ItemSupremeCore extends Item {
    private static final float UPGRADE_PROBABILITY = 0.3f;

    public ItemSupremeCore() {
        this.func_77655_b("supreme_core");
        this.setRegistryName("supreme_core");
        this.func_77637_a(CreativeTabs.field_78037_j);
    }

    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
        if (player.field_70170_p.field_72995_K)
            return false;

        if (entity instanceof EntityPixelmon) {
            Pokemon pokemon = ((EntityPixelmon)entity).getPokemonData();
            if (player != pokemon.getOwnerPlayer())  // is not owner
                return false;

            SupremacyInfo supremacy = SupremacyInfo.get(pokemon);
            // Level 0 counts as not upgraded, the same as a null entry, so this item can only
            // continue an upgrade, never start one.
            if (supremacy == null || supremacy.level == 0 || supremacy.level == SupremacyInfo.MAX_LEVEL)  // hasn't upgrade or has max
                return false;

            // Example: f = 0.2 is below 0.3, so the level goes up, say from 1 to 2; any f of 0.3
            // or more leaves it unchanged.
            float f = player.field_70170_p.field_73012_v.nextFloat();
            if (f < UPGRADE_PROBABILITY) { // upgrade is available
                ++supremacy.level;
                // A random buff is generated only on reaching MAX_LEVEL; lower levels keep
                // whatever buff SupremacyInfo already holds.
                if (supremacy.level == SupremacyInfo.MAX_LEVEL)
                    supremacy.genRandomBuff(player.field_70170_p.field_73012_v);
                SupremacyInfo.put(pokemon, supremacy);
                player.func_145747_a(new TextComponentTranslation("pokehardmod.supremacyMessage", pokemon.getTranslatedName(), supremacy.getTranslatedName()));
            }

            // Spent on a lost roll as well, and true is returned either way.
            stack.func_190918_g(1);
            return true;
        }

        return false;
    }

    public void func_77624_a(ItemStack stack, World world, List<String> list, ITooltipFlag flag) {
        super.func_77624_a(stack, world, list, flag);
        list.add(I18n.func_135052_a(this.func_77658_a() + ".description"));
    }
}
