// Stand-in for Pixelmon's DropItemRegistry (host, not on any registry): drop tables (the one species drop runs use); reloading logs.
package com.pixelmonmod.pixelmon.entities.npcs.registry;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.pokemon.PokemonSpec;
import com.pixelmonmod.pixelmon.enums.EnumSpecies;

import java.util.*;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class DropItemRegistry {
    public static final List<ItemStack> tier1 = new ArrayList<>(), tier2 = new ArrayList<>(), tier3 = new ArrayList<>(),
            ultraSpace = new ArrayList<>(), bossDrops = new ArrayList<>(), raidDrops = new ArrayList<>();
    public static final EnumMap<EnumSpecies, List<PokemonDropInformation>> pokemonDrops = new EnumMap<>(EnumSpecies.class);

    public static void registerDropItems() {
        for (EnumSpecies species : EnumSpecies.values())
            pokemonDrops.put(species, new ArrayList<>());
        // Pixelmon's pokedrops.json: Tyranitar drops its mega stone half the time
        pokemonDrops.get(EnumSpecies.Tyranitar).add(new PokemonDropInformation(new PokemonSpec("Tyranitar"), Item.func_111206_d("pixelmon:tyranitarite"), 0.5f));
        Pixelmon.LOGGER.info("Registered drop items");
    }
}
