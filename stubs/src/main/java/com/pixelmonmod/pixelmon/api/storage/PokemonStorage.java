// Stand-in for Pixelmon's PokemonStorage (host, not on any registry): a player's store of Pokémon.
package com.pixelmonmod.pixelmon.api.storage;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.events.storage.ChangeStorageEvent;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;

import java.io.File;
import java.util.*;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.FMLCommonHandler;

public abstract class PokemonStorage {
    public UUID uuid;
    protected boolean shouldSendUpdates = true;

    public PokemonStorage(UUID uuid) {
        this.uuid = uuid;
    }

    public abstract Pokemon[] getAll();

    public abstract StoragePosition getFirstEmptyPosition();

    public abstract void set(StoragePosition position, Pokemon pokemon);

    public abstract Pokemon get(StoragePosition position);

    public abstract void swap(StoragePosition position1, StoragePosition position2);

    public abstract NBTTagCompound writeToNBT(NBTTagCompound nbt);

    public abstract PokemonStorage readFromNBT(NBTTagCompound nbt);

    public abstract StoragePosition getPosition(Pokemon pokemon);

    public abstract File getFile();

    // every cached storage is written on each world save
    public boolean getShouldSave() {
        return true;
    }

    /**
     * The body is empty in this stub, so nothing is marked as changed, unlike Pixelmon, where this
     * flags the storage to be written at the next save.
     */
    public void setNeedsSaving() {
    }

    public boolean getShouldSendUpdates() {
        return shouldSendUpdates;
    }

    public boolean add(Pokemon pokemon) {
        StoragePosition position = getFirstEmptyPosition();
        if (position == null) return false;
        set(position, pokemon);
        return true;
    }

    public boolean transfer(PokemonStorage from, StoragePosition fromPosition, StoragePosition toPosition) {
        Pokemon pokemon = from.get(fromPosition);
        if (pokemon == null || get(toPosition) != null
                || Pixelmon.EVENT_BUS.post(new ChangeStorageEvent(from, fromPosition, this, toPosition, pokemon)))
            return false;
        from.set(fromPosition, null);
        set(toPosition, pokemon);
        return true;
    }

    public List<EntityPlayerMP> getPlayersToUpdate() {
        List<EntityPlayerMP> list = new ArrayList<>();
        MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
        EntityPlayerMP player = server == null ? null : server.func_184103_al().func_177451_a(uuid);
        if (player != null) list.add(player);
        return list;
    }

    // the client shares this JVM's storages, so no update packets are needed
    public void notifyListeners(StoragePosition position, Pokemon pokemon) {
    }

    /**
     * The body is empty here too, so nothing is sent to the given player, unlike Pixelmon, which
     * sends that player the Pokémon now at the position.
     */
    public void notifyListener(EntityPlayerMP player, StoragePosition position, Pokemon pokemon) {
    }
}
