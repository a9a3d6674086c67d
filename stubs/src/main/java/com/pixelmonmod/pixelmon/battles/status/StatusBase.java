// Stand-in for Pixelmon's StatusBase (host, not on any registry): a status on a battling Pokémon, with its per-turn and after-attack hooks.
package com.pixelmonmod.pixelmon.battles.status;

import com.pixelmonmod.pixelmon.battles.attacks.EffectBase;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;

public abstract class StatusBase extends EffectBase {
    public final StatusType type;

    public StatusBase(StatusType type) {
        this.type = type;
    }

    public StatusType getType() {
        return type;
    }

    public boolean isPrimaryStatus() {
        return type.isPrimaryStatus();
    }

    public void applyRepeatedEffect(PixelmonWrapper pw) {
    }

    public void onAttackEnd(PixelmonWrapper pw) {
    }
}
