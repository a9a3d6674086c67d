// Stand-in for Pixelmon's RageFist effect (host, not on any registry): the effect named by Rage Fist's move data.
package com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.basic;

import com.pixelmonmod.pixelmon.battles.attacks.EffectBase;

public class RageFist extends EffectBase {
}
