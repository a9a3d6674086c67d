// Stand-in for Pixelmon's EnumGrowth (host, not on any registry): size classes, drawn by weight.
package com.pixelmonmod.pixelmon.enums;

import com.pixelmonmod.pixelmon.RandomHelper;

public enum EnumGrowth {
    Pygmy(5), Runt(10), Small(20), Ordinary(30), Huge(20), Giant(10), Enormous(5), Ginormous(0), Microscopic(0);

    public final int weight;

    EnumGrowth(int weight) {
        this.weight = weight;
    }

    public String getLocalizedName() {
        return name();
    }

    public static EnumGrowth getRandomGrowth() {
        int r = RandomHelper.rand.nextInt(100);
        for (EnumGrowth g : values())
            if ((r -= g.weight) < 0) return g;
        return Ordinary;
    }
}
