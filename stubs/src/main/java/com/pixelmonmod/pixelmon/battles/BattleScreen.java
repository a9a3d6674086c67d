// Stand-in for Pixelmon's battle screen, party screen, move tutor and battle NPCs (host, not on any registry): what a player does there, one console line each.
package com.pixelmonmod.pixelmon.battles;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.PokemonSpec;
import com.pixelmonmod.pixelmon.battles.attacks.Attack;
import com.pixelmonmod.pixelmon.battles.attacks.AttackBase;
import com.pixelmonmod.pixelmon.battles.controller.BattleControllerBase;
import com.pixelmonmod.pixelmon.battles.controller.participants.*;
import com.pixelmonmod.pixelmon.battles.rules.BattleRules;
import com.pixelmonmod.pixelmon.client.ClientProxy;
import com.pixelmonmod.pixelmon.entities.npcs.NPCTrainer;
import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;
import com.pixelmonmod.pixelmon.enums.battle.EnumBattleType;
import com.pixelmonmod.pixelmon.storage.PlayerPartyStorage;

import java.util.*;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class BattleScreen {
    public static final List<String> VERBS = Arrays.asList("attack", "tera", "switch", "hold", "teach", "trainerbattle", "raid");

    private static void tell(EntityPlayerMP player, String key, Object... args) {
        player.func_145747_a(new TextComponentTranslation(key, args));
    }

    // pokebattle P1 P2: both players' first able Pokémon are sent out
    public static void pokebattle(MinecraftServer server, String... names) {
        PlayerParticipant[] sides = new PlayerParticipant[2];
        for (int i = 0; i < 2; i++) {
            EntityPlayerMP player = server.func_184103_al().func_152612_a(names[i]);
            EntityPixelmon first = player == null ? null : Pixelmon.storageManager.getParty(player).getAndSendOutFirstAblePokemon(player);
            if (first == null || BattleRegistry.getBattle(player) != null) {
                System.out.println("Cannot start a battle with " + names[i]);
                return;
            }
            sides[i] = new PlayerParticipant(player, first);
        }
        BattleRegistry.startBattle(sides);
    }

    public static void run(EntityPlayerMP player, String[] a) {
        PlayerPartyStorage party = Pixelmon.storageManager.getParty(player);
        BattleControllerBase bc = BattleRegistry.getBattle(player);
        Pokemon pokemon = a.length > 1 && a[1].matches("[1-6]") ? party.get(Integer.parseInt(a[1]) - 1) : null;
        String rest = String.join(" ", Arrays.copyOfRange(a, Math.min(2, a.length), a.length));
        if (a[0].equals("hold") && pokemon != null) { // the party screen's "give held item": one of the first stack of ITEM; the old one comes back
            for (ItemStack stack : player.field_71071_by.mainInventory)
                if (stack != null && !stack.isEmpty() && stack.func_77973_b().getRegistryName().toString().matches("(.*:)?" + rest)) {
                    ItemStack old = pokemon.getHeldItem(), held = stack.func_77979_a(1);
                    if (!old.isEmpty()) player.func_191521_c(old);
                    pokemon.setHeldItem(held);
                    tell(player, "pixelmon.helditems.give", pokemon.getDisplayName(), held.func_77973_b().func_77653_i(held));
                    return;
                }
            System.out.println(player.func_70005_c_() + " has no " + rest);
        } else if (a[0].equals("teach") && pokemon != null) { // a move tutor: MOVE in place of the last when four are known
            if (!AttackBase.getAttackBase(rest).isPresent()) tell(player, "pixelmon.command.general.invalidmove", rest);
            else if (!pokemon.getMoveset().add(new Attack(rest))) pokemon.getMoveset().set(3, new Attack(rest));
            if (pokemon.getMoveset().hasAttack(rest)) tell(player, "pixelmon.stats.learnedmove", pokemon.getDisplayName(), new Attack(rest));
        } else if ((a[0].equals("trainerbattle") || a[0].equals("raid")) && a.length > 1) {
            EntityPixelmon first = bc != null ? null : party.getAndSendOutFirstAblePokemon(player);
            if (bc != null) tell(player, "pixelmon.battle.alreadyinbattle");
            else if (first == null) tell(player, "pixelmon.blocks.partyfainted");
            else if (a[0].equals("raid")) { // a raid den's boss
                BattleRules rules = new BattleRules();
                rules.battleType = EnumBattleType.Raid;
                EntityPixelmon boss = new PokemonSpec(Arrays.copyOfRange(a, 1, a.length)).create(player.field_70170_p);
                boss.func_70107_b(player.field_70165_t + 3, player.field_70163_u, player.field_70161_v);
                player.field_70170_p.func_72838_d(boss);
                BattleRegistry.startBattle(new BattleParticipant[] {new PlayerParticipant(player, first)}, new BattleParticipant[] {new WildPixelmonParticipant(false, boss)}, rules);
            } else { // an NPC trainer named a[1] with the party SPEC [SPEC...] (each from its species name on)
                NPCTrainer trainer = new NPCTrainer(player.field_70170_p, a[1]);
                trainer.func_70107_b(player.field_70165_t + 3, player.field_70163_u, player.field_70161_v);
                Pokemon[] team = Arrays.stream(rest.split(" (?=[A-Z])")).map(s -> new PokemonSpec(s).create()).toArray(Pokemon[]::new);
                BattleRegistry.startBattle(new PlayerParticipant(player, first), new TrainerParticipant(trainer, team));
            }
        } else if (bc == null) tell(player, "pixelmon.battle.notinbattle");
        else {
            BattleParticipant bp = bc.participants.stream().filter(p -> p instanceof PlayerParticipant && ((PlayerParticipant) p).player == player).findFirst().get();
            PixelmonWrapper pw = bp.controlledPokemon.get(0);
            if (a[0].equals("tera")) { // the mega evolution button: once a battle per side, used at the turn's start
                if (bp.evolution != null) tell(player, "pixelmon.battletext.alreadyevolved");
                else {
                    pw.willEvolve = true;
                    bp.evolution = pw.getPokemonUUID();
                }
                return;
            }
            String move = String.join(" ", Arrays.copyOfRange(a, 1, a.length));
            Optional<PixelmonWrapper> next = Arrays.stream(bp.allPokemon).filter(p -> p.pokemon == pokemon && p.isAlive() && !bp.controlledPokemon.contains(p)).findFirst();
            if (a[0].equals("attack") && pw.pokemon.getMoveset().hasAttack(move))
                pw.attack = Arrays.stream(pw.pokemon.getMoveset().attacks).filter(m -> m != null && m.isAttack(move)).findFirst().get();
            else if (a[0].equals("switch") && next.isPresent()) pw.newPokemonUUID = next.get().getPokemonUUID();
            else {
                tell(player, a[0].equals("attack") ? "pixelmon.battletext.noattack" : "pixelmon.battletext.cannotswitch", pw.getNickname(), move);
                return;
            }
            bc.checkMoves();
        }
    }

    // the in-JVM client's battle screen: its Pokémon, moves, and whether the mega (here tera) button is offered: the PokeHard
    // Pixelmon build asks its battle manager's canTeraMove()
    public static void show(BattleControllerBase bc) {
        for (BattleParticipant bp : bc.participants)
            if (bp instanceof PlayerParticipant && ((PlayerParticipant) bp).player.func_70005_c_().equals(FMLCommonHandler.instance().clientPlayer)) {
                PixelmonWrapper pw = bp.controlledPokemon.get(0);
                StringBuilder s = new StringBuilder("[GUI] GuiBattle: " + pw.getNickname() + " " + pw.getHealth() + "/" + pw.getMaxHealth() + ", moves:");
                for (Attack m : pw.pokemon.getMoveset().attacks) if (m != null) s.append(" [").append(m).append("]");
                boolean tera;
                try {
                    tera = (Boolean) ClientProxy.battleManager.getClass().getMethod("canTeraMove").invoke(ClientProxy.battleManager);
                } catch (ReflectiveOperationException e) {
                    tera = false;
                }
                System.out.println(s + (tera ? ", button [Tera]" : ", no tera button"));
            }
    }
}
