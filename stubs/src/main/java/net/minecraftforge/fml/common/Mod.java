// Stand-in for net.minecraftforge.fml.common.Mod (host, not on any registry): TODO
package net.minecraftforge.fml.common;

public @interface Mod {
}
