// Stand-in for com.pixelmonmod.pixelmon.entities.pixelmon.stats.IVStore (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.entities.pixelmon.stats;

public class IVStore {
}
