// Stand-in for Pixelmon's DropItemRegistry (host, not on any registry): drop tables (empty); reloading logs.
package com.pixelmonmod.pixelmon.entities.npcs.registry;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.enums.EnumSpecies;

import java.util.*;

import net.minecraft.item.ItemStack;

public class DropItemRegistry {
    public static final List<ItemStack> tier1 = new ArrayList<>(), tier2 = new ArrayList<>(), tier3 = new ArrayList<>(),
            ultraSpace = new ArrayList<>(), bossDrops = new ArrayList<>(), raidDrops = new ArrayList<>();
    public static final EnumMap<EnumSpecies, List<PokemonDropInformation>> pokemonDrops = new EnumMap<>(EnumSpecies.class);

    static {
        registerDropItems();
    }

    public static void registerDropItems() {
        for (EnumSpecies species : EnumSpecies.values())
            pokemonDrops.putIfAbsent(species, new ArrayList<>());
        Pixelmon.LOGGER.info("Registered drop items");
    }
}
