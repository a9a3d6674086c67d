// Stand-in for Minecraft 1.12.2's Tessellator (host, not on any registry): plain, draws nothing
package net.minecraft.client.renderer;

public class Tessellator
{
    private static final Tessellator INSTANCE = new Tessellator();
    private final BufferBuilder buffer = new BufferBuilder();

    public static Tessellator func_178181_a()
    {
        return INSTANCE;
    }

    public BufferBuilder func_178180_c()
    {
        return buffer;
    }

    public void func_78381_a() {}
}
