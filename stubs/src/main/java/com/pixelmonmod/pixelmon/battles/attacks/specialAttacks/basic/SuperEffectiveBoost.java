// Stand-in for com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.basic.SuperEffectiveBoost (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.basic;

public class SuperEffectiveBoost {
}
