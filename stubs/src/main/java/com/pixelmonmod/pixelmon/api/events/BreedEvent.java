// Stand-in for com.pixelmonmod.pixelmon.api.events.BreedEvent (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.api.events;

public class BreedEvent {
}
