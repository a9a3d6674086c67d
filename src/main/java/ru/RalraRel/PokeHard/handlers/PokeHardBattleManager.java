/*
 * Adds one UUID of per-battle state to the client battle manager, reset when a battle starts and
 * when it closes so it never carries over; canTeraMove combines it with the battle type.
 */
package ru.RalraRel.PokeHard.handlers;

import com.pixelmonmod.pixelmon.battles.controller.participants.ParticipantType;
import com.pixelmonmod.pixelmon.battles.rules.BattleRules;
import com.pixelmonmod.pixelmon.client.gui.battles.ClientBattleManager;
import com.pixelmonmod.pixelmon.enums.battle.EnumBattleType;

import java.util.UUID;

public class PokeHardBattleManager extends ClientBattleManager {
    /**
     * Null means nothing is recorded; any non-null value blocks canTeraMove until the next reset.
     */
    public UUID terastalization = null;

    @Override
    public void startBattle(int battleControllerIndex, ParticipantType[][] battleSetup, int afkActivate, int afkTurn, BattleRules rules) {
        terastalization = null;
        super.startBattle(battleControllerIndex, battleSetup, afkActivate, afkTurn, rules);
    }

    @Override
    public void restoreSettingsAndClose() {
        terastalization = null;
        super.restoreSettingsAndClose();
    }

    public boolean canTeraMove() {
        // A Raid always returns false; any other battle type returns true only while the field is
        // null.
        return rules.battleType != EnumBattleType.Raid && terastalization == null;
    }
}
