// Stand-in for Pixelmon's BattleParticipant (host, not on any registry): one side's member in a battle, with its Pokémon and those on the field.
package com.pixelmonmod.pixelmon.battles.controller.participants;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.battles.controller.BattleControllerBase;
import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;

import java.util.ArrayList;
import java.util.UUID;

public abstract class BattleParticipant {
    public BattleControllerBase bc;
    public int team;
    public boolean startedBattle;
    public UUID evolution;
    public PixelmonWrapper[] allPokemon;
    public ArrayList<PixelmonWrapper> controlledPokemon = new ArrayList<>();

    // the side's Pokémon (party slot = index, eggs left out); the sent-out entities are on the field
    protected void setPokemon(Pokemon[] pokemon, EntityPixelmon... out) {
        ArrayList<PixelmonWrapper> list = new ArrayList<>();
        for (int i = 0; i < pokemon.length; i++)
            if (pokemon[i] != null && !pokemon[i].isEgg()) {
                PixelmonWrapper pw = new PixelmonWrapper(this, pokemon[i], i);
                list.add(pw);
                for (EntityPixelmon e : out)
                    if (e.getPokemonData().getUUID().equals(pw.getPokemonUUID())) {
                        pw.entity = e;
                        controlledPokemon.add(pw);
                    }
            }
        allPokemon = list.toArray(new PixelmonWrapper[0]);
    }

    public abstract ParticipantType getType();

    public boolean hasMorePokemon() {
        for (PixelmonWrapper pw : allPokemon)
            if (pw.isAlive()) return true;
        return false;
    }

    public ArrayList<PixelmonWrapper> getOpponentPokemon() {
        ArrayList<PixelmonWrapper> list = new ArrayList<>();
        for (BattleParticipant bp : bc.participants)
            if (bp.team != team) list.addAll(bp.controlledPokemon);
        return list;
    }
}
