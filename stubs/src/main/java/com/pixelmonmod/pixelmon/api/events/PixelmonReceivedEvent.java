// Stand-in for Pixelmon's PixelmonReceivedEvent (host, not on any registry): a player received a Pokémon.
package com.pixelmonmod.pixelmon.api.events;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.eventhandler.Event;

public class PixelmonReceivedEvent extends Event {
    public final EntityPlayerMP player;
    public final Pokemon pokemon;

    public PixelmonReceivedEvent(EntityPlayerMP player, Pokemon pokemon) {
        this.player = player;
        this.pokemon = pokemon;
    }
}
