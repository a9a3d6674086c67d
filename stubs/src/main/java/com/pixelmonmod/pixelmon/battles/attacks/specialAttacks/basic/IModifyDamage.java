// Stand-in for Pixelmon's IModifyDamage (host, not on any registry): a move effect that changes the damage its move deals.
package com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.basic;

import com.pixelmonmod.pixelmon.battles.attacks.Attack;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;

public interface IModifyDamage {
    float modifyDamage(float damage, PixelmonWrapper user, PixelmonWrapper target, Attack a);
}
