// Stand-in for Pixelmon's StealthRock (host, not on any registry): one-layer hazard dealing max HP / 8 times Rock's effectiveness.
package com.pixelmonmod.pixelmon.battles.status;

import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.enums.EnumType;

public class StealthRock extends EntryHazard {
    public StealthRock() {
        super(StatusType.StealthRock, 1);
    }

    public int getDamage(PixelmonWrapper pw) {
        return (int) (pw.getMaxHealth() * EnumType.getTotalEffectiveness(pw.getType(), EnumType.Rock) / 8);
    }

    public EntryHazard getNewInstance() {
        return new StealthRock();
    }

    protected String getFirstLayerMessage() {
        return "pixelmon.effect.stealthrock";
    }

    protected String getAffectedMessage() {
        return "pixelmon.status.stealthrockdamage";
    }

    public int getAIWeight() {
        return 20;
    }
}
