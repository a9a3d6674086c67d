// Stand-in for Minecraft 1.12.2's TextComponentString (host, not on any registry): literal text
package net.minecraft.util.text;

public class TextComponentString extends TextComponentBase {
    private final String text;

    public TextComponentString(String text) {
        this.text = text;
    }

    public String getUnformattedText() {
        return text;
    }
}
