// Stand-in for Pixelmon's BattleStats (host, not on any registry): a battling Pokémon's stat stages (-6..+6) and staged stats.
package com.pixelmonmod.pixelmon.battles.controller.participants;

import com.pixelmonmod.pixelmon.entities.pixelmon.stats.StatsType;
import com.pixelmonmod.pixelmon.items.ItemHeld;

import java.util.Arrays;

/**
 * Only clamps the stage to -6..+6 and reports it; Pixelmon's modifyStat also lets abilities and
 * held items block or change the change.
 */
public class BattleStats {
    private final PixelmonWrapper pw;
    private final int[] stages = new int[StatsType.values().length];

    public BattleStats(PixelmonWrapper pw) {
        this.pw = pw;
    }

    public int getStage(StatsType stat) {
        return stages[stat.ordinal()];
    }

    public boolean modifyStat(int amount, StatsType stat) {
        return modifyStat(amount, stat, pw, false);
    }

    public boolean modifyStat(int amount, StatsType stat, PixelmonWrapper user, boolean isAttack) {
        int old = stages[stat.ordinal()];
        int now = Math.max(-6, Math.min(6, old + amount));
        stages[stat.ordinal()] = now;
        pw.bc.sendToAll("pixelmon.effect." + (now == old ? "no" : "") + (amount > 0 ? "higher" : "lower"), pw.getNickname(), stat.name());
        return now != old;
    }

    // the stats by getStatIndex() as the held item's modifyStats gives them (Pixelmon's BattleControllerBase.modifyStats), then the stage
    public int getStatWithMod(StatsType stat) {
        int[] stats = new int[StatsType.values().length + 1];
        for (StatsType t : StatsType.getStatValues()) stats[t.getStatIndex()] = pw.pokemon.getStats().get(t);
        ItemHeld item = pw.pokemon.getHeldItemAsItemHeld();
        if (item != null) stats = item.modifyStats(pw, stats);
        int s = getStage(stat);
        return stats[stat.getStatIndex()] * Math.max(2, 2 + s) / Math.max(2, 2 - s);
    }

    public void clearBattleStats() {
        Arrays.fill(stages, 0);
    }
}
