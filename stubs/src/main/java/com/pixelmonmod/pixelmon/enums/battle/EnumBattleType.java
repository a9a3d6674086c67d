// Stand-in for com.pixelmonmod.pixelmon.enums.battle.EnumBattleType (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.enums.battle;

public enum EnumBattleType {
}
