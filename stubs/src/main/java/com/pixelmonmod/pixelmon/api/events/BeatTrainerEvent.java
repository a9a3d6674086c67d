// Stand-in for Pixelmon's BeatTrainerEvent (host, not on any registry): a player defeated an NPC trainer.
package com.pixelmonmod.pixelmon.api.events;

import com.pixelmonmod.pixelmon.entities.npcs.NPCTrainer;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.eventhandler.Event;

public class BeatTrainerEvent extends Event {
    public final EntityPlayerMP player;
    public final NPCTrainer trainer;

    public BeatTrainerEvent(EntityPlayerMP player, NPCTrainer trainer) {
        this.player = player;
        this.trainer = trainer;
    }
}
