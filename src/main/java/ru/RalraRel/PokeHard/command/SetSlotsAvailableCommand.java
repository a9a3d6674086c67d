/*
 * Sets how many slots a named online player's AdvBox offers, stores the change, and pushes the new
 * capacity to that player's client.
 */
package ru.RalraRel.PokeHard.command;

import com.pixelmonmod.pixelmon.Pixelmon;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.PlayerNotFoundException;
import net.minecraft.command.SyntaxErrorException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

import ru.RalraRel.PokeHard.PokeHardMod;
import ru.RalraRel.PokeHard.data.AdvBox;
import ru.RalraRel.PokeHard.network.messages.MessageAdvBoxCapacity;
import ru.RalraRel.PokeHard.storage.PokeHardStorageManager;

public class SetSlotsAvailableCommand extends CommandBase {
    @Override
    public String func_71517_b() {
        return "setslotsavailable";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/setslotsavailable <player> <slots>";
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        if (args.length < 2) throw new SyntaxErrorException();
        // Only players currently on the server are found; an offline name raises
        // PlayerNotFoundException.
        EntityPlayerMP player = server.func_184103_al().func_152612_a(args[0]);
        if (player == null) throw new PlayerNotFoundException(args[0]);
        // Values outside 1 to 30, or non-numeric text, stop the command with an exception before
        // any state changes.
        int slots = func_175764_a(args[1], 1, 30);

        // The cast requires Pixelmon's storage manager to be a PokeHardStorageManager; otherwise
        // it throws ClassCastException.
        AdvBox advBox = ((PokeHardStorageManager) Pixelmon.storageManager).getAdvBox(player.func_110124_au());
        // Setting the current value again skips both the save and the network message.
        if (advBox.slotsAvailable != slots) {
            advBox.slotsAvailable = slots;
            advBox.save();
            PokeHardMod.network.sendTo(new MessageAdvBoxCapacity(slots), player);
        }
    }
}
