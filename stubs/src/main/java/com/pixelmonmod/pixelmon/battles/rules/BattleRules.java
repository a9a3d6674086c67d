// Stand-in for Pixelmon's BattleRules (host, not on any registry): the rules of a battle (its battle type).
package com.pixelmonmod.pixelmon.battles.rules;

import com.pixelmonmod.pixelmon.enums.battle.EnumBattleType;

public class BattleRules {
    public EnumBattleType battleType = EnumBattleType.Single;
}
