/*
 * Held item that multiplies chosen battle stats, but only for Pokémon whose species is in a fixed
 * list. The constructor stores parallel stat and multiplier arrays, and modifyStats calls
 * canAffect before scaling each listed stat in place.
 */
package ru.RalraRel.PokeHard.item;

import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.entities.pixelmon.stats.StatsType;
import com.pixelmonmod.pixelmon.enums.EnumSpecies;
import com.pixelmonmod.pixelmon.enums.heldItems.EnumHeldItems;
import com.pixelmonmod.pixelmon.items.ItemHeld;

public class CustomStatEnhancingItems extends ItemHeld {
    private StatsType[] raisedStats;
    private float[] statMultipliers;
    private EnumSpecies[] affected;

    public CustomStatEnhancingItems(EnumHeldItems type, String itemName, StatsType[] raisedStats, float[] statMultipliers, EnumSpecies... affected) {
        super(type, itemName);
        this.raisedStats = raisedStats;
        this.statMultipliers = statMultipliers;
        this.affected = affected;
    }

    @Override
    public int[] modifyStats(PixelmonWrapper user, int[] stats) {
        if (this.canAffect(user)) {
            for (int i = 0; i < raisedStats.length; i++) {
                // raisedStats[i] pairs with statMultipliers[i], so statMultipliers needs at least
                // as many entries; the cast truncates, e.g. 101 * 1.5 = 151.5 becomes 151.
                stats[raisedStats[i].getStatIndex()] = (int) (stats[raisedStats[i].getStatIndex()] * statMultipliers[i]);
            }
        }
        // The same array that came in is returned, changed in place or not at all.
        return stats;
    }

    /**
     * Identity scan over affected; an empty list means the item never applies.
     */
    protected boolean canAffect(PixelmonWrapper pokemon) {
        EnumSpecies species = pokemon.getSpecies();
        for (EnumSpecies p : affected) {
            if (p == species)
                return true;
        }
        return false;
    }
}
