// Stand-in for net.minecraft.util.text.Style (host, not on any registry): TODO
package net.minecraft.util.text;

public class Style {
}
