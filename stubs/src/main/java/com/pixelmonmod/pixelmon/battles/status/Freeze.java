// Stand-in for com.pixelmonmod.pixelmon.battles.status.Freeze (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.battles.status;

public class Freeze {
}
