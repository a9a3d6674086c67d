// Stand-in for com.pixelmonmod.pixelmon.api.events.battles.AttackEvent (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.api.events.battles;

public class AttackEvent {
}
