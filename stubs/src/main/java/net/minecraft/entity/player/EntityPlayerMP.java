// Stand-in for net.minecraft.entity.player.EntityPlayerMP (host, not on any registry): TODO
package net.minecraft.entity.player;

public class EntityPlayerMP {
}
