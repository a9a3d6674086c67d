// Stand-in for Pixelmon's Infiltrator ability (host, not on any registry): its holder's attacks pass through a Substitute.
package com.pixelmonmod.pixelmon.entities.pixelmon.abilities;

public class Infiltrator extends AbilityBase {
}
