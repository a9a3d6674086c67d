// Stand-in for Minecraft 1.12.2's GuiConnecting (host, not on any registry): the screen shown while the client joins a server; here it hands the join to the launcher's connector.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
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

    // the multiplayer screen's way in (a listed server or Direct Connect): Minecraft keeps it as the current server
    public GuiConnecting(GuiScreen parent, Minecraft mc, ServerData data)
    {
        mc.func_71351_a(data);
        ServerAddress address = ServerAddress.func_78860_a(data.field_78845_b);
        this.host = address.func_78861_a();
        this.port = address.func_78864_b();
    }

    @Override
    public void func_73866_w_()
    {
        System.out.println("[client] connecting to " + host + ":" + port);
        // Closes at once, while Minecraft keeps this screen up until the connection settles.
        field_146297_k.func_152344_a(() -> field_146297_k.func_147108_a(null));
        if (FMLClientHandler.instance().connector != null)
            FMLClientHandler.instance().connector.accept(host, port);
    }
}
