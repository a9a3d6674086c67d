// Stand-in for Pixelmon's DamageTypeEnum (host, not on any registry): where battle damage comes from.
package com.pixelmonmod.pixelmon.battles.attacks;

public enum DamageTypeEnum {
    ATTACK, ATTACKFIXED, SELF, STATUS, RECOIL
}
