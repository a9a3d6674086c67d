// Stand-in for net.minecraft.util.text.TextComponentTranslation (host, not on any registry): TODO
package net.minecraft.util.text;

public class TextComponentTranslation {
}
