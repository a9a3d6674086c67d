// Stand-in for Minecraft 1.12.2's ServerData (host, not on any registry): a server of the multiplayer screen, by its address.
package net.minecraft.client.multiplayer;

public class ServerData
{
    public String field_78845_b;

    /**
     * Keeps only the address, while Minecraft also stores the name and the LAN flag.
     */
    public ServerData(String name, String ip, boolean isLan)
    {
        field_78845_b = ip;
    }
}
