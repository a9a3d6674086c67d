// Stand-in for Pixelmon's WildPixelmonParticipant (host, not on any registry): wild Pokémon entities in a battle.
package com.pixelmonmod.pixelmon.battles.controller.participants;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;

public class WildPixelmonParticipant extends BattleParticipant {
    public WildPixelmonParticipant(boolean isGrassBattle, EntityPixelmon... pixelmon) {
        Pokemon[] list = new Pokemon[pixelmon.length];
        for (int i = 0; i < list.length; i++) list[i] = pixelmon[i].getPokemonData();
        setPokemon(list, pixelmon);
    }

    public ParticipantType getType() {
        return ParticipantType.WildPokemon;
    }
}
