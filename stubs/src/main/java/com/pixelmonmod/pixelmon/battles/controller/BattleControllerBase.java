// Stand-in for Pixelmon's BattleControllerBase (host, not on any registry): one battle: its participants, turn order, messages and end.
package com.pixelmonmod.pixelmon.battles.controller;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.RandomHelper;
import com.pixelmonmod.pixelmon.api.events.*;
import com.pixelmonmod.pixelmon.api.events.battles.BattleEndEvent;
import com.pixelmonmod.pixelmon.api.events.battles.TurnEndEvent;
import com.pixelmonmod.pixelmon.api.events.raids.EndRaidEvent;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.battles.BattleRegistry;
import com.pixelmonmod.pixelmon.battles.BattleScreen;
import com.pixelmonmod.pixelmon.battles.attacks.Attack;
import com.pixelmonmod.pixelmon.battles.controller.participants.*;
import com.pixelmonmod.pixelmon.comm.packetHandlers.itemDrops.ItemDropMode;
import com.pixelmonmod.pixelmon.entities.npcs.registry.DropItemRegistry;
import com.pixelmonmod.pixelmon.enums.battle.BattleResults;
import com.pixelmonmod.pixelmon.enums.battle.EnumBattleType;
import com.pixelmonmod.pixelmon.battles.rules.BattleRules;
import com.pixelmonmod.pixelmon.battles.status.StatusBase;
import com.pixelmonmod.pixelmon.client.ClientProxy;

import java.util.*;
import java.util.stream.Collectors;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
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

    // Pixelmon's turn, once every player has chosen (a move, or a switch): wild Pokémon and trainers choose from their movesets,
    // mega evolution (the button) goes first, then switches, then moves in speed order against the first foe; then endTurn and the
    // fainted Pokémon of a side that has more are replaced by the next able one
    public void checkMoves() {
        for (PixelmonWrapper pw : getActivePokemon())
            if (pw.attack == null && pw.newPokemonUUID == null) {
                if (pw.getParticipant() instanceof PlayerParticipant) return;
                List<Attack> moves = Arrays.stream(pw.pokemon.getMoveset().attacks).filter(Objects::nonNull).collect(Collectors.toList());
                // Here the move is picked uniformly at random from the non-null moves, whereas
                // Pixelmon lets its battle AI choose.
                pw.attack = moves.get(RandomHelper.rand.nextInt(moves.size()));
            }
        turnList = CalcPriority.getTurnOrder(getActivePokemon());
        for (PixelmonWrapper pw : new ArrayList<>(turnList))
            if (pw.willEvolve) pw.megaEvolve();
        for (PixelmonWrapper pw : new ArrayList<>(turnList))
            if (pw.newPokemonUUID != null && !battleEnded) pw.doSwitch();
        for (PixelmonWrapper pw : new ArrayList<>(turnList))
            if (pw.attack != null && pw.isAlive() && !battleEnded) pw.useAttack(pw.attack, pw.getOpponentPokemon().get(0));
        for (PixelmonWrapper pw : getActivePokemon()) pw.attack = null;
        if (!battleEnded) endTurn();
        for (BattleParticipant bp : participants)
            for (PixelmonWrapper pw : new ArrayList<>(bp.controlledPokemon))
                if (pw.isFainted() && !battleEnded) pw.doSwitch();
        if (!battleEnded && hasClientPlayer()) BattleScreen.show(this);
    }

    // results by side (a side with no able Pokémon lost), then what Pixelmon posts: BattleEndEvent; for each winning player
    // BeatTrainerEvent, or BeatWildPixelmonEvent and a DropEvent per wild Pokémon (drops given when not canceled); EndRaidEvent;
    // PickupEvent for a party Pokémon with Pickup (1 in 10); the battle is deregistered
    public void endBattle() {
        if (battleEnded) return;
        battleEnded = true;
        BattleRegistry.deRegisterBattle(this);
        sendToAll("pixelmon.battletext.end");
        if (hasClientPlayer()) ClientProxy.battleManager.restoreSettingsAndClose();
        boolean[] lost = {true, true};
        for (BattleParticipant bp : participants) lost[bp.team] &= !bp.hasMorePokemon();
        Map<BattleParticipant, BattleResults> results = new HashMap<>();
        for (BattleParticipant bp : participants)
            results.put(bp, lost[0] == lost[1] ? BattleResults.DRAW : lost[bp.team] ? BattleResults.DEFEAT : BattleResults.VICTORY);
        Pixelmon.EVENT_BUS.post(new BattleEndEvent(this, results));
        boolean raid = rules.battleType == EnumBattleType.Raid;
        for (BattleParticipant bp : participants) {
            if (!(bp instanceof PlayerParticipant)) continue;
            EntityPlayerMP player = ((PlayerParticipant) bp).player;
            for (BattleParticipant foe : participants)
                if (results.get(bp) == BattleResults.VICTORY && foe.team != bp.team && foe instanceof TrainerParticipant)
                    Pixelmon.EVENT_BUS.post(new BeatTrainerEvent(player, ((TrainerParticipant) foe).trainer));
                else if (results.get(bp) == BattleResults.VICTORY && foe.team != bp.team && !raid && foe instanceof WildPixelmonParticipant) {
                    Pixelmon.EVENT_BUS.post(new BeatWildPixelmonEvent(player, (WildPixelmonParticipant) foe));
                    for (PixelmonWrapper pw : foe.allPokemon) {
                        List<ItemStack> drops = new ArrayList<>();
                        DropItemRegistry.pokemonDrops.get(pw.getSpecies()).stream().filter(d -> d.pokemon.matches(pw.pokemon)).forEach(d -> drops.addAll(d.getDrops(pw.entity, 1)));
                        DropEvent drop = new DropEvent(player, pw.entity, ItemDropMode.NormalPokemon, drops);
                        if (!Pixelmon.EVENT_BUS.post(drop))
                            for (ItemStack stack : drop.getDrops()) {
                                player.func_145747_a(new TextComponentTranslation("pixelmon.drops.received", stack.func_77973_b().func_77653_i(stack)));
                                player.func_191521_c(stack);
                            }
                        if (pw.entity != null) pw.entity.func_70106_y();
                    }
                }
            for (Pokemon pokemon : Pixelmon.storageManager.getParty(player).getAll())
                if (pokemon != null && pokemon.getAbilityName().equals("Pickup") && pokemon.getHeldItem().isEmpty() && RandomHelper.getRandomChance(0.1)) {
                    // The Pickup find is always a potion here, whereas Pixelmon draws it from its
                    // pickup item lists.
                    PickupEvent pickup = new PickupEvent((PlayerParticipant) bp, new ItemStack(Item.func_111206_d("pixelmon:potion"), 1));
                    if (!Pixelmon.EVENT_BUS.post(pickup)) pokemon.setHeldItem(pickup.stack);
                }
        }
        if (raid)
            Pixelmon.EVENT_BUS.post(new EndRaidEvent(participants.get(1), Collections.singletonList(participants.get(0)), lost[1]));
    }

    // whether the in-JVM client's player takes part
    public boolean hasClientPlayer() {
        for (BattleParticipant bp : participants)
            if (bp instanceof PlayerParticipant && ((PlayerParticipant) bp).player.func_70005_c_().equals(FMLCommonHandler.instance().clientPlayer))
                return true;
        return false;
    }
}
