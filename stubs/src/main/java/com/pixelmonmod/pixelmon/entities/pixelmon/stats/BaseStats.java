// Stand-in for com.pixelmonmod.pixelmon.entities.pixelmon.stats.BaseStats (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.entities.pixelmon.stats;

public class BaseStats {
}
