// Stand-in for Forge 1.12.2's FMLCommonHandler (host, not on any registry): holds the running server and the in-JVM client's player name.
package net.minecraftforge.fml.common;

import net.minecraft.server.MinecraftServer;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

    public MinecraftServer server;
    public String clientPlayer;

    public static FMLCommonHandler instance() {
        return INSTANCE;
    }

    public MinecraftServer getMinecraftServerInstance() {
        return server;
    }
}
