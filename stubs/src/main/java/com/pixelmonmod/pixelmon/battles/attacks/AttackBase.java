// Stand-in for com.pixelmonmod.pixelmon.battles.attacks.AttackBase (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.battles.attacks;

public class AttackBase {
}
