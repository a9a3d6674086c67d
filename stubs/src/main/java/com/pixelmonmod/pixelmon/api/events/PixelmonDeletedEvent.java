// Stand-in for com.pixelmonmod.pixelmon.api.events.PixelmonDeletedEvent (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.api.events;

public class PixelmonDeletedEvent {
}
