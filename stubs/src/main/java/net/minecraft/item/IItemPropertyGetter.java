// Stand-in for Minecraft 1.12.2's IItemPropertyGetter (host, not on any registry): a model property computed from a stack.
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public interface IItemPropertyGetter {
    float apply(ItemStack stack, World world, EntityLivingBase entity);
}
