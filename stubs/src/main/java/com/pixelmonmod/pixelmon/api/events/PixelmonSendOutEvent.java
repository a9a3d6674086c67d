// Stand-in for Pixelmon's PixelmonSendOutEvent (host, not on any registry): a player is sending a Pokémon out (cancelable).
package com.pixelmonmod.pixelmon.api.events;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.eventhandler.*;

@Cancelable
public class PixelmonSendOutEvent extends Event {
    public final EntityPlayerMP player;
    public final Pokemon pokemon;

    public PixelmonSendOutEvent(EntityPlayerMP player, Pokemon pokemon) {
        this.player = player;
        this.pokemon = pokemon;
    }
}
