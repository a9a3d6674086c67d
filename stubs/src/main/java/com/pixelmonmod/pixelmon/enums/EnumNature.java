// Stand-in for com.pixelmonmod.pixelmon.enums.EnumNature (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.enums;

public enum EnumNature {
}
