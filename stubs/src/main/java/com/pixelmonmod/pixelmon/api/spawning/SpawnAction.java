// Stand-in for Pixelmon's SpawnAction (host, not on any registry): one spawn of an entity at a location.
package com.pixelmonmod.pixelmon.api.spawning;

import net.minecraft.entity.Entity;

public abstract class SpawnAction<T extends Entity> {
    public final SpawnLocation spawnLocation;

    public SpawnAction(SpawnLocation spawnLocation) {
        this.spawnLocation = spawnLocation;
    }
}
