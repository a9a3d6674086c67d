// Stand-in for com.pixelmonmod.pixelmon.api.pokemon.PokemonBase (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.api.pokemon;

public class PokemonBase {
}
