// Stand-in for com.pixelmonmod.pixelmon.comm.EnumUpdateType (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.comm;

public enum EnumUpdateType {
}
