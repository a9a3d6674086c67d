// Stand-in for com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.entities.pixelmon;

public class EntityPixelmon {
}
