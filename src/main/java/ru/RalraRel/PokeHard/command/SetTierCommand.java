/*
 * Assigns a tier from 0 to 5 to a species, or to one form of it, in TierInfo, then broadcasts the
 * whole TierInfo table to all clients. The species is read as a National Pokédex number or,
 * failing that, looked up by name.
 */
package ru.RalraRel.PokeHard.command;

import com.pixelmonmod.pixelmon.enums.EnumSpecies;

import java.util.Optional;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.NumberInvalidException;
import net.minecraft.command.SyntaxErrorException;
import net.minecraft.server.MinecraftServer;

import ru.RalraRel.PokeHard.PokeHardMod;
import ru.RalraRel.PokeHard.data.TierInfo;
import ru.RalraRel.PokeHard.network.messages.TierInfoMessage;

public class SetTierCommand extends CommandBase {
    @Override
    public String func_71517_b() {
        return "settier";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/settier <dex|species> [form] <tier>";
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        if (args.length < 2) throw new SyntaxErrorException();

        int dex;
        try {
            // A numeric first argument is used as the dex number as given, without checking that
            // such a species exists.
            dex = func_175755_a(args[0]);
        } catch (NumberInvalidException e) {
            Optional<EnumSpecies> o = EnumSpecies.getFromName(args[0]);
            if (o.isPresent()) {
                dex = o.get().getNationalPokedexInteger();
            } else {
                throw new SyntaxErrorException();
            }
        }
        // With exactly two arguments the tier applies to the whole species. With three or more,
        // the middle one is a form number and any extra arguments are ignored.
        if (args.length == 2) {
            TierInfo.set(dex, getTier(args[1]));
        } else {
            TierInfo.set(dex, func_175755_a(args[1]), getTier(args[2]));
        }
        PokeHardMod.network.sendToAll(new TierInfoMessage(TierInfo.toByteArray()));
    }

    private int getTier(String arg) throws SyntaxErrorException {
        try {
            // Numbers outside 0 to 5, such as "7", also land in the catch, then fail the name
            // checks and end in SyntaxErrorException.
            return func_175764_a(arg, 0, 5);
        } catch (NumberInvalidException e) {
            // Names are case-sensitive: B, A and S map to 0 to 2, and Bbp, Abp and Sbp map to 3 to
            // 5.
            if (arg.equals("B")) {
                return 0;
            } else if (arg.equals("A")) {
                return 1;
            } else if (arg.equals("S")) {
                return 2;
            } else if (arg.equals("Bbp")) {
                return 3;
            } else if (arg.equals("Abp")) {
                return 4;
            } else if (arg.equals("Sbp")) {
                return 5;
            } else {
                throw new SyntaxErrorException();
            }
        }
    }
}
