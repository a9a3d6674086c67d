/*
 * An item that removes the "unbreedable" spec flag from a Pixelmon at a cost of 3 from every IV.
 * It works when its owner left-clicks a non-legendary Pixelmon that carries that flag. Each use
 * increments a NumBreedChips counter kept in the mod's data under the Pokemon's persistent data,
 * and get reads that counter back to enforce a limit.
 */
package ru.RalraRel.PokeHard.item;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;
import com.pixelmonmod.pixelmon.entities.pixelmon.stats.IVStore;
import com.pixelmonmod.pixelmon.entities.pixelmon.stats.StatsType;

import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import ru.RalraRel.PokeHard.PokeHardMod;

public class ItemBreedChip extends Item {
    public ItemBreedChip() {
        func_77655_b("breed_chip");
        setRegistryName("breed_chip");
        func_77637_a(CreativeTabs.field_78037_j);
    }

    @Override
    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
        if (player.field_70170_p.field_72995_K)
            return false;

        if (entity instanceof EntityPixelmon) {
            Pokemon pokemon = ((EntityPixelmon) entity).getPokemonData();
            if (pokemon.getOwnerPlayer() != player || pokemon.isLegendary())
                return false;
        } else
            return false;

        Pokemon pokemon = ((EntityPixelmon) entity).getPokemonData();

        if(!pokemon.hasSpecFlag("unbreedable"))
            return false;

        // get returns 0 when no counter exists, so the counter runs from 0 to 4 and a Pokemon
        // already at 4 is refused before the stack shrinks.
        int num = get(pokemon);

        if (num == 4)
            return false;

        stack.func_190918_g(1);

        PokeHardMod.getOrCreateData(pokemon.getPersistentData()).func_74768_a("NumBreedChips", num+1);

        IVStore ivs = pokemon.getIVs();

        for(StatsType stat : StatsType.getStatValues()) {
            // Each IV drops by 3 but never below 0, so an IV of 2 becomes 0.
            ivs.setStat(stat, Math.max(ivs.getStat(stat)-3, 0));
        }

        pokemon.removeSpecFlag("unbreedable");

        return true;
    }

    /**
     * Returns the stored counter, or 0 when PokeHardMod.getData gives null or the tag lacks
     * NumBreedChips.
     */
    public static int get(Pokemon pokemon) {
        NBTTagCompound tag = PokeHardMod.getData(pokemon.getPersistentData());
        if(tag != null && tag.func_74764_b("NumBreedChips"))
            return tag.func_74762_e("NumBreedChips");
        return 0;
    }

    @Override
    public void func_77624_a(ItemStack stack, World world, List<String> list, ITooltipFlag flag) {
        super.func_77624_a(stack, world, list, flag);
        // Appends one translated line whose key is func_77658_a() followed by ".description".
        list.add(I18n.func_135052_a(func_77658_a() + ".description"));
    }
}
