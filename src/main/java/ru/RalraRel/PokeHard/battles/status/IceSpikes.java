/*
 * An entry hazard of up to three layers that hurts each switch-in that is not Ice-type or
 * airborne. The damage and a chance to freeze both grow with the layer count. Each layer count has
 * its own message key.
 */
package ru.RalraRel.PokeHard.battles.status;

import com.pixelmonmod.pixelmon.RandomHelper;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.battles.status.EntryHazard;
import com.pixelmonmod.pixelmon.battles.status.Freeze;
import com.pixelmonmod.pixelmon.battles.status.StatusType;
import com.pixelmonmod.pixelmon.enums.EnumType;

public class IceSpikes extends EntryHazard {
    /**
     * Freeze chance for one, two and three layers, indexed by numLayers - 1. A layer count outside
     * 1..3 would throw here.
     */
    private static final float[] PROBABILITY = {0.02f, 0.05f, 0.1f};

    public IceSpikes() {
        super(StatusType.Spikes, 3);
    }

    @Override
    public boolean isUnharmed(PixelmonWrapper pw) {
        // Ice types and airborne Pokémon are spared, along with whatever the base hazard already
        // exempts.
        return super.isUnharmed(pw) || pw.hasType(EnumType.Ice) || isAirborne(pw);
    }

    protected void doEffect(PixelmonWrapper pw) {
        super.doEffect(pw);
        // Runs after the base damage, so a switch-in is hurt first and then may freeze: 2%, 5% or
        // 10% for one to three layers.
        if (RandomHelper.getRandomChance(IceSpikes.PROBABILITY[this.numLayers - 1]))
            pw.addStatus(new Freeze(), pw);
    }

    public int getDamage(PixelmonWrapper pw) {
        // The divisor shrinks by 2 per layer, so the share of max health is 50/8 = 6.25 for one
        // layer, 50/6 ≈ 8.33 for two and 50/4 = 12.5 for three.
        return pw.getPercentMaxHealth(50.0F / (8 - (this.numLayers - 1) * 2));
    }

    public EntryHazard getNewInstance() {
        return new IceSpikes();
    }

    protected String getFirstLayerMessage() {
        return "pokehardmod.effect.icespikes";
    }

    protected String getMultiLayerMessage() {
        return "pokehardmod.effect.moreicespikes";
    }

    protected String getAffectedMessage() {
        return (this.numLayers == 1) ? "pokehardmod.status.hurtbyicespikes" : "pokehardmod.status.badlyhurtbyicespikes";
    }

    public int getAIWeight() {
        return 20;
    }
}
