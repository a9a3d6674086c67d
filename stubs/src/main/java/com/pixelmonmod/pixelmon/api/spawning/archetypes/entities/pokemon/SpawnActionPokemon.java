// Stand-in for com.pixelmonmod.pixelmon.api.spawning.archetypes.entities.pokemon.SpawnActionPokemon (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.api.spawning.archetypes.entities.pokemon;

public class SpawnActionPokemon {
}
