/*
 * Command that changes a player's stored leaderboard score through TopManager, either adding a
 * difference to it or replacing it. It checks the argument count first, then the score type, then
 * resolves the name to a profile, and reads the number only inside the chosen branch, so any bad
 * input stops before a score is touched.
 */
package ru.RalraRel.PokeHard.command;

import com.mojang.authlib.GameProfile;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.PlayerNotFoundException;
import net.minecraft.command.WrongUsageException;
import net.minecraft.server.MinecraftServer;

import ru.RalraRel.PokeHard.data.TopManager;

public class EditTopScoreCommand extends CommandBase {

    @Override
    public String func_71517_b() {
        return "edittopscore";
    }

    @Override
    public String func_71518_a(final ICommandSender sender) {
        // The type list in the usage text is built from TopManager.TYPES, joined with "|".
        return "/edittopscore <add|set> <" + String.join("|", TopManager.TYPES) + "> <player> <diff>";
    }

    @Override
    public void func_184881_a(final MinecraftServer server, final ICommandSender sender, final String[] args) throws CommandException {
        if (args.length < 4) throw new WrongUsageException(func_71518_a(sender));
        if (!TopManager.isValidType(args[1])) throw new WrongUsageException(func_71518_a(sender));
        // A null profile means the name could not be resolved; scores are keyed by the profile's
        // UUID, not by the typed name.
        GameProfile profile = server.func_152358_ax().func_152655_a(args[2]);
        if (profile == null) throw new PlayerNotFoundException(args[2]);
        // The mode is matched case-sensitively, so "Add" or "SET" falls through to the usage
        // error.
        if (args[0].equals("add"))
            TopManager.addScore(profile.getId(), args[1], func_175755_a(args[3]));
        else if (args[0].equals("set"))
            TopManager.setScore(profile.getId(), args[1], func_175755_a(args[3]));
        else
            throw new WrongUsageException(func_71518_a(sender));
    }
}
