/*
 * Sets or clears the supremacy level and buff of one party Pokemon of a named online player. Level
 * 0 removes any stored SupremacyInfo. Any other level stores a new one with a buff that is either
 * given as a fourth argument or, only at MAX_LEVEL, rolled at random; otherwise the buff stays 0.
 * An empty slot changes nothing.
 */
package ru.RalraRel.PokeHard.command;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.storage.PlayerPartyStorage;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.PlayerNotFoundException;
import net.minecraft.command.SyntaxErrorException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

import ru.RalraRel.PokeHard.data.SupremacyInfo;

public class SetSupremacyCommand extends CommandBase {
    @Override
    public String func_71517_b() {
        return "setsupremacy";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/setsupremacy <player> <slot> <level>";
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        if (args.length < 3) throw new SyntaxErrorException();
        EntityPlayerMP player = server.func_184103_al().func_152612_a(args[0]);
        if (player == null) throw new PlayerNotFoundException(args[0]);
        // One-based slot 1 to 6 is shifted to party index 0 to 5.
        int slot = func_175764_a(args[1], 1, 6) - 1;
        int level = func_175764_a(args[2], 0, SupremacyInfo.MAX_LEVEL);
        // Below MAX_LEVEL with no fourth argument, the buff stays 0.
        int buff = 0;
        if (args.length > 3) {
            // An explicit buff argument, passed with bounds 0 and 10, takes precedence over the
            // random roll even at MAX_LEVEL.
            buff = func_175764_a(args[3], 0, 10);
        } else if (level == SupremacyInfo.MAX_LEVEL) {
            // nextInt(10) gives 0 to 9, so after adding 1 a rolled buff is 1 to 10 and never 0.
            buff = player.field_70170_p.field_73012_v.nextInt(10) + 1;
        }

        PlayerPartyStorage party = Pixelmon.storageManager.getParty(player.func_110124_au());
        Pokemon pokemon = party.get(slot);
        if (pokemon != null) {
            // Level 0 removes the entry rather than storing a zero-level one.
            if (level == 0) {
                SupremacyInfo.remove(pokemon);
            } else {
                SupremacyInfo.put(pokemon, new SupremacyInfo(level, buff));
            }
        }
    }
}
