// Stand-in for Pixelmon's Corrosion ability (host, not on any registry): its holder can poison Poison and Steel types.
package com.pixelmonmod.pixelmon.entities.pixelmon.abilities;

public class Corrosion extends AbilityBase {
}
