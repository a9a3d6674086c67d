// Stand-in for Pixelmon's BattleRegistry (host, not on any registry): starts battles (posting BattleStartedEvent) and finds a player's battle.
package com.pixelmonmod.pixelmon.battles;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.events.BattleStartedEvent;
import com.pixelmonmod.pixelmon.battles.controller.BattleControllerBase;
import com.pixelmonmod.pixelmon.battles.controller.CalcPriority;
import com.pixelmonmod.pixelmon.battles.controller.participants.BattleParticipant;
import com.pixelmonmod.pixelmon.battles.controller.participants.ParticipantType;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.battles.controller.participants.PlayerParticipant;
import com.pixelmonmod.pixelmon.battles.rules.BattleRules;
import com.pixelmonmod.pixelmon.client.ClientProxy;

import java.util.ArrayList;
import java.util.Arrays;

import net.minecraft.entity.player.EntityPlayer;

public class BattleRegistry {
    private static final ArrayList<BattleControllerBase> BATTLES = new ArrayList<>();

    public static BattleControllerBase startBattle(BattleParticipant... participants) {
        return startBattle(new BattleParticipant[] {participants[0]}, new BattleParticipant[] {participants[1]}, new BattleRules());
    }

    // the battle starts when no listener cancels the event; the Pokémon on the field then switch in
    public static BattleControllerBase startBattle(BattleParticipant[] team1, BattleParticipant[] team2, BattleRules rules) {
        BattleControllerBase bc = new BattleControllerBase(team1, team2, rules);
        if (Pixelmon.EVENT_BUS.post(new BattleStartedEvent(bc, team1, team2))) return null;
        BATTLES.add(bc);
        // Pixelmon's StartBattle packet to the in-JVM client's player
        if (bc.hasClientPlayer())
            ClientProxy.battleManager.startBattle(BATTLES.indexOf(bc), new ParticipantType[][] {types(team1), types(team2)}, -1, -1, rules);
        for (PixelmonWrapper pw : bc.getActivePokemon()) pw.afterSwitch();
        bc.turnList = CalcPriority.getTurnOrder(bc.getActivePokemon());
        if (bc.hasClientPlayer()) BattleScreen.show(bc);
        return bc;
    }

    private static ParticipantType[] types(BattleParticipant[] team) {
        return Arrays.stream(team).map(BattleParticipant::getType).toArray(ParticipantType[]::new);
    }

    public static BattleControllerBase getBattle(EntityPlayer player) {
        for (BattleControllerBase bc : BATTLES)
            for (BattleParticipant bp : bc.participants)
                if (bp instanceof PlayerParticipant && ((PlayerParticipant) bp).player == player) return bc;
        return null;
    }

    public static void deRegisterBattle(BattleControllerBase bc) {
        BATTLES.remove(bc);
    }
}
