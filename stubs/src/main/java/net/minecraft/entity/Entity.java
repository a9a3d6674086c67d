// Stand-in for net.minecraft.entity.Entity (host, not on any registry): TODO
package net.minecraft.entity;

public class Entity {
}
