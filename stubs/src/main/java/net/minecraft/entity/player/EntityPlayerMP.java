// Stand-in for Minecraft 1.12.2's EntityPlayerMP (host, not on any registry): a connected player with its connection and advancements.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
    public final NetHandlerPlayServer field_71135_a = new NetHandlerPlayServer(this);
    private final PlayerAdvancements advancements = new PlayerAdvancements(this);

    public EntityPlayerMP(World world, GameProfile profile) {
        super(world, profile);
    }

    public EntityPlayerMP(MinecraftServer server, World world, GameProfile profile) {
        this(world, profile);
    }

    public PlayerAdvancements func_192039_O() {
        return advancements;
    }
}
