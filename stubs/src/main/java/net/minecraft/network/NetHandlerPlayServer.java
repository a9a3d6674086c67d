// Stand-in for Minecraft 1.12.2's NetHandlerPlayServer (host, not on any registry): a player's connection; sent packets are logged at debug level.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;
import org.apache.logging.log4j.LogManager;

public class NetHandlerPlayServer {
    public final EntityPlayerMP field_147369_b;

    public NetHandlerPlayServer(EntityPlayerMP player) {
        field_147369_b = player;
    }

    public void func_147359_a(Packet<?> packet) {
        LogManager.getLogger().debug("-> {}: {}", field_147369_b.func_70005_c_(), packet);
    }
}
