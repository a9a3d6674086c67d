// Stand-in for Pixelmon's StructureRegistry (host, not on any registry): world structures; reloading only logs.
package com.pixelmonmod.pixelmon.worldGeneration.structure;

import com.pixelmonmod.pixelmon.Pixelmon;

public class StructureRegistry {
    public static void registerStructures() {
        Pixelmon.LOGGER.info("Registered structures");
    }
}
