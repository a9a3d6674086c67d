// Stand-in for com.pixelmonmod.pixelmon.api.enums.DeleteType (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.api.enums;

public enum DeleteType {
}
