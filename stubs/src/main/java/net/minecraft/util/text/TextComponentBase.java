// Stand-in for Minecraft 1.12.2's TextComponentBase (host, not on any registry): holds a component's style
package net.minecraft.util.text;

public abstract class TextComponentBase implements ITextComponent {
    protected Style style = new Style();

    public ITextComponent func_150255_a(Style style) {
        this.style = style;
        return this;
    }
}
