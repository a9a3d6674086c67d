// Stand-in for Pixelmon's AttackBase (host, not on any registry): move data (name, type, power, effects) from a small built-in table.
package com.pixelmonmod.pixelmon.battles.attacks;

import com.pixelmonmod.pixelmon.enums.EnumType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import org.apache.logging.log4j.LogManager;

public class AttackBase {
    // name, type, power, effect names (keys of EffectTypeAdapter.EFFECTS)
    private static final Object[][] TABLE = {
            {"Defog", EnumType.Flying, 0}, {"Rapid Spin", EnumType.Normal, 50}, {"Tackle", EnumType.Normal, 40},
            {"Stealth Rock", EnumType.Rock, 0, "StealthRock"}, {"Ice Spikes", EnumType.Ice, 0, "IceSpikes"},
            {"Lava Boulder", EnumType.Fire, 0, "LavaBoulder"}, {"Assist Bot", EnumType.Steel, 0, "AssistBot"},
            {"Insect Hive", EnumType.Bug, 0, "InsectHive"}, {"Sneaky Trap", EnumType.Dark, 0, "SneakyTrap"},
            {"Rage Fist", EnumType.Ghost, 50, "RageFist"}, {"Collision Course", EnumType.Fighting, 100, "SuperEffectiveBoost"},
            {"Thunder Shock", EnumType.Electric, 40}, {"Thunderbolt", EnumType.Electric, 90}, {"Quick Attack", EnumType.Normal, 40},
            {"Bite", EnumType.Dark, 60}, {"Crunch", EnumType.Dark, 80}, {"Rock Slide", EnumType.Rock, 75}, {"Peck", EnumType.Flying, 35}};
    private static final Map<String, AttackBase> ATTACKS = new LinkedHashMap<>();

    public final String attackName;
    public final EnumType attackType;
    public final int basePower;
    public ArrayList<EffectBase> effects = new ArrayList<>();

    public AttackBase(String attackName, EnumType attackType, int basePower) {
        this.attackName = attackName;
        this.attackType = attackType;
        this.basePower = basePower;
    }

    public EnumType getAttackType() {
        return attackType;
    }

    public static Optional<AttackBase> getAttackBase(String name) {
        if (ATTACKS.isEmpty()) loadAllAttacks();
        return Optional.ofNullable(ATTACKS.get(name.toLowerCase()));
    }

    /**
     * Only the rows of TABLE exist here, so any other move name gives an empty Optional, unlike
     * Pixelmon, which loads its full move list from data files. An effect name that
     * EffectTypeAdapter.EFFECTS does not map is skipped without error.
     */
    public static void loadAllAttacks() {
        ATTACKS.clear();
        for (Object[] row : TABLE) {
            AttackBase a = new AttackBase((String) row[0], (EnumType) row[1], (Integer) row[2]);
            for (int i = 3; i < row.length; i++) {
                Class<? extends EffectBase> c = EffectTypeAdapter.EFFECTS.get(row[i]);
                try {
                    if (c != null) a.effects.add(c.newInstance());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
            ATTACKS.put(a.attackName.toLowerCase(), a);
        }
        LogManager.getLogger("Pixelmon").info("Loaded " + ATTACKS.size() + " attacks.");
    }
}
