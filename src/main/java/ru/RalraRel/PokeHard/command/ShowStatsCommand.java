/*
 * Looks up a Pokémon in the calling player's party by a one-based slot and sends its name and
 * three stat values as translated chat messages. Stats come from EntityPokeshow.getOrCreateStats,
 * which is given the Pokémon and a value taken from the player.
 */
package ru.RalraRel.PokeHard.command;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.storage.PlayerPartyStorage;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentTranslation;

import ru.RalraRel.PokeHard.entity.EntityPokeshow;

public class ShowStatsCommand extends CommandBase {
    public String func_71517_b() {
        return "showstats";
    }

    public String func_71518_a(ICommandSender sender) {
        return "/showstats [slot]";
    }

    public int func_82362_a() {
        return 0;
    }

    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        // Senders that are not players get no reply and no error.
        if (sender instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) sender;

            if (args.length == 0) {
                // With no argument, the usage text "/showstats [slot]" is thrown as the error
                // shown to the sender.
                throw new WrongUsageException(func_71518_a(sender));
            } else {
                // The bounds 1 and 6 keep the slot one-based for players; the subtraction below
                // turns it into a zero-based index, so "/showstats 3" reads index 2.
                int slot = func_175764_a(args[0], 1, 6);

                PlayerPartyStorage party = Pixelmon.storageManager.getParty(player.func_110124_au());
                Pokemon pokemon = party.get(slot - 1);

                // An empty slot sends nothing.
                if (pokemon != null) {
                    // The array is read as beauty at index 0, loyalty at 1 and charisma at 2,
                    // matching the message keys below.
                    byte[] stats = EntityPokeshow.getOrCreateStats(pokemon, player.func_70681_au());
                    sender.func_145747_a(new TextComponentTranslation("pokehardmod.beautyStatsMessage", pokemon.getTranslatedName()));
                    sender.func_145747_a(new TextComponentTranslation("pokehardmod.beautyMessage", stats[0]));
                    sender.func_145747_a(new TextComponentTranslation("pokehardmod.loyaltyMessage", stats[1]));
                    sender.func_145747_a(new TextComponentTranslation("pokehardmod.charismaMessage", stats[2]));
                }
            }
        }
    }
}
