// Stand-in for Pixelmon's EggHatchEvent (host, not on any registry): an egg has hatched (Post).
package com.pixelmonmod.pixelmon.api.events;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;

import net.minecraftforge.fml.common.eventhandler.Event;

public class EggHatchEvent extends Event {
    private final Pokemon pokemon;

    protected EggHatchEvent(Pokemon pokemon) {
        this.pokemon = pokemon;
    }

    public Pokemon getPokemon() {
        return pokemon;
    }

    public static class Post extends EggHatchEvent {
        public Post(Pokemon pokemon) {
            super(pokemon);
        }
    }
}
