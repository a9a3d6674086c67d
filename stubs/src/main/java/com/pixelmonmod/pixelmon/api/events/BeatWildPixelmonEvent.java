// Stand-in for com.pixelmonmod.pixelmon.api.events.BeatWildPixelmonEvent (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.api.events;

public class BeatWildPixelmonEvent {
}
