// Stand-in for noppes.npcs.api.handler.data.IQuestObjective (host, not on any registry): TODO
package noppes.npcs.api.handler.data;

public interface IQuestObjective {
}
