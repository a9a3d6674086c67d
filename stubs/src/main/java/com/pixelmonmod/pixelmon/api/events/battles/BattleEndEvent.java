// Stand-in for Pixelmon's BattleEndEvent (host, not on any registry): a battle ended, with each participant's result.
package com.pixelmonmod.pixelmon.api.events.battles;

import com.pixelmonmod.pixelmon.battles.controller.BattleControllerBase;
import com.pixelmonmod.pixelmon.battles.controller.participants.BattleParticipant;
import com.pixelmonmod.pixelmon.enums.battle.BattleResults;

import java.util.Map;

import net.minecraftforge.fml.common.eventhandler.Event;

public class BattleEndEvent extends Event {
    public final BattleControllerBase bc;
    public final Map<BattleParticipant, BattleResults> results;

    public BattleEndEvent(BattleControllerBase bc, Map<BattleParticipant, BattleResults> results) {
        this.bc = bc;
        this.results = results;
    }
}
