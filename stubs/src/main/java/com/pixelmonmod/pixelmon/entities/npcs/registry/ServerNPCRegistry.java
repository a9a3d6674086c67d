// Stand-in for Pixelmon's ServerNPCRegistry (host, not on any registry): NPC data; reloading only logs.
package com.pixelmonmod.pixelmon.entities.npcs.registry;

import com.pixelmonmod.pixelmon.Pixelmon;

public class ServerNPCRegistry {
    public static final String en_us = "en_us";

    public static void registerNPCS(String language) {
        Pixelmon.LOGGER.info("Registered NPCs (" + language + ")");
    }
}
