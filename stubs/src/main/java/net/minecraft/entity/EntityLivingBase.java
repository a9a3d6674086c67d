// Stand-in for net.minecraft.entity.EntityLivingBase (host, not on any registry): TODO
package net.minecraft.entity;

public class EntityLivingBase {
}
