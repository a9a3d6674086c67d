// Stand-in for net.minecraft.util.text.TextComponentBase (host, not on any registry): TODO
package net.minecraft.util.text;

public class TextComponentBase {
}
