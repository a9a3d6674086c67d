// Stand-in for Pixelmon's ChangeStorageEvent (host, not on any registry): a Pokémon moves between storages (cancelable).
package com.pixelmonmod.pixelmon.api.events.storage;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.storage.*;

import net.minecraftforge.fml.common.eventhandler.*;

@Cancelable
public class ChangeStorageEvent extends Event {
    public final PokemonStorage oldStorage, newStorage;
    public final StoragePosition oldPosition, newPosition;
    public final Pokemon pokemon;

    public ChangeStorageEvent(PokemonStorage oldStorage, StoragePosition oldPosition, PokemonStorage newStorage, StoragePosition newPosition, Pokemon pokemon) {
        this.oldStorage = oldStorage;
        this.oldPosition = oldPosition;
        this.newStorage = newStorage;
        this.newPosition = newPosition;
        this.pokemon = pokemon;
    }
}
