// Stand-in for CustomNPCs' IQuestObjective (host, not on any registry): one objective of a player's quest.
package noppes.npcs.api.handler.data;

public interface IQuestObjective {
    String getText();

    int getProgress();

    void setProgress(int progress);

    int getMaxProgress();

    boolean isCompleted();
}
