// Stand-in for Pixelmon's EnumPokedexRegisterStatus (host, not on any registry): a species' state in a Pokédex.
package com.pixelmonmod.pixelmon.pokedex;

public enum EnumPokedexRegisterStatus {
    unknown, seen, caught
}
