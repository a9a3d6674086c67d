// Stand-in for Pixelmon's BattleControllerBase (host, not on any registry): one battle: its participants, turn order, messages and end.
package com.pixelmonmod.pixelmon.battles.controller;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.events.battles.TurnEndEvent;
import com.pixelmonmod.pixelmon.battles.BattleRegistry;
import com.pixelmonmod.pixelmon.battles.controller.participants.BattleParticipant;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.battles.controller.participants.PlayerParticipant;
import com.pixelmonmod.pixelmon.battles.rules.BattleRules;
import com.pixelmonmod.pixelmon.battles.status.StatusBase;
import com.pixelmonmod.pixelmon.client.ClientProxy;

import java.util.ArrayList;

import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class BattleControllerBase {
    public final ArrayList<BattleParticipant> participants = new ArrayList<>();
    public ArrayList<PixelmonWrapper> turnList = new ArrayList<>();
    public int turn;
    public int playerNumber;
    public boolean simulateMode;
    public boolean battleEnded;
    public BattleRules rules;

    public BattleControllerBase(BattleParticipant[] team1, BattleParticipant[] team2, BattleRules rules) {
        this.rules = rules;
        for (BattleParticipant[] side : new BattleParticipant[][] {team1, team2})
            for (BattleParticipant bp : side) {
                bp.bc = this;
                bp.team = side == team1 ? 0 : 1;
                participants.add(bp);
                if (bp instanceof PlayerParticipant) playerNumber++;
                for (PixelmonWrapper pw : bp.allPokemon) pw.bc = this;
            }
    }

    public ArrayList<PixelmonWrapper> getActivePokemon() {
        ArrayList<PixelmonWrapper> list = new ArrayList<>();
        for (BattleParticipant bp : participants) list.addAll(bp.controlledPokemon);
        return list;
    }

    // battle text goes to the players in the battle (the console when there are none)
    public void sendToAll(String langKey, Object... args) {
        boolean sent = false;
        for (BattleParticipant bp : participants)
            if (bp instanceof PlayerParticipant) {
                ((PlayerParticipant) bp).player.func_145747_a(new TextComponentTranslation(langKey, args));
                sent = true;
            }
        if (!sent) System.out.println(new TextComponentTranslation(langKey, args).getUnformattedText());
    }

    public void endTurn() {
        for (PixelmonWrapper pw : turnList)
            for (StatusBase s : new ArrayList<>(pw.status))
                if (!battleEnded && pw.isAlive()) s.applyRepeatedEffect(pw);
        if (battleEnded) return;
        Pixelmon.EVENT_BUS.post(new TurnEndEvent(this));
        turnList = CalcPriority.getTurnOrder(getActivePokemon());
        turn = 0;
    }

    public void endBattle() {
        battleEnded = true;
        BattleRegistry.deRegisterBattle(this);
        sendToAll("pixelmon.battletext.end");
        if (hasClientPlayer()) ClientProxy.battleManager.restoreSettingsAndClose();
    }

    // whether the in-JVM client's player takes part
    public boolean hasClientPlayer() {
        for (BattleParticipant bp : participants)
            if (bp instanceof PlayerParticipant && ((PlayerParticipant) bp).player.func_70005_c_().equals(FMLCommonHandler.instance().clientPlayer))
                return true;
        return false;
    }
}
