// Stand-in for com.pixelmonmod.pixelmon.api.events.battles.TurnEndEvent (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.api.events.battles;

public class TurnEndEvent {
}
