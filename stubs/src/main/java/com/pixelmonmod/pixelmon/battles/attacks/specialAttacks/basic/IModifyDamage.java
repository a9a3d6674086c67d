// Stand-in for com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.basic.IModifyDamage (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.basic;

public interface IModifyDamage {
}
