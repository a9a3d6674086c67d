// Stand-in for Pixelmon's SpawnEvent (host, not on any registry): a spawn is about to happen (cancelable).
package com.pixelmonmod.pixelmon.api.events.spawning;

import com.pixelmonmod.pixelmon.api.spawning.*;

import net.minecraftforge.fml.common.eventhandler.*;

@Cancelable
public class SpawnEvent extends Event {
    public final AbstractSpawner spawner;
    public final SpawnAction<?> action;

    public SpawnEvent(AbstractSpawner spawner, SpawnAction<?> action) {
        this.spawner = spawner;
        this.action = action;
    }
}
