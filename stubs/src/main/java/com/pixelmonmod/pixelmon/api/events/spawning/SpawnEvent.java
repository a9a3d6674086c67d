// Stand-in for com.pixelmonmod.pixelmon.api.events.spawning.SpawnEvent (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.api.events.spawning;

public class SpawnEvent {
}
