// Stand-in for Pixelmon's ItemDropMode (host, not on any registry): where a drop comes from.
package com.pixelmonmod.pixelmon.comm.packetHandlers.itemDrops;

public enum ItemDropMode {
    NormalPokemon, Boss, NormalTrainer, Raid
}
