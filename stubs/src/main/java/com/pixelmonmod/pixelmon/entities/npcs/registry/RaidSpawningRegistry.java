// Stand-in for Pixelmon's RaidSpawningRegistry (host, not on any registry): raid spawn tables; reloading only logs.
package com.pixelmonmod.pixelmon.entities.npcs.registry;

import com.pixelmonmod.pixelmon.Pixelmon;

public class RaidSpawningRegistry {
    public static void registerRaidSpawning() {
        Pixelmon.LOGGER.info("Registered raid spawning");
    }
}
