// Stand-in for Pixelmon's QuestRegistry (host, not on any registry): Pixelmon quests; reloading only logs.
package com.pixelmonmod.pixelmon.quests;

import com.pixelmonmod.pixelmon.Pixelmon;

public class QuestRegistry {
    public static void registerQuests(boolean onStartup) {
        Pixelmon.LOGGER.info("Registered quests");
    }
}
