// Stand-in for Pixelmon's PlayerParticipant (host, not on any registry): a player battling with the party, the given Pokémon sent out.
package com.pixelmonmod.pixelmon.battles.controller.participants;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;

import net.minecraft.entity.player.EntityPlayerMP;

public class PlayerParticipant extends BattleParticipant {
    public final EntityPlayerMP player;

    public PlayerParticipant(EntityPlayerMP player, EntityPixelmon... startingPixelmon) {
        this.player = player;
        setPokemon(Pixelmon.storageManager.getParty(player.func_110124_au()).getAll(), startingPixelmon);
    }

    public ParticipantType getType() {
        return ParticipantType.Player;
    }
}
