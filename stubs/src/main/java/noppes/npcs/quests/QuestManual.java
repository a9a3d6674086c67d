// Stand-in for noppes.npcs.quests.QuestManual (host, not on any registry): TODO
package noppes.npcs.quests;

public class QuestManual {
}
