/*
 * Serves GUI id 0, nature selection, on both sides. The server gets a SelectNatureContainer, and
 * the client gets a GUISelectNature for the Pokémon at box x, slot y of the player's client-side
 * storage. Any other id gives null on both sides.
 */
package ru.RalraRel.PokeHard.handlers;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.storage.PokemonStorage;
import com.pixelmonmod.pixelmon.api.storage.StoragePosition;
import com.pixelmonmod.pixelmon.client.storage.ClientStorageManager;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

import ru.RalraRel.PokeHard.client.gui.GUISelectNature;
import ru.RalraRel.PokeHard.inventory.SelectNatureContainer;

/**
 * ID 0 - выбор природы: x - бокс, y - слот покемона.
 */
public class GuiHadnler implements IGuiHandler {
    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        return ID == 0 ? new SelectNatureContainer() : null;
    }

    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        if (ID != 0) return null;
        StoragePosition pos = new StoragePosition(x, y);
        PokemonStorage storage = ClientStorageManager.getStorage(player.func_110124_au(), pos);
        // A missing storage or an empty position gives null, so no screen opens on the client.
        Pokemon pokemon = storage == null ? null : storage.get(pos);
        return pokemon == null ? null : new GUISelectNature(pokemon);
    }
}
