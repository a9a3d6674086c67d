/*
 * Sets or clears a training level for one stat on a party Pokemon of a named online player. The
 * stat argument must be an exact StatsType constant name and must pass allowedStat, which excludes
 * HP. Level 0 removes any stored TrainingInfo regardless of which stat was given. Any other level
 * stores a new TrainingInfo for that stat, and an empty slot changes nothing.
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
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

import ru.RalraRel.PokeHard.data.TrainingInfo;

public class SetTrainingCommand extends CommandBase {
    @Override
    public String func_71517_b() {
        return "settraining";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/settraining <player> <slot> <stat> <level>";
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        if (args.length < 4) throw new SyntaxErrorException();
        EntityPlayerMP player = server.func_184103_al().func_152612_a(args[0]);
        if (player == null) throw new PlayerNotFoundException(args[0]);
        // Converts the one-based slot 1 to 6 into party index 0 to 5.
        int slot = func_175764_a(args[1], 1, 6) - 1;
        StatsType stat;
        try {
            // valueOf is case-sensitive, so "hp" or a misspelled name throws and is reported as a
            // "Stat" usage error.
            stat = StatsType.valueOf(args[2]);
        } catch (IllegalArgumentException e) {
            throw new WrongUsageException("Stat");
        }
        if (!allowedStat(stat)) throw new WrongUsageException("Stat");
        // The level is passed with bounds 0 and TrainingInfo.MAX_LEVEL; 0 means clear.
        int level = func_175764_a(args[3], 0, TrainingInfo.MAX_LEVEL);

        PlayerPartyStorage party = Pixelmon.storageManager.getParty(player.func_110124_au());
        Pokemon pokemon = party.get(slot);
        if (pokemon != null) {
            TrainingInfo training = new TrainingInfo(stat, level);
            // Removal ignores the stat argument, so "/settraining p 1 Speed 0" clears training of
            // any stat.
            if (level == 0) {
                TrainingInfo.remove(pokemon);
            } else {
                TrainingInfo.put(pokemon, training);
            }
        }
    }

    /**
     * Accepts a stat only if it is not HP and appears at index 1 or later in
     * StatsType.getStatValues(). Constants outside that array, or only at index 0, are rejected.
     */
    private boolean allowedStat(StatsType stat) {
        if (stat == StatsType.HP) return false;
        StatsType[] stats = StatsType.getStatValues();
        // Starting at 1 skips the first element of getStatValues.
        for (int i = 1; i < stats.length; i++) {
            if (stat == stats[i]) return true;
        }
        return false;
    }
}
