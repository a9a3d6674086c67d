/*
 * Command that finds a Pokémon by slot in a named player's party and sends its UUID back to the
 * sender as chat text. Clicking that text suggests the bare UUID in the sender's chat input.
 * Unlike gensprite, it does not require the sender to be a player, because the party owner is
 * given by name.
 */
package ru.RalraRel.PokeHard.command;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.entities.pixelmon.stats.StatsType;
import com.pixelmonmod.pixelmon.storage.PlayerPartyStorage;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.PlayerNotFoundException;
import net.minecraft.command.SyntaxErrorException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.event.ClickEvent;

public class GetUUIDCommand extends CommandBase {

    @Override
    public String func_71517_b() {
        return "getuuid";
    }

    @Override
    public String func_71518_a(final ICommandSender sender) {
        return "/getuuid <player> <slot>";
    }

    @Override
    public void func_184881_a(final MinecraftServer server, final ICommandSender sender, final String[] args) throws CommandException {
        if (args.length < 2) throw new SyntaxErrorException();
        final EntityPlayerMP player = server.func_184103_al().func_152612_a(args[0]);
        if (player == null) throw new PlayerNotFoundException(args[0]);
        // The slot is converted to zero-based here, so slot 1 reads index 0.
        int slot = func_175764_a(args[1], 1, 6) - 1;
        PlayerPartyStorage party = Pixelmon.storageManager.getParty(player.func_110124_au());
        Pokemon pokemon = party.get(slot);
        // An empty slot sends nothing back.
        if (pokemon != null) {
            // The click suggests only the UUID string, without the "UUID: " prefix shown in the
            // text.
            sender.func_145747_a(new TextComponentString("UUID: " + pokemon.getUUID()).func_150255_a(new Style().func_150228_d(true).func_150241_a(new ClickEvent(ClickEvent.Action.SUGGEST_COMMAND, pokemon.getUUID().toString()))));
        }
    }

    /**
     * Returns true only for stats found after index 0 of StatsType.getStatValues(), and HP is
     * rejected outright wherever it sits in that array.
     */
    boolean allowedStat(StatsType stat) {
        if (stat == StatsType.HP) return false;
        StatsType[] stats = StatsType.getStatValues();
        for (int i = 1; i < stats.length; i++) {
            if (stat == stats[i]) return true;
        }
        return false;
    }
}
