// Stand-in for CustomNPCs' QuestData (host, not on any registry): a player's state in one quest (objective progress).
package noppes.npcs.controllers.data;

import java.util.HashMap;

public class QuestData {
    public Quest quest;
    public HashMap<String, Integer> progress = new HashMap<>();

    public QuestData(Quest quest) {
        this.quest = quest;
    }
}
