// Stand-in for com.pixelmonmod.pixelmon.enums.EnumType (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.enums;

public enum EnumType {
}
