// Stand-in for Pixelmon's DataSync (host, not on any registry): a synced value of a Pokémon.
package com.pixelmonmod.pixelmon.util;

import com.pixelmonmod.pixelmon.api.pokemon.PokemonBase;

public class DataSync<T> {
    private T value;

    public DataSync(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(PokemonBase pokemon, T value) {
        this.value = value;
    }
}
