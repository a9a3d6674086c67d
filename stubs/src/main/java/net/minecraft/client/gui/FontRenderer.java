// Stand-in for Minecraft 1.12.2's FontRenderer (host, not on any registry): prints each drawn string; 6 px per character
package net.minecraft.client.gui;

public class FontRenderer
{
    public int func_78256_a(String text)
    {
        return text == null ? 0 : 6 * text.length();
    }

    public int func_78276_b(String text, int x, int y, int color)
    {
        System.out.println("  draw: " + text);
        return x + func_78256_a(text);
    }
}
