// Stand-in for Forge 1.12.2's FMLClientHandler (host, not on any registry): connecting the client to a server, done by the launcher's connector
package net.minecraftforge.fml.client;

import java.util.function.BiConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.GuiConnecting;

public class FMLClientHandler
{
    private static final FMLClientHandler INSTANCE = new FMLClientHandler();
    public BiConsumer<String, Integer> connector;

    public static FMLClientHandler instance()
    {
        return INSTANCE;
    }

    public void connectToServerAtStartup(String host, int port)
    {
        Minecraft.func_71410_x().func_147108_a(new GuiConnecting(host, port));
    }
}
