// Stand-in for Pixelmon's PixelmonSpawning (host, not on any registry): the spawn sets; reloading only logs.
package com.pixelmonmod.pixelmon.spawning;

import com.pixelmonmod.pixelmon.Pixelmon;

public class PixelmonSpawning {
    public static void loadAndInitialize() {
        Pixelmon.LOGGER.info("Loaded spawning");
    }
}
