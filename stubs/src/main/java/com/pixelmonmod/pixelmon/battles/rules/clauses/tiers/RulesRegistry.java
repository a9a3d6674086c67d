// Stand-in for Pixelmon's RulesRegistry (host, not on any registry): reloads the battle rule presets (logs the reload).
package com.pixelmonmod.pixelmon.battles.rules.clauses.tiers;

import org.apache.logging.log4j.LogManager;

public class RulesRegistry {
    public static void registerRules() {
        LogManager.getLogger("Pixelmon").info("Registered battle rules.");
    }
}
