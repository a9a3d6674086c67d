// Stand-in for noppes.npcs.controllers.data.PlayerQuestData (host, not on any registry): TODO
package noppes.npcs.controllers.data;

public class PlayerQuestData {
}
