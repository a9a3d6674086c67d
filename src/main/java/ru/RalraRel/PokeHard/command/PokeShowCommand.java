/*
 * Spawns an EntityPokeshow tied to one of the sender's sent-out Pokémon. The Pokémon is chosen by
 * party slot, or, with no argument, it is the first party member whose entity is in the world.
 * Before spawning, it searches that entity's chunk for an EntityPokeshow with the same target, so
 * repeated use does not add a second one.
 */
package ru.RalraRel.PokeHard.command;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;
import com.pixelmonmod.pixelmon.storage.PlayerPartyStorage;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ClassInheritanceMultiMap;

import ru.RalraRel.PokeHard.entity.EntityPokeshow;

public class PokeShowCommand extends CommandBase {
    @Override
    public String func_71517_b() {
        return "pokeshow";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/pokeshow [slot]";
    }

    /**
     * Level 0 lets ordinary players run this command.
     */
    @Override
    public int func_82362_a() {
        return 0;
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        // Non-player senders, such as the console, get a silent no-op because there is no party to
        // read.
        if (!(sender instanceof EntityPlayer)) return;
        PlayerPartyStorage party = Pixelmon.storageManager.getParty(((Entity) sender).func_110124_au());
        EntityPixelmon target;
        if (args.length > 0) {
            // The user gives 1 to 6, and subtracting one gives the storage index, so "3" reads
            // index 2.
            int slot = func_175764_a(args[0], 1, 6) - 1;
            Pokemon pokemon = party.get(slot);
            if (pokemon == null) return;
            target = pokemon.getPixelmonIfExists();
        } else {
            target = firstSlot(party);
        }
        if (target == null) return;
        ClassInheritanceMultiMap<Entity>[] lists = target.field_70170_p.func_72964_e(target.field_70176_ah, target.field_70164_aj).func_177429_s();
        // Only sections from the target's own vertical section upward are scanned, and a match is
        // by object identity, not equality.
        for (int i = target.field_70162_ai; i < lists.length; i++) {
            for (EntityPokeshow pokeshow : lists[i].func_180215_b(EntityPokeshow.class)) {
                if (pokeshow.getTarget() == target) return;
            }
        }
        target.field_70170_p.func_72838_d(new EntityPokeshow(target));
    }

    /**
     * Walks the party in order, skipping empty slots and members without a live entity; if slot 1
     * is not sent out but slot 2 is, slot 2's entity is returned, and null if none is out.
     */
    private EntityPixelmon firstSlot(PlayerPartyStorage party) {
        Pokemon[] pokemons = party.getAll();
        for (int i = 0; i < pokemons.length; i++) {
            if (pokemons[i] == null) continue;
            EntityPixelmon pixelmon = pokemons[i].getPixelmonIfExists();
            if (pixelmon != null) return pixelmon;
        }
        return null;
    }
}
