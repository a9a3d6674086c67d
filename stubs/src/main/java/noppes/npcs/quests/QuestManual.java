// Stand-in for CustomNPCs' QuestManual (host, not on any registry): objectives "name: progress/max" whose progress is set by code (0..max, else an exception, as CustomNPCsException).
package noppes.npcs.quests;

import java.util.Map;
import java.util.TreeMap;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.text.TextComponentString;
import noppes.npcs.api.handler.data.IQuestObjective;
import noppes.npcs.controllers.data.PlayerData;
import noppes.npcs.controllers.data.Quest;
import noppes.npcs.controllers.data.QuestData;

public class QuestManual {
    public Quest quest;
    public TreeMap<String, Integer> manuals = new TreeMap<>();

    public IQuestObjective[] getObjectives(EntityPlayer player) {
        QuestData data = PlayerData.get(player).questData.activeQuests.get(quest.id);
        if (data == null) return new IQuestObjective[0];
        IQuestObjective[] list = new IQuestObjective[manuals.size()];
        int i = 0;
        for (Map.Entry<String, Integer> e : manuals.entrySet())
            list[i++] = new Objective(player, data, e.getKey(), e.getValue());
        return list;
    }

    static class Objective implements IQuestObjective {
        final EntityPlayer player;
        final QuestData data;
        final String name;
        final int max;

        Objective(EntityPlayer player, QuestData data, String name, int max) {
            this.player = player;
            this.data = data;
            this.name = name;
            this.max = max;
        }

        public String getText() {
            return name + ": " + getProgress() + "/" + max;
        }

        public int getProgress() {
            return data.progress.getOrDefault(name, 0);
        }

        public void setProgress(int progress) {
            // Out-of-range progress throws IllegalArgumentException here, whereas CustomNPCs
            // throws its own CustomNPCsException, so code that catches only that type will not
            // catch this one.
            if (progress < 0 || progress > max) throw new IllegalArgumentException("Progress has to be between 0 and " + max);
            if (progress == getProgress()) return;
            data.progress.put(name, progress);
            player.func_145747_a(new TextComponentString(data.quest.title + ": " + getText()));
        }

        public int getMaxProgress() {
            return max;
        }

        public boolean isCompleted() {
            return getProgress() >= max;
        }
    }
}
