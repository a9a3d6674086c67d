/*
 * A single-layer hazard that damages grounded switch-ins by a fixed share of their maximum health.
 * The same damage can be dealt again through applyRepeatedEffect.
 */
package ru.RalraRel.PokeHard.battles.status;

import com.pixelmonmod.pixelmon.battles.attacks.DamageTypeEnum;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.battles.status.EntryHazard;
import com.pixelmonmod.pixelmon.battles.status.StatusType;

public class InsectHive extends EntryHazard {
    public InsectHive() {
        super(StatusType.StickyWeb, 1);
    }

    public int getDamage(PixelmonWrapper pw) {
        // 6% of max health, truncated toward zero: 150 max HP gives 9, and anything under 17 max
        // HP gives 0.
        return (int) (pw.getMaxHealth() * 0.06F);
    }

    public void applyRepeatedEffect(PixelmonWrapper pw) {
        // The Pokémon is both source and target, so the damage counts as status damage it deals to
        // itself.
        pw.doBattleDamage(pw, getDamage(pw), DamageTypeEnum.STATUS);
    }

    @Override
    public boolean isUnharmed(PixelmonWrapper pw) {
        return super.isUnharmed(pw) || isAirborne(pw);
    }

    protected String getFirstLayerMessage() {
        return "pokehardmod.status.insecthive";
    }

    protected String getAffectedMessage() {
        return "pokehardmod.status.insecthivecaught";
    }

    public int getAIWeight() {
        return 20;
    }

    public EntryHazard getNewInstance() {
        return new InsectHive();
    }
}
