// Stand-in for Pixelmon's EnumNature (host, not on any registry): the 25 natures and the stats they change.
package com.pixelmonmod.pixelmon.enums;

import com.pixelmonmod.pixelmon.RandomHelper;
import com.pixelmonmod.pixelmon.entities.pixelmon.stats.StatsType;

import static com.pixelmonmod.pixelmon.entities.pixelmon.stats.StatsType.*;

public enum EnumNature {
    Hardy(null, null), Serious(null, null), Docile(null, null), Bashful(null, null), Quirky(null, null),
    Lonely(Attack, Defence), Brave(Attack, Speed), Adamant(Attack, SpecialAttack), Naughty(Attack, SpecialDefence),
    Bold(Defence, Attack), Relaxed(Defence, Speed), Impish(Defence, SpecialAttack), Lax(Defence, SpecialDefence),
    Timid(Speed, Attack), Hasty(Speed, Defence), Jolly(Speed, SpecialAttack), Naive(Speed, SpecialDefence),
    Modest(SpecialAttack, Attack), Mild(SpecialAttack, Defence), Quiet(SpecialAttack, Speed), Rash(SpecialAttack, SpecialDefence),
    Calm(SpecialDefence, Attack), Gentle(SpecialDefence, Defence), Sassy(SpecialDefence, Speed), Careful(SpecialDefence, SpecialAttack);

    public final StatsType increasedStat, decreasedStat;

    EnumNature(StatsType increased, StatsType decreased) {
        increasedStat = increased;
        decreasedStat = decreased;
    }

    public float getMultiplier(StatsType stat) {
        return stat == increasedStat ? 1.1f : stat == decreasedStat ? 0.9f : 1f;
    }

    /**
     * Gives the bare enum name with no translation, where Pixelmon looks the nature's name up in
     * its language files.
     */
    public String getLocalizedName() {
        return name();
    }

    public static EnumNature natureFromString(String name) {
        for (EnumNature n : values())
            if (n.name().equalsIgnoreCase(name)) return n;
        return null;
    }

    public static EnumNature getRandomNature() {
        return values()[RandomHelper.rand.nextInt(values().length)];
    }
}
