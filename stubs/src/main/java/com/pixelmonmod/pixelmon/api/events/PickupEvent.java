// Stand-in for Pixelmon's PickupEvent (host, not on any registry): Pickup found an item after battle.
package com.pixelmonmod.pixelmon.api.events;

import com.pixelmonmod.pixelmon.battles.controller.participants.PlayerParticipant;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.eventhandler.Event;

public class PickupEvent extends Event {
    public final PlayerParticipant player;
    public ItemStack stack;

    public PickupEvent(PlayerParticipant player, ItemStack stack) {
        this.player = player;
        this.stack = stack;
    }
}
