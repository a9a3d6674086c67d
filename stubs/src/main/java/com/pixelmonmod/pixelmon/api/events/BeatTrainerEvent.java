// Stand-in for com.pixelmonmod.pixelmon.api.events.BeatTrainerEvent (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.api.events;

public class BeatTrainerEvent {
}
