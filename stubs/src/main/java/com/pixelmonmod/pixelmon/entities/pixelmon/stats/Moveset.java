// Stand-in for Pixelmon's Moveset (host, not on any registry): up to four attacks.
package com.pixelmonmod.pixelmon.entities.pixelmon.stats;

import com.pixelmonmod.pixelmon.battles.attacks.Attack;

public class Moveset {
    public final Attack[] attacks = new Attack[4];

    public Attack get(int i) {
        return attacks[i];
    }

    public void set(int i, Attack attack) {
        attacks[i] = attack;
    }

    public boolean add(Attack attack) {
        for (int i = 0; i < 4; i++)
            if (attacks[i] == null) {
                attacks[i] = attack;
                return true;
            }
        return false;
    }

    public boolean hasAttack(String... names) {
        for (Attack a : attacks)
            if (a != null && a.isAttack(names)) return true;
        return false;
    }
}
