// Stand-in for Minecraft 1.12.2's ServerAddress (host, not on any registry): a "host[:port]" address, port 25565 when none is given.
package net.minecraft.client.multiplayer;

public class ServerAddress
{
    private final String ip;
    private final int port;

    private ServerAddress(String ip, int port)
    {
        this.ip = ip;
        this.port = port;
    }

    public String func_78861_a()
    {
        return ip;
    }

    public int func_78864_b()
    {
        return port;
    }

    public static ServerAddress func_78860_a(String address)
    {
        String[] parts = address.split(":");
        // A port that is not a number throws here, while Minecraft falls back to 25565.
        return new ServerAddress(parts[0], parts.length > 1 ? Integer.parseInt(parts[1]) : 25565);
    }
}
