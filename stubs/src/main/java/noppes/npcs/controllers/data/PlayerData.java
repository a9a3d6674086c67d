// Stand-in for noppes.npcs.controllers.data.PlayerData (host, not on any registry): TODO
package noppes.npcs.controllers.data;

public class PlayerData {
}
