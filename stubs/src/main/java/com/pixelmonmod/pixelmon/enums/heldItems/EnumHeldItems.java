// Stand-in for com.pixelmonmod.pixelmon.enums.heldItems.EnumHeldItems (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.enums.heldItems;

public enum EnumHeldItems {
}
