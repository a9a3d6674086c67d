// Stand-in for com.pixelmonmod.pixelmon.enums.battle.BattleResults (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.enums.battle;

public enum BattleResults {
}
