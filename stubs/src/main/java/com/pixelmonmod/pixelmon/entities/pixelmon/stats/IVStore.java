// Stand-in for Pixelmon's IVStore (host, not on any registry): the six IVs, not clamped.
package com.pixelmonmod.pixelmon.entities.pixelmon.stats;

import com.pixelmonmod.pixelmon.RandomHelper;

public class IVStore {
    public int[] vals = new int[6];

    public static IVStore CreateNewIVs() {
        IVStore ivs = new IVStore();
        for (int i = 0; i < 6; i++)
            ivs.vals[i] = RandomHelper.rand.nextInt(32);
        return ivs;
    }

    public int getStat(StatsType stat) {
        return vals[stat.getStatIndex() - 1];
    }

    public void setStat(StatsType stat, int value) {
        vals[stat.getStatIndex() - 1] = value;
    }

    public void addStat(StatsType stat, int amount) {
        setStat(stat, getStat(stat) + amount);
    }

    public int[] getArray() {
        return vals;
    }
}
