// Stand-in for net.minecraft.entity.player.EntityPlayer (host, not on any registry): TODO
package net.minecraft.entity.player;

public class EntityPlayer {
}
