// Stand-in for com.pixelmonmod.pixelmon.api.events.battles.BattleEndEvent (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.api.events.battles;

public class BattleEndEvent {
}
