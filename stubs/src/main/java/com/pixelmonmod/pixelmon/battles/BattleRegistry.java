// Stand-in for com.pixelmonmod.pixelmon.battles.BattleRegistry (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.battles;

public class BattleRegistry {
}
