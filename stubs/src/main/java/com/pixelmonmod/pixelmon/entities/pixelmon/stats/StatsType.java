// Stand-in for com.pixelmonmod.pixelmon.entities.pixelmon.stats.StatsType (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.entities.pixelmon.stats;

public enum StatsType {
}
