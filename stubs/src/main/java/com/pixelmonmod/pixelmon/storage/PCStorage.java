// Stand-in for Pixelmon's PCStorage (host, not on any registry): a PC of 30 slots (box 0).
package com.pixelmonmod.pixelmon.storage;

import java.util.UUID;

public class PCStorage extends SlotStorage {
    public PCStorage(UUID uuid) {
        super(uuid, 30, 0, ".comp");
    }
}
