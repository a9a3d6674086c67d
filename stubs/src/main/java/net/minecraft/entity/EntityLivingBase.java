// Stand-in for Minecraft 1.12.2's EntityLivingBase (host, not on any registry): a living entity with held items and its own random source.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    public EntityLivingBase(World world) {
        super(world);
    }

    public ItemStack func_184586_b(EnumHand hand) {
        return ItemStack.EMPTY;
    }

    public Random func_70681_au() {
        return rand;
    }
}
