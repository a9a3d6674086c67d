// Stand-in for CustomNPCs' IQuest (host, not on any registry): scripting view of a quest.
package noppes.npcs.api.handler.data;

import noppes.npcs.api.entity.IPlayer;

public interface IQuest {
    int getType();

    IQuestObjective[] getObjectives(IPlayer player);
}
