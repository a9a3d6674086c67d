// Stand-in for com.pixelmonmod.pixelmon.spawning.PixelmonSpawning (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.spawning;

public class PixelmonSpawning {
}
