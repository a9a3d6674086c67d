// Stand-in for Pixelmon's BaseStats (host, not on any registry): types, base stats, gender ratio, moves of a species or form.
package com.pixelmonmod.pixelmon.entities.pixelmon.stats;

import com.pixelmonmod.pixelmon.battles.attacks.Attack;
import com.pixelmonmod.pixelmon.enums.EnumType;

import java.util.*;

public class BaseStats {
    public String pixelmonName;
    public EnumType type1 = EnumType.Normal, type2;
    public int[] stats = {50, 50, 50, 50, 50, 50};
    public float malePercent = 50;
    public String[] levelMoves = {}, eggMoves = {};
    public HashMap<Integer, BaseStats> forms = new HashMap<>();

    public BaseStats(String name) {
        pixelmonName = name;
    }

    public String getPokemonName() {
        return pixelmonName;
    }

    public EnumType getType1() {
        return type1;
    }

    public EnumType getType2() {
        return type2;
    }

    public List<EnumType> getTypeList() {
        return type2 == null ? Arrays.asList(type1) : Arrays.asList(type1, type2);
    }

    public int get(StatsType stat) {
        return stats[stat.getStatIndex() - 1];
    }

    private static ArrayList<Attack> attacks(String[]... names) {
        ArrayList<Attack> list = new ArrayList<>();
        for (String[] group : names)
            for (String name : group) list.add(new Attack(name));
        return list;
    }

    public ArrayList<Attack> getEggMoves() {
        return attacks(eggMoves);
    }

    public ArrayList<Attack> getLevelUpMoves() {
        return attacks(levelMoves);
    }

    public ArrayList<Attack> getAllMoves() {
        return attacks(levelMoves, eggMoves);
    }
}
