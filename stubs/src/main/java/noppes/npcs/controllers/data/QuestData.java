// Stand-in for noppes.npcs.controllers.data.QuestData (host, not on any registry): TODO
package noppes.npcs.controllers.data;

public class QuestData {
}
