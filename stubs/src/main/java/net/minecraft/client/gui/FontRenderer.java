// Stand-in for net.minecraft.client.gui.FontRenderer (host, not on any registry): TODO
package net.minecraft.client.gui;

public class FontRenderer {
}
