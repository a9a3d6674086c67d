// Stand-in for Pixelmon's ParticipantType (host, not on any registry): who takes part in a battle.
package com.pixelmonmod.pixelmon.battles.controller.participants;

public enum ParticipantType {
    Player, WildPokemon, Trainer
}
