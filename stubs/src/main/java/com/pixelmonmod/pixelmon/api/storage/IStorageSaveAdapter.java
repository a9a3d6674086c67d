// Stand-in for Pixelmon's IStorageSaveAdapter (host, not on any registry): writes and reads storages.
package com.pixelmonmod.pixelmon.api.storage;

import java.util.UUID;

public interface IStorageSaveAdapter {
    void save(PokemonStorage storage);

    <T extends PokemonStorage> T load(UUID uuid, Class<T> clazz);
}
