/*
 * Builds an entry hazard on the Spikes status type that hurts a Pokémon by layer count and may
 * also freeze it. Both the damage and the freeze chance rise with layers and stop rising at a cap.
 */
package ru.RalraRel.PokeHard.battles.status;

import com.pixelmonmod.pixelmon.RandomHelper;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.battles.status.EntryHazard;
import com.pixelmonmod.pixelmon.battles.status.Freeze;
import com.pixelmonmod.pixelmon.battles.status.StatusType;

public class AssistBot extends EntryHazard {
    /**
     * Freeze chance by layer: one layer 2%, two 5%, three or more 10%.
     */
    private static final float[] PROBABILITY = {0.02f, 0.05f, 0.1f};

    public AssistBot() {
        super(StatusType.Spikes, 5);
    }

    @Override
    public boolean isUnharmed(PixelmonWrapper pw) {
        return super.isUnharmed(pw);
    }

    /**
     * The parent's effect runs first, then a separate roll may add Freeze to the same Pokémon.
     */
    protected void doEffect(PixelmonWrapper pw) {
        super.doEffect(pw);
        // layers above the table's size use the last chance
        if (RandomHelper.getRandomChance(AssistBot.PROBABILITY[Math.min(this.numLayers, AssistBot.PROBABILITY.length) - 1]))
            pw.addStatus(new Freeze(), pw);
    }

    /**
     * Share of max health: one layer 50/8 = 6.25, two 50/6 ≈ 8.33, three 50/4 = 12.5, four or more
     * 50/2 = 25.
     */
    public int getDamage(PixelmonWrapper pw) {
        // layers above the fourth hurt as the fourth does (the divisor would reach zero)
        return pw.getPercentMaxHealth(50.0F / (8 - (Math.min(this.numLayers, 4) - 1) * 2));
    }

    public EntryHazard getNewInstance() {
        return new AssistBot();
    }

    protected String getFirstLayerMessage() {
        return "pokehardmod.effect.assistbot";
    }

    protected String getMultiLayerMessage() {
        return "pokehardmod.effect.moreassistbot";
    }

    protected String getAffectedMessage() {
        // Any layer count other than one picks the stronger message.
        return (this.numLayers == 1) ? "pokehardmod.status.hurtbyicespikes" : "pokehardmod.status.badlyhurtbyicespikes";
    }

    public int getAIWeight() {
        return 20;
    }
}
