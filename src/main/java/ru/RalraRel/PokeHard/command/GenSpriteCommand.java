/*
 * Command that turns one Pokémon from the sender's own party into a photo sprite item and hands it
 * to them. The typed slot is one-based and mapped to a zero-based party index. The item's NBT is
 * then extended with the Pokémon's PokeHard data when present, its nature and its six IVs, so the
 * item carries those values next to the picture.
 */
package ru.RalraRel.PokeHard.command;

import java.util.Arrays;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.items.ItemPixelmonSprite;
import com.pixelmonmod.pixelmon.storage.PlayerPartyStorage;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.SyntaxErrorException;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;

import ru.RalraRel.PokeHard.PokeHardMod;

public class GenSpriteCommand extends CommandBase {

    @Override
    public String func_71517_b() {
        return "gensprite";
    }

    @Override
    public String func_71518_a(final ICommandSender sender) {
        return "/gensprite <slot>";
    }

    @Override
    public void func_184881_a(final MinecraftServer server, final ICommandSender sender, final String[] args) throws CommandException {
        // Non-player senders get no error, and nothing happens.
        if (sender instanceof EntityPlayer) {
            if (args.length == 0) throw new SyntaxErrorException();
            // The slot is bounded by 1 and 6 here; slot 3 reads party index 2 below.
            int slot = func_175764_a(args[0], 1, 6);
            PlayerPartyStorage party = Pixelmon.storageManager.getParty(((Entity)sender).func_110124_au());
            Pokemon pokemon = party.get(slot - 1);
            // An empty slot gives null, and the command silently does nothing.
            if (pokemon != null) {
                ItemStack item = ItemPixelmonSprite.getPhoto(pokemon);
                NBTTagCompound itemTag = item.func_77978_p();
                NBTTagCompound PHData = PokeHardMod.getData(pokemon.getPersistentData());
                // The PokeHard compound is added only when getData returns one, so items made from
                // other Pokémon lack that key.
                if (PHData != null)
                    itemTag.func_74782_a("PokeHard", PHData);
                // The nature is stored as text in the form "n:" followed by the nature, under the
                // pokegive key.
                itemTag.func_74778_a("pokegive", String.format("n:%s", pokemon.getNature()));
                // Box the IVs so that each one fills its own %d
                itemTag.func_74778_a("ivs", String.format("%d,%d,%d,%d,%d,%d", Arrays.stream(pokemon.getIVs().getArray()).boxed().toArray()));
                ((EntityPlayer)sender).func_191521_c(item);
            }
        }
    }
}
