// Stand-in for Pixelmon's BattleStartedEvent (host, not on any registry): a battle has been set up.
package com.pixelmonmod.pixelmon.api.events;

import com.pixelmonmod.pixelmon.battles.controller.BattleControllerBase;
import com.pixelmonmod.pixelmon.battles.controller.participants.BattleParticipant;

import net.minecraftforge.fml.common.eventhandler.Event;

public class BattleStartedEvent extends Event {
    public final BattleControllerBase bc;
    public final BattleParticipant[] participant1, participant2;

    public BattleStartedEvent(BattleControllerBase bc, BattleParticipant[] participant1, BattleParticipant[] participant2) {
        this.bc = bc;
        this.participant1 = participant1;
        this.participant2 = participant2;
    }
}
