// Stand-in for Pixelmon's StatsType (host, not on any registry): the stats; getStatIndex() is 1-based (HP 1 .. Speed 6).
package com.pixelmonmod.pixelmon.entities.pixelmon.stats;

import com.pixelmonmod.pixelmon.RandomHelper;

public enum StatsType {
    HP("hp"), Attack("attack"), Defence("defence"), SpecialAttack("spattack"), SpecialDefence("spdefence"), Speed("speed"),
    Accuracy("accuracy"), Evasion("evasion");

    private final String key;

    StatsType(String key) {
        this.key = key;
    }

    public int getStatIndex() {
        return ordinal() + 1;
    }

    public String getUnlocalizedName() {
        return "pixelmon.stat." + key;
    }

    public static StatsType[] getStatValues() {
        return new StatsType[] {HP, Attack, Defence, SpecialAttack, SpecialDefence, Speed};
    }

    public static StatsType getRandomBattleMutableStat() {
        return values()[1 + RandomHelper.rand.nextInt(5)];
    }
}
