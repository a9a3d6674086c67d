// Stand-in for com.pixelmonmod.pixelmon.enums.EnumSpecies (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.enums;

public enum EnumSpecies {
}
