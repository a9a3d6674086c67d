// Stand-in for Pixelmon's SpawnLocation (host, not on any registry): where a spawn happens (its biome).
package com.pixelmonmod.pixelmon.api.spawning;

import net.minecraft.world.biome.Biome;

public class SpawnLocation {
    public final Biome biome;

    public SpawnLocation(Biome biome) {
        this.biome = biome;
    }
}
