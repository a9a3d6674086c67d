// Stand-in for com.pixelmonmod.pixelmon.battles.rules.BattleRules (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.battles.rules;

public class BattleRules {
}
