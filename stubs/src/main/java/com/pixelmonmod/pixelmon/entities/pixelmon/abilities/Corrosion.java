// Stand-in for com.pixelmonmod.pixelmon.entities.pixelmon.abilities.Corrosion (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.entities.pixelmon.abilities;

public class Corrosion {
}
