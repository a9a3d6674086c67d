// Stand-in for com.pixelmonmod.pixelmon.comm.packetHandlers.itemDrops.ItemDropMode (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.comm.packetHandlers.itemDrops;

public enum ItemDropMode {
}
