// Stand-in for net.minecraft.client.gui.GuiScreen (host, not on any registry): TODO
package net.minecraft.client.gui;

public class GuiScreen {
}
