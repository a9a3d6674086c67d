// Stand-in for net.minecraft.util.EnumHand (host, not on any registry): TODO
package net.minecraft.util;

public enum EnumHand {
}
