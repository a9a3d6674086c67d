// Stand-in for Pixelmon's DeleteType (host, not on any registry): why a Pokémon was deleted.
package com.pixelmonmod.pixelmon.api.enums;

public enum DeleteType {
    PC, COMMAND
}
