// Stand-in for com.pixelmonmod.pixelmon.battles.controller.participants.BattleParticipant (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.battles.controller.participants;

public class BattleParticipant {
}
