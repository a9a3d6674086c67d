// Stand-in for Pixelmon's SpawnActionPokemon (host, not on any registry): the spawn of a Pokémon made from a spec.
package com.pixelmonmod.pixelmon.api.spawning.archetypes.entities.pokemon;

import com.pixelmonmod.pixelmon.api.pokemon.PokemonSpec;
import com.pixelmonmod.pixelmon.api.spawning.*;
import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;

public class SpawnActionPokemon extends SpawnAction<EntityPixelmon> {
    public final PokemonSpec usingSpec;

    public SpawnActionPokemon(PokemonSpec usingSpec, SpawnLocation spawnLocation) {
        super(spawnLocation);
        this.usingSpec = usingSpec;
    }
}
