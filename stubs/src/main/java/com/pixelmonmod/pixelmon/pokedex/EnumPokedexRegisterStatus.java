// Stand-in for com.pixelmonmod.pixelmon.pokedex.EnumPokedexRegisterStatus (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.pokedex;

public enum EnumPokedexRegisterStatus {
}
