/*
 * Reloads selected Pixelmon JSON-backed registries on the server, then tells every client to
 * reload the same set. With no arguments every group is reloaded; otherwise only the groups named
 * among the arguments are, and unknown names are ignored. Most groups sit in their own try block,
 * so a failure there is logged and the next group still runs. Moves, rules and stats run
 * unguarded, and an exception from them aborts the rest, including the client broadcast.
 */
package ru.RalraRel.PokeHard.command;

import com.pixelmonmod.pixelmon.battles.attacks.AttackBase;
import com.pixelmonmod.pixelmon.battles.rules.clauses.tiers.RulesRegistry;
import com.pixelmonmod.pixelmon.entities.npcs.registry.DropItemRegistry;
import com.pixelmonmod.pixelmon.entities.npcs.registry.RaidSpawningRegistry;
import com.pixelmonmod.pixelmon.entities.npcs.registry.ServerNPCRegistry;
import com.pixelmonmod.pixelmon.entities.pixelmon.stats.BaseStatsLoader;
import com.pixelmonmod.pixelmon.quests.QuestRegistry;
import com.pixelmonmod.pixelmon.spawning.PixelmonSpawning;
import com.pixelmonmod.pixelmon.worldGeneration.structure.StructureRegistry;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;

import ru.RalraRel.PokeHard.PokeHardMod;
import ru.RalraRel.PokeHard.network.messages.UpdateJsonsMessage;

public class ReloadJsonsCommand extends CommandBase {
    @Override
    public String func_71517_b() {
        return "reloadjsons";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/reloadjsons <...types>";
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        try {
            if (args.length == 0 || contains(args, "drops")) {
                // Every drop table is emptied first so that registerDropItems fills them afresh
                // instead of adding to the previous entries.
                DropItemRegistry.tier1.clear();
                DropItemRegistry.tier2.clear();
                DropItemRegistry.tier3.clear();
                DropItemRegistry.ultraSpace.clear();
                DropItemRegistry.pokemonDrops.clear();
                DropItemRegistry.bossDrops.clear();
                DropItemRegistry.raidDrops.clear();
                DropItemRegistry.registerDropItems();
            }
        } catch (Exception e) {
            PokeHardMod.logger.error(e);
        }

        if (args.length == 0 || contains(args, "moves")) {
            AttackBase.loadAllAttacks();
        }

        try {
            if (args.length == 0 || contains(args, "npcs")) {
                ServerNPCRegistry.registerNPCS(ServerNPCRegistry.en_us);
            }
        } catch (Exception e) {
            PokeHardMod.logger.error(e);
        }

        try {
            if (args.length == 0 || contains(args, "quests")) {
                QuestRegistry.registerQuests(false);
            }
        } catch (Exception e) {
            PokeHardMod.logger.error(e);
        }

        if (args.length == 0 || contains(args, "rules")) {
            RulesRegistry.registerRules();
        }

        try {
            if (args.length == 0 || contains(args, "spawning")) {
                // Raid spawning is reloaded together with general spawning under the single
                // "spawning" key.
                PixelmonSpawning.loadAndInitialize();
                RaidSpawningRegistry.registerRaidSpawning();
            }
        } catch (Exception e) {
            PokeHardMod.logger.error(e);
        }

        if (args.length == 0 || contains(args, "stats")) {
            BaseStatsLoader.loadAllBaseStats();
        }

        try {
            if (args.length == 0 || contains(args, "structures")) {
                StructureRegistry.registerStructures();
            }
        } catch (Exception e) {
            PokeHardMod.logger.error(e);
        }

        // The same argument array is forwarded, so clients receive the same selection, including
        // the empty case.
        PokeHardMod.network.sendToAll(new UpdateJsonsMessage(args));
    }

    /**
     * Matching is exact and case-sensitive, so "Drops" selects nothing, and a repeated name has no
     * extra effect.
     */
    private boolean contains(String[] arr, String in) {
        for (String s : arr) {
            if (s.equals(in)) return true;
        }
        return false;
    }
}
