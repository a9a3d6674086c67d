// Stand-in for Minecraft 1.12.2's ITextComponent (host, not on any registry): a chat text with a style; getUnformattedText() is its plain text
package net.minecraft.util.text;

public interface ITextComponent {
    ITextComponent func_150255_a(Style style);

    String getUnformattedText();
}
