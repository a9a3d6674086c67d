// Stand-in for com.pixelmonmod.pixelmon.api.events.DropEvent (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.api.events;

public class DropEvent {
}
