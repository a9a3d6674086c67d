// Stand-in for Pixelmon's Poison (host, not on any registry): the poisoned primary status.
package com.pixelmonmod.pixelmon.battles.status;

public class Poison extends StatusBase {
    public Poison() {
        super(StatusType.Poison);
    }
}
