// Stand-in for Minecraft 1.12.2's Gui (host, not on any registry): drawing helpers that print what they draw
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class Gui
{
    /**
     * Prints the bound texture and the target rectangle instead of drawing a textured quad as
     * Minecraft does.
     */
    public static void func_152125_a(int x, int y, float u, float v, int uWidth, int vHeight, int width, int height, float tileWidth, float tileHeight)
    {
        System.out.println("  image: " + Minecraft.func_71410_x().field_71446_o.bound + " at " + x + "," + y + " " + width + "x" + height);
    }

    public void func_73732_a(FontRenderer font, String text, int x, int y, int color)
    {
        // Draws without the shadow that Minecraft's centred text has.
        font.func_78276_b(text, x - font.func_78256_a(text) / 2, y, color);
    }
}
