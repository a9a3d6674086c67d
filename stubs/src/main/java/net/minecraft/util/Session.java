// Stand-in for Minecraft 1.12.2's Session (host, not on any registry): the signed-in account of the client
package net.minecraft.util;

public class Session
{
    private final String username;

    public Session(String username)
    {
        this.username = username;
    }

    public String func_111285_a()
    {
        return username;
    }
}
