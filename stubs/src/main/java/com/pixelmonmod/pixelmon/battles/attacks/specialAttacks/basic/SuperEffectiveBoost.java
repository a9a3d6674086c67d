// Stand-in for Pixelmon's SuperEffectiveBoost (host, not on any registry): 5461/4096 damage when the move is super effective.
package com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.basic;

import com.pixelmonmod.pixelmon.battles.attacks.Attack;
import com.pixelmonmod.pixelmon.battles.attacks.EffectBase;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.enums.EnumType;

public class SuperEffectiveBoost extends EffectBase implements IModifyDamage {
    public float modifyDamage(float damage, PixelmonWrapper user, PixelmonWrapper target, Attack a) {
        return EnumType.getTotalEffectiveness(target.getType(), a.getMove().getAttackType()) > 1 ? damage * 5461 / 4096 : damage;
    }
}
