// Stand-in for com.pixelmonmod.pixelmon.RandomHelper (host, not on any registry): TODO
package com.pixelmonmod.pixelmon;

public class RandomHelper {
}
