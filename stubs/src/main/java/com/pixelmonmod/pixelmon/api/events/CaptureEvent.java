// Stand-in for Pixelmon's CaptureEvent (host, not on any registry): a catch starts (cancelable) or succeeds.
package com.pixelmonmod.pixelmon.api.events;

import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;
import com.pixelmonmod.pixelmon.entities.pokeballs.EntityPokeBall;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.eventhandler.*;

public class CaptureEvent extends Event {
    public final EntityPlayerMP player;
    public final EntityPokeBall pokeball;
    private final EntityPixelmon pokemon;

    protected CaptureEvent(EntityPlayerMP player, EntityPixelmon pokemon, EntityPokeBall pokeball) {
        this.player = player;
        this.pokemon = pokemon;
        this.pokeball = pokeball;
    }

    public EntityPixelmon getPokemon() {
        return pokemon;
    }

    @Cancelable
    public static class StartCapture extends CaptureEvent {
        public StartCapture(EntityPlayerMP player, EntityPixelmon pokemon, EntityPokeBall pokeball) {
            super(player, pokemon, pokeball);
        }
    }

    @Cancelable
    public static class SuccessfulCapture extends CaptureEvent {
        public SuccessfulCapture(EntityPlayerMP player, EntityPixelmon pokemon, EntityPokeBall pokeball) {
            super(player, pokemon, pokeball);
        }
    }
}
