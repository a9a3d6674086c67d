/*
 * An entry hazard with one layer, reusing the Stealth Rock status type, that damages a Pokémon by
 * how weak it is to Fire. getNewInstance gives each placement a fresh object.
 */
package ru.RalraRel.PokeHard.battles.status;

import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.battles.status.EntryHazard;
import com.pixelmonmod.pixelmon.battles.status.StatusType;
import com.pixelmonmod.pixelmon.enums.EnumType;

public class LavaBoulder extends EntryHazard {
    public LavaBoulder() {
        super(StatusType.StealthRock, 1);
    }

    // Как Stealth Rock, но урон зависит от эффективности огня: 1/8 макс. HP при нейтральной
    public int getDamage(PixelmonWrapper pw) {
        // The percent is effectiveness × 12.5: neutral takes 12.5% of max HP, a 2× weakness 25%, a
        // 4× weakness 50%, and a 0.5× resistance 6.25%.
        return pw.getPercentMaxHealth(EnumType.getTotalEffectiveness(pw.type, EnumType.Fire) * 12.5F);
    }

    public EntryHazard getNewInstance() {
        return new LavaBoulder();
    }

    protected String getFirstLayerMessage() {
        return "pokehardmod.effect.lavaboulder";
    }

    protected String getAffectedMessage() {
        return "pokehardmod.status.hurtbylavaboulder";
    }

    public int getAIWeight() {
        return 30;
    }
}
