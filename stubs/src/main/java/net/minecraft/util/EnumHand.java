// Stand-in for Minecraft 1.12.2's EnumHand (host, not on any registry): main or off hand.
package net.minecraft.util;

public enum EnumHand {
    MAIN_HAND,
    OFF_HAND
}
