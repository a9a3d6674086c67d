// Stand-in for Pixelmon's EnumBattleType (host, not on any registry): the battle formats.
package com.pixelmonmod.pixelmon.enums.battle;

public enum EnumBattleType {
    Single, Double, Triple, Rotation, Horde, Raid
}
