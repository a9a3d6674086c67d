// Stand-in for Pixelmon's Stats (host, not on any registry): stats from base, IVs, level, nature, PokeHard training and supremacy.
package com.pixelmonmod.pixelmon.entities.pixelmon.stats;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;

import ru.RalraRel.PokeHard.data.*;

public class Stats {
    private final Pokemon pokemon;
    private final int[] vals = new int[6];

    public Stats(Pokemon pokemon) {
        this.pokemon = pokemon;
    }

    public int get(StatsType stat) {
        return vals[stat.getStatIndex() - 1];
    }

    public void recalculateStats() {
        BaseStats base = pokemon.getBaseStats();
        TrainingInfo training = TrainingInfo.get(pokemon);
        SupremacyInfo supremacy = SupremacyInfo.get(pokemon);
        int level = pokemon.getLevel();
        for (StatsType stat : StatsType.getStatValues()) {
            // EVs are left out here, unlike Pixelmon's formula, which adds a quarter of the stat's
            // EV to twice the base and the IV.
            int v = (2 * base.get(stat) + pokemon.getIVs().getStat(stat)) * level / 100;
            float f = stat == StatsType.HP ? v + level + 10 : (v + 5) * pokemon.getNature().getMultiplier(stat);
            if (training != null && training.stat == stat) f *= training.getMultiplier();
            if (supremacy != null) f *= supremacy.getMultiplier(stat);
            vals[stat.getStatIndex() - 1] = (int) f;
        }
        if (pokemon.getHealth() > vals[0]) pokemon.setHealth(vals[0]);
    }
}
