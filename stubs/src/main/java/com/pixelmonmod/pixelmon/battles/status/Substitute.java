// Stand-in for com.pixelmonmod.pixelmon.battles.status.Substitute (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.battles.status;

public class Substitute {
}
