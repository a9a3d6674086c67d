// Stand-in for Pixelmon's AbilityBase (host, not on any registry): a battle ability; this base is "no special ability".
package com.pixelmonmod.pixelmon.entities.pixelmon.abilities;

/**
 * Empty here, while Pixelmon's AbilityBase holds the battle hooks that abilities override.
 */
public class AbilityBase {
}
