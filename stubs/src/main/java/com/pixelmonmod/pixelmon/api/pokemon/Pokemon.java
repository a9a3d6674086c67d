// Stand-in for com.pixelmonmod.pixelmon.api.pokemon.Pokemon (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.api.pokemon;

public class Pokemon {
}
