// Stand-in for Pixelmon's Attack (host, not on any registry): a move a Pokémon knows, looked up by name.
package com.pixelmonmod.pixelmon.battles.attacks;

public class Attack {
    private final AttackBase move;

    public Attack(String name) {
        move = AttackBase.getAttackBase(name).orElseGet(() -> new AttackBase(name, null, 0));
    }

    public AttackBase getMove() {
        return move;
    }

    public boolean isAttack(String... names) {
        for (String name : names)
            if (move.attackName.equalsIgnoreCase(name)) return true;
        return false;
    }

    public String toString() {
        return move.attackName;
    }
}
