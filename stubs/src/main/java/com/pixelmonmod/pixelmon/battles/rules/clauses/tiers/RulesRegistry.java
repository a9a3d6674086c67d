// Stand-in for com.pixelmonmod.pixelmon.battles.rules.clauses.tiers.RulesRegistry (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.battles.rules.clauses.tiers;

public class RulesRegistry {
}
