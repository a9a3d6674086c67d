// Stand-in for Pixelmon 8's ClientBattleManager (host, not on any registry): the client's state of the battle it takes part in
package com.pixelmonmod.pixelmon.client.gui.battles;

import com.pixelmonmod.pixelmon.battles.controller.participants.ParticipantType;
import com.pixelmonmod.pixelmon.battles.rules.BattleRules;

public class ClientBattleManager
{
    public int battleControllerIndex = -1;
    public boolean battleEnded = true, afkOn;
    public int afkActivate, afkTurn;
    public ParticipantType[][] battleSetup;
    public BattleRules rules = new BattleRules();

    public void startBattle(int battleControllerIndex, ParticipantType[][] battleSetup, int afkActivate, int afkTurn, BattleRules rules)
    {
        this.battleControllerIndex = battleControllerIndex;
        this.battleSetup = battleSetup;
        this.rules = rules;
        this.afkOn = afkActivate != -1;
        this.afkActivate = afkActivate;
        this.afkTurn = afkTurn;
        battleEnded = false;
    }

    public void restoreSettingsAndClose()
    {
        battleControllerIndex = -1;
        battleEnded = true;
        battleSetup = null;
    }
}
