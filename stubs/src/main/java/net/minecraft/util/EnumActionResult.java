// Stand-in for net.minecraft.util.EnumActionResult (host, not on any registry): TODO
package net.minecraft.util;

public enum EnumActionResult {
}
