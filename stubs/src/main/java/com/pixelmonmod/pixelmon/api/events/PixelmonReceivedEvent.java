// Stand-in for com.pixelmonmod.pixelmon.api.events.PixelmonReceivedEvent (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.api.events;

public class PixelmonReceivedEvent {
}
