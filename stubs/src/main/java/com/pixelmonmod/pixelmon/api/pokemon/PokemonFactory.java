// Stand-in for Pixelmon's PokemonFactory (host, not on any registry): makes Pokémon of a species or from their NBT.
package com.pixelmonmod.pixelmon.api.pokemon;

import com.pixelmonmod.pixelmon.enums.EnumSpecies;

import net.minecraft.nbt.NBTTagCompound;

public class PokemonFactory {
    public Pokemon create(EnumSpecies species) {
        return new Pokemon(species);
    }

    public Pokemon create(NBTTagCompound nbt) {
        return new Pokemon(EnumSpecies.valueOf(nbt.func_74779_i("Species"))).readFromNBT(nbt);
    }
}
