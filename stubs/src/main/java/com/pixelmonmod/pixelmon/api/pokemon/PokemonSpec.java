// Stand-in for com.pixelmonmod.pixelmon.api.pokemon.PokemonSpec (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.api.pokemon;

public class PokemonSpec {
}
