// Stand-in for com.pixelmonmod.pixelmon.entities.pixelmon.stats.Moveset (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.entities.pixelmon.stats;

public class Moveset {
}
