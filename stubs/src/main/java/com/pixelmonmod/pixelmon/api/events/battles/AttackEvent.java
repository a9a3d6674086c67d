// Stand-in for Pixelmon's AttackEvent (host, not on any registry): steps of a move's use (damage, STAB, critical hit) that handlers may change.
package com.pixelmonmod.pixelmon.api.events.battles;

import com.pixelmonmod.pixelmon.battles.attacks.Attack;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;

import net.minecraftforge.fml.common.eventhandler.Event;

public class AttackEvent extends Event {
    public final Attack attack;
    public final PixelmonWrapper user, target;

    protected AttackEvent(Attack attack, PixelmonWrapper user, PixelmonWrapper target) {
        this.attack = attack;
        this.user = user;
        this.target = target;
    }

    public static class Damage extends AttackEvent {
        public double damage;

        public Damage(Attack attack, PixelmonWrapper user, PixelmonWrapper target, double damage) {
            super(attack, user, target);
            this.damage = damage;
        }
    }

    public static class Stab extends AttackEvent {
        private final boolean stabbing;
        public double stabMultiplier = 1.5;

        public Stab(Attack attack, PixelmonWrapper user, PixelmonWrapper target, boolean stabbing) {
            super(attack, user, target);
            this.stabbing = stabbing;
        }

        public boolean isStabbing() {
            return stabbing;
        }
    }

    public static class CriticalHit extends AttackEvent {
        private final boolean crit;
        public double critMultiplier;

        public CriticalHit(Attack attack, PixelmonWrapper user, PixelmonWrapper target, boolean crit, double critMultiplier) {
            super(attack, user, target);
            this.crit = crit;
            this.critMultiplier = critMultiplier;
        }

        public boolean isCrit() {
            return crit;
        }
    }
}
