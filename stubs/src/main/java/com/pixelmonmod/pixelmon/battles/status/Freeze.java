// Stand-in for Pixelmon's Freeze (host, not on any registry): the frozen primary status.
package com.pixelmonmod.pixelmon.battles.status;

public class Freeze extends StatusBase {
    public Freeze() {
        super(StatusType.Freeze);
    }
}
