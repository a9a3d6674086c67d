/*
 * Recomputes the "dex" leaderboard score for every username in the server's profile cache. Each
 * score is set to the number of species that player's Pokédex records as caught.
 */
package ru.RalraRel.PokeHard.command;

import com.mojang.authlib.GameProfile;
import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.storage.PlayerPartyStorage;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerProfileCache;

import ru.RalraRel.PokeHard.data.TopManager;

public class RefreshDexTopCommand extends CommandBase {
    @Override
    public String func_71517_b() {
        return "refreshdextop";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/refreshdextop";
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        PlayerProfileCache cache = server.func_152358_ax();
        for (String username : cache.func_152654_a()) {
            GameProfile profile = cache.func_152655_a(username);
            // Names whose profile cannot be resolved, and players with no party storage, are
            // skipped rather than reset, so any score already held for them is left unwritten.
            if (profile == null) continue;
            PlayerPartyStorage party = Pixelmon.storageManager.getParty(profile.getId());
            if (party != null) {
                TopManager.setScore(profile.getId(), "dex", party.pokedex.countCaught());
            }
        }
    }
}
