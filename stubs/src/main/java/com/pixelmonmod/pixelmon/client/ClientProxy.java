// Stand-in for Pixelmon 8's client ClientProxy (host, not on any registry): holds the client battle manager
package com.pixelmonmod.pixelmon.client;

import com.pixelmonmod.pixelmon.client.gui.battles.ClientBattleManager;

public class ClientProxy
{
    public static ClientBattleManager battleManager = new ClientBattleManager();
}
