/*
 * Implements a consumable capsule that clears the "untradeable" spec flag from a Pixelmon its user
 * owns, by left-clicking the Pokémon's entity on the server. The click is refused and nothing is
 * consumed when the world is client-side, the entity is not a Pixelmon, the clicker is not the
 * owner, or the flag is absent. Its tooltip adds one translated description line.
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
import net.minecraft.world.World;

public class ItemTradeableCapsule extends Item {
    public ItemTradeableCapsule() {
        this.func_77655_b("tradeable_capsule");
        this.setRegistryName("tradeable_capsule");
        this.func_77637_a(CreativeTabs.field_78037_j);
    }

    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
        if (player.field_70170_p.field_72995_K)
            return false;

        if (entity instanceof EntityPixelmon) {
            Pokemon pokemon = ((EntityPixelmon)entity).getPokemonData();
            if (pokemon.getOwnerPlayer() != player // is not owner
                || !pokemon.hasSpecFlag("untradeable")) // tradeable
                return false;

            // One capsule is taken just before the flag is removed, and both happen only after
            // every check has passed.
            stack.func_190918_g(1);

            pokemon.removeSpecFlag("untradeable");
            return true;
        }

        return false;
    }

    public void func_77624_a(ItemStack stack, World world, List<String> list, ITooltipFlag flag) {
        super.func_77624_a(stack, world, list, flag);
        list.add(I18n.func_135052_a(this.func_77658_a() + ".description"));
    }
}
