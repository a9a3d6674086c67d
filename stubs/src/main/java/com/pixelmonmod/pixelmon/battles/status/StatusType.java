// Stand-in for Pixelmon's StatusType (host, not on any registry): kinds of battle statuses; the first six are primary.
package com.pixelmonmod.pixelmon.battles.status;

public enum StatusType {
    Burn, Freeze, Paralysis, Poison, PoisonBadly, Sleep, Spikes, StealthRock, StickyWeb, ToxicSpikes, Substitute;

    public boolean isPrimaryStatus() {
        return ordinal() <= Sleep.ordinal();
    }
}
