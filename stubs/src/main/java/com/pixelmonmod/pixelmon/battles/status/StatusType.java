// Stand-in for com.pixelmonmod.pixelmon.battles.status.StatusType (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.battles.status;

public enum StatusType {
}
