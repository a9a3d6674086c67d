// Stand-in for Pixelmon's LegendarySpawner (host, not on any registry): the spawner of legendary Pokémon.
package com.pixelmonmod.pixelmon.spawning;

import com.pixelmonmod.pixelmon.api.spawning.AbstractSpawner;

public class LegendarySpawner extends AbstractSpawner {
    public LegendarySpawner(String name) {
        super(name);
    }
}
