// Stand-in for Pixelmon's EnumPokeballs (host, not on any registry): the Poké Ball kinds.
package com.pixelmonmod.pixelmon.enums.items;

public enum EnumPokeballs {
    PokeBall, GreatBall, UltraBall, MasterBall, PremierBall, SportBall, QuickBall, CherishBall, GSBall, BeastBall;

    public String getFilenamePrefix() {
        return name().toLowerCase();
    }
}
