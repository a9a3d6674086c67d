// Stand-in for com.pixelmonmod.pixelmon.battles.attacks.DamageTypeEnum (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.battles.attacks;

public enum DamageTypeEnum {
}
