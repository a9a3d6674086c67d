// Stand-in for Minecraft 1.12.2's GuiConnecting (host, not on any registry): the screen shown while the client joins a server; here it hands the join to the launcher's connector.
package net.minecraft.client.multiplayer;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.client.FMLClientHandler;

public class GuiConnecting extends GuiScreen
{
    private final String host;
    private final int port;

    public GuiConnecting(String host, int port)
    {
        this.host = host;
        this.port = port;
    }

    @Override
    public void func_73866_w_()
    {
        System.out.println("[client] connecting to " + host + ":" + port);
        field_146297_k.func_152344_a(() -> field_146297_k.func_147108_a(null));
        if (FMLClientHandler.instance().connector != null)
            FMLClientHandler.instance().connector.accept(host, port);
    }
}
