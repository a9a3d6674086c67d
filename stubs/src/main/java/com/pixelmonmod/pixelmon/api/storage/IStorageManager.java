// Stand-in for Pixelmon's IStorageManager (host, not on any registry): finds each player's party and PC.
package com.pixelmonmod.pixelmon.api.storage;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.storage.*;

import java.util.UUID;

import net.minecraft.entity.player.EntityPlayerMP;

public interface IStorageManager {
    PlayerPartyStorage getParty(UUID uuid);

    PlayerPartyStorage getParty(EntityPlayerMP player);

    PCStorage getPCForPlayer(UUID uuid);

    PCStorage getPCForPlayer(EntityPlayerMP player);

    PokemonStorage getStorage(EntityPlayerMP player, StoragePosition position);

    Pokemon getPokemon(EntityPlayerMP player, StoragePosition position);

    Iterable<PokemonStorage> getAllCachedStorages();

    void clearAll();

    void onStorageSaved(PokemonStorage storage);

    IStorageSaveScheduler getSaveScheduler();

    IStorageSaveAdapter getSaveAdapter();
}
