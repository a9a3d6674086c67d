// Stand-in for Pixelmon's Substitute (host, not on any registry): a decoy with its own HP that takes attacks in place of its user.
package com.pixelmonmod.pixelmon.battles.status;

import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.entities.pixelmon.abilities.Infiltrator;

public class Substitute extends StatusBase {
    public float health;

    public Substitute(float health) {
        super(StatusType.Substitute);
        this.health = health;
    }

    public boolean ignoreSubstitute(PixelmonWrapper source) {
        return source.getBattleAbility() instanceof Infiltrator;
    }

    public float attackSubstitute(float damage, PixelmonWrapper pw) {
        float taken = Math.min(damage, health);
        if ((health -= taken) <= 0) {
            pw.removeStatus(this);
            pw.bc.sendToAll("pixelmon.status.substitutefade", pw.getNickname());
        }
        return taken;
    }
}
