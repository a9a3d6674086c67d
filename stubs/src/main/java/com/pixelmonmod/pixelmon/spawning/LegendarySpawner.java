// Stand-in for com.pixelmonmod.pixelmon.spawning.LegendarySpawner (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.spawning;

public class LegendarySpawner {
}
