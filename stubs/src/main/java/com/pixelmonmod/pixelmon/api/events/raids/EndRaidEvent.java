// Stand-in for Pixelmon's EndRaidEvent (host, not on any registry): a raid battle ended.
package com.pixelmonmod.pixelmon.api.events.raids;

import com.pixelmonmod.pixelmon.battles.controller.participants.BattleParticipant;

import java.util.List;

import net.minecraftforge.fml.common.eventhandler.Event;

public class EndRaidEvent extends Event {
    private final BattleParticipant raid;
    private final List<BattleParticipant> allies;
    private final boolean raidersWon;

    public EndRaidEvent(BattleParticipant raid, List<BattleParticipant> allies, boolean raidersWon) {
        this.raid = raid;
        this.allies = allies;
        this.raidersWon = raidersWon;
    }

    public boolean didRaidersWin() {
        return raidersWon;
    }

    public List<BattleParticipant> getAllyParticipants() {
        return allies;
    }

    public BattleParticipant getRaidParticipant() {
        return raid;
    }
}
