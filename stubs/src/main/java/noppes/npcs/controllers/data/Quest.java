// Stand-in for CustomNPCs' Quest (host, not on any registry): a quest with its id, title, type (5 = manual) and kind.
package noppes.npcs.controllers.data;

import noppes.npcs.api.entity.IPlayer;
import noppes.npcs.api.handler.data.IQuest;
import noppes.npcs.api.handler.data.IQuestObjective;
import noppes.npcs.quests.QuestManual;

public class Quest implements IQuest {
    public int id;
    public String title;
    public int type;
    public QuestManual questInterface;

    public Quest(int id, String title, int type, QuestManual questInterface) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.questInterface = questInterface;
        questInterface.quest = this;
    }

    public String getName() {
        return title;
    }

    public int getType() {
        return type;
    }

    public IQuestObjective[] getObjectives(IPlayer player) {
        return questInterface.getObjectives(player.getMCEntity());
    }
}
