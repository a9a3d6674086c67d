// Stand-in for com.pixelmonmod.pixelmon.battles.attacks.Attack (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.battles.attacks;

public class Attack {
}
