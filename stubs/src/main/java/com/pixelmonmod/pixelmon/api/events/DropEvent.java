// Stand-in for Pixelmon's DropEvent (host, not on any registry): the editable drops of a defeated Pokémon.
package com.pixelmonmod.pixelmon.api.events;

import com.pixelmonmod.pixelmon.comm.packetHandlers.itemDrops.ItemDropMode;

import java.util.*;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.eventhandler.Event;

public class DropEvent extends Event {
    public final EntityPlayerMP player;
    public final Entity entity;
    public final ItemDropMode dropMode;
    private final List<ItemStack> drops;

    public DropEvent(EntityPlayerMP player, Entity entity, ItemDropMode dropMode, List<ItemStack> drops) {
        this.player = player;
        this.entity = entity;
        this.dropMode = dropMode;
        this.drops = new ArrayList<>(drops);
    }

    public List<ItemStack> getDrops() {
        return new ArrayList<>(drops);
    }

    public void addDrop(ItemStack stack) {
        drops.add(stack);
    }

    public void removeDrop(ItemStack stack) {
        drops.remove(stack);
    }
}
