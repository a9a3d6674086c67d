// Stand-in for Pixelmon's EnumType (host, not on any registry): the 19 types, colours and effectiveness chart.
package com.pixelmonmod.pixelmon.enums;

import java.util.List;

import net.minecraft.util.text.*;

public enum EnumType {
    Normal(0xA8A878), Fire(0xF08030), Water(0x6890F0), Electric(0xF8D030), Grass(0x78C850), Ice(0x98D8D8),
    Fighting(0xC03028), Poison(0xA040A0), Ground(0xE0C068), Flying(0xA890F0), Psychic(0xF85888), Bug(0xA8B820),
    Rock(0xB8A038), Ghost(0x705898), Dragon(0x7038F8), Dark(0x705848), Steel(0xB8B8D0), Mystery(0x68A090), Fairy(0xEE99AC);

    // row = attacking type, column = defending type: 0 immune, h half, 1 normal, 2 double
    private static final String CHART = "111111111111h011h111hh122111112h1h121112h1h111211121h1111112hh111021111h11111h21h11h2h1h21h1h111hh12h1122111121h112111121h1hhh201221h1111211hh111hh110121212h112101h2111211111h21211112h111h111111112211h11110h111h1121hh1h211h12h1h121112h1h2121111h11011111111121121h1111111111111111121h10111111h11121121h11h1hhh121111112111h1211111111111111111111h11112h11111122h11";
    private final int color;

    EnumType(int color) {
        this.color = color;
    }

    public int getIndex() {
        return ordinal();
    }

    public int getColor() {
        return color;
    }

    public String func_176610_l() {
        return name();
    }

    /**
     * This stub returns the constant's name as is, while Pixelmon translates the type name through
     * the language file. As a result, getTranslatedName wraps plain text here rather than a
     * translated name.
     */
    public String getLocalizedName() {
        return name();
    }

    public ITextComponent getTranslatedName() {
        return new TextComponentString(getLocalizedName());
    }

    public static EnumType parseOrNull(String name) {
        for (EnumType t : values())
            if (t.name().equalsIgnoreCase(name)) return t;
        return null;
    }

    public static float getEffectiveness(EnumType attacking, EnumType defending) {
        char c = CHART.charAt(attacking.ordinal() * 19 + defending.ordinal());
        return c == 'h' ? 0.5f : c - '0';
    }

    public static float getTotalEffectiveness(List<EnumType> defending, EnumType attacking) {
        float f = 1;
        for (EnumType t : defending)
            if (t != null) f *= getEffectiveness(attacking, t);
        return f;
    }
}
