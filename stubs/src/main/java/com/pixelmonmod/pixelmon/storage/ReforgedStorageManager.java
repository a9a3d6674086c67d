// Stand-in for Pixelmon's ReforgedStorageManager (host, not on any registry): parties and PCs, loaded on access, saved on WorldEvent.Save.
package com.pixelmonmod.pixelmon.storage;

import com.pixelmonmod.pixelmon.api.economy.IPixelmonBankAccountManager;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.storage.*;

import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ReforgedStorageManager implements IStorageManager, IPixelmonBankAccountManager {
    private final IStorageSaveScheduler scheduler;
    private final IStorageSaveAdapter adapter;
    private final Map<UUID, PlayerPartyStorage> parties = new ConcurrentHashMap<>();
    private final Map<UUID, PCStorage> pcs = new ConcurrentHashMap<>();

    public ReforgedStorageManager(IStorageSaveScheduler scheduler, IStorageSaveAdapter adapter) {
        this.scheduler = scheduler;
        this.adapter = adapter;
    }

    public IStorageSaveScheduler getSaveScheduler() {
        return scheduler;
    }

    public IStorageSaveAdapter getSaveAdapter() {
        return adapter;
    }

    private <T extends PokemonStorage> T get(Map<UUID, T> cache, UUID uuid, Class<T> clazz) {
        T storage = cache.get(uuid);
        if (storage == null) cache.put(uuid, storage = adapter.load(uuid, clazz));
        return storage;
    }

    public PlayerPartyStorage getParty(UUID uuid) {
        return get(parties, uuid, PlayerPartyStorage.class);
    }

    public PlayerPartyStorage getParty(EntityPlayerMP player) {
        return getParty(player.func_110124_au());
    }

    public PCStorage getPCForPlayer(UUID uuid) {
        return get(pcs, uuid, PCStorage.class);
    }

    public PCStorage getPCForPlayer(EntityPlayerMP player) {
        return getPCForPlayer(player.func_110124_au());
    }

    public PokemonStorage getStorage(EntityPlayerMP player, StoragePosition position) {
        return position.box == -1 ? getParty(player) : getPCForPlayer(player);
    }

    public Pokemon getPokemon(EntityPlayerMP player, StoragePosition position) {
        return getStorage(player, position).get(position);
    }

    public Iterable<PokemonStorage> getAllCachedStorages() {
        List<PokemonStorage> list = new ArrayList<>(parties.values());
        list.addAll(pcs.values());
        return list;
    }

    public void clearAll() {
        parties.clear();
        pcs.clear();
    }

    // a saved storage whose owner is offline leaves the cache; it is read from its file on next access
    public void onStorageSaved(PokemonStorage storage) {
        if (storage.getFile() != null && storage.getPlayersToUpdate().isEmpty()) {
            parties.remove(storage.uuid, storage);
            pcs.remove(storage.uuid, storage);
        }
    }

    @SubscribeEvent
    public void onWorldSave(WorldEvent.Save event) {
        for (PokemonStorage storage : getAllCachedStorages()) {
            if (storage.getShouldSave()) adapter.save(storage);
            onStorageSaved(storage);
        }
    }
}
