// Stand-in for Pixelmon's BreedEvent (host, not on any registry): a ranch makes an egg (cancelable).
package com.pixelmonmod.pixelmon.api.events;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.blocks.tileEntities.TileEntityRanchBase;

import java.util.UUID;

import net.minecraftforge.fml.common.eventhandler.*;

public class BreedEvent extends Event {
    public final UUID owner;
    public final TileEntityRanchBase ranch;

    protected BreedEvent(UUID owner, TileEntityRanchBase ranch) {
        this.owner = owner;
        this.ranch = ranch;
    }

    @Cancelable
    public static class MakeEgg extends BreedEvent {
        public final Pokemon parent1, parent2;
        private Pokemon egg;

        public MakeEgg(UUID owner, TileEntityRanchBase ranch, Pokemon egg, Pokemon parent1, Pokemon parent2) {
            super(owner, ranch);
            this.egg = egg;
            this.parent1 = parent1;
            this.parent2 = parent2;
        }

        public Pokemon getEgg() {
            return egg;
        }

    }
}
