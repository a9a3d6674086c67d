// Stand-in for Pixelmon's MagicGuard ability (host, not on any registry): its holder takes no entry hazard damage.
package com.pixelmonmod.pixelmon.entities.pixelmon.abilities;

public class MagicGuard extends AbilityBase {
}
