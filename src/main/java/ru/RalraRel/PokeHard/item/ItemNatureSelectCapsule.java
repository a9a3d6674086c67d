/*
 * Item that, when left-clicked on one of the player's own Pokémon, opens GUI id 0 of PokeHardMod
 * for nature selection. The Pokémon's storage box, slot order and current nature ordinal travel as
 * the three int arguments of openGui, so the receiving GUI code has to read them in that order.
 * The stack is never shrunk here, so the capsule is not used up.
 */
package ru.RalraRel.PokeHard.item;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.storage.StoragePosition;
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

import ru.RalraRel.PokeHard.PokeHardMod;

public class ItemNatureSelectCapsule extends Item {
    public ItemNatureSelectCapsule() {
        func_77655_b("nature_select_capsule");
        setRegistryName("nature_select_capsule");
        func_77637_a(CreativeTabs.field_78037_j);
    }

    @Override
    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
        if(player.field_70170_p.field_72995_K)
            return false;

        if(!(entity instanceof EntityPixelmon))
            return false;

        Pokemon pokemon = ((EntityPixelmon) entity).getPokemonData();

        // Reference check: any player other than the owner gets false.
        if(pokemon.getOwnerPlayer() != player)
            return false;

        StoragePosition pos = pokemon.getPosition();
        // With no storage position, no GUI opens, yet the method still returns true.
        if(pos != null)
            player.openGui(PokeHardMod.instance, 0, entity.field_70170_p, pos.box, pos.order, pokemon.getNature().ordinal());

        return true;
    }

    @Override
    public void func_77624_a(ItemStack stack, World world, List<String> list, ITooltipFlag flag) {
        super.func_77624_a(stack, world, list, flag);
        // Appends the translation of func_77658_a() plus ".description" below the standard tooltip
        // lines.
        list.add(I18n.func_135052_a(func_77658_a() + ".description"));
    }
}
