// Stand-in for CustomNPCs' PlayerQuestData (host, not on any registry): a player's active and finished quests; manual quests are given and turned in here.
package noppes.npcs.controllers.data;

import java.util.HashMap;

import net.minecraft.entity.player.EntityPlayerMP;
import noppes.npcs.api.event.QuestEvent;
import noppes.npcs.api.handler.data.IQuestObjective;
import noppes.npcs.api.wrapper.WrapperNpcAPI;
import noppes.npcs.quests.QuestManual;

public class PlayerQuestData {
    private final PlayerData parent;
    public HashMap<Integer, QuestData> activeQuests = new HashMap<>();
    public HashMap<Integer, Long> finishedQuests = new HashMap<>();

    PlayerQuestData(PlayerData parent) {
        this.parent = parent;
    }

    // objectives as "name:max"
    public QuestData addManualQuest(int id, String title, String... objectives) {
        QuestManual manual = new QuestManual();
        for (String o : objectives) {
            int i = o.lastIndexOf(':');
            manual.manuals.put(o.substring(0, i), Integer.parseInt(o.substring(i + 1).trim()));
        }
        QuestData data = new QuestData(new Quest(id, title, 5, manual));
        activeQuests.put(id, data);
        return data;
    }

    // CustomNPCs turns a quest in when all objectives are done: the event is posted and the quest is finished
    public boolean turnIn(int id) {
        QuestData data = activeQuests.get(id);
        if (data == null) return false;
        for (IQuestObjective o : data.quest.questInterface.getObjectives(parent.player))
            if (!o.isCompleted()) return false;
        EntityPlayerMP player = (EntityPlayerMP) parent.player;
        WrapperNpcAPI.EVENT_BUS.post(new QuestEvent.QuestTurnedInEvent(() -> player, data.quest));
        activeQuests.remove(id);
        finishedQuests.put(id, System.currentTimeMillis());
        return true;
    }
}
