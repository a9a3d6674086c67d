// Stand-in for com.pixelmonmod.pixelmon.api.storage.PokemonStorage (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.api.storage;

public class PokemonStorage {
}
