// Stand-in for Pixelmon's EffectBase (host, not on any registry): an effect a move applies from its user to its target.
package com.pixelmonmod.pixelmon.battles.attacks;

import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;

public abstract class EffectBase {
    public void applyEffect(PixelmonWrapper user, PixelmonWrapper target) {
    }
}
