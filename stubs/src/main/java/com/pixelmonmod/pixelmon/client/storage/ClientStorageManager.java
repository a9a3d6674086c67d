// Stand-in for Pixelmon 8's ClientStorageManager (host, not on any registry): the client's copies of its party, PCs and AdvBox
package com.pixelmonmod.pixelmon.client.storage;

import com.pixelmonmod.pixelmon.api.storage.PokemonStorage;
import com.pixelmonmod.pixelmon.api.storage.StoragePosition;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import ru.RalraRel.PokeHard.data.AdvBox;

public class ClientStorageManager
{
    public static PokemonStorage party;
    public static final Map<UUID, PokemonStorage> pcs = new HashMap<>();
    public static AdvBox advBox = new AdvBox(new UUID(0L, 0L), false);

    public static PokemonStorage getStorage(UUID storage, StoragePosition position)
    {
        return position.box == -1 ? party : position.box == -2 ? advBox : pcs.get(storage);
    }
}
