// Stand-in for net.minecraft.util.text.TextComponentString (host, not on any registry): TODO
package net.minecraft.util.text;

public class TextComponentString {
}
