// Stand-in for Pixelmon's party and PC storage base (host, not on any registry): fixed slots in one box, saved as NBT.
package com.pixelmonmod.pixelmon.storage;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.storage.*;

import java.io.File;
import java.util.UUID;

import net.minecraft.nbt.*;

public abstract class SlotStorage extends PokemonStorage {
    private final Pokemon[] slots;
    private final int box;
    private final String extension;

    protected SlotStorage(UUID uuid, int size, int box, String extension) {
        super(uuid);
        slots = new Pokemon[size];
        this.box = box;
        this.extension = extension;
    }

    public Pokemon[] getAll() {
        return slots.clone();
    }

    public Pokemon get(int slot) {
        return slot >= 0 && slot < slots.length ? slots[slot] : null;
    }

    /**
     * This ignores position.box and reads only the slot order. Pixelmon's PC instead holds many
     * boxes of 30 slots and picks the box before the slot.
     */
    public Pokemon get(StoragePosition position) {
        return get(position.order);
    }

    public void set(int slot, Pokemon pokemon) {
        set(new StoragePosition(box, slot), pokemon);
    }

    public void set(StoragePosition position, Pokemon pokemon) {
        Pokemon old = slots[position.order];
        if (old != null && old != pokemon && old.getStorage() == this) old.setStorage(null, null);
        slots[position.order] = pokemon;
        if (pokemon != null) pokemon.setStorage(this, position);
        notifyListeners(position, pokemon);
    }

    public void swap(StoragePosition position1, StoragePosition position2) {
        Pokemon pokemon1 = get(position1);
        set(position1, get(position2));
        set(position2, pokemon1);
    }

    public StoragePosition getFirstEmptyPosition() {
        for (int i = 0; i < slots.length; i++)
            if (slots[i] == null) return new StoragePosition(box, i);
        return null;
    }

    public StoragePosition getPosition(Pokemon pokemon) {
        for (int i = 0; i < slots.length; i++)
            if (slots[i] != null && slots[i].getUUID().equals(pokemon.getUUID())) return new StoragePosition(box, i);
        return null;
    }

    public File getFile() {
        File folder = ReforgedFileAdapter.getFolder();
        return folder == null ? null : new File(folder, uuid + extension);
    }

    public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
        for (int i = 0; i < slots.length; i++)
            if (slots[i] != null) nbt.func_74782_a("slot" + i, slots[i].writeToNBT(new NBTTagCompound()));
        return nbt;
    }

    public PokemonStorage readFromNBT(NBTTagCompound nbt) {
        for (int i = 0; i < slots.length; i++) {
            NBTBase tag = nbt.func_74781_a("slot" + i);
            set(i, tag instanceof NBTTagCompound ? Pixelmon.pokemonFactory.create((NBTTagCompound) tag) : null);
        }
        return this;
    }
}
