// Stand-in for Pixelmon's PlayerPartyStorage (host, not on any registry): a party of 6 (box -1) and Pokédex; overflow goes to the PC.
package com.pixelmonmod.pixelmon.storage;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.storage.PokemonStorage;
import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;
import com.pixelmonmod.pixelmon.pokedex.*;

import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;

public class PlayerPartyStorage extends SlotStorage {
    public final Pokedex pokedex;

    public PlayerPartyStorage(UUID uuid) {
        super(uuid, 6, -1, ".pk");
        pokedex = new Pokedex(uuid);
    }

    public boolean add(Pokemon pokemon) {
        pokedex.set(pokemon.getSpecies().getNationalPokedexInteger(), EnumPokedexRegisterStatus.caught);
        return super.add(pokemon) || Pixelmon.storageManager.getPCForPlayer(uuid).add(pokemon);
    }

    public EntityPixelmon getAndSendOutFirstAblePokemon(Entity player) {
        for (Pokemon pokemon : getAll())
            if (pokemon != null && !pokemon.isEgg() && pokemon.getHealth() > 0) return pokemon.getOrSpawnPixelmon(player);
        return null;
    }

    public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
        nbt.func_74773_a("Pokedex", pokedex.toBytes());
        return super.writeToNBT(nbt);
    }

    public PokemonStorage readFromNBT(NBTTagCompound nbt) {
        pokedex.fromBytes(nbt.func_74770_j("Pokedex"));
        return super.readFromNBT(nbt);
    }
}
