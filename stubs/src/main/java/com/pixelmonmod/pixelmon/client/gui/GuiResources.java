// Stand-in for com.pixelmonmod.pixelmon.client.gui.GuiResources (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.client.gui;

public class GuiResources {
}
