// Stand-in for Pixelmon's BattleResults (host, not on any registry): a participant's battle outcome.
package com.pixelmonmod.pixelmon.enums.battle;

public enum BattleResults {
    VICTORY, DEFEAT, DRAW, FLEE
}
