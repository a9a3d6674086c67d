// Stand-in for Pixelmon's AbstractSpawner (host, not on any registry): a named spawner.
package com.pixelmonmod.pixelmon.api.spawning;

public abstract class AbstractSpawner {
    public final String name;

    public AbstractSpawner(String name) {
        this.name = name;
    }
}
