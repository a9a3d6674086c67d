// Stand-in for com.pixelmonmod.pixelmon.Pixelmon (host, not on any registry): TODO
package com.pixelmonmod.pixelmon;

public class Pixelmon {
}
