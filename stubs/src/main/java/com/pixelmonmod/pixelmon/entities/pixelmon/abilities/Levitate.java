// Stand-in for Pixelmon's Levitate ability (host, not on any registry): its holder is airborne (no ground hazards).
package com.pixelmonmod.pixelmon.entities.pixelmon.abilities;

public class Levitate extends AbilityBase {
}
