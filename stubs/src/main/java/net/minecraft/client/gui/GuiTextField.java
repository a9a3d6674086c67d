// Stand-in for net.minecraft.client.gui.GuiTextField (host, not on any registry): TODO
package net.minecraft.client.gui;

public class GuiTextField {
}
