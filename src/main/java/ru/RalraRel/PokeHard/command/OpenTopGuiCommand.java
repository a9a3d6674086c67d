/*
 * Handles a player command that opens a leaderboard screen for one of the types in
 * TopManager.TYPES. After the type is validated, TopManager.gatherData fills a five-entry ID array
 * and a six-entry score array in place and returns a reward flag. The IDs are then turned into
 * display names through the server's profile lookup. The names, scores and flag go only to the
 * calling player through PokeHardMod.network.
 */
package ru.RalraRel.PokeHard.command;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

import ru.RalraRel.PokeHard.PokeHardMod;
import ru.RalraRel.PokeHard.data.TopManager;
import ru.RalraRel.PokeHard.network.messages.OpenTopGuiMessage;

public class OpenTopGuiCommand extends CommandBase {
    @Override
    public String func_71517_b() {
        return "opentop";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        // Joins the valid types with "|", so types a and b give "/opentop <a|b>".
        return "/opentop <" + String.join("|", TopManager.TYPES) + '>';
    }

    @Override
    public int func_82362_a() {
        return 0;
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        // Missing arguments are reported before the sender check, so any sender sees the usage
        // text.
        if (args.length == 0) throw new WrongUsageException(func_71518_a(sender));
        // Non-player senders get no reply, because the result is sent only to a player connection.
        if (!(sender instanceof EntityPlayerMP)) return;
        EntityPlayerMP player = (EntityPlayerMP) sender;
        String type = args[0];
        if (!TopManager.isValidType(type)) throw new WrongUsageException(func_71518_a(sender));

        // gatherData fills these arrays in place; their sizes fix how many names and scores the
        // message carries.
        UUID[] topPlayerIDs = new UUID[5];
        int[] scores = new int[6];
        boolean rewardsReady = TopManager.gatherData(player.func_110124_au(), type, topPlayerIDs, scores);
        String[] topPlayers = new String[topPlayerIDs.length];
        for (int i = 0; i < topPlayers.length; i++) {
            if (topPlayerIDs[i] == null) {
                // Unfilled ranks become empty strings, so the message always holds five non-null
                // names.
                topPlayers[i] = "";
            } else {
                GameProfile profile = server.func_152358_ax().func_152652_a(topPlayerIDs[i]);
                // If no profile is found, the raw UUID text is shown instead of a name.
                topPlayers[i] = profile == null? topPlayerIDs[i].toString() : profile.getName();
            }
        }
        PokeHardMod.network.sendTo(new OpenTopGuiMessage(type, topPlayers, scores, rewardsReady), player);
    }
}
