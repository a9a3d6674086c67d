/*
 * A chat command that tells a player whether a Pokémon in their party has the "unbreedable" spec
 * flag. The 1-based slot argument is parsed and mapped to the 0-based party index. The answer is
 * sent as a translated message that names the Pokémon.
 */
package ru.RalraRel.PokeHard.command;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.storage.PlayerPartyStorage;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.SyntaxErrorException;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentTranslation;

public class CheckBreedableCommand extends CommandBase {

    @Override
    public String func_71517_b() {
        return "checkbreedable";
    }

    @Override
    public String func_71518_a(final ICommandSender sender) {
        return "/checkbreedable <slot>";
    }

    @Override
    public int func_82362_a() {
        // Permission level 0, so any player may run it.
        return 0;
    }

    @Override
    public void func_184881_a(final MinecraftServer server, final ICommandSender sender, final String[] args) throws CommandException {
        // Senders that are not players, such as the console, get neither a reply nor an error.
        if (sender instanceof EntityPlayer) {
            if (args.length == 0) throw new SyntaxErrorException();
            // func_175764_a parses the number within 1 to 6 and throws a CommandException for text
            // or values outside that range. Slot 1 reads party index 0.
            int slot = func_175764_a(args[0], 1, 6);
            PlayerPartyStorage party = Pixelmon.storageManager.getParty(((Entity)sender).func_110124_au());
            Pokemon pokemon = party.get(slot - 1);
            // An empty slot sends no message.
            if (pokemon != null) {
                sender.func_145747_a(new TextComponentTranslation(pokemon.hasSpecFlag("unbreedable")
                        ? "pokehardmod.unbreedableMessage" : "pokehardmod.breedableMessage", pokemon.getTranslatedName()));
            }
        }
    }
}
