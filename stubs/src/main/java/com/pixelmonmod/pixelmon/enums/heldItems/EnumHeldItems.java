// Stand-in for Pixelmon's EnumHeldItems (host, not on any registry): kinds of held item.
package com.pixelmonmod.pixelmon.enums.heldItems;

public enum EnumHeldItems {
    other, lightBall, megaStone
}
