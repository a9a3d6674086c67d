// Stand-in for Pixelmon's PokemonDropInformation (host, not on any registry): an item dropped by matching Pokémon.
package com.pixelmonmod.pixelmon.entities.npcs.registry;

import com.pixelmonmod.pixelmon.RandomHelper;
import com.pixelmonmod.pixelmon.api.pokemon.PokemonSpec;
import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;

import java.util.*;

import net.minecraft.item.*;

public class PokemonDropInformation {
    public final PokemonSpec pokemon;
    private final Item item;
    private final float chance;

    public PokemonDropInformation(PokemonSpec pokemon, Item item, float chance) {
        this.pokemon = pokemon;
        this.item = item;
        this.chance = chance;
    }

    /**
     * At most one item drops here, unlike Pixelmon's main, optional and rare drops.
     */
    public List<ItemStack> getDrops(EntityPixelmon entity, float chanceModifier) {
        List<ItemStack> drops = new ArrayList<>();
        if (RandomHelper.getRandomChance(chance * chanceModifier)) drops.add(new ItemStack(item, 1));
        return drops;
    }
}
