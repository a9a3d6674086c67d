// Stand-in for com.pixelmonmod.pixelmon.quests.QuestRegistry (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.quests;

public class QuestRegistry {
}
