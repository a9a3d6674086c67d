// Stand-in for Pixelmon's BaseStatsLoader (host, not on any registry): reads pixelmon/basestats.txt.
package com.pixelmonmod.pixelmon.entities.pixelmon.stats;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.enums.*;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

public class BaseStatsLoader {
    private static Map<EnumSpecies, BaseStats> stats;

    /**
     * Reads one whitespace-separated line per species or form from a single text resource, and
     * species missing from it get default stats of 50; Pixelmon instead loads its base stats from
     * JSON files.
     */
    public static void loadAllBaseStats() {
        Map<EnumSpecies, BaseStats> map = new EnumMap<>(EnumSpecies.class);
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                BaseStatsLoader.class.getResourceAsStream("/pixelmon/basestats.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                String[] p = line.trim().split("\\s+");
                if (p.length < 7 || p[0].startsWith("#")) continue;
                EnumSpecies species = EnumSpecies.valueOf(p[0]);
                BaseStats b = new BaseStats(species.name);
                String[] types = p[2].split("/");
                b.type1 = EnumType.valueOf(types[0]);
                b.type2 = types.length > 1 ? EnumType.valueOf(types[1]) : null;
                b.malePercent = Float.parseFloat(p[3]);
                String[] s = p[4].split(",");
                for (int i = 0; i < 6; i++) b.stats[i] = Integer.parseInt(s[i]);
                b.levelMoves = moves(p[5]);
                b.eggMoves = moves(p[6]);
                BaseStats base = map.computeIfAbsent(species, k -> b);
                if (!p[1].equals("-")) {
                    base.forms.put(Integer.parseInt(p[1]), b);
                    b.forms = base.forms;
                }
            }
        } catch (Exception e) {
            Pixelmon.LOGGER.error("Could not load base stats", e);
        }
        stats = map;
        Pixelmon.LOGGER.info("Loaded base stats of " + map.size() + " species");
    }

    private static String[] moves(String s) {
        return s.equals("-") ? new String[0] : s.replace('_', ' ').split(",");
    }

    public static BaseStats getBaseStats(EnumSpecies species, int form) {
        if (stats == null) loadAllBaseStats();
        BaseStats b = stats.computeIfAbsent(species, k -> new BaseStats(k.name));
        return b.forms.getOrDefault(form, b);
    }
}
