// Stand-in for CustomNPCs' QuestEvent (host, not on any registry): quest events carrying the player and quest.
package noppes.npcs.api.event;

import net.minecraftforge.fml.common.eventhandler.Event;
import noppes.npcs.api.entity.IPlayer;
import noppes.npcs.api.handler.data.IQuest;

public class QuestEvent extends Event {
    public final IQuest quest;
    public final IPlayer player;

    public QuestEvent(IPlayer player, IQuest quest) {
        this.player = player;
        this.quest = quest;
    }

    public static class QuestTurnedInEvent extends QuestEvent {
        public QuestTurnedInEvent(IPlayer player, IQuest quest) {
            super(player, quest);
        }
    }
}
