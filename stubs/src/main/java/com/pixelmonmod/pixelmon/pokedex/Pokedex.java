// Stand-in for Pixelmon's Pokedex (host, not on any registry): seen/caught per dex number; posts PokedexEvent.
package com.pixelmonmod.pixelmon.pokedex;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.events.PokedexEvent;
import com.pixelmonmod.pixelmon.enums.EnumSpecies;

import java.util.UUID;

public class Pokedex {
    private final UUID uuid;
    private byte[] status = new byte[EnumSpecies.values().length];

    public Pokedex(UUID uuid) {
        this.uuid = uuid;
    }

    public EnumPokedexRegisterStatus get(int dex) {
        return EnumPokedexRegisterStatus.values()[status[dex]];
    }

    public void set(int dex, EnumPokedexRegisterStatus newStatus) {
        EnumPokedexRegisterStatus old = get(dex);
        if (newStatus.ordinal() > old.ordinal() && !Pixelmon.EVENT_BUS.post(new PokedexEvent(uuid, dex, old, newStatus)))
            status[dex] = (byte) newStatus.ordinal();
    }

    public int countCaught() {
        int n = 0;
        for (byte b : status)
            if (b == EnumPokedexRegisterStatus.caught.ordinal()) n++;
        return n;
    }

    public byte[] toBytes() {
        return status.clone();
    }

    public void fromBytes(byte[] bytes) {
        status = new byte[status.length];
        System.arraycopy(bytes, 0, status, 0, Math.min(bytes.length, status.length));
    }
}
