/*
 * Attaches a label, with an optional hex color, to the Pokemon in one party slot of a named online
 * player. The label is stored with LabelData.put and then pushed to clients with
 * PokeHardMod.network.sendDataUpdate. Fewer than three arguments or a bad color raise a syntax
 * error. An unknown player name raises PlayerNotFoundException, and an empty slot leaves
 * everything unchanged.
 */
package ru.RalraRel.PokeHard.command;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.PlayerNotFoundException;
import net.minecraft.command.SyntaxErrorException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

import ru.RalraRel.PokeHard.PokeHardMod;
import ru.RalraRel.PokeHard.data.LabelData;

public class SetLabelCommand extends CommandBase {
    @Override
    public String func_71517_b() {
        return "setpokelabel";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/setpokelabel <player> <slot> <label> [hex color]";
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        if (args.length < 3) throw new SyntaxErrorException();
        EntityPlayerMP player = server.func_184103_al().func_152612_a(args[0]);
        if (player == null) throw new PlayerNotFoundException(args[0]);
        // The slot is one-based for users: argument 1 becomes party index 0 and 6 becomes 5.
        int slot = func_175764_a(args[1], 1, 6) - 1;
        // The label is one argument, so it cannot contain spaces; arguments after the color are
        // ignored.
        String label = args[2];
        LabelData labelData;
        if (args.length > 3) {
            try {
                // Parsed as unsigned base 16, so "ff0000" gives 16711680, and values up to
                // ffffffff fit. A leading minus sign or a non-hex digit throws and becomes a
                // syntax error.
                labelData = new LabelData(label, Integer.parseUnsignedInt(args[3], 16));
            } catch (NumberFormatException e) {
                throw new SyntaxErrorException();
            }
        } else {
            labelData = new LabelData(label);
        }
        Pokemon pokemon = Pixelmon.storageManager.getParty(player).get(slot);
        // An empty slot ends the command quietly without storing or syncing.
        if (pokemon == null) return;
        LabelData.put(pokemon, labelData);
        PokeHardMod.network.sendDataUpdate(pokemon);
    }
}
