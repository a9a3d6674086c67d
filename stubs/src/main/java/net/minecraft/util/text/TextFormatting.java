// Stand-in for net.minecraft.util.text.TextFormatting (host, not on any registry): TODO
package net.minecraft.util.text;

public enum TextFormatting {
}
