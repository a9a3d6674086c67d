package ru.RalraRel.PokeHard.advancements;

import net.minecraft.advancements.CriteriaTriggers;

/**
 * Реестр кастомных CriteriaTrigger аддона.
 */
public class Advancements {
    /** Триггер «NPC-тренер побеждён в бою». */
    public static final TrainerBattleVictoryTrigger TRAINER_BATTLE_VICTORY_TRIGGER = CriteriaTriggers.func_192118_a(new TrainerBattleVictoryTrigger());
}
