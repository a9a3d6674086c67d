// Stand-in for Minecraft 1.12.2's Style (host, not on any registry): bold/underlined/color/click event of a text component
package net.minecraft.util.text;

import net.minecraft.util.text.event.ClickEvent;

public class Style {
    private Boolean bold, underlined;
    private TextFormatting color;
    private ClickEvent clickEvent;

    public Style func_150227_a(Boolean bold) {
        this.bold = bold;
        return this;
    }

    public Style func_150228_d(Boolean underlined) {
        this.underlined = underlined;
        return this;
    }

    public Style func_150238_a(TextFormatting color) {
        this.color = color;
        return this;
    }

    public Style func_150241_a(ClickEvent event) {
        this.clickEvent = event;
        return this;
    }
}
