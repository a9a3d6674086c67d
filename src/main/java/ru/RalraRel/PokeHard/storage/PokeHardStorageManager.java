/*
 * Adds a per-player AdvBox storage to Pixelmon's storage manager, next to the party and PC, and
 * caches each box by player UUID in a concurrent map. Box -1 routes to the party, box -2 to the
 * AdvBox, and any other box to the PC. Cached AdvBoxes are listed with the other cached storages,
 * cleared with them, and evicted once saved.
 */
package ru.RalraRel.PokeHard.storage;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.storage.IStorageManager;
import com.pixelmonmod.pixelmon.api.storage.PokemonStorage;
import com.pixelmonmod.pixelmon.api.storage.StoragePosition;
import com.pixelmonmod.pixelmon.storage.ReforgedStorageManager;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.entity.player.EntityPlayerMP;

import ru.RalraRel.PokeHard.data.AdvBox;

public class PokeHardStorageManager extends ReforgedStorageManager {
    protected Map<UUID, AdvBox> advBoxes = new ConcurrentHashMap<>();

    /**
     * Takes over the replaced manager's save scheduler and save adapter.
     */
    public PokeHardStorageManager(IStorageManager oldManager) {
        super(oldManager.getSaveScheduler(), oldManager.getSaveAdapter());
    }

    public AdvBox getAdvBox(UUID uuid) {
        AdvBox box = advBoxes.get(uuid);
        // On first request a box is created, put in the map, then loaded.
        if(box == null) {
            advBoxes.put(uuid, box = new AdvBox(uuid, true));
            box.load();
        }

        return box;
    }

    public AdvBox getAdvBox(EntityPlayerMP player) {
        return getAdvBox(player.func_110124_au());
    }

    @Override
    public Iterable<PokemonStorage> getAllCachedStorages() {
        // The cast needs the parent to return a mutable List; AdvBoxes are appended after its
        // storages.
        List<PokemonStorage> collection = (List<PokemonStorage>) super.getAllCachedStorages();
        collection.addAll(advBoxes.values());
        return collection;
    }

    @Override
    public void clearAll() {
        super.clearAll();
        advBoxes.clear();
    }

    // box -1 is the party, box -2 is the adv box, anything else is the PC
    @Override
    public PokemonStorage getStorage(EntityPlayerMP player, StoragePosition position) {
        if(position.box == -1) return getParty(player);
        if(position.box == -2) return getAdvBox(player);
        return getPCForPlayer(player);
    }

    @Override
    public Pokemon getPokemon(EntityPlayerMP player, StoragePosition position) {
        if(position.box == -1) return getParty(player).get(position);
        if(position.box == -2) return getAdvBox(player).get(position);
        return getPCForPlayer(player).get(position);
    }

    @Override
    public void onStorageSaved(PokemonStorage storage) {
        // A saved AdvBox leaves the cache, so the next getAdvBox builds and loads a fresh one.
        if(storage instanceof AdvBox)
            advBoxes.remove(storage.uuid);
        else
            super.onStorageSaved(storage);
    }
}
