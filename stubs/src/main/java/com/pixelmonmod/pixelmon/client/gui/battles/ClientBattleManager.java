// Stand-in for com.pixelmonmod.pixelmon.client.gui.battles.ClientBattleManager (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.client.gui.battles;

public class ClientBattleManager {
}
