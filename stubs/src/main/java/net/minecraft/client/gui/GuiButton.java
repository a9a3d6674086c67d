// Stand-in for net.minecraft.client.gui.GuiButton (host, not on any registry): TODO
package net.minecraft.client.gui;

public class GuiButton {
}
