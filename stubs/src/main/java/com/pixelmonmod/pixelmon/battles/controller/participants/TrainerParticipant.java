// Stand-in for Pixelmon's TrainerParticipant (host, not on any registry): an NPC trainer battling with its party, the first Pokémon sent out.
package com.pixelmonmod.pixelmon.battles.controller.participants;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.entities.npcs.NPCTrainer;

public class TrainerParticipant extends BattleParticipant {
    public final NPCTrainer trainer;

    public TrainerParticipant(NPCTrainer trainer, Pokemon... party) {
        this.trainer = trainer;
        setPokemon(party, party[0].getOrSpawnPixelmon(trainer));
    }

    public ParticipantType getType() {
        return ParticipantType.Trainer;
    }
}
