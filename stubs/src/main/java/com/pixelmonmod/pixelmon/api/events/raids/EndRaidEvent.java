// Stand-in for com.pixelmonmod.pixelmon.api.events.raids.EndRaidEvent (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.api.events.raids;

public class EndRaidEvent {
}
