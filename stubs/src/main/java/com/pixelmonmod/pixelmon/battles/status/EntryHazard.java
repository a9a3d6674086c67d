// Stand-in for com.pixelmonmod.pixelmon.battles.status.EntryHazard (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.battles.status;

public class EntryHazard {
}
