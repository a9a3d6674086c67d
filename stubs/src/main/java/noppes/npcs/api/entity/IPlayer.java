// Stand-in for CustomNPCs' IPlayer (host, not on any registry): scripting view of a player.
package noppes.npcs.api.entity;

import net.minecraft.entity.player.EntityPlayerMP;

public interface IPlayer {
    EntityPlayerMP getMCEntity();
}
