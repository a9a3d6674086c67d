// Stand-in for Pixelmon's PokedexEvent (host, not on any registry): a player's Pokédex entry changes (cancelable).
package com.pixelmonmod.pixelmon.api.events;

import com.pixelmonmod.pixelmon.pokedex.EnumPokedexRegisterStatus;

import java.util.UUID;

import net.minecraftforge.fml.common.eventhandler.*;

@Cancelable
public class PokedexEvent extends Event {
    public final UUID uuid;
    public final int dexNumber;
    public final EnumPokedexRegisterStatus oldStatus, newStatus;

    public PokedexEvent(UUID uuid, int dexNumber, EnumPokedexRegisterStatus oldStatus, EnumPokedexRegisterStatus newStatus) {
        this.uuid = uuid;
        this.dexNumber = dexNumber;
        this.oldStatus = oldStatus;
        this.newStatus = newStatus;
    }
}
